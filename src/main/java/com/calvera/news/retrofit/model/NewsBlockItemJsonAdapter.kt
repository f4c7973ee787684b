/*
 * Converts NewsBlockItem to and from JSON, delegating the type, id, attributes and links values to
 * adapters taken from the supplied Moshi instance. fromJson records in a bit mask which of the
 * four keys appeared. It uses that mask to choose between the primary constructor and a defaults
 * constructor that is loaded by reflection and then cached. toJson writes all four properties in a
 * fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsBlockItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsBlockItem>() {
    /**
     * Position i in this list is what selectName returns for that key, and fromJson clears bit i
     * of the mask when it reads the key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "id", "attributes", "links")

    private val nullableTypeAdapter: JsonAdapter<NewsBlockItem.Type?> =
        moshi.adapter(NewsBlockItem.Type::class.java, emptySet<Annotation>(), "type")

    /**
     * The boxed Integer class is requested so that a JSON null id becomes a null Int rather than
     * an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "id")

    private val nullableNewsBlockItemAttributesAdapter: JsonAdapter<NewsBlockItemAttributes?> =
        moshi.adapter(
            NewsBlockItemAttributes::class.java,
            emptySet<Annotation>(), "attributes"
        )

    private val nullableNewsListItemLinksAdapter: JsonAdapter<NewsListItemLinks?> =
        moshi.adapter(
            NewsListItemLinks::class.java,
            emptySet<Annotation>(), "links"
        )

    /**
     * Filled on first use by fromJson. Volatile makes the stored constructor visible across
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewsBlockItem>? = null

    override fun toString(): String {
        // The capacity 35 matches the length of the resulting string.
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("NewsBlockItem")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): NewsBlockItem {
        var type: NewsBlockItem.Type? = null
        var id: Int? = null
        var attributes: NewsBlockItemAttributes? = null
        var links: NewsListItemLinks? = null
        // All bits are set at the start, and each known key that is read clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    attributes = nullableNewsBlockItemAttributesAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    links = nullableNewsListItemLinksAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all four keys leaves 0xfffffff0, meaning no parameter needs its default value.
        if (mask == 0xfffffff0.toInt()) {
            return NewsBlockItem(type, id, attributes, links)
        } else {
            // Kotlin's defaults constructor takes the mask plus a marker slot. Each set bit makes
            // it use the declared default for that parameter. For example, input holding only id
            // and attributes gives mask 0xfffffff9, so type and links default to null.
            val localConstructor = constructorRef
                ?: NewsBlockItem::class.java.getDeclaredConstructor(
                    NewsBlockItem.Type::class.java,
                    Int::class.javaObjectType,
                    NewsBlockItemAttributes::class.java,
                    NewsListItemLinks::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // The final null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(type, id, attributes, links, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewsBlockItem?) {
        // A null value is rejected here; callers needing null support must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All four properties are written even when null, and the writer's serializeNulls setting
        // decides whether null entries are emitted.
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        nullableNewsBlockItemAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("links")
        nullableNewsListItemLinksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
