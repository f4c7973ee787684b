/*
 * Wraps the list of news block items found under the JSON key data; the list is null when that key
 * is absent.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsersNewsBlockItemList(
    @Json(name = "data")
    val data: List<UsersNewsBlockItem>? = null
)
