/*
 * Holds one banner button parsed from JSON. The string properties default to empty text, except
 * textDecoration, which defaults to none. action has no default and may be null.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerButtonModel(
    @Json(name = "text")
    val text: String = "",

    @Json(name = "textColor")
    val textColor: String = "",

    @Json(name = "backgroundColor")
    val backgroundColor: String = "",

    @Json(name = "nextMessage")
    val nextMessage: String = "",

    @Json(name = "textDecoration")
    val textDecoration: String = "none",

    @Json(name = "action")
    val action: BannerActionModel?,
)
