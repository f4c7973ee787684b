/*
 * Moshi-mapped list entry made of a type tag, an id and nested attributes; every property is
 * nullable and defaults to null when its key is absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionListItem(
    @Json(name = "type")
    val type: Type? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "attributes")
    val attributes: SolutionListItemAttributes? = null
) {

    @JsonClass(generateAdapter = false)
    enum class Type(val value: String) {

        @Json(name = "solution")
        SOLUTION("solution");
    }
}
