/*
 * Describes one API error as an optional detail message and an optional code, both defaulting to
 * null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorInfo(
    @Json(name = "detail")
    val detail: String? = null,
    @Json(name = "code")
    val code: String? = null
)
