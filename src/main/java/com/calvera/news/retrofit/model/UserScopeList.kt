/*
 * Wraps an optional list of UserScopeListItem entries, read from the JSON key data.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserScopeList(
    @Json(name = "data") val data: List<UserScopeListItem>? = null
)
