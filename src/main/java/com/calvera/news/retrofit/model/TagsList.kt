/*
 * Carries one page of tags, made up of its list metadata and its TagListItem entries, both
 * optional.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagsList(
    @Json(name = "meta") val meta: ListMetaInfo? = null,
    @Json(name = "data") val data: List<TagListItem>? = null
)
