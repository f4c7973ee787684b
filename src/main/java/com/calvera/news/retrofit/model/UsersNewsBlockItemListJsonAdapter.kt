/*
 * Reads and writes UsersNewsBlockItemList, whose only key is data. Parsing of the elements is
 * handed to a List adapter that Moshi builds for the element type, and that adapter uses the item
 * adapter for each entry.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UsersNewsBlockItemListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UsersNewsBlockItemList>() {
    private val options = JsonReader.Options.of(
            "data")

    /**
     * newParameterizedType builds List<UsersNewsBlockItem> at runtime, because List::class.java
     * alone carries no element type for Moshi to resolve.
     */
    private val nullableListOfUsersNewsBlockItemAdapter =
            moshi.adapter<List<UsersNewsBlockItem>?>(Types.newParameterizedType(List::class.java,
                    UsersNewsBlockItem::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(UsersNewsBlockItemList)"

    /**
     * A missing or null data key gives a null list, and an empty array gives an empty list.
     */
    override fun fromJson(reader: JsonReader): UsersNewsBlockItemList {
        var data: List<UsersNewsBlockItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfUsersNewsBlockItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UsersNewsBlockItemList(
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsersNewsBlockItemList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfUsersNewsBlockItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
