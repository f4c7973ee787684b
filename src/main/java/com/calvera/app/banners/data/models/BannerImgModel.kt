/*
 * Banner image with a JSON path and an optional button; downloadedImg is transient, is never read
 * or written by the adapter, and starts null.
 */
package com.calvera.app.banners.data.models

import android.graphics.drawable.Drawable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerImgModel(
    @Json(name = "path") val path: String = "",
    @Json(name = "button") val button: BannerButtonModel?,
    @Transient var downloadedImg: Drawable? = null,
)
