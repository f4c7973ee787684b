/*
 * Moshi-serialised banner settings; each of the four JSON keys is optional and falls back to zero,
 * an empty list, an empty string or an empty map.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerConfigModel(
    @Json(name = "eventThreshold") val eventThreshold: Int = 0,
    @Json(name = "targetPages") val targetPages: List<String> = ArrayList(),
    @Json(name = "firstMessage") val firstMessage: String = "",
    @Json(name = "messages") val messages: Map<String, BannerMessageModel> = HashMap(),
)
