/*
 * Reads and writes ScopesList with Moshi, handing the data array to a List<ScopeListItem> adapter
 * built once from the Moshi instance. fromJson skips unknown keys and records in a one-bit mask
 * whether data was seen. With data present it calls the constructor directly; otherwise it builds
 * the result through a cached reflective defaults constructor.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScopesListJsonAdapter(moshi: Moshi) : JsonAdapter<ScopesList>() {


    private val options: JsonReader.Options = JsonReader.Options.of("data")
    

    private val nullableListOfScopeListItemAdapter: JsonAdapter<List<ScopeListItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ScopeListItem::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ScopesList>? = null

    /**
     * 32 is the length of GeneratedJsonAdapter(ScopesList): 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ScopesList").append(')')
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun fromJson(reader: JsonReader): ScopesList {
        var data: List<ScopeListItem>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {                    
                    data = this.nullableListOfScopeListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 1 cleared, so data was present, possibly as JSON null; an empty object
        // {} keeps mask0 at -1 and takes the reflective branch.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return ScopesList(
                data = data
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ScopesList> = this.constructorRef ?:
                ScopesList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                     Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Bit 1 still set in the mask tells the synthetic constructor to use the default for
            // data; null fills the marker slot.
            return localConstructor.newInstance(
                data,
                mask0,
                null
          
            )
        }
    }

    /**
     * Always writes the data key; a null list is passed to the nested adapter rather than being
     * skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: ScopesList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.nullableListOfScopeListItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
