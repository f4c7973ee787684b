/*
 * Converts ClientScopeSetting to and from JSON objects with the keys scope, enabled and
 * changeable. fromJson reads each known key through a nullable delegate adapter, clears that key's
 * bit in a mask and skips unknown keys. It then builds the object through the plain constructor
 * when every key was seen, or otherwise through the defaults constructor, which is found by
 * reflection and cached. toJson writes all three keys in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

import com.squareup.moshi.internal.Util

internal class ClientScopeSettingJsonAdapter(moshi: Moshi) : JsonAdapter<ClientScopeSetting>() {
  /**
   * The indexes 0, 1 and 2 returned by selectName follow this order and must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scope", "enabled", "changeable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "scope")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  /**
   * Volatile so that a constructor looked up on one thread is seen by the others; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClientScopeSetting>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ClientScopeSetting").append(')') }

  override fun fromJson(reader: JsonReader): ClientScopeSetting {
    var scope: String? = null
    var enabled: Boolean? = null
    var changeable: Boolean? = null
    // Starts with every bit set; reading scope, enabled or changeable clears bit 0, 1 or 2, even
    // when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            scope = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            enabled = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            changeable = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all three keys present leaves -1 with its low three bits cleared, 0xfffffff8. If
    // any key is missing, its bit stays set and the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClientScopeSetting(
          scope = scope,
          enabled = enabled,
          changeable = changeable
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ClientScopeSetting> = this.constructorRef ?:
          ClientScopeSetting::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A set bit in mask0 tells the defaults constructor to use that parameter's default; the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          scope,
          enabled,
          changeable,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClientScopeSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even with a null value; the writer's serializeNulls setting decides
    // whether null entries appear.
    writer.beginObject()
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("changeable")
    nullableBooleanAdapter.toJson(writer, value_.changeable)
    writer.endObject()
  }
}
