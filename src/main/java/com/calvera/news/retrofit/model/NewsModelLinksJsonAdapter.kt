/*
 * Reads and writes NewsModelLinks as a JSON object with one optional key. fromJson records in a
 * bit mask whether similar was present. When it was, the object is built directly; when it was
 * not, the object is built through the Kotlin default-argument constructor, which is looked up
 * reflectively and cached.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsModelLinksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsModelLinks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("similar")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "similar")

    /**
     * Cached after the first reflective lookup; Volatile makes the write visible to other threads,
     * and concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewsModelLinks>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NewsModelLinks").append(')') }

    override fun fromJson(reader: JsonReader): NewsModelLinks {
        var similar: String? = null
        // All bits set means no parameter has been supplied yet; clearing bit 0 marks similar as
        // read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    similar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"similar":null} clears bit 0, giving 0xfffffffe, so the primary constructor
        // runs with null; {} leaves -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return NewsModelLinks(
                similar = similar
            )
        } else {
            // The default-argument constructor takes the parameters, then the mask, then a marker;
            // a set mask bit tells Kotlin to use that parameter's default.
            val localConstructor: Constructor<NewsModelLinks> = this.constructorRef ?:
                    NewsModelLinks::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                similar,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewsModelLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("similar")
        nullableStringAdapter.toJson(writer, value_.similar)
        writer.endObject()
    }
}
