/*
 * Holds one banner action parsed from JSON. Every property has a default, and snoozeTimeSeconds
 * defaults to 60 * 60 * 48 = 172800 seconds, or 48 hours.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerActionModel(
    @Json(name = "type")
    val type: String = "",

    @Json(name = "subj")
    val subj: String = "",

    @Json(name = "link")
    val link: String = "",

    @Json(name = "snooze")
    val snooze: Boolean = false,

    @Json(name = "snoozeTimeSeconds")
    val snoozeTimeSeconds: Long = 60 * 60 * 48,
)
