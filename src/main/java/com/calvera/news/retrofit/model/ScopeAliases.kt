/*
 * Holds an optional list of scope strings read from the JSON "scopes" key.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScopeAliases(
    @Json(name = "scopes")
    val scopes: List<String>? = null
)
