/*
 * Pairs a data list of PromptsDataInner items with a meta block; either is null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Prompts(

    @Json(name = "data")
    val data: List<PromptsDataInner>? = null,

    @Json(name = "meta")
    val meta: PromptsMetaInfo? = null
)
