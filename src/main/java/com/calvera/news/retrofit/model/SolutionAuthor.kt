/*
 * Carries an author's full name, position and photo as nullable strings, each null when absent
 * from JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionAuthor (
    @Json(name = "fullName")
    val fullName: String? = null,
    @Json(name = "position")
    val position: String? = null,
    @Json(name = "photo")
    val photo: String? = null
)
