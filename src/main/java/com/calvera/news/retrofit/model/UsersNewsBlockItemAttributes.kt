/*
 * Holds the attributes of one news block item; every property is nullable and defaults to null, so
 * a key absent from the JSON leaves that property null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * With generateAdapter set, Moshi looks up the adapter class named after this type with a
 * JsonAdapter suffix.
 */
@JsonClass(generateAdapter = true)
data class UsersNewsBlockItemAttributes(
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
    val publishedAt: OffsetDateTime? = null,
    @Json(name = "actualizedAt")
    val actualizedAt: OffsetDateTime? = null
)
