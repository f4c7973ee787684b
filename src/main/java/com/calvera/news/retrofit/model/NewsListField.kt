/*
 * Lists the fields of a news list entry, each constant carrying the string it maps to in JSON and
 * in toString. The companion converts between those strings and the constants.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Values: title,descr,publishedAt,actualizedAt,thumb,mass,newsType,important
 */

@JsonClass(generateAdapter = false)
enum class NewsListField(val value: String) {

    @Json(name = "title")
    TITLE("title"),

    @Json(name = "descr")
    DESCR("descr"),

    @Json(name = "publishedAt")
    PUBLISHED_AT("publishedAt"),

    @Json(name = "actualizedAt")
    ACTUALIZED_AT("actualizedAt"),

    @Json(name = "thumb")
    THUMB("thumb"),

    @Json(name = "mass")
    MASS("mass"),

    @Json(name = "newsType")
    NEWS_TYPE("newsType"),

    @Json(name = "important")
    IMPORTANT("important");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Returns the constant's string for a NewsListField and null for anything else.
         */
        fun encode(data: Any?): String? = if (data is NewsListField) data.toString() else null

        fun decode(value: Any?): NewsListField? = value?.let {
            // Matching is case-insensitive on toString, so "PublishedAt" or "PUBLISHEDAT" both
            // give PUBLISHED_AT. Passing a constant matches it by identity, and unknown or null
            // input gives null.
            val needle = it.toString().lowercase()
            values().find { enum -> value === enum || needle == enum.toString().lowercase() }
        }
    }
}
