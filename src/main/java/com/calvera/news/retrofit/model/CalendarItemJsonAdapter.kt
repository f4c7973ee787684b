/*
 * Converts CalendarItem to and from a JSON object with the keys type, id and attributes, handing
 * each value to an adapter obtained from Moshi. The nested attributes object is therefore parsed
 * by whatever adapter Moshi holds for CalendarItemAttributes. fromJson tracks the keys it saw in a
 * bit mask and falls back to the cached default-arguments constructor when any key is missing.
 * toJson always writes the three names in that order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalendarItemJsonAdapter(moshi: Moshi) : JsonAdapter<CalendarItem>() {
    /**
     * Set lazily the first time a key is missing; a race between threads only repeats the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CalendarItem>? = null

    /**
     * This order drives both the when branches and the mask bits: type is bit 0, id is bit 1 and
     * attributes is bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "attributes"
    )

    private val nullableTypeAdapter: JsonAdapter<CalendarItem.Type?> = moshi.adapter(
        CalendarItem.Type::class.java,
        emptySet(),
        "type"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )
    private val nullableCalendarItemAttributesAdapter: JsonAdapter<CalendarItemAttributes?> =
        moshi.adapter<CalendarItemAttributes?>(
            CalendarItemAttributes::class.java,
            emptySet(), "attributes"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CalendarItem)"
    }

    override fun fromJson(reader: JsonReader): CalendarItem? {
        reader.beginObject()
        var type: CalendarItem.Type? = null
        var id: String? = null
        var attributes: CalendarItemAttributes? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, so extra fields
            // in the payload do not stop the parse.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    attributes = nullableCalendarItemAttributesAdapter.fromJson(reader)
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
        // Clearing bits 0 to 2 from -1 gives -8, meaning all three keys appeared; an explicit null
        // still counts as present.
        if (mask == -8) {
            return CalendarItem(type, id, attributes)
        }
        // Some fields were missing: the default-arguments constructor fills them in.
        val localConstructor: Constructor<CalendarItem> = this.constructorRef
            ?: CalendarItem::class.java.getDeclaredConstructor(
                CalendarItem.Type::class.java,
                String::class.java,
                CalendarItemAttributes::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A payload with only id clears bit 1, giving -3, so type and attributes take the defaults
        // declared on CalendarItem.
        return localConstructor.newInstance(type, id, attributes, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CalendarItem?) {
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
