/*
 * Reads and writes UserScopeList, an object whose only known key, data, holds an array of
 * UserScopeListItem. Each array element is decoded by the item adapter through Moshi's list
 * adapter. Any other keys are skipped.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserScopeListJsonAdapter(moshi: Moshi) : JsonAdapter<UserScopeList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * A parameterized List type is needed so Moshi builds a list adapter that decodes each element
     * as a UserScopeListItem.
     */
    private val nullableListOfUserScopeListItemAdapter: JsonAdapter<List<UserScopeListItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserScopeListItem::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<UserScopeList>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("UserScopeList").append(')')
        }

    override fun fromJson(reader: JsonReader): UserScopeList {
        var data: List<UserScopeListItem>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfUserScopeListItemAdapter.fromJson(reader)
                    // With a single parameter, assigning the final mask directly gives the same
                    // result as clearing bit 0.
                    mask = 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when data appeared, even as null. Otherwise mask stays -1 and
        // UserScopeList's own default for data applies.
        return if (mask == 0xfffffffe.toInt()) {
            UserScopeList(
                    data = data
            )
        } else {
            // Takes the list, the mask and a marker, so the constructor can substitute its default
            // for an absent data key.
            val localConstructor: Constructor<UserScopeList> = this.constructorRef ?: UserScopeList::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    data,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserScopeList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // A null list is passed through, and the writer decides whether "data": null is emitted.
        nullableListOfUserScopeListItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
