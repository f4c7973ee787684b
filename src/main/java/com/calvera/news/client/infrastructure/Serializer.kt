/*
 * Holds one Moshi, built on first use, that writes LocalDate and OffsetDateTime as their ISO-8601
 * text and reads them back; ApiClient's converter uses it for bodies.
 */
package com.calvera.news.client.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The models carry their own adapters; dates travel as ISO-8601 text.
 */
object Serializer {
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(LocalDateAdapter())
            .add(OffsetDateTimeAdapter())
            .build()
    }

    fun moshi(): Moshi = moshi

    class LocalDateAdapter {
        @ToJson
        fun toJson(value: LocalDate): String = value.toString()

        /**
         * Accepts only the yyyy-MM-dd form, e.g. "2024-03-01"; other text makes parse throw
         * DateTimeParseException.
         */
        @FromJson
        fun fromJson(value: String): LocalDate = LocalDate.parse(value)
    }

    class OffsetDateTimeAdapter {
        @ToJson
        fun toJson(value: OffsetDateTime): String = value.toString()

        @FromJson
        fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value)
    }
}
