/*
 * Converts SolutionAuthor to and from JSON with Moshi, reading the three string properties through
 * one shared nullable String adapter. Unknown keys are skipped, and the keys seen are recorded in
 * a bit mask. That mask decides whether the direct constructor or a lazily cached reflective
 * defaults constructor builds the result.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SolutionAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionAuthor>() {


    private val options: JsonReader.Options =
        JsonReader.Options.of("fullName", "position", "photo")

    /**
     * The same String? adapter serves fullName, position and photo, since all three have that
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fullName")

    @Volatile
    private var constructorRef: Constructor<SolutionAuthor>? = null

    /**
     * 36 is the length of GeneratedJsonAdapter(SolutionAuthor): 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SolutionAuthor").append(')')
    }

    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun fromJson(reader: JsonReader): SolutionAuthor {
        var fullName: String? = null
        var position: String? = null
        var photo: String? = null
        // Bits 1, 2 and 4 are cleared as fullName, position and photo are read; unknown keys leave
        // the mask unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {                    
                    fullName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {                    
                    position = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {                    
                    photo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means all three keys arrived. Example: {"fullName":"A","photo":"p"} clears bits 1 and
        // 4, giving -6, so the reflective constructor defaults position.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return SolutionAuthor(
                fullName = fullName,
                position = position,
                photo = photo
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SolutionAuthor> = this.constructorRef ?:
                SolutionAuthor::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The remaining set bits in mask0 select which parameters get their defaults; null
            // fills the marker parameter.
            return localConstructor.newInstance(
                fullName,
                position,
                photo,
                mask0,
                null
          
            )
        }
    }

    /**
     * Null input throws; otherwise the three keys are written in declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: SolutionAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullName")
        this.nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("position")
        this.nullableStringAdapter.toJson(writer, value_.position)
        writer.name("photo")
        this.nullableStringAdapter.toJson(writer, value_.photo)
        writer.endObject()
    }
}
