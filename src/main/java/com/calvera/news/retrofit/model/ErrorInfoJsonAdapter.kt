/*
 * Converts ErrorInfo to and from a JSON object with the keys detail and code, reading and writing
 * both through a single String adapter. fromJson records the keys it finds in a two-bit mask. It
 * uses the primary constructor only when both keys appeared; otherwise it calls the cached
 * default-arguments constructor with that mask. toJson writes both names in order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorInfo>() {
    /**
     * Looked up once, on the first object that lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorInfo>? = null

    /**
     * Index 0 is detail and bit 0; index 1 is code and bit 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "detail",
        "code"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "detail"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ErrorInfo)"
    }

    override fun fromJson(reader: JsonReader): ErrorInfo? {
        reader.beginObject()
        var detail: String? = null
        var code: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared.
        if (mask == -4) {
            return ErrorInfo(
                detail = detail,
                code = code
            )
        }
        // Some fields were missing: the default-arguments constructor fills them in.
        val localConstructor: Constructor<ErrorInfo> = this.constructorRef
            ?: ErrorInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Both defaults are null, so a missing key ends up the same as an explicit null. For
        // {"code":"E1"} the mask is -2, and detail takes its null default.
        return localConstructor.newInstance(detail, code, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ErrorInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
