/*
 * Converts NewsListItemAttributes to and from a JSON object with Moshi. fromJson reads keys in any
 * order and matches each by index against options. It hands each value to a nested adapter built
 * once in the constructor and records in a bitmask which keys appeared. With all eight keys
 * present it calls the primary constructor; otherwise it calls the defaults-aware constructor,
 * found by reflection and cached in constructorRef. The options indices, the mask bits and the
 * reflective parameter list must all follow the same property order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDate

class NewsListItemAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<NewsListItemAttributes>() {
    /**
     * The index in this list is what selectName returns, so the key order here fixes the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "descr",
        "newsType", "mass", "thumb", "important", "publishedAt", "actualizedAt")

    /**
     * Shared by title, descr and thumb; the name passed in is only the first property that uses
     * it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableNewsTypeAdapter: JsonAdapter<NewsType?> = moshi.adapter(NewsType::class.java, emptySet(), "newsType")

    private val nullableMassModelAdapter: JsonAdapter<MassModel?> = moshi.adapter(MassModel::class.java, emptySet(), "mass")

    /**
     * Requesting the boxed Boolean type gives an adapter that accepts JSON null instead of the
     * primitive one.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "important")

    /**
     * Shared by publishedAt and actualizedAt. Moshi must be able to supply a LocalDate adapter, or
     * building this adapter fails.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "publishedAt")

    /**
     * Filled on the first partial object and reused afterwards. Volatile makes the cached value
     * visible across threads, and a race at most looks the constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<NewsListItemAttributes>? = null

    override fun toString(): String {
        // The initial capacity equals the result length: 21 for the prefix, 22 for the class name
        // and 1 for the bracket.
        val annotations = 44
        val sb = StringBuilder(annotations)
        sb.append("GeneratedJsonAdapter(").append("NewsListItemAttributes").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): NewsListItemAttributes {
        var title: String? = null
        var descr: String? = null
        var newsType: NewsType? = null
        var mass: MassModel? = null
        var thumb: String? = null
        var important: Boolean? = null
        var publishedAt: LocalDate? = null
        var actualizedAt: LocalDate? = null
        // A cleared bit marks a property present in the JSON; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, and a repeated key just
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    descr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    newsType = nullableNewsTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    mass = nullableMassModelAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    thumb = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    important = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    publishedAt = nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    actualizedAt = nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, meaning every key appeared. If only thumb is
        // missing, bit 16 stays set and mask0 is -240, which takes the reflective path.
        if (mask0 == -256) {
            return NewsListItemAttributes(
                title = title,
                descr = descr,
                newsType = newsType,
                mass = mass,
                thumb = thumb,
                important = important,
                publishedAt = publishedAt,
                actualizedAt = actualizedAt
            )
        } else {
            // The synthetic constructor takes the eight values, then the mask and a marker, and it
            // applies each property's default wherever its bit is set.
            val localConstructor: Constructor<NewsListItemAttributes> = this.constructorRef ?: NewsListItemAttributes::class.java.getDeclaredConstructor(String::class.java, String::class.java, NewsType::class.java, MassModel::class.java, String::class.java, Boolean::class.javaObjectType, LocalDate::class.java, LocalDate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing null fills the marker parameter, which exists to tell this constructor
            // apart from the primary one.
            return localConstructor.newInstance(
                title,
                descr,
                newsType,
                mass,
                thumb,
                important,
                publishedAt,
                actualizedAt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NewsListItemAttributes?) {
        // A null object is rejected here; calling nullSafe() on this adapter writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether such pairs appear in the
        // output depends on the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("descr")
        nullableStringAdapter.toJson(writer, value.descr)
        writer.name("newsType")
        nullableNewsTypeAdapter.toJson(writer, value.newsType)
        writer.name("mass")
        nullableMassModelAdapter.toJson(writer, value.mass)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value.thumb)
        writer.name("important")
        nullableBooleanAdapter.toJson(writer, value.important)
        writer.name("publishedAt")
        nullableLocalDateAdapter.toJson(writer, value.publishedAt)
        writer.name("actualizedAt")
        nullableLocalDateAdapter.toJson(writer, value.actualizedAt)
        writer.endObject()
    }
}
