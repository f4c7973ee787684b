/*
 * Wraps a JSON object whose optional "data" field holds a list of NewsBlockItem.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InlineResponse2004(
        @Json(name = "data")
        val data: List<NewsBlockItem>? = null
)
