/*
 * Pagination data: page size plus before and after values, each optional and defaulting to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page(
    @Json(name = "size")
    val propertySize: Int? = null,
    @Json(name = "before")
    val before: String? = null,
    @Json(name = "after")
    val after: String? = null
)
