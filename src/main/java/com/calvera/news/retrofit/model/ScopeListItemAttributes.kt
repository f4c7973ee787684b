/*
 * Carries a scope's display name, short name and integer sort value, each nullable and null when
 * absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScopeListItemAttributes(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "shortName")
    val shortName: String? = null,
    @Json(name = "sort")
    val sort: Int? = null
)
