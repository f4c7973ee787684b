/*
 * Reads and writes Page1 as a JSON object with size, before and after keys. fromJson clears one
 * mask bit per key it reads. If all three keys were present it calls the primary constructor.
 * Otherwise it calls the cached default-argument constructor, so Kotlin fills the missing values
 * with their defaults. toJson always writes all three keys.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Page1JsonAdapter(
    moshi: Moshi
) : JsonAdapter<Page1>() {
    /**
     * Indices 0 to 2 correspond to mask bits 0 to 2 in fromJson; adding a key needs both a new
     * branch and a new bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size",
        "before",
        "after")

    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null reads as null instead of
     * failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "propertySize")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "before")

    @Volatile
    private var constructorRef: Constructor<Page1>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Page1").append(')') }

    override fun fromJson(reader: JsonReader): Page1 {
        var propertySize: Int? = null
        var before: String? = null
        var after: String? = null
        // Each branch below clears its own bit, so a duplicate key clears the same bit again and
        // changes nothing.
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were read.
        // Example: {"size":20} leaves mask0 at 0xfffffffe, so the else branch runs with bits 1 and
        // 2 set and before, after take their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return Page1(
                propertySize = propertySize,
                before = before,
                after = after
            )
        } else {
            // Parameter types must match the default-argument constructor exactly: boxed Int, two
            // Strings, a primitive int mask, then the marker; any mismatch throws
            // NoSuchMethodException on first use.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Page1> = this.constructorRef ?: Page1::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                propertySize,
                before,
                after,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Page1?) {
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
