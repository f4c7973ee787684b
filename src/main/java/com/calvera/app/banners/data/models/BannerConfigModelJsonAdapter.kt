/*
 * Moshi JsonAdapter that converts BannerConfigModel to and from a JSON object. fromJson reads keys
 * in any order into local variables and records in a bitmask which ones appeared. It then builds
 * the model either directly or through the Kotlin defaults constructor, which it looks up
 * reflectively once and caches. toJson always writes all four keys, and nested values go through
 * adapters taken from the Moshi instance at construction.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class BannerConfigModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerConfigModel>() {
    /**
     * The order here is the index that selectName returns, and the when branches in fromJson rely
     * on it: 0 is eventThreshold through 3 is messages.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventThreshold", "targetPages",
        "firstMessage", "messages")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "eventThreshold")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "targetPages")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstMessage")

    private val mapOfStringBannerMessageModelAdapter: JsonAdapter<Map<String, BannerMessageModel>>
        = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        BannerMessageModel::class.java), emptySet(), "messages")

    /**
     * Cached after the first reflective lookup; volatile so a write from one thread is seen by
     * others, while concurrent first calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<BannerConfigModel>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BannerConfigModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BannerConfigModel {
        var eventThreshold: Int? = 0
        var targetPages: List<String>? = null
        var firstMessage: String? = null
        var messages: Map<String, BannerMessageModel>? = null
        // Starts with all bits set, and reading a key clears its bit (bit 0 eventThreshold up to
        // bit 3 messages). A bit still set later tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null is rejected with an exception rather
                    // than replaced by the default.
                    eventThreshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventThreshold",
                        "eventThreshold", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    targetPages = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("targetPages", "targetPages", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstMessage",
                        "firstMessage", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    messages = mapOfStringBannerMessageModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messages", "messages", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 3 are clear only when all four keys were read. Example: input with just
        // eventThreshold and messages leaves mask0 as 0xfffffff6, so the else branch runs and
        // targetPages and firstMessage receive an empty list and an empty string.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return BannerConfigModel(
                eventThreshold = eventThreshold!!,
                targetPages = targetPages!!,
                firstMessage = firstMessage!!,
                messages = messages!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?: BannerConfigModel::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, List::class.java, String::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Arguments for absent keys are ignored because their mask bit is set; the trailing
            // null fills the marker parameter that selects this constructor.
            return constructor.newInstance(
                eventThreshold,
                targetPages,
                firstMessage,
                messages,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerConfigModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventThreshold")
        intAdapter.toJson(writer, value_.eventThreshold)
        writer.name("targetPages")
        listOfStringAdapter.toJson(writer, value_.targetPages)
        writer.name("firstMessage")
        stringAdapter.toJson(writer, value_.firstMessage)
        writer.name("messages")
        mapOfStringBannerMessageModelAdapter.toJson(writer, value_.messages)
        writer.endObject()
    }
}
