/*
 * Converts PromptsDataInner to and from a JSON object with keys type, id and attributes, passing
 * each value to an adapter taken from the given Moshi instance. Reading records in a bit mask
 * which keys were seen. It then uses either the plain constructor or a reflective default-argument
 * constructor, which is cached after its first lookup. Writing emits the three fields in a fixed
 * order and leaves nulls to the writer's null handling.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromptsDataInnerJsonAdapter(moshi: Moshi) : JsonAdapter<PromptsDataInner>() {
    /**
     * This order fixes the indices 0, 1 and 2 that selectName returns and that the when branches
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")
    private val nullableTypeAdapter: JsonAdapter<PromptsDataInner.Type?> =
        moshi.adapter(PromptsDataInner.Type::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableCalendarItemAttributesAdapter:
        JsonAdapter<CalendarItemAttributes?> = moshi.adapter(CalendarItemAttributes::class.java,
        emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<PromptsDataInner>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PromptsDataInner").append(')')
    }

    override fun fromJson(reader: JsonReader): PromptsDataInner {
        var type: PromptsDataInner.Type? = null
        var id: String? = null
        var attributes: CalendarItemAttributes? = null
        // Bit 0 stands for type, bit 1 for id and bit 2 for attributes; a set bit means the
        // default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    attributes = nullableCalendarItemAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST", "RedundantSuppression")
        if (mask0 == 0xfffffff8.toInt()) {
            return PromptsDataInner(
                type = type,
                id = id,
                attributes = attributes
            )
        }
        // Looked up once, with the mask and marker parameters Kotlin adds for default arguments;
        // concurrent first calls may each do the lookup.
        val localConstructor: Constructor<PromptsDataInner> = constructorRef ?:
        PromptsDataInner::class.java.getDeclaredConstructor(PromptsDataInner.Type::class.java,
            java.lang.String::class.java, CalendarItemAttributes::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            type,
            id,
            attributes,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PromptsDataInner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("attributes")
        nullableCalendarItemAttributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
