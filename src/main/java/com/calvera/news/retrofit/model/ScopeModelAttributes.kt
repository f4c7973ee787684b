/*
 * Moshi-mapped scope attributes: an optional name and an optional integer sort value, both
 * defaulting to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScopeModelAttributes(
    @Json(name = "name") val name: String? = null,
    @Json(name = "sort") val sort: Int? = null
)
