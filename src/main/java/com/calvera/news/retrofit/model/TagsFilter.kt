/*
 * Holds two optional tag filter criteria, importance and tag type, both defaulting to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagsFilter(
    @Json(name = "important") val important: Boolean? = null,
    @Json(name = "tagType") val tagType: TagType? = null
)
