/*
 * Holds a tag's optional name, scope, weight and tagType. The important field is typed Any, so
 * Moshi fills it with whatever JSON value appears.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagListItemAttributes(

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "scope")
    val scope: String? = null,

    @Json(name = "important")
    val important: Any? = null,

    @Json(name = "weight")
    val weight: Float? = null,

    @Json(name = "tagType")
    val tagType: TagType? = null
)
