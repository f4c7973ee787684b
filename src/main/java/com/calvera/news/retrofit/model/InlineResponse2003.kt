/*
 * Holds the optional NewsModel under "data", null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InlineResponse2003(

    @Json(name = "data")
    val data: NewsModel? = null

)
