/*
 * Converts TagsList to and from a JSON object with the keys meta and data, where data is an array
 * of TagListItem. fromJson delegates each value to a Moshi adapter and records the keys it saw in
 * a bitmask. It then picks either the primary constructor or the cached default-arguments
 * constructor. toJson writes both keys.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TagsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagsList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("meta",
            "data")

    private val nullableListMetaInfoAdapter: JsonAdapter<ListMetaInfo?> = moshi.adapter(ListMetaInfo::class.java,
            emptySet(), "meta")

    /**
     * Types.newParameterizedType builds the List<TagListItem> type, so Moshi returns a list
     * adapter that applies the TagListItem adapter to each array element. A plain List class would
     * lose the element type.
     */
    private val nullableListOfTagListItemAdapter: JsonAdapter<List<TagListItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TagListItem::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<TagsList>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "TagsList" + ')'

    override fun fromJson(reader: JsonReader): TagsList {
        var meta: ListMetaInfo? = null
        // The backticks only quote the name, and data behaves as an ordinary local variable.
        var `data`: List<TagListItem>? = null
        // Each bit cleared marks a property present in the JSON; the rest take their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    meta = nullableListMetaInfoAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    `data` = nullableListOfTagListItemAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 means both meta and data were read. An object containing only data gives mask -2, and
        // meta then defaults to null through the reflective constructor.
        if (mask == -4) {
            return TagsList(
                    meta = meta,
                    `data` = `data`
            )
        } else {
            // List::class.java matches the erased type of the List<TagListItem> parameter in the
            // constructor signature.
            val localConstructor: Constructor<TagsList> = this.constructorRef ?:
                    TagsList::class.java.getDeclaredConstructor(
                    ListMetaInfo::class.java, List::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(meta, `data`, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TagsList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        nullableListMetaInfoAdapter.toJson(writer, value_.meta)
        writer.name("data")
        nullableListOfTagListItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
