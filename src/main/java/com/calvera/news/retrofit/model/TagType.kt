/*
 * Enumerates the two tag kinds, each with its wire string, and provides helpers that convert
 * between the enum and loose values.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TagType(val value: String) {
    @Json(name = "main") MAIN(value = "main"), @Json(name = "additional") ADDITIONAL(value = "additional");

    override fun toString(): String = value

    companion object {
        fun encode(value: Any?): String? =
            if (value is TagType) value.toString() else null

        /**
         * Accepts either the constant itself or its string ignoring case, so "MAIN" and "main"
         * both give MAIN. Anything else, or null, gives null.
         */
        fun decode(value: Any?): TagType? = when {
            value != null -> {
                val lcValue = value.toString().lowercase()
                values().firstOrNull {
                    value == it ||
                    lcValue == it.toString().lowercase()
                }
            }
            else -> null
        }
    }
}
