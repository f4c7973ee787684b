/*
 * Carries one optional JSON flag, important, defaulting to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter (         
    @Json(name = "important") 
    val important: Boolean? = null        
)
