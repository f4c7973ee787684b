/*
 * Holds four optional JSON fields, q and tags as strings and from and to as LocalDate values, each
 * defaulting to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class Filter1 (
    @Json(name = "q")
    val q: String? = null,

    @Json(name = "from")
    val from: LocalDate? = null,   

    @Json(name = "to")
    val to: LocalDate? = null,  

    @Json(name = "tags")
    val tags: String? = null        
)
