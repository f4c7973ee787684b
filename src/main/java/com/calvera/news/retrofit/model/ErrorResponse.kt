/*
 * Wraps a list of ErrorInfo entries under the JSON key errors; the list is null when the key is
 * absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "errors")
    val errors: List<ErrorInfo>? = null
)
