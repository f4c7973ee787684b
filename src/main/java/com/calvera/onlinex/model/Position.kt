/*
 * Models a location in a document as a serializable sealed hierarchy: a paragraph number, a label,
 * a paragraph in another document, or unknown. Paragraph and Label compare and hash by their Int
 * value alone. Each kind's toString renders it in a short form.
 */
package com.calvera.onlinex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Position {

    @Serializable
    class Paragraph(@SerialName("parNum") val value: Int) : Position() {
        constructor(elementId: String) : this(parseParagraphNumber(elementId))

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Paragraph) return false
            return value == other.value
        }

        override fun hashCode(): Int = value

        override fun toString(): String = "p$value"
    }

    @Serializable
    class Label(@SerialName("label") val value: Int) : Position() {
        /**
         * label.toInt() throws NumberFormatException for non-numeric text such as "12a".
         */
        constructor(label: String) : this(label.toInt())

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false
            return value == other.value
        }

        override fun hashCode(): Int = value

        override fun toString(): String = "$value"
    }

    @Serializable
    data class Relative(val docNum: String, val parNum: Int) : Position() {
        /**
         * For example, docNum "12" with parNum 5 renders as "12-5".
         */
        override fun toString(): String = "$docNum-$parNum"
    }

    @Serializable
    object Unknown : Position()
}
