/*
 * Holds one scope entry as Moshi maps it from JSON; every property is nullable and defaults to
 * null when its key is absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ScopeProp(
    @Json(name = "scope")
    val scope: String? = null,
    @Json(name = "publishDateTime")
    val publishDateTime: OffsetDateTime? = null,
    @Json(name = "mass")
    val mass: MassModel? = null,
    @Json(name = "tags")
    val tags: List<String>? = null
)
