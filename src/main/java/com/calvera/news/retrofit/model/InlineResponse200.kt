package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param `data`  (optional)
 */

@JsonClass(generateAdapter = true)
data class InlineResponse200 (

    @Json(name = "data")
    val `data`: List<ScopeModel>? = null

)
