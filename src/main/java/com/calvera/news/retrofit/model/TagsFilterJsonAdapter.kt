/*
 * Reads and writes TagsFilter as a JSON object with the optional keys important and tagType.
 * fromJson tracks which keys were present in a two-bit mask. It builds through the primary
 * constructor when both appeared, and otherwise through the cached default-arguments constructor,
 * so missing fields fall back to null. toJson always writes both keys.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TagsFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TagsFilter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("important",
            "tagType")

    /**
     * The boxed Boolean type gives an adapter that accepts JSON null, matching the nullable
     * property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "important")

    private val nullableTagTypeAdapter: JsonAdapter<TagType?> = moshi.adapter(TagType::class.java, emptySet(),
            "tagType")

    @Volatile
    private var constructorRef: Constructor<TagsFilter>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "TagsFilter" + ')'

    override fun fromJson(reader: JsonReader): TagsFilter {
        var important: Boolean? = null
        var tagType: TagType? = null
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
                    important = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    tagType = nullableTagTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared. For example, {"important":true} leaves bit 1 set,
        // giving mask -2, so tagType takes its default of null.
        if (mask == -4) {
            return TagsFilter(
                    important = important,
                    tagType = tagType
            )
        } else {
            // The lookup matches the two property types plus the Int mask and
            // DefaultConstructorMarker. The result is stored in constructorRef so later partial
            // reads reuse it.
            val localConstructor: Constructor<TagsFilter> = this.constructorRef ?:
            TagsFilter::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    TagType::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it }
            return localConstructor.newInstance(important, tagType, mask, null)
        }
    }

    /**
     * Both keys are written even when a property is null, and the writer's null handling decides
     * whether such entries appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: TagsFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("important")
        nullableBooleanAdapter.toJson(writer, value_.important)
        writer.name("tagType")
        nullableTagTypeAdapter.toJson(writer, value_.tagType)
        writer.endObject()
    }
}
