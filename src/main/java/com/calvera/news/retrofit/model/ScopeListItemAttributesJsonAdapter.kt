/*
 * Converts JSON objects keyed "name", "shortName" and "sort" to ScopeListItemAttributes and back.
 * fromJson accepts the keys in any order and clears one mask bit for each key it finds. It builds
 * the result directly when all three were seen, and otherwise uses a reflective defaults
 * constructor cached in constructorRef. toJson writes the keys in declaration order, using one
 * shared string adapter and one integer adapter.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ScopeListItemAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ScopeListItemAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "shortName", "sort")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The boxed Integer class lets this adapter carry null for sort, matching the nullable Int?
     * property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "sort")

    @Volatile
    private var constructorRef: Constructor<ScopeListItemAttributes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScopeListItemAttributes)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ScopeListItemAttributes {
        var name: String? = null
        var shortName: String? = null
        var sort: Int? = null
        // Bits 0, 1 and 2 stand for name, shortName and sort, in the same order as the options
        // indices.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // shortName reuses the adapter created for name, since both are nullable
                    // strings.
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 is -8 only when bits 1, 2 and 4 have all been cleared; for example, a payload with
        // only "sort" gives -5, leaving bits 0 and 1 set, and goes to the defaults constructor.
        return if (mask0 == -8) {
            ScopeListItemAttributes(
                    name = name,
                    shortName = shortName,
                    sort = sort
            )
        } else {
            // sort is looked up as the boxed Integer because the property is nullable, while the
            // mask is a primitive int followed by the marker type.
            val localConstructor: Constructor<ScopeListItemAttributes> = this.constructorRef ?:
                ScopeListItemAttributes::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                    name,
                    shortName,
                    sort,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScopeListItemAttributes?) {
        // Null input throws instead of being written; use nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value.shortName)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value.sort)
        writer.endObject()
    }
}
