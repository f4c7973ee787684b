/*
 * Converts between JSON objects and NewsFilter with Moshi, reading the keys "from", "to" and
 * "tags". Both dates share one LocalDate delegate adapter, and tags uses a String adapter.
 * fromJson clears one mask bit per key it sees. When all three keys appeared, it calls the primary
 * constructor. Otherwise it passes the mask to a reflectively found defaults constructor, which is
 * cached after the first lookup. toJson writes the three names in fixed order, from, to, tags.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

class NewsFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "tags")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "from")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tags")

    @Volatile
    private var constructorRef: Constructor<NewsFilter>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NewsFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): NewsFilter {
        var from: LocalDate? = null
        var to: LocalDate? = null
        var tags: String? = null
        // Bit 0 tracks from, bit 1 tracks to, and bit 2 tracks tags. For example, reading from and
        // tags but not to gives -1 & ~1 & ~4 = 0xfffffffa, which leaves bit 1 set so to takes its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    to = nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    tags = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values. A repeated known key
                    // overwrites the value read earlier.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits were cleared, so every key appeared and no default
        // is needed. Any other mask takes the defaults constructor.
        if (mask0 == 0xfffffff8.toInt()) {
            return NewsFilter(
                from = from,
                to = to,
                tags = tags
            )
        }
        // The lookup runs once and is reused through the volatile field. The final null argument
        // fills the marker parameter.
        val localConstructor = constructorRef ?:
            NewsFilter::class.java.getDeclaredConstructor(LocalDate::class.java, LocalDate::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(
            from,
            to,
            tags,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsFilter?) {
        if (value == null) {
            // Null input throws, so writing a nullable NewsFilter needs the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        nullableLocalDateAdapter.toJson(writer, value.from)
        writer.name("to")
        nullableLocalDateAdapter.toJson(writer, value.to)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
