/*
 * Reads and writes a SnoozedObject as a JSON object with the keys name, lastTimeShown and
 * snoozeTime, using Moshi's JsonReader and JsonWriter. A string adapter and a primitive long
 * adapter, both taken from the Moshi instance given to the constructor, handle the field values.
 */
package com.calvera.app.banners.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerSettingsStorage_SnoozedObjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannerSettingsStorage.SnoozedObject>() {
    /**
     * selectName returns a matched key's index in this order, or -1, and the when branches in
     * fromJson rely on these numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "lastTimeShown", "snoozeTime"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * One long adapter serves both timestamp fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(), "lastTimeShown"
    )

    override fun fromJson(reader: JsonReader): BannerSettingsStorage.SnoozedObject {
        reader.beginObject()

        var lastTimeShown: Long? = null
        var snoozeTime: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in stored
                    // JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // An explicit null value is rejected here. An absent key is caught only after
                    // the whole object has been read.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    lastTimeShown = longAdapter.fromJson(reader)
                    if (lastTimeShown == null) {
                        throw Util.unexpectedNull(
                            "lastTimeShown", "lastTimeShown",
                            reader
                        )
                    }
                }
                2 -> {
                    snoozeTime = longAdapter.fromJson(reader)
                    if (snoozeTime == null) {
                        throw Util.unexpectedNull(
                            "snoozeTime", "snoozeTime",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        // If a key appears twice, the last value wins. If any of the three keys is missing, an
        // error naming that property is thrown.
        return BannerSettingsStorage.SnoozedObject(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            lastTimeShown = lastTimeShown
                ?: throw Util.missingProperty("lastTimeShown", "lastTimeShown", reader),
            snoozeTime = snoozeTime
                ?: throw Util.missingProperty("snoozeTime", "snoozeTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerSettingsStorage.SnoozedObject?) {
        if (value != null) {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value.name)
            writer.name("lastTimeShown")
            longAdapter.toJson(writer, value.lastTimeShown)
            writer.name("snoozeTime")
            longAdapter.toJson(writer, value.snoozeTime)
            writer.endObject()
        } else {
            // Null elements cannot be written. The message points to nullSafe for that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "BannerSettingsStorage.SnoozedObject" + ")")
    }
}
