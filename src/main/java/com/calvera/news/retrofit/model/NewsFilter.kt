/*
 * Holds an optional from and to LocalDate plus a tags string, read from JSON keys of the same
 * names, each null by default.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class NewsFilter(
        @Json(name = "from") val from: LocalDate? = null,
        @Json(name = "to") val to: LocalDate? = null,
        @Json(name = "tags") val tags: String? = null
)
