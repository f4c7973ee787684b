/*
 * Moshi-mapped attributes of a list entry: title, author object, a description held as a list of
 * strings, and a link, each nullable and null by default.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionListItemAttributes(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "author")
    val author: SolutionListItemAttributesAuthor? = null,

    @Json(name = "description")
    val description: List<String>? = null,

    @Json(name = "link")
    val link: String? = null
)
