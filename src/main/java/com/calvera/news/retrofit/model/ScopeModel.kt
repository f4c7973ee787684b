/*
 * Moshi-mapped scope record with a nullable type, id and nested attributes, all defaulting to
 * null; the single type value SCOPE maps to the JSON string scope.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScopeModel(
    @Json(name = "type") val type: ScopeModel.Type? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "attributes") val attributes: ScopeModelAttributes? = null
) {

    /**
     * Values: SCOPE,
     */
    enum class Type(val value: String) {
        @Json(name = "scope")
        SCOPE("scope")
    }
}
