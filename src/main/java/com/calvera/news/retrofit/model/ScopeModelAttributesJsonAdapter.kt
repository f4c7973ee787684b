/*
 * Converts ScopeModelAttributes to and from a JSON object with keys name and sort, using Moshi's
 * nullable String and Int adapters. fromJson clears one mask bit for each key it sees. It uses the
 * plain constructor when both keys appear, and otherwise a cached, reflectively found
 * default-argument constructor. toJson writes both keys in order and throws on null.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScopeModelAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ScopeModelAttributes>() {
    /**
     * Index 0 is name and index 1 is sort in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "sort")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sort")

    @Volatile
    private var constructorRef: Constructor<ScopeModelAttributes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScopeModelAttributes)"

    override fun fromJson(reader: JsonReader): ScopeModelAttributes {
        var name: String? = null
        var sort: Int? = null

        // Bit 0 tracks name and bit 1 tracks sort; starting at -1 means both count as missing
        // until read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unrecognised keys are skipped whole, and a duplicate known key keeps its
                    // last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if only sort is present, the mask ends at 0xfffffffe with bit 0 set, so the
        // else branch runs and name takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ScopeModelAttributes(
                name,
                sort
            )
        } else {
            // The parameter list matches the two fields plus an int mask and the marker type; it
            // is found once, then reused.
            val localConstructor = constructorRef ?: kotlin.run {
                val constructor = ScopeModelAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = constructor
                return@run constructor
            }
            return localConstructor.newInstance(
                name,
                sort,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ScopeModelAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.endObject()
    }
}
