/*
 * Converts TagListItemAttributes to and from a JSON object with the keys name, scope, important,
 * weight and tagType. Each value is handed to a Moshi adapter that is built once in the
 * constructor. fromJson accepts keys in any order and records in a bitmask which ones were
 * present. When all five appeared it calls the plain constructor. Otherwise it uses the
 * default-arguments constructor, which is found by reflection and cached in constructorRef. toJson
 * writes all five keys in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TagListItemAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagListItemAttributes>() {
    /**
     * selectName returns indices 0 to 4 in this key order, and the when branches in fromJson
     * depend on it, so the keys and the branches must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "scope", "important", "weight", "tagType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Because the type is Any, the value is whatever Moshi's object adapter makes of the raw JSON:
     * Boolean, Double, String, List or Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "important")

    /**
     * javaObjectType requests the boxed Float adapter, which accepts a JSON null instead of
     * rejecting it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "weight")

    private val nullableTagTypeAdapter: JsonAdapter<TagType?> = moshi.adapter(TagType::class.java,
        emptySet(), "tagType")

    @Volatile
    private var constructorRef: Constructor<TagListItemAttributes>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TagListItemAttributes" + ')'

    override fun fromJson(reader: JsonReader): TagListItemAttributes {
        var name: String? = null
        var scope: String? = null
        var important: Any? = null
        var weight: Float? = null
        var tagType: TagType? = null
        // Each bit cleared marks a property present in the JSON; the rest take their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    scope = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    important = nullableAnyAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    weight = nullableFloatAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    tagType = nullableTagTypeAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with the low five bits cleared (0xFFFFFFE0), which means every key was
        // present, even if some of them held null.
        if (mask == -32) {
            return TagListItemAttributes(
                name = name,
                scope = scope,
                important = important,
                weight = weight,
                tagType = tagType
            )
        } else {
            // The extra Int and DefaultConstructorMarker parameters select Kotlin's
            // default-arguments constructor. Mask bits that are still set mark the defaulted
            // fields. For example, if only weight is missing, the mask is -24 and weight takes its
            // declared default.
            val localConstructor = this.constructorRef ?:
                                   TagListItemAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Any::class.java,
                    Float::class.javaObjectType,
                    TagType::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                name,
                scope,
                important,
                weight,
                tagType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TagListItemAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("important")
        nullableAnyAdapter.toJson(writer, value_.important)
        writer.name("weight")
        nullableFloatAdapter.toJson(writer, value_.weight)
        writer.name("tagType")
        nullableTagTypeAdapter.toJson(writer, value_.tagType)
        writer.endObject()
    }
}
