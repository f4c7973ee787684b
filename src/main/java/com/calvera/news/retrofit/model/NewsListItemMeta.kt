/*
 * Holds the optional cursor string read from a news list item's meta object.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListItemMeta(
    @Json(name = "cursor")
    val cursor: String? = null
)
