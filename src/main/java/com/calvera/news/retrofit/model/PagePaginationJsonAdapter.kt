/*
 * Reads and writes PagePagination as a JSON object with keys size and number, using one nullable
 * Int adapter for both. fromJson records which keys appeared in a bit mask. When both keys
 * appeared, it calls the constructor directly. Otherwise it passes the mask to Kotlin's
 * default-argument constructor, so absent keys take their declared defaults. That constructor is
 * looked up by reflection once and kept in constructorRef.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagePaginationJsonAdapter(moshi: Moshi) : JsonAdapter<PagePagination>() {
    /**
     * selectName returns an index into this list, so the case numbers in fromJson follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "number")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "propertySize")

    @Volatile
    private var constructorRef: Constructor<PagePagination>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PagePagination").append(')')
    }

    override fun fromJson(reader: JsonReader): PagePagination {
        var propertySize: Int? = null
        var number: Int? = null
        // Every bit starts set, which means the default applies; reading a key clears its bit, bit
        // 0 for size and bit 1 for number.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    propertySize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST", "RedundantSuppression")
        if (mask0 == 0xfffffffc.toInt()) {
            return PagePagination(
                propertySize = propertySize,
                number = number)
        }
        val localConstructor: Constructor<PagePagination> = constructorRef ?:
        PagePagination::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
            java.lang.Integer::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
        return localConstructor.newInstance(
            propertySize,
            number,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: PagePagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.propertySize)
        writer.name("number")
        nullableIntAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
