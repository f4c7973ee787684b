/*
 * Optional email and list of scope strings that Moshi reads from and writes to JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionsDataAttributes(

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "scopes")
    val scopes: List<String>? = null
)
