/*
 * Converts CalendarItemAttributes to and from a JSON object with six keys, reading and writing
 * each value through one shared Int adapter or one shared String adapter taken from the given
 * Moshi. fromJson accepts the keys in any order and records in a bit mask which ones appeared. It
 * then builds the object with the primary constructor, or with the default-arguments constructor,
 * which it finds by reflection once and caches. toJson writes all six names in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalendarItemAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CalendarItemAttributes>() {
    /**
     * Filled on the first object that lacks a key; if two threads both see null, each looks up the
     * same constructor, so the race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CalendarItemAttributes>? = null

    /**
     * selectName returns a name's index in this list, so this order must match the branch numbers
     * in fromJson, and bit n of the mask belongs to name n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "year",
        "month",
        "workingDays",
        "workingHours",
        "holidays",
        "link"
    )

    /**
     * One adapter serves all four Int fields; the name passed is only the first field that uses
     * it.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaObjectType,
        emptySet(), "year"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "month"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(CalendarItemAttributes)"
    }

    override fun fromJson(reader: JsonReader): CalendarItemAttributes? {
        reader.beginObject()
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        var year: Int? = null
        var month: String? = null
        var workingDays: Int? = null
        var workingHours: Int? = null
        var holidays: Int? = null
        var link: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    year = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    month = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    workingDays = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    workingHours = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    holidays = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 5 from -1 leaves -64, so this branch runs only when every key
        // appeared, even if some held null.
        if (mask == -64) {
            return CalendarItemAttributes(
                year = year,
                month = month,
                workingDays = workingDays,
                workingHours = workingHours,
                holidays = holidays,
                link = link
            )
        }
        // Some fields were missing: the default-arguments constructor fills them in.
        val localConstructor: Constructor<CalendarItemAttributes> = this.constructorRef
            ?: CalendarItemAttributes::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits tell the synthetic constructor which parameters take their declared defaults.
        // If only year and month appear, -1 loses bits 0 and 1 and becomes -4, so the other four
        // fields use defaults. The final null fills the marker parameter.
        return localConstructor.newInstance(year, month, workingDays, workingHours, holidays, link, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CalendarItemAttributes?) {
        if (value == null) {
            // Null input is rejected here, so a caller that must write null has to wrap the
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        nullableIntAdapter.toJson(writer, value.year)
        writer.name("month")
        nullableStringAdapter.toJson(writer, value.month)
        writer.name("workingDays")
        nullableIntAdapter.toJson(writer, value.workingDays)
        writer.name("workingHours")
        nullableIntAdapter.toJson(writer, value.workingHours)
        writer.name("holidays")
        nullableIntAdapter.toJson(writer, value.holidays)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
