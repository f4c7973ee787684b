/*
 * Models tree-list queries as a sealed hierarchy that converts to JSON text and back. A query is a
 * full-text search, a reference lookup chosen by a Mode, or a search card whose date is exact or a
 * period. The string from encode restores the same subtype through the companion's decode.
 */
package com.calvera.onlinex.model

import java.time.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class TreeListQuery {

    /**
     * Encoding through the sealed base serializer writes a type discriminator, which decode needs
     * to rebuild the concrete subclass.
     */
    fun encode(): String = Json.encodeToString(serializer(), this)

    @Serializable
    data class FullSearchPlus(val text: String) : TreeListQuery()

    @Serializable
    data class Ref(
        val mode: Mode,
        val refPage: String? = null,
        val refType: String? = null,
        val refBase: String? = null,
        val refField: String? = null,
        val refDst: String? = null,
        val refSegm: String? = null,
        val refDoc: String? = null,
        val refIdx: String? = null,
        val rubrFieldNumber: Int? = null,
        val rubrFieldValueRaw: String? = null,
    ) : TreeListQuery() {

        @Serializable
        sealed class Mode(val value: String) {

            @Serializable
            object BackRefs : Mode("backrefs")

            @Serializable
            object MultiRef : Mode("multiref")

            @Serializable
            object RubricQuery : Mode("rubr")

            /**
             * A Mode prints as its code, such as "rubr", rather than its object name.
             */
            override fun toString(): String {
                return value
            }
        }
    }

    @Serializable
    data class SearchCard(
        val name: String? = null,
        val text: String? = null,
        val date: Date = Date.Exact(),
        val category: Dict? = null,
        val authority: Dict? = null,
        val number: Dict? = null,
    ) : TreeListQuery() {

        @Serializable
        data class Dict(
            val text: String,
            val fullText: String? = null,
        )

        @Serializable
        sealed class Date {

            /**
             * Both variants expose a range: an exact date gives from equal to date and to as null,
             * while a period keeps both ends, either of which may be null.
             */
            abstract val from: LocalDate?

            abstract val to: LocalDate?

            @Serializable
            data class Exact(
                @Serializable(LocalDateSerializer::class)
                val date: LocalDate? = null,
            ) : Date() {

                override val from: LocalDate?
                    get() = date

                override val to: LocalDate?
                    get() = null
            }

            @Serializable
            data class Period(
                @Serializable(LocalDateSerializer::class)
                override val from: LocalDate? = null,
                @Serializable(LocalDateSerializer::class)
                override val to: LocalDate? = null,
            ) : Date()
        }
    }

    companion object {

        /**
         * Uses the same base serializer as encode; text that is not valid JSON for this hierarchy
         * makes decodeFromString throw.
         */
        fun decode(encodedString: String): TreeListQuery {
            return Json.decodeFromString(
                deserializer = serializer(),
                string = encodedString
            )
        }
    }
}
