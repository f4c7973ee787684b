/*
 * Holds banner configurations keyed by string, read from a JSON "banners" object; the default is
 * an empty map.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannersMap(
    @Json(name = "banners")
    var banners: Map<String, BannerConfigModel> = HashMap()
)
