/*
 * Converts the links object of a subscription list item between JSON and
 * SubscriptionListItemLinks, carrying its single "self" string. fromJson walks the object's names,
 * records in mask0 whether "self" appeared, and then calls either the plain constructor or a
 * defaults constructor found by reflection and cached in constructorRef.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionListItemLinksJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionListItemLinks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("self")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "self")

  @Volatile
  private var constructorRef: Constructor<SubscriptionListItemLinks>? = null

  /**
   * The capacity 47 is the exact length of the result: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("SubscriptionListItemLinks")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionListItemLinks {
    var self: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          self = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed on
          // instead of the declared default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 is 0xfffffffe only if "self" was read; otherwise it stays -1, and the set bit tells
    // the defaults constructor to use the default for self.
    if (mask0 == 0xfffffffe.toInt()) {
      return SubscriptionListItemLinks(
          self = self
      )
    } else {
      val localConstructor: Constructor<SubscriptionListItemLinks> = this.constructorRef ?:
          SubscriptionListItemLinks::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          self,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionListItemLinks?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self")
    // A null self goes to the nullable adapter, and Moshi's writer then drops the name unless
    // serializeNulls is on.
    nullableStringAdapter.toJson(writer, value.self)
    writer.endObject()
  }
}
