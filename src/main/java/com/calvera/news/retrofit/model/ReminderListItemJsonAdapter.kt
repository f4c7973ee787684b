/*
 * Converts a JSON object with "type", "id" and "attributes" keys into a ReminderListItem and back.
 * Each value goes through a delegate adapter taken from the Moshi instance when this adapter is
 * built. fromJson reads the object once and records in a bit mask which keys appeared. It then
 * calls either the plain constructor or a defaults constructor that is found by reflection and
 * cached in constructorRef. toJson writes the three keys in a fixed order through the same
 * delegates.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class ReminderListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ReminderListItem>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val nullableTypeAdapter: JsonAdapter<ReminderListItem.Type?> =
            moshi.adapter(ReminderListItem.Type::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableReminderListItemAttributesAdapter:
            JsonAdapter<ReminderListItemAttributes?> = moshi.adapter(ReminderListItemAttributes::class.java, emptySet(),
            "attributes")

    @Volatile
    private var constructorRef: Constructor<ReminderListItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ReminderListItem)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ReminderListItem {
        var type: ReminderListItem.Type? = null
        var id: String? = null
        var attributes: ReminderListItemAttributes? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // means that field was absent and should take its declared default.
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
                    attributes = nullableReminderListItemAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // selectName returns -1 for names not in options, and both the name and its
                    // value are skipped so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys are present, mask0 is -1 with bits 1, 2 and 4 cleared, which is -8,
        // so no defaults are needed; a key whose value is JSON null still counts as present.
        return if (mask0 == -8) {
            ReminderListItem(
                    type = type,
                    id = id,
                    attributes = attributes
            )
        } else {
            // For example, if only "id" is present, mask0 is -3 with bits 0 and 2 still set, so
            // Kotlin's default-argument constructor (mask plus trailing DefaultConstructorMarker)
            // fills type and attributes from their defaults.
            val localConstructor: Constructor<ReminderListItem> = this.constructorRef ?:
                ReminderListItem::class.java.getDeclaredConstructor(
                        ReminderListItem.Type::class.java, String::class.java,
                        ReminderListItemAttributes::class.java, Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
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

    override fun toJson(writer: JsonWriter, value: ReminderListItem?) {
        // A null value is rejected rather than written; a caller that needs JSON null has to wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        nullableReminderListItemAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
