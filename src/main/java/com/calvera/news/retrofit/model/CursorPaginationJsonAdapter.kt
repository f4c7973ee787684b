/*
 * Converts CursorPagination to and from JSON, where the JSON key size maps to the property
 * propertySize and before and after keep their names. fromJson notes each key it reads in a bit
 * mask. With all three keys present it calls the constructor directly; otherwise it passes the
 * mask to the default-arguments constructor, found by reflection, so omitted fields take their
 * declared defaults. toJson writes all three names every time.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CursorPaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CursorPagination>() {
    /**
     * Cached after the first lookup, so later objects with missing keys skip reflection.
     */
    @Volatile
    private var constructorRef: Constructor<CursorPagination>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "size",
        "before",
        "after"
    )

    /**
     * The name passed is the Kotlin property, not the JSON key size.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "propertySize"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "before"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CursorPagination)"
    }

    override fun fromJson(reader: JsonReader): CursorPagination? {
        reader.beginObject()
        var size: Int? = null
        var before: String? = null
        var after: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    size = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    before = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    after = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so every key was seen.
        if (mask == -8) {
            return CursorPagination(
                propertySize = size,
                before = before,
                after = after
            )
        }
        // Some fields were missing: the default-arguments constructor fills them in.
        val localConstructor: Constructor<CursorPagination> = this.constructorRef
            ?: CursorPagination::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For {"after":"abc"} only bit 2 is cleared, giving -5; bit 0 stays set, so propertySize
        // becomes 20. An explicit "size": null clears bit 0 and leaves propertySize null rather
        // than 20.
        return localConstructor.newInstance(size, before, after, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CursorPagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the JSON key size for propertySize, matching the first entry of options.
        writer.name("size")
        nullableIntAdapter.toJson(writer, value.propertySize)
        writer.name("before")
        nullableStringAdapter.toJson(writer, value.before)
        writer.name("after")
        nullableStringAdapter.toJson(writer, value.after)
        writer.endObject()
    }
}
