/*
 * Holds one scope's settings read from JSON; every field is nullable and defaults to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientScopeSetting (
    @Json(name = "scope")
    val scope: String? = null,

    @Json(name = "enabled")
    val enabled: Boolean? = null,

    @Json(name = "changeable")
    val changeable: Boolean? = null        
)
