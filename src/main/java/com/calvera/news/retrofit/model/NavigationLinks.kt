/*
 * Holds prev and next as nullable strings and first as an untyped JSON value, each defaulting to
 * null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
public data class NavigationLinks(
    @Json(name = "prev")
    public val prev: String? = null,

    @Json(name = "next")
    public val next: String? = null,

    /**
     * Type: any
     */
    @Json(name = "first")
    public val first: Any? = null,
)
