/*
 * Converts UserScopeListItem to and from JSON objects. fromJson reads type, id and attributes in
 * any order, delegating each value to the adapter Moshi supplies for that type. The nested
 * attributes object goes to the adapter Moshi resolves for UserScopeListItemAttributes. A
 * three-bit mask of the keys it saw selects between a direct constructor call and a cached
 * reflective one that applies defaults. toJson emits the same three keys in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.calvera.news.retrofit.model.UserScopeListItem.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserScopeListItemJsonAdapter(moshi: Moshi) : JsonAdapter<UserScopeListItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "id",
            "attributes")

    /**
     * Turns the JSON string into a Type constant; an unrecognised string makes the whole item fail
     * to parse.
     */
    private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter(Type::class.java, emptySet(),
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableUserScopeListItemAttributesAdapter: JsonAdapter<UserScopeListItemAttributes?> =
            moshi.adapter(UserScopeListItemAttributes::class.java, emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<UserScopeListItem>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("UserScopeListItem").append(')')
        }

    override fun fromJson(reader: JsonReader): UserScopeListItem {
        var type: Type? = null
        var id: String? = null
        var attributes: UserScopeListItemAttributes? = null
        // Bit 0 is type, bit 1 id and bit 2 attributes; a key clears its bit when read, even if
        // its value is null, and a repeated key keeps its last value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000002).inv()
                }
                2 -> {
                    attributes = nullableUserScopeListItemAttributesAdapter.fromJson(reader)
                    mask = mask and (0x00000004).inv()
                }
                -1 -> {
                    // Names outside the options table are dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only id yields 0xfffffffd, which does not match
        // 0xfffffff8, so defaults fill in type and attributes.
        return if (mask == 0xfffffff8.toInt()) {
            UserScopeListItem(
                    type = type,
                    id = id,
                    attributes = attributes
            )
        } else {
            // The trailing int is the mask telling Kotlin's default-argument constructor which
            // parameters to default. The lookup is cached so later partial objects skip
            // reflection.
            val localConstructor: Constructor<UserScopeListItem> = this.constructorRef ?: UserScopeListItem::class.java.getDeclaredConstructor(Type::class.java, String::class.java, UserScopeListItemAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    type,
                    id,
                    attributes,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserScopeListItem?) {
        if (value_ == null) {
            // Writing a null item is refused here; wrapping the adapter with nullSafe handles
            // nulls instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        nullableUserScopeListItemAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
