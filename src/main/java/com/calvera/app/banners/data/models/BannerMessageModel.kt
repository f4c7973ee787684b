/*
 * Text, colours and an optional image and buttons for one banner message; the strings default to
 * empty, and the three nullable members carry no default.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerMessageModel(
    @Json(name = "title") val title: String = "",
    @Json(name = "titleColor") val titleColor: String = "",
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "subtitleColor") val subtitleColor: String = "",
    @Json(name = "img") val img: BannerImgModel?,
    @Json(name = "okButton") val okButton: BannerButtonModel?,
    @Json(name = "cancelButton") val cancelButton: BannerButtonModel?,
)
