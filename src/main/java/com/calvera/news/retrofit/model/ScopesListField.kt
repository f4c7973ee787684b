/*
 * Enumerates three field keys, name, sort and shortName, each carrying its JSON string, which
 * toString returns.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ScopesListField (val value: kotlin.String){

    @Json(name = "name")
    NAME("name"),

    @Json(name = "sort")
    SORT("sort"),

    @Json(name = "shortName")
    SHORT_NAME("shortName");

    override fun toString(): kotlin.String = value

    companion object {
        fun encode(value: kotlin.Any?): kotlin.String? = if (value is ScopesListField) "$value" else null

        /**
         * Matches case-insensitively against toString, which returns value, so decode("ShortName")
         * gives SHORT_NAME but decode("SHORT_NAME") gives null.
         */
        fun decode(value: kotlin.Any?): ScopesListField? = value?.let {
            val valueLc = "$value".lowercase()
            values().firstOrNull { entry ->
                value == entry || "$entry".lowercase() == valueLc
            }
        }
    }

}
