/*
 * Maps a JSON object with "type", "id" and "attributes" keys to a ScopeListItem and back. The
 * nested attributes value is delegated to the adapter Moshi returns for ScopeListItemAttributes,
 * and type to Moshi's enum handling for ScopeListItem.Type. fromJson notes with a three-bit mask
 * which keys were read, then builds the result directly or through a cached reflective defaults
 * constructor. toJson always emits the keys in the same order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ScopeListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ScopeListItem>() {
    /**
     * selectName returns each name's index in this list, so reordering it would send values to the
     * wrong branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val nullableTypeAdapter: JsonAdapter<ScopeListItem.Type?> =
            moshi.adapter(ScopeListItem.Type::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableScopeListItemAttributesAdapter:
            JsonAdapter<ScopeListItemAttributes?> = moshi.adapter(ScopeListItemAttributes::class.java, emptySet(),
            "attributes")

    @Volatile
    private var constructorRef: Constructor<ScopeListItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ScopeListItem)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ScopeListItem {
        var type: ScopeListItem.Type? = null
        var id: String? = null
        var attributes: ScopeListItemAttributes? = null
        // A cleared bit marks a key that was read, and a set bit tells the defaults constructor to
        // use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    attributes = nullableScopeListItemAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and discarded so parsing continues with the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, which happens only when type, id and attributes
        // were all seen.
        return if (mask0 == -8) {
            ScopeListItem(
                    type = type,
                    id = id,
                    attributes = attributes
            )
        } else {
            // For example, {"id":"x"} leaves mask0 at -3, so type and attributes come from their
            // defaults through this constructor, whose last argument is a DefaultConstructorMarker
            // passed as null.
            val localConstructor: Constructor<ScopeListItem> = this.constructorRef ?:
                ScopeListItem::class.java.getDeclaredConstructor(ScopeListItem.Type::class.java,
                        String::class.java, ScopeListItemAttributes::class.java,
                        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                        .also { this.constructorRef = it }
            localConstructor.newInstance(
                    type,
                    id,
                    attributes,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ScopeListItem?) {
        // Writing a null item throws NullPointerException instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        nullableScopeListItemAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
