/*
 * Holds a news item's attributes as Moshi decodes them through a generated adapter. Title,
 * content, mass, newsType, publishedAt and both attachment lists are non-null with no defaults, so
 * JSON lacking any of them fails to decode, while descr, thumb and actualizedAt may be null. The
 * LocalDate fields need a LocalDate adapter registered on the Moshi instance.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class NewsModelAttributes(

        @Json(name = "title")
        val title: kotlin.String,

        @Json(name = "descr")
        val descr: kotlin.String?,

        @Json(name = "thumb")
        val thumb: kotlin.String?,

        @Json(name = "publishedAt")
        val publishedAt: LocalDate,

        @Json(name = "actualizedAt")
        val actualizedAt: LocalDate?,

        @Json(name = "content")
        val content: kotlin.String,

        @Json(name = "mass")
        val mass: kotlin.String,

        @Json(name = "newsType")
        val newsType: kotlin.String,

        @Json(name = "newsDocs")
        val newsDocs: kotlin.collections.List<Attachment>,

        @Json(name = "newsLinks")
        val newsLinks: kotlin.collections.List<Attachment>
)
