/*
 * Models one scope entry as a type tag, an id and nested attributes, each nullable and defaulting
 * to null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScopeListItem(
    @Json(name = "type")
    val type: Type? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "attributes")
    val attributes: ScopeListItemAttributes? = null
) {
    /**
     * The only type value, which is written to and read from JSON as "scope".
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {
        @Json(name = "scope")
        SCOPE("scope")
    }
}
