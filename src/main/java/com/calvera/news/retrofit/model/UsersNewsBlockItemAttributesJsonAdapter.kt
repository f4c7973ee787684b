/*
 * Converts UsersNewsBlockItemAttributes to and from a JSON object. The adapter for each property
 * type is looked up once from the Moshi instance at construction and reused on every call.
 * fromJson matches each key against a precomputed options table, fills local variables, and builds
 * the data class only after the object closes. toJson writes all eight keys in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

class UsersNewsBlockItemAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersNewsBlockItemAttributes>() {
    /**
     * The order of these strings fixes the indexes that selectName returns in fromJson, with title
     * at 0 and actualizedAt at 7, so reordering them without renumbering the when branches would
     * put values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
            "title",
            "descr",
            "newsType",
            "mass",
            "thumb",
            "important",
            "publishedAt",
            "actualizedAt")

    /**
     * One String adapter serves title, descr and thumb; the trailing name is the field name Moshi
     * uses in its lookup error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "title")

    private val nullableNewsTypeAdapter = moshi.adapter<NewsType?>(NewsType::class.java,
            emptySet(), "newsType")

    private val nullableMassModelAdapter = moshi.adapter<MassModel?>(MassModel::class.java,
            emptySet(), "mass")

    /**
     * javaObjectType requests the boxed Boolean, whose standard Moshi adapter is null-safe, so a
     * JSON null reads as a null important.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "important")

    /**
     * Shared by publishedAt and actualizedAt; Moshi has no built-in OffsetDateTime adapter, so
     * this lookup needs one registered on the Moshi instance.
     */
    private val nullableOffsetDateTimeAdapter =
            moshi.adapter<OffsetDateTime?>(OffsetDateTime::class.java, emptySet(), "publishedAt")

    override fun toString(): String = "GeneratedJsonAdapter(UsersNewsBlockItemAttributes)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. For example,
     * {"title":"A","x":1} yields title "A", skips x, and leaves every other property null.
     */
    override fun fromJson(reader: JsonReader): UsersNewsBlockItemAttributes {
        var title: String? = null
        var descr: String? = null
        var newsType: NewsType? = null
        var mass: MassModel? = null
        var thumb: String? = null
        var important: Boolean? = null
        var publishedAt: OffsetDateTime? = null
        var actualizedAt: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> descr = nullableStringAdapter.fromJson(reader)
                2 -> newsType = nullableNewsTypeAdapter.fromJson(reader)
                3 -> mass = nullableMassModelAdapter.fromJson(reader)
                4 -> thumb = nullableStringAdapter.fromJson(reader)
                5 -> important = nullableBooleanAdapter.fromJson(reader)
                6 -> publishedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                7 -> actualizedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value of the unknown key, nested arrays and
                    // objects included, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        return UsersNewsBlockItemAttributes(
                title = title,
                descr = descr,
                newsType = newsType,
                mass = mass,
                thumb = thumb,
                important = important,
                publishedAt = publishedAt,
                actualizedAt = actualizedAt
        )
    }

    /**
     * Every property is written as a key even when its value is null; whether those null keys
     * appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UsersNewsBlockItemAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("descr")
        nullableStringAdapter.toJson(writer, value_.descr)
        writer.name("newsType")
        nullableNewsTypeAdapter.toJson(writer, value_.newsType)
        writer.name("mass")
        nullableMassModelAdapter.toJson(writer, value_.mass)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("important")
        nullableBooleanAdapter.toJson(writer, value_.important)
        writer.name("publishedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.publishedAt)
        writer.name("actualizedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.actualizedAt)
        writer.endObject()
    }
}
