/*
 * Converts NewsListItem to and from a JSON object with Moshi. fromJson matches the five keys by
 * index and delegates each value to a nested adapter, including those Moshi supplies for the
 * attributes, links and meta objects. It tracks which keys it has seen in a bitmask. A full object
 * goes through the primary constructor, and a partial one goes through the cached defaults-aware
 * constructor. toJson writes all five names in key order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class NewsListItemJsonAdapter(moshi: Moshi) : JsonAdapter<NewsListItem>() {
    /**
     * Indices 0 to 4 map to the when branches and to mask bits 1, 2, 4, 8 and 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "id", "attributes", "links", "meta")

    private val nullableTypeAdapter: JsonAdapter<NewsListItem.Type?> = moshi.adapter(NewsListItem.Type::class.java, emptySet(), "type")

    /**
     * The boxed Integer type means a JSON null id is accepted and id stays nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableNewsListItemAttributesAdapter: JsonAdapter<NewsListItemAttributes?> = moshi.adapter(NewsListItemAttributes::class.java, emptySet(), "attributes")

    private val nullableNewsListItemLinksAdapter: JsonAdapter<NewsListItemLinks?> = moshi.adapter(NewsListItemLinks::class.java, emptySet(), "links")

    private val nullableNewsListItemMetaAdapter: JsonAdapter<NewsListItemMeta?> = moshi.adapter(NewsListItemMeta::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<NewsListItem>? = null

    override fun toString(): String {
        // 21 + 12 + 1 characters, the exact length of the string built below.
        val annotations = 34
        val sb = StringBuilder(annotations)
        sb.append("GeneratedJsonAdapter(").append("NewsListItem").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): NewsListItem {
        var type: NewsListItem.Type? = null
        var id: Int? = null
        var attributes: NewsListItemAttributes? = null
        var links: NewsListItemLinks? = null
        var meta: NewsListItemMeta? = null
        // A cleared bit marks a property present in the JSON; set bits fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unmatched keys and their values are skipped, so extra fields never fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    attributes = nullableNewsListItemAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    links = nullableNewsListItemLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    meta = nullableNewsListItemMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, so all five keys were seen. For example, an object
        // with no meta leaves bit 16 set, giving -16.
        if (mask0 == -32) {
            return NewsListItem(
                type = type,
                id = id,
                attributes = attributes,
                links = links,
                meta = meta
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: a boxed Int for
            // the nullable id, a primitive int for the mask, then the marker class.
            val localConstructor: Constructor<NewsListItem> = this.constructorRef ?: NewsListItem::class.java.getDeclaredConstructor(NewsListItem.Type::class.java, Int::class.javaObjectType, NewsListItemAttributes::class.java, NewsListItemLinks::class.java, NewsListItemMeta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Defaults fill every property whose bit is still set in mask0.
            return localConstructor.newInstance(
                type,
                id,
                attributes,
                links,
                meta,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NewsListItem?) {
        // Only non-null items are accepted; wrap this adapter with nullSafe() to write a null
        // item.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("attributes")
        nullableNewsListItemAttributesAdapter.toJson(writer, value.attributes)
        writer.name("links")
        nullableNewsListItemLinksAdapter.toJson(writer, value.links)
        writer.name("meta")
        nullableNewsListItemMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
