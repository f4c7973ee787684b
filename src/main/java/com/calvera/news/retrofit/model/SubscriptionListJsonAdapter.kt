/*
 * Converts a subscription list between JSON and SubscriptionList, whose only field "data" is a
 * list of SubscriptionListItem. fromJson decodes that list through an adapter Moshi resolves for
 * the parameterized List type, tracks in mask0 whether "data" was present, and picks the direct
 * constructor or the cached defaults constructor. toJson always writes the "data" name and hands
 * the list, or null, to the same adapter.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Built with Types.newParameterizedType so that Moshi returns a list adapter applying the item
   * adapter to each element, rather than treating the value as a raw List.
   */
  private val nullableListOfSubscriptionListItemAdapter:
      JsonAdapter<List<SubscriptionListItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SubscriptionListItem::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<SubscriptionList>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("SubscriptionList")
      append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionList {
    var data: List<SubscriptionListItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfSubscriptionListItemAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffffe.toInt()) {
      return SubscriptionList(
          data = data
      )
    } else {
      // This branch runs when "data" was absent, leaving mask0 at -1. The reflective constructor
      // takes the argument, the int mask and a marker, and uses the declared default for each set
      // bit. The lookup runs once and is then kept in constructorRef.
      val localConstructor: Constructor<SubscriptionList> = this.constructorRef ?:
          SubscriptionList::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionList?) {
    if (value == null) {
      // A null top-level value is rejected here; wrapping the adapter with nullSafe() writes JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfSubscriptionListItemAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
