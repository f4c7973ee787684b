/*
 * Holds the attributes of a news block item. Moshi maps each JSON key to the property with the
 * same name, and any key absent from the input leaves its property null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class NewsBlockItemAttributes(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "descr")
    val descr: String? = null,

    @Json(name = "newsType")
    val newsType: NewsType? = null,

    @Json(name = "mass")
    val mass: MassModel? = null,

    @Json(name = "thumb")
    val thumb: String? = null,

    @Json(name = "important")
    val important: Boolean? = null,

    @Json(name = "publishedAt")
    val publishedAt: LocalDate? = null,

    @Json(name = "actualizedAt")
    val actualizedAt: LocalDate? = null,
)
