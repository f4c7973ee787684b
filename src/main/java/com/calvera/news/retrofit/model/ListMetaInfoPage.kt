/*
 * Holds an optional integer read from the JSON key "total", null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
public data class ListMetaInfoPage(
    @Json(name = "total")
    public val total: Int? = null,
)
