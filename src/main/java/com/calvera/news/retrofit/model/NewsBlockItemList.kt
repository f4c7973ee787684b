/*
 * Wraps the list of news block items found under the JSON data key.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsBlockItemList(
    @Json(name = "data")
    val data: List<NewsBlockItem>? = null,
)
