/*
 * Models one news entry read from JSON, with a type tag, id, attributes and links object, all
 * nullable and defaulting to null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersNewsBlockItem (
    @Json(name = "type") val type: Type? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "attributes") val attributes: UsersNewsBlockItemAttributes? = null,
    @Json(name = "links") val links: NewsListItemLinks? = null
) {
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        /**
         * Only the JSON value "news" is accepted for type; other strings make Moshi's enum adapter
         * throw.
         */
        @Json(name = "news") NEWS("news")
    }
}
