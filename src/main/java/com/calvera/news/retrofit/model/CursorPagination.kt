/*
 * Holds cursor paging parameters: a page size that defaults to 20, plus optional before and after
 * cursors.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CursorPagination(
    @Json(name = "size")
    val propertySize: Int? = 20,
    @Json(name = "before")
    val before: String? = null,
    @Json(name = "after")
    val after: String? = null
)
