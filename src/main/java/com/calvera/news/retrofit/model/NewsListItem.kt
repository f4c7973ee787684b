/*
 * Models one news list entry: its type, integer id, attributes, links and meta, each optional and
 * null by default. A nested Type enum has news as its only value.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListItem(
        @Json(name = "type") val type: Type? = null,
        @Json(name = "id") val id: Int? = null,
        @Json(name = "attributes") val attributes: NewsListItemAttributes? = null,
        @Json(name = "links") val links: NewsListItemLinks? = null,
        @Json(name = "meta") val meta: NewsListItemMeta? = null
) {
        /**
         * Values: news
         */
        @JsonClass(generateAdapter = false)
        enum class Type(val value: String) {
                /**
                 * The JSON name and the stored value are both "news".
                 */
                @Json(name = "news")
                NEWS("news");
        }
}
