/*
 * Converts ScopeProp to and from JSON objects with Moshi. Each property's value is handed to a
 * nested adapter obtained once from the Moshi instance at construction. Reading matches keys
 * against a fixed option table and skips unknown keys. It records the keys it saw in a bit mask,
 * which chooses between the plain constructor and a cached reflective defaults constructor.
 * Writing always emits the four keys in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ScopePropJsonAdapter(moshi: Moshi) : JsonAdapter<ScopeProp>() {    

    /**
     * The key order fixes the indices selectName returns (0 scope, 1 publishDateTime, 2 mass, 3
     * tags), and the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("scope", "publishDateTime", "mass", "tags")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "scope")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "publishDateTime")

    private val nullableMassModelAdapter: JsonAdapter<MassModel?> =
            moshi.adapter(MassModel::class.java, emptySet(), "mass")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tags")

    /**
     * Filled on the first read that lacks a key and volatile so other threads see it; concurrent
     * first lookups only repeat equivalent work.
     */
    @Volatile
    private var constructorRef: Constructor<ScopeProp>? = null

    /**
     * Capacity 31 is the length of GeneratedJsonAdapter(ScopeProp): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ScopeProp").append(')')
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun fromJson(reader: JsonReader): ScopeProp {
        var scope: String? = null
        var publishDateTime: OffsetDateTime? = null
        var mass: MassModel? = null
        var tags: List<String>? = null
        // Starts with all bits set, and each key read clears its own bit (1, 2, 4, 8); a bit still
        // set marks a parameter that takes its default. A repeated key clears the same bit again,
        // and its later value wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> { 
                    scope = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {                    
                    publishDateTime = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {                    
                    mass = this.nullableMassModelAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {                    
                    tags = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Index -1 means the name is not in options, so both the name and its whole
                    // value are consumed to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four keys arrived, even as JSON
        // null. Example: {"scope":"a"} leaves mask0 = -2, so the reflective branch runs.
        if (mask0 == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            return ScopeProp(
                scope = scope,
                publishDateTime = publishDateTime,
                mass = mass,
                tags = tags
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ScopeProp> = this.constructorRef ?:
                ScopeProp::class.java.getDeclaredConstructor(
                    String::class.java, OffsetDateTime::class.java, MassModel::class.java,
             List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The set bits of mask0 tell the synthetic constructor which parameters take defaults;
            // the trailing null fills the marker slot.
            return localConstructor.newInstance(
                scope,
                publishDateTime,
                mass,
                tags,
                mask0,
                null
          
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null; otherwise every key is named, and each
     * nested adapter writes its value.
     */
    override fun toJson(writer: JsonWriter, value_: ScopeProp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scope")
        this.nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("publishDateTime")
        this.nullableOffsetDateTimeAdapter.toJson(writer, value_.publishDateTime)
        writer.name("mass")
        this.nullableMassModelAdapter.toJson(writer, value_.mass)
        writer.name("tags")
        this.nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
