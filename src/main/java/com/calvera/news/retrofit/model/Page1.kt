/*
 * Same shape as Page: optional size, before and after, each null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page1(
    @Json(name = "size")
    val propertySize: Int? = null,
    @Json(name = "before")
    val before: String? = null,
    @Json(name = "after")
    val after: String? = null
)
