/*
 * Reads and writes UsersNewsBlockItem as a JSON object with the keys type, id, attributes and
 * links. The attributes value goes to the adapter Moshi resolves for UsersNewsBlockItemAttributes,
 * so the nested object is parsed in the same reader pass. Fields are collected into local
 * variables, and the item is built only after the closing brace.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsersNewsBlockItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersNewsBlockItem>() {
    /**
     * selectName returns indexes 0 to 3 in this order, and they must stay in step with the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
            "type",
            "id",
            "attributes",
            "links")

    /**
     * Parsing of type values is left entirely to whatever adapter Moshi supplies for
     * UsersNewsBlockItem.Type.
     */
    private val nullableTypeAdapter = moshi.adapter<UsersNewsBlockItem.Type?>(UsersNewsBlockItem.Type::class.java,
            emptySet(), "type")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "id")

    private val nullableUsersNewsBlockItemAttributesAdapter =
            moshi.adapter<UsersNewsBlockItemAttributes?>(UsersNewsBlockItemAttributes::class.java,
                    emptySet(), "attributes")

    private val nullableNewsListItemLinksAdapter =
            moshi.adapter<NewsListItemLinks?>(NewsListItemLinks::class.java, emptySet(), "links")

    override fun toString(): String = "GeneratedJsonAdapter(UsersNewsBlockItem)"

    /**
     * For example, {"id":"7","type":null} gives id "7" and a null type, attributes and links; a
     * missing or null key is not an error.
     */
    override fun fromJson(reader: JsonReader): UsersNewsBlockItem {
        var type: UsersNewsBlockItem.Type? = null
        var id: String? = null
        var attributes: UsersNewsBlockItemAttributes? = null
        var links: NewsListItemLinks? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableTypeAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> attributes = nullableUsersNewsBlockItemAttributesAdapter.fromJson(reader)
                3 -> links = nullableNewsListItemLinksAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra keys in the payload are dropped, so they do not stop the item from
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsersNewsBlockItem(
                type = type,
                id = id,
                attributes = attributes,
                links = links
        )
    }

    /**
     * Keys are always written in the order type, id, attributes, links, whatever order the input
     * had.
     */
    override fun toJson(writer: JsonWriter, value_: UsersNewsBlockItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        nullableUsersNewsBlockItemAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("links")
        nullableNewsListItemLinksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
