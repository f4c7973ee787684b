/*
 * Holds an entry's self link, which is null when absent or null in the JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListItemLinks(@Json(name = "self") val self: String? = null)
