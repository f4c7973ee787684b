/*
 * Reads and writes Page2 as a JSON object with keys size, before and after, handing each value to
 * Moshi's nullable Int and String adapters. Reading records the keys it sees in a bitmask. When
 * all three keys are present the plain constructor runs; otherwise a cached, reflectively found
 * default-argument constructor receives the mask. Writing emits all three keys in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Page2JsonAdapter(moshi: Moshi) : JsonAdapter<Page2>() {
    /**
     * The option indexes drive the when-branches below: 0 is size, 1 is before, 2 is after.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "before", "after")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "propertySize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "before")

    @Volatile
    private var constructorRef: Constructor<Page2>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Page2)"

    override fun fromJson(reader: JsonReader): Page2 {
        var propertySize: Int? = null
        var before: String? = null
        var after: String? = null

        // Starts with all bits set; reading a key clears its bit, and any bits left set tell the
        // default-argument constructor which parameters to default.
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
                    // Unknown keys are skipped together with their values, and a repeated known
                    // key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only before is present, -1 and 0xfffffffd gives 0xfffffffd, so bits 0 and 2
        // stay set and size and after take their null defaults below.
        if (mask0 == 0xfffffff8.toInt()) {
            return Page2(
                propertySize,
                before,
                after
            )
        } else {
            // The constructor is looked up once and cached; if two threads race here, the lookup
            // only runs twice.
            val localConstructor = constructorRef ?: kotlin.run {
                val constructor = Page2::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
                return@run constructor
            }
            return localConstructor.newInstance(
                propertySize,
                before,
                after,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Page2?) {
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
