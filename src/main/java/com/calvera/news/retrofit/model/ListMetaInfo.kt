/*
 * Wraps an optional ListMetaInfoPage under the JSON key "page", null when absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Suppress("unused")
public data class ListMetaInfo(
    @Json(name = "page")
    public val page: ListMetaInfoPage? = null,
)
