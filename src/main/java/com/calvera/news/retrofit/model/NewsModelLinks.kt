/*
 * Holds the optional similar link; an absent or null key yields null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsModelLinks(
    @Json(name = "similar")
    val similar: String? = null
)
