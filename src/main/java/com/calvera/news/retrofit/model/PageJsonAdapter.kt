/*
 * Serializes Page to and from a JSON object keyed size, before and after, using Moshi's nullable
 * Int and String adapters. fromJson clears one mask bit for each key it sees. It then builds Page
 * directly when every key appeared, or through a cached, reflectively found default-argument
 * constructor when any are missing. toJson throws on a null Page and otherwise writes the three
 * keys in order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
    /**
     * Positions in this list are the indexes that selectName returns: 0 is size, 1 is before, 2 is
     * after.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "before", "after")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "propertySize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "before")

    @Volatile
    private var constructorRef: Constructor<Page>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Page)"

    override fun fromJson(reader: JsonReader): Page {
        var propertySize: Int? = null
        var before: String? = null
        var after: String? = null

        // -1 sets every bit; bit 0 is size, bit 1 is before and bit 2 is after, and any bit still
        // set at the end marks a parameter to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    propertySize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    before = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    after = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // selectName returns -1 for names outside the options, so the key and its
                    // whole value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three low bits are cleared, every key was seen, even if its value was JSON
        // null.
        if (mask0 == 0xfffffff8.toInt()) {
            return Page(
                propertySize,
                before,
                after
            )
        } else {
            val localConstructor = constructorRef ?: kotlin.run {
                val constructor = Page::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
                return@run constructor
            }
            // Passes the values, the mask and null for the marker slot; with only size present the
            // mask is 0xfffffffe, so before and after default.
            return localConstructor.newInstance(
                propertySize,
                before,
                after,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Page?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        nullableIntAdapter.toJson(writer, value_.propertySize)
        writer.name("before")
        nullableStringAdapter.toJson(writer, value_.before)
        writer.name("after")
        nullableStringAdapter.toJson(writer, value_.after)
        writer.endObject()
    }
}
