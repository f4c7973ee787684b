/*
 * Turns a JSON object into a BannerButtonModel and back, handing the nested action to the adapter
 * Moshi supplies for BannerActionModel. fromJson tracks the five string keys in a bit mask. If all
 * five arrived it calls the plain constructor; otherwise a reflective defaults constructor, looked
 * up once and cached, fills the missing strings from the class defaults. The action key is not
 * part of the mask, because it has no default. toJson always writes all six keys in a fixed order.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BannerButtonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerButtonModel>() {
    /**
     * Indices 0 to 4 are the string keys and index 5 is action. The when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text",
            "textColor", "backgroundColor", "nextMessage", "textDecoration", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * This adapter is looked up from the Moshi instance, so action objects are parsed by whatever
     * adapter it holds for BannerActionModel.
     */
    private val nullableBannerActionModelAdapter: JsonAdapter<BannerActionModel?> =
            moshi.adapter(BannerActionModel::class.java, emptySet(), "action")

    /**
     * This is set on the first parse that lacks one of the string keys and reused afterwards. A
     * race on the first lookup may repeat the lookup, and any stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<BannerButtonModel>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BannerButtonModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerButtonModel {
        var text: String? = null
        var textColor: String? = null
        var backgroundColor: String? = null
        var nextMessage: String? = null
        var textDecoration: String? = null
        var action: BannerActionModel? = null
        // Bit n stays set until the string key at option index n is read. A set bit tells the
        // defaults constructor to use the class default for that property.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    text = this.stringAdapter.fromJson(reader)
                    if (text == null) {
                        // A JSON null for a string key is rejected rather than replaced by the
                        // default.
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    textColor = this.stringAdapter.fromJson(reader)
                    if (textColor == null) {
                        throw Util.unexpectedNull("textColor",
                                "textColor", reader)
                    }
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    backgroundColor = this.stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor",
                                "backgroundColor", reader)
                    }
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    nextMessage = this.stringAdapter.fromJson(reader)
                    if (nextMessage == null) {
                        throw Util.unexpectedNull("nextMessage",
                                "nextMessage", reader)
                    }
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    textDecoration = this.stringAdapter.fromJson(reader)
                    if (textDecoration == null) {
                        throw Util.unexpectedNull("textDecoration",
                                "textDecoration", reader)
                    }
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    // There is no null check and no mask bit here. A missing key leaves action
                    // null, and that null is what the constructor receives.
                    action = this.nullableBannerActionModelAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five bits cleared equals ~0x1F, which is -32. For example, an object with only text
        // and action gives mask0 = -2, so textColor, backgroundColor and nextMessage become empty
        // and textDecoration becomes none.
        return if (mask0 == (0x0000001F).inv().toInt()) {
            BannerButtonModel(
                text = text as String,
                textColor = textColor as String,
                backgroundColor = backgroundColor as String,
                nextMessage = nextMessage as String,
                textDecoration = textDecoration as String,
                action = action
            )
        } else {
            // The parameter list mirrors the Kotlin defaults constructor: the six properties, then
            // the mask Int, then the marker, which is passed as null below.
            val localConstructor: Constructor<BannerButtonModel> = this.constructorRef ?:
                    BannerButtonModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, BannerActionModel::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                text,
                textColor,
                backgroundColor,
                nextMessage,
                textDecoration,
                action,
                mask0,
                null
            )
        }
    }

    /**
     * All six keys are written regardless of their defaults. A null button throws, so callers that
     * want null output need a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BannerButtonModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("textColor")
        this.stringAdapter.toJson(writer, value_.textColor)
        writer.name("backgroundColor")
        this.stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("nextMessage")
        this.stringAdapter.toJson(writer, value_.nextMessage)
        writer.name("textDecoration")
        this.stringAdapter.toJson(writer, value_.textDecoration)
        writer.name("action")
        this.nullableBannerActionModelAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
