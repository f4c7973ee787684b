/*
 * Describes one news resource: its type, numeric id, attributes and links. Each is optional and
 * null when absent from the JSON.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsModelData(
    @Json(name = "type")
    val type: Type? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "attributes")
    val attributes: NewsModelDataAttributes? = null,

    @Json(name = "links")
    val links: NewsModelDataLinks? = null
) {
    /**
     * The only known type is serialized as news.
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "news")
        NEWS("news");
    }
}
