package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param `data`  (optional)
 */

@JsonClass(generateAdapter = true)
data class InlineResponse2002 (

    @Json(name = "meta")
    val meta: ListMetaInfo? = null,

    @Json(name = "data")
    val `data`: List<NewsListItem>? = null,

    @Json(name = "links")
    val links: NavigationLinks? = null

)
