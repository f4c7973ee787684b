/*
 * Reads and writes a banner message as JSON with seven fields: four non-null strings, an image
 * model and two button models. fromJson walks the object's keys once and records in a bit mask
 * which of the four strings appeared. If all four appeared, it calls the primary constructor.
 * Otherwise it calls a reflective constructor that fills the missing strings with their declared
 * defaults. toJson writes all seven names in a fixed order, and the reflective constructor is
 * looked up once and cached per adapter instance.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BannerMessageModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerMessageModel>() {
    /**
     * selectName returns the index of a matched name in this list, so this order must match the
     * when branches in fromJson; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "titleColor", "subtitle", "subtitleColor", "img", "okButton", "cancelButton")

    /**
     * One String adapter is shared by all four text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableBannerImgModelAdapter: JsonAdapter<BannerImgModel?> =
        moshi.adapter(BannerImgModel::class.java, emptySet(), "img")

    /**
     * The same adapter is shared by okButton and cancelButton.
     */
    private val nullableBannerButtonModelAdapter: JsonAdapter<BannerButtonModel?> =
        moshi.adapter(BannerButtonModel::class.java, emptySet(), "okButton")

    @Volatile
    private var constructorRef: Constructor<BannerMessageModel>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BannerMessageModel").append(')')
    }
    override fun fromJson(reader: JsonReader): BannerMessageModel {
        // These stay null until their key is read, so for the four strings a null after the loop
        // means the key was absent.
        var title: String? = null
        var titleColor: String? = null
        var subtitle: String? = null
        var subtitleColor: String? = null
        var img: BannerImgModel? = null
        var okButton: BannerButtonModel? = null
        var cancelButton: BannerButtonModel? = null

        reader.beginObject()
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1

        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->{
                    title = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a text field is an error, unlike an absent key,
                    // which falls back to the default.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title", reader
                        )
                    }
                    // This clears bit 0 to mark title as present; titleColor, subtitle and
                    // subtitleColor clear bits 1, 2 and 3 in the same way.
                    mask0 = mask0 and 1.inv()
                }

                1 ->{
                    titleColor = stringAdapter.fromJson(reader)
                    if (titleColor == null) {
                        throw Util.unexpectedNull(
                            "titleColor",
                            "titleColor", reader
                        )
                    }
                    mask0 = mask0 and 2.inv()
                }

                2 ->{
                    subtitle = stringAdapter.fromJson(reader)
                    if (subtitle == null) {
                        throw Util.unexpectedNull(
                            "subtitle",
                            "subtitle", reader
                        )
                    }
                    mask0 = mask0 and 4.inv()
                }

                3 ->{
                    subtitleColor = stringAdapter.fromJson(reader)
                    if (subtitleColor == null) {
                        throw Util.unexpectedNull(
                            "subtitleColor",
                            "subtitleColor", reader
                        )
                    }
                    mask0 = mask0 and 8.inv()
                }

                // Image and button fields stay null when absent and never touch the mask, so they
                // never trigger the default-filling path.
                4 -> img = nullableBannerImgModelAdapter.fromJson(reader)
                5 -> okButton = nullableBannerButtonModelAdapter.fromJson(reader)
                6 -> cancelButton = nullableBannerButtonModelAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared means every string was present: -1 with bits 0 to 3 cleared is
        // 0xFFFFFFF0. The direct constructor then runs, and the non-null casts hold.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            return BannerMessageModel(
                title as String,
                titleColor as String,
                subtitle as String,
                subtitleColor as String,
                img,
                okButton,
                cancelButton
            )
        }
        // Otherwise, for example with only subtitleColor missing, the mask is 0xFFFFFFF8 and bit 3
        // is still set, so Kotlin's default-filling constructor is used; it takes the seven
        // values, an int mask and a marker argument.
        val localConstructor: Constructor<BannerMessageModel> = this.constructorRef ?:
        BannerMessageModel::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            BannerImgModel::class.java,
            BannerButtonModel::class.java,
            BannerButtonModel::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Each bit still set in mask0 tells this constructor to replace that parameter with its
        // default; the marker argument is passed as null.
        return localConstructor.newInstance(
            title,
            titleColor,
            subtitle,
            subtitleColor,
            img,
            okButton,
            cancelButton,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerMessageModel?) {
        // A null value is rejected here, so callers that must write null need to wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("titleColor")
        stringAdapter.toJson(writer, value_.titleColor)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("subtitleColor")
        stringAdapter.toJson(writer, value_.subtitleColor)
        // The name is always emitted, and a null img or button value is handed to its nullable
        // adapter as it is.
        writer.name("img")
        nullableBannerImgModelAdapter.toJson(writer, value_.img)
        writer.name("okButton")
        nullableBannerButtonModelAdapter.toJson(writer, value_.okButton)
        writer.name("cancelButton")
        nullableBannerButtonModelAdapter.toJson(writer, value_.cancelButton)
        writer.endObject()
    }
}
