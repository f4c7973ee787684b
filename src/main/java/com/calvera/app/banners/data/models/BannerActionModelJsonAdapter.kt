/*
 * Turns a JSON object into a BannerActionModel and back, matching the five keys by their position
 * in one option list. fromJson records in a bit mask which keys arrived. If all five arrived it
 * calls the plain constructor; otherwise it calls a reflective defaults constructor that fills the
 * missing properties from the class defaults. That reflective constructor is looked up once and
 * kept in a shared field. toJson always writes all five keys in the same order.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BannerActionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerActionModel>() {
    /**
     * The order here fixes the indices selectName returns: 0 type, 1 subj, 2 link, 3 snooze, 4
     * snoozeTimeSeconds. Reordering it breaks the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "subj", "link", "snooze", "snoozeTimeSeconds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "snooze")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "snoozeTimeSeconds")

    /**
     * This is filled on the first call that misses a key. Concurrent first calls may each look it
     * up and store it, and any of the stored results works.
     */
    @Volatile
    private var constructorRef: Constructor<BannerActionModel>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BannerActionModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerActionModel {
        var type: String? = null
        var subj: String? = null
        var link: String? = null
        // Non-null starting values keep the primitive constructor arguments from being null when
        // the key is absent. The set mask bit then makes the class default apply instead.
        var snooze: Boolean? = false
        var snoozeTimeSeconds: Long? = 0L
        // All bits start set, and bit n is cleared when the key at option index n is read. A bit
        // that is still set means the class default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.stringAdapter.fromJson(reader)
                    if (type == null) {
                        // An explicit JSON null is rejected here instead of falling back to the
                        // default.
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    subj = this.stringAdapter.fromJson(reader)
                    if (subj == null) {
                        throw Util.unexpectedNull("subj", "subj", reader)
                    }
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    link = this.stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    snooze = this.booleanAdapter.fromJson(reader)
                    if (snooze == null) {
                        throw Util.unexpectedNull("snooze", "snooze", reader)
                    }
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    snoozeTimeSeconds = this.longAdapter.fromJson(reader)
                    if (snoozeTimeSeconds == null) {
                        throw Util.unexpectedNull("snoozeTimeSeconds", "snoozeTimeSeconds", reader)
                    }
                    mask0 = mask0 and (0x00000010).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x1F is -32, meaning all five bits are cleared. For example, an object with only type
        // gives mask0 = -2, so bits 1 to 4 stay set and subj, link, snooze and snoozeTimeSeconds
        // take their defaults, the last one being 172800.
        return if (mask0 == (0x0000001F).inv().toInt()) {
            BannerActionModel(
                type = type as String,
                subj = subj as String,
                link = link as String,
                snooze = snooze as Boolean,
                snoozeTimeSeconds = snoozeTimeSeconds as Long
            )
        } else {
            val localConstructor: Constructor<BannerActionModel> = this.constructorRef ?:
                    BannerActionModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                type,
                subj,
                link,
                snooze,
                snoozeTimeSeconds,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written even when it equals its default, so the output does not depend on the
     * mask logic in fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: BannerActionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("subj")
        this.stringAdapter.toJson(writer, value_.subj)
        writer.name("link")
        this.stringAdapter.toJson(writer, value_.link)
        writer.name("snooze")
        this.booleanAdapter.toJson(writer, value_.snooze)
        writer.name("snoozeTimeSeconds")
        this.longAdapter.toJson(writer, value_.snoozeTimeSeconds)
        writer.endObject()
    }
}
