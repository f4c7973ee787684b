/*
 * Converts a JSON object with "type", "id", "attributes" and "links" to and from a
 * SubscriptionListItem. It passes each value to a nested adapter, including the enum adapter for
 * Type and the adapters for the attribute and link objects. fromJson clears one mask bit per key
 * it reads and skips unknown keys. It then builds the item directly when all four keys appeared,
 * or through the cached reflective defaults constructor otherwise. toJson writes the four names in
 * the same order as the options.
 */
package com.calvera.news.retrofit.model

import com.calvera.news.retrofit.model.SubscriptionListItem.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SubscriptionListItem].
 */
public class SubscriptionListItemJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionListItem>() {
  /**
   * Indexes 0 to 3 correspond to the when branches in fromJson and to bits 0x01, 0x02, 0x04 and
   * 0x08 of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes", "links")

  /**
   * Delegates to Moshi's enum handling, so "subscription" becomes Type.SUBSCRIPTION and any other
   * string fails the read.
   */
  private val nullableTypeAdapter: JsonAdapter<Type?> =
      moshi.adapter(Type::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableSubscriptionListItemAttributesAdapter:
      JsonAdapter<SubscriptionListItemAttributes?> =
      moshi.adapter(SubscriptionListItemAttributes::class.java, emptySet(), "attributes")

  private val nullableSubscriptionListItemLinksAdapter: JsonAdapter<SubscriptionListItemLinks?> =
      moshi.adapter(SubscriptionListItemLinks::class.java, emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<SubscriptionListItem>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SubscriptionListItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): SubscriptionListItem {
    var type: Type? = null
    var id: String? = null
    var attributes: SubscriptionListItemAttributes? = null
    var links: SubscriptionListItemLinks? = null
    // Every bit starts set, and reading a key clears its bit even when the value is JSON null; a
    // repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          attributes = nullableSubscriptionListItemAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          links = nullableSubscriptionListItemLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared. Example: {"type": "subscription", "id": "7"}
    // leaves mask0 at 0xfffffffc, so bits 2 and 3 make attributes and links take their declared
    // defaults of null.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SubscriptionListItem(
          type = type,
          id = id,
          attributes = attributes,
          links = links
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SubscriptionListItem> =
          this.constructorRef ?:
          SubscriptionListItem::class.java.getDeclaredConstructor(Type::class.java, String::class.java,
          SubscriptionListItemAttributes::class.java, SubscriptionListItemLinks::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
          }
      // The mask tells the defaults constructor which arguments to replace with defaults; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          type,
          id,
          attributes,
          links,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SubscriptionListItem?) {
    // A null value throws; wrap with nullSafe() to write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties go through the nullable adapters, so the writer's serializeNulls setting
    // decides whether their names appear in the output.
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("attributes")
    nullableSubscriptionListItemAttributesAdapter.toJson(writer, value.attributes)
    writer.name("links")
    nullableSubscriptionListItemLinksAdapter.toJson(writer, value.links)
    writer.endObject()
  }
}
