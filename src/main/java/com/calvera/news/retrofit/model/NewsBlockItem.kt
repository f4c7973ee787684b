/*
 * Describes one news block item as Moshi reads it: every property is nullable and defaults to
 * null, so a key missing from the JSON leaves that property unset.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsBlockItem(
    @Json(name = "type")
    val type: Type? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "attributes")
    val attributes: NewsBlockItemAttributes? = null,
    @Json(name = "links")
    val links: NewsListItemLinks? = null,
) {
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "news")
        NEWS("news");
    }
}
