/*
 * Reads and writes ScopeAliases as a JSON object with a single "scopes" key, whose value is
 * handled by a List<String> adapter taken from Moshi. fromJson tracks with one mask bit whether
 * that key appeared. It calls the plain constructor when the key is present and a cached
 * reflective defaults constructor when it is missing.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ScopeAliasesJsonAdapter(moshi: Moshi) : JsonAdapter<ScopeAliases>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scopes")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies an adapter for
     * lists of strings rather than for a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "scopes")

    @Volatile
    private var constructorRef: Constructor<ScopeAliases>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScopeAliases)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ScopeAliases {
        var scopes: List<String>? = null
        // Bit 0 stays set until "scopes" is read; if the key appears twice, the later value
        // overwrites scopes.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scopes = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, meaning "scopes" was present, possibly as null; an object
        // without it, such as {}, leaves mask0 at -1 and takes the else branch.
        return if (mask0 == -2) {
            ScopeAliases(
                    scopes = scopes
            )
        } else {
            // The parameter list must match the default-argument constructor exactly: the List,
            // then the mask as a primitive int, then the marker, which is passed as null.
            val localConstructor: Constructor<ScopeAliases> = this.constructorRef ?:
                ScopeAliases::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                    scopes,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScopeAliases?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scopes")
        nullableListOfStringAdapter.toJson(writer, value.scopes)
        writer.endObject()
    }
}
