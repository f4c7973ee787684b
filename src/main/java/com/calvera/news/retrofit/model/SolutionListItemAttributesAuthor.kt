/*
 * Moshi-mapped author record with name, position and photo strings, each nullable and defaulting
 * to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionListItemAttributesAuthor(
    @Json(name = "fullName")
    val fullName: String? = null,

    @Json(name = "position")
    val position: String? = null,

    @Json(name = "photo")
    val photo: String? = null
)
