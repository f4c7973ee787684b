/*
 * Maps JSON keys size and number to a page setting; size defaults to 10.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagePagination(
    @Json(name = "size")
    val propertySize: Int? = 10,

    @Json(name = "number")
    val number: Int? = null
)
