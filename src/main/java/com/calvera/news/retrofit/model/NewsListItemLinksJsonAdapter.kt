/*
 * Reads and writes NewsListItemLinks as a JSON object with a single self key, skipping any other
 * keys. A one-bit mask records whether self appeared and chooses between the primary constructor
 * and the cached defaults-aware one.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class NewsListItemLinksJsonAdapter(moshi: Moshi) : JsonAdapter<NewsListItemLinks>() {
    private val options: JsonReader.Options = JsonReader.Options.of("self")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "self")

    @Volatile
    private var constructorRef: Constructor<NewsListItemLinks>? = null

    override fun toString(): String {
        // 21 + 17 + 1 characters, the exact length of the result.
        val annotations = 39
        val sb = StringBuilder(annotations)
        sb.append("GeneratedJsonAdapter(").append("NewsListItemLinks").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): NewsListItemLinks {
        var self: String? = null
        // A cleared bit marks a property present in the JSON; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    self = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // -2 means bit 1 was cleared by reading self. An empty object leaves mask0 at -1 and takes
        // the reflective path, where self gets its null default.
        if (mask0 == -2) {
            return NewsListItemLinks(
                self = self
            )
        } else {
            // Looked up once with String, the int mask and the marker, then cached for later
            // calls.
            val localConstructor: Constructor<NewsListItemLinks> = this.constructorRef ?: NewsListItemLinks::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(self, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NewsListItemLinks?) {
        // A null value throws; use nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("self")
        nullableStringAdapter.toJson(writer, value.self)
        writer.endObject()
    }
}
