/*
 * Converts Prompts between JSON and Kotlin using the keys data and meta. The data list goes
 * through an adapter for List<PromptsDataInner> built with Types.newParameterizedType, so each
 * element is read by the PromptsDataInner adapter that Moshi supplies. The meta value uses the
 * PromptsMetaInfo adapter. fromJson uses the same mask scheme as the other model adapters to
 * choose between the direct and the default-argument constructor.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromptsJsonAdapter(moshi: Moshi) : JsonAdapter<Prompts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")
    private val nullableListOfPromptsDataInnerAdapter: JsonAdapter<List<PromptsDataInner>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PromptsDataInner::class.java),
            emptySet(), "data")

    private val nullablePromptsMetaInfoAdapter: JsonAdapter<PromptsMetaInfo?> =
        moshi.adapter(PromptsMetaInfo::class.java, emptySet(), "meta")

    @Volatile
    private var constructorRef: Constructor<Prompts>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Prompts").append(')')
    }

    override fun fromJson(reader: JsonReader): Prompts {
        var data: List<PromptsDataInner>? = null
        var meta: PromptsMetaInfo? = null
        // Bit 0 marks data and bit 1 marks meta; reading a key clears its bit even when the value
        // is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableListOfPromptsDataInnerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta = nullablePromptsMetaInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST", "RedundantSuppression")
        if (mask0 == 0xfffffffc.toInt()) {
            return Prompts(
                data = data,
                meta = meta)
        }
        // java.util.List is the erased parameter type that the JVM constructor declares for the
        // Kotlin List.
        val localConstructor: Constructor<Prompts> = constructorRef ?:
        Prompts::class.java.getDeclaredConstructor(java.util.List::class.java,
            PromptsMetaInfo::class.java, Int::class.javaPrimitiveType,  Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        return localConstructor.newInstance(
            data,
            meta,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: Prompts?) {
        // A null root value is rejected; wrapping the adapter with nullSafe() allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfPromptsDataInnerAdapter.toJson(writer, value.data)
        writer.name("meta")
        nullablePromptsMetaInfoAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
