/*
 * Converts UserScopeListItemAttributes to and from JSON objects. fromJson takes keys in any order
 * through the options table, passes each value to a nullable adapter for its type, and records
 * which keys it saw in a bitmask. That mask decides whether the plain constructor is enough or a
 * reflective default-argument constructor, cached in constructorRef, must fill in defaults. toJson
 * writes the four keys back in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserScopeListItemAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<UserScopeListItemAttributes>() {
    /**
     * Each name's position is the branch number in fromJson, so reordering it without changing
     * those branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "sort",
            "enabled",
            "changeable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "sort")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    /**
     * Looked up on the first partial object and then reused; Volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserScopeListItemAttributes>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UserScopeListItemAttributes").append(')')
        }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): UserScopeListItemAttributes {
        var name: String? = null
        var sort: Int? = null
        var enabled: Boolean? = null
        var changeable: Boolean? = null
        // Starting with all bits set means no key has been seen: bit 0 is name, bit 1 sort, bit 2
        // enabled and bit 3 changeable. Each read clears its bit, even when the JSON value is
        // null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x00000001).inv()
                }
                1 -> {
                    sort = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0x00000002).inv()
                }
                2 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x00000004).inv()
                }
                3 -> {
                    changeable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x00000008).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when all four low bits are cleared. For example, JSON with just name and
        // enabled leaves 0xfffffffa, so the reflective branch runs.
        return if (mask == 0xfffffff0.toInt()) {
            UserScopeListItemAttributes(
                    name = name,
                    sort = sort,
                    enabled = enabled,
                    changeable = changeable
            )
        } else {
            // Kotlin's default-argument constructor takes the values, the mask and a marker. Each
            // set bit makes it use that parameter's default instead of the null passed in.
            val localConstructor: Constructor<UserScopeListItemAttributes> = this.constructorRef ?: UserScopeListItemAttributes::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    name,
                    sort,
                    enabled,
                    changeable,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserScopeListItemAttributes?) {
        if (value_ == null) {
            // To write a null object, callers must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written even for null fields; whether the nulls appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sort")
        nullableIntAdapter.toJson(writer, value_.sort)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("changeable")
        nullableBooleanAdapter.toJson(writer, value_.changeable)
        writer.endObject()
    }
}
