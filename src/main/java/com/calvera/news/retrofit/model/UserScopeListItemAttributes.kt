/*
 * Holds a user scope's name, sort value, enabled flag and changeable flag, each nullable and null
 * when its key is absent from the JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserScopeListItemAttributes (
    @Json(name = "name") val name: String? = null,
    @Json(name = "sort") val sort: Int? = null,
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "changeable") val changeable: Boolean? = null
)
