package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param `data`  (optional)
 */

@JsonClass(generateAdapter = true)
data class InlineResponse2001 (

    @Json(name = "meta")
    val meta: ListMetaInfo? = null,

    @Json(name = "data")
    val `data`: List<TagModel>? = null

)
