/*
 * Maps TagListItem to and from a JSON object with the keys type, id and attributes. fromJson
 * clears one mask bit for each known key it sees and skips unknown keys. It then builds the result
 * through the primary constructor when all three keys appeared, or otherwise through the
 * default-arguments constructor, which is looked up by reflection and cached. The attributes value
 * is parsed by the adapter Moshi supplies for TagListItemAttributes, so reading an item recurses
 * into that nested object. toJson writes all three keys in order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TagListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagListItem>() {
    @Volatile
    private var constructorRef: Constructor<TagListItem>? = null

    private val options: JsonReader.Options = JsonReader.Options
        .of("type", "id", "attributes")

    private val nullableTypeAdapter: JsonAdapter<TagListItem.Type?> = moshi
        .adapter(TagListItem.Type::class.java,
            emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableTagListItemAttributesAdapter: JsonAdapter<TagListItemAttributes?> =
        moshi.adapter(TagListItemAttributes::class.java, emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(" +
                                      "TagListItem" + ')'

    override fun fromJson(reader: JsonReader): TagListItem {
        var type: TagListItem.Type? = null
        var id: String? = null
        var attributes: TagListItemAttributes? = null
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
                    type = nullableTypeAdapter.fromJson(reader)
                    // 0xfffffffe is the inverse of 1 and clears bit 0 for type. 0xfffffffd and
                    // 0xfffffffb clear bits 1 and 2 for id and attributes.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    attributes = nullableTagListItemAttributesAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared (0xFFFFFFF8), so all three keys appeared. If only id
        // was missing, the mask is -6 and the reflective path runs instead.
        if (mask == -8) {
            return TagListItem(
                type = type,
                id = id,
                attributes = attributes
            )
        } else {
            val localConstructor: Constructor<TagListItem> = this.constructorRef ?:
                                                             TagListItem::class.java
                                                                 .getDeclaredConstructor(
                                                                     TagListItem.Type::class.java,
                                                                     String::class.java,
                                                                     TagListItemAttributes::class.java,
                                                                     Int::class.javaPrimitiveType,
                                                                     DefaultConstructorMarker::class.java).also {
                                                                     this.constructorRef = it
                                                                 }
            // The null fills the DefaultConstructorMarker slot, and the mask bits that are still
            // set tell the constructor which of type, id and attributes take their declared
            // defaults.
            return localConstructor.newInstance(type, id, attributes, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TagListItem?) {
        // Only a non-null TagListItem is accepted here, so callers that need to write null must
        // wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        nullableTagListItemAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
