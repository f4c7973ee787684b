/*
 * Reads and writes Attachment JSON with Moshi. fromJson walks the object's keys, decodes title,
 * uri and comment through one shared nullable string adapter, and records in a bit mask which keys
 * appeared. When all three keys appear, it calls the constructor directly. Otherwise it calls the
 * Kotlin defaults constructor, which it finds by reflection and caches. toJson always writes all
 * three keys, with nulls included.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [Attachment].
 */
class AttachmentJsonAdapter (
    moshi: Moshi
) : JsonAdapter<Attachment>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0, 1 and 2 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "title", "uri", "comment")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(kotlin.String::class.java,
    emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<Attachment>? = null

    override fun toString(): kotlin.String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Attachment").append(')')
    }
    override fun fromJson(reader: JsonReader): Attachment {
        // All bits start set. Clearing bit i marks field i as read, and any bit still set tells
        // the defaults constructor to use that parameter's default.
        var constructorMask: kotlin.Int = -1
        var title: kotlin.String? = null
        var uri: kotlin.String? = null
        var comment: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Unknown keys and their values are dropped, so extra fields from the server do
                // not fail parsing.
                reader.skipValue()
            }
            0 -> {
                title = nullableStringAdapter.fromJson(reader)
                constructorMask = constructorMask and 0x1.inv()

            }
            1 -> {
                uri = nullableStringAdapter.fromJson(reader)
                constructorMask = constructorMask and 0x2.inv()

            }
            2 -> {
                comment = nullableStringAdapter.fromJson(reader)
                constructorMask = constructorMask and 0x4.inv()

            }
            }
        }
        reader.endObject()
        // Each key read clears one bit of -1, so all three together give 0xfffffff8. Reading only
        // title leaves 0xfffffffe, which falls through to the defaults constructor.
        if (constructorMask == 0xfffffff8.toInt()) {
            return Attachment(
                title = title,
                uri = uri,
                comment = comment
            )
        }
        // The constructor takes the three strings, the mask and a marker parameter that is passed
        // as null. Concurrent first calls may each look it up and store it, and later calls reuse
        // the stored one.
        val localConstructor: Constructor<Attachment> = this.constructorRef ?:
                Attachment::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java,
                kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            title,
            uri,
            comment,
            constructorMask,
            null
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: Attachment?) {
        // A null value throws here, so nullable Attachment values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
