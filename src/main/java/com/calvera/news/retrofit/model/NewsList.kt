/*
 * Models a news list with optional meta info, a list of NewsListItem entries and navigation links,
 * all null by default.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsList(
        @Json(name = "meta") val meta: ListMetaInfo? = null,
        @Json(name = "data") val data: List<NewsListItem>? = null,
        @Json(name = "links") val links: NavigationLinks? = null
)
