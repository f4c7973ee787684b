/*
 * Converts NewsBlockItemAttributes to and from JSON with Moshi's streaming reader and writer. An
 * adapter for each property type is fetched once from the supplied Moshi instance and reused by
 * both fromJson and toJson. fromJson reads the object key by key and records in a bit mask which
 * known keys appeared. It then picks either the primary constructor or Kotlin's defaults
 * constructor, which it looks up by reflection and caches across calls. toJson writes every
 * property in declaration order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

class NewsBlockItemAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsBlockItemAttributes>() {

    /**
     * selectName returns a key's position in this list, and that position also decides which mask
     * bit fromJson clears, so reordering keys means changing both the when branches and the masks.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "descr", "newsType", "mass", "thumb", "important",
            "publishedAt", "actualizedAt")

    /**
     * Shared by title, descr and thumb.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableNewsTypeAdapter: JsonAdapter<NewsType?> =
        moshi.adapter(NewsType::class.java, emptySet(), "newsType")

    private val nullableMassModelAdapter: JsonAdapter<MassModel?> =
        moshi.adapter(MassModel::class.java, emptySet(), "mass")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "important")

    /**
     * Shared by publishedAt and actualizedAt.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "publishedAt")

    /**
     * Cached defaults constructor. Volatile makes a value stored by one thread visible to others,
     * and a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewsBlockItemAttributes>? = null

    override fun toString(): String {
        // The capacity 45 equals the length of the finished string.
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("NewsBlockItemAttributes")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): NewsBlockItemAttributes {
        var title: String? = null
        var descr: String? = null
        var newsType: NewsType? = null
        var mass: MassModel? = null
        var thumb: String? = null
        var important: Boolean? = null
        var publishedAt: LocalDate? = null
        var actualizedAt: LocalDate? = null
        // Starts with all bits set. Bit i is cleared when key i of options is read, even if its
        // value is JSON null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped, name and value alike, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    descr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    newsType = nullableNewsTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    mass = nullableMassModelAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    thumb = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    important = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    publishedAt = nullableLocalDateAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    actualizedAt = nullableLocalDateAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }

        reader.endObject()
        // If all eight keys were seen, the low eight bits are clear and -1 has become 0xffffff00,
        // so every argument came from the input and the primary constructor is enough.
        if (mask == 0xffffff00.toInt()) {
            return NewsBlockItemAttributes(
                title, descr, newsType, mass, thumb, important, publishedAt, actualizedAt
            )
        } else {
            // Otherwise Kotlin's synthetic constructor is used, and each set bit in mask makes it
            // substitute the declared default for that parameter. For example, input with only
            // title and thumb gives mask 0xffffffee, so the other six properties get their null
            // defaults.
            val localConstructor: Constructor<NewsBlockItemAttributes> =
                this.constructorRef ?: NewsBlockItemAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    NewsType::class.java,
                    MassModel::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    LocalDate::class.java,
                    LocalDate::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The trailing null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                title,
                descr,
                newsType,
                mass,
                thumb,
                important,
                publishedAt,
                actualizedAt,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewsBlockItemAttributes?) {
        // This adapter rejects a null value itself; nullable values have to go through a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every property is written, null ones included. Whether a null entry actually appears in
        // the output depends on the writer's serializeNulls setting.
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
        nullableLocalDateAdapter.toJson(writer, value_.publishedAt)

        writer.name("actualizedAt")
        nullableLocalDateAdapter.toJson(writer, value_.actualizedAt)

        writer.endObject()
    }
}
