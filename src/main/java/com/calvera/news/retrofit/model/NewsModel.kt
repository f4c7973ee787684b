/*
 * Wraps a single optional NewsModelData under the JSON key data.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsModel(
    @Json(name = "data")
    val data: NewsModelData? = null
)
