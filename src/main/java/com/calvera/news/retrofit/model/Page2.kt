/*
 * Moshi-mapped page data: a size plus before and after strings, each optional and null when
 * absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page2(
    @Json(name = "size") val propertySize: Int? = null,
    @Json(name = "before") val before: String? = null,
    @Json(name = "after") val after: String? = null
)
