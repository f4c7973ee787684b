/*
 * Converts a subscription resource between JSON and SubscriptionModelData, handling "type", "id"
 * and "attributes" through one delegate adapter each. fromJson accepts the names in any order,
 * clears one mask0 bit per field it finds, and then builds the object. If any field is missing, it
 * uses the cached defaults constructor. toJson writes all three names in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionModelDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionModelData>() {
  /**
   * Option indexes 0, 1 and 2 match mask bits 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val nullableTypeAdapter: JsonAdapter<SubscriptionModelData.Type?> =
      moshi.adapter(SubscriptionModelData.Type::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableSubscriptionListItemAttributesAdapter:
      JsonAdapter<SubscriptionListItemAttributes?> =
      moshi.adapter(SubscriptionListItemAttributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<SubscriptionModelData>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("SubscriptionModelData")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionModelData {
    var type: SubscriptionModelData.Type? = null
    var id: String? = null
    var attributes: SubscriptionListItemAttributes? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Each branch clears only its own bit: 0xfffffffd clears bit 1 for "id", and 0xfffffffb
          // clears bit 2 for "attributes".
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          attributes = nullableSubscriptionListItemAttributesAdapter.fromJson(reader)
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
    // 0xfffffff8 means bits 0 to 2 are all cleared, so every field was present. For example, JSON
    // with only "id" leaves mask0 at 0xfffffffd, with bits 0 and 2 still set, so the defaults
    // constructor supplies the defaults for type and attributes.
    if (mask0 == 0xfffffff8.toInt()) {
      return SubscriptionModelData(
          type = type,
          id = id,
          attributes = attributes
      )
    } else {
      // The parameter types must follow the constructor's declared order, then the int mask, then
      // the marker type; the constructor found is stored in constructorRef for later calls.
      val localConstructor: Constructor<SubscriptionModelData> = this.constructorRef ?:
          SubscriptionModelData::class.java.getDeclaredConstructor(SubscriptionModelData.Type::class.java,
          String::class.java, SubscriptionListItemAttributes::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          id,
          attributes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionModelData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("attributes")
    nullableSubscriptionListItemAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
