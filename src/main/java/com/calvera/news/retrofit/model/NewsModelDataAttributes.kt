/*
 * Carries a news item's display text, publication dates, related documents and links, and scope
 * properties. Each is null when its key is missing.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Moshi has no built-in LocalDate adapter, so publishedAt and actualizedAt need one registered on
 * the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class NewsModelDataAttributes(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "descr")
    val descr: String? = null,

    @Json(name = "thumb")
    val thumb: String? = null,

    @Json(name = "publishedAt")
    val publishedAt: LocalDate? = null,

    @Json(name = "actualizedAt")
    val actualizedAt: LocalDate? = null,

    @Json(name = "content")
    val content: String? = null,

    @Json(name = "mass")
    val mass: MassModel? = null,

    @Json(name = "newsType")
    val newsType: NewsType? = null,

    @Json(name = "newsDocs")
    val newsDocs: List<Attachment>? = null,

    @Json(name = "newsLinks")
    val newsLinks: List<Attachment>? = null,

    @Json(name = "scopeProps")
    val scopeProps: List<ScopeProp>? = null
)
