/*
 * Moshi JsonAdapter for BannerImgModel that reads and writes only path and button. fromJson
 * records in a one-bit mask whether path appeared and chooses between the plain constructor and
 * the cached reflective defaults constructor. downloadedImg is left null after parsing.
 */
package com.calvera.app.banners.data.models

import android.graphics.drawable.Drawable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class BannerImgModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerImgModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path", "button")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "path")

    private val nullableBannerButtonModelAdapter: JsonAdapter<BannerButtonModel?>
        = moshi.adapter(BannerButtonModel::class.java, emptySet(), "button")

    @Volatile
    private var constructorRef: Constructor<BannerImgModel>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BannerImgModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerImgModel {
        var path: String? = null
        var button: BannerButtonModel? = null
        // Bit 0 stands for path; it stays set when path is absent, so the defaults constructor
        // substitutes an empty string.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
                        reader)
                    mask0 = 0xfffffffe.toInt()
                }
                // button has no default, so no mask bit changes here; a missing key or a JSON null
                // both leave it null.
                1 -> button = nullableBannerButtonModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"path":"a.png"} gives mask0 0xfffffffe and the direct call, where
        // downloadedImg takes its default null; {} keeps mask0 at -1 and takes the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BannerImgModel(
                path = path!!,
                button = button
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?: BannerImgModel::class.java.getDeclaredConstructor(
                String::class.java, BannerButtonModel::class.java, Drawable::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // null is passed for downloadedImg, and its default is then applied because its bit in
            // mask0 is still set.
            return constructor.newInstance(
                path,
                button,
                null,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerImgModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("button")
        // downloadedImg is not written, so a serialised image loses any loaded drawable.
        nullableBannerButtonModelAdapter.toJson(writer, value_.button)
        writer.endObject()
    }
}
