/*
 * Converts the top-level SubscriptionModel between JSON and objects, delegating its "data" object
 * to the SubscriptionModelData adapter that Moshi resolves at construction. fromJson skips unknown
 * names, records in mask0 whether "data" was seen, and picks a constructor to match. toJson writes
 * one object containing only "data".
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSubscriptionModelDataAdapter:
      JsonAdapter<SubscriptionModelData?> =
      moshi.adapter(SubscriptionModelData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SubscriptionModel>? = null

  /**
   * The capacity 39 equals the length of the finished string: 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(")
      append("SubscriptionModel")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionModel {
    var data: SubscriptionModelData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableSubscriptionModelDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown value, including nested objects and arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return SubscriptionModel(
          data = data
      )
    } else {
      val localConstructor: Constructor<SubscriptionModel> = this.constructorRef ?:
          SubscriptionModel::class.java.getDeclaredConstructor(SubscriptionModelData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null last argument fills the marker parameter; mask0, still -1 here, makes the
      // constructor use the default for data.
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSubscriptionModelDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
