/*
 * Converts SubscriptionsData to and from a JSON object with the keys type and attributes. The type
 * enum and the nested attributes object are each handed to a nullable adapter resolved from Moshi,
 * so the attributes adapter runs inside this one. fromJson tracks which keys it saw in a bit mask.
 * It builds the object directly when both keys appeared, and otherwise goes through the cached
 * reflective defaults constructor. toJson writes type and then attributes.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * @see SubscriptionsData
 *
 * @suppress
 */
class SubscriptionsDataJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

  private val nullableTypeAdapter: JsonAdapter<SubscriptionsData.Type?> =
      moshi.adapter<SubscriptionsData.Type?>(
      SubscriptionsData.Type::class.java, emptySet(), "type")

  private val nullableSubscriptionsDataAttributesAdapter: JsonAdapter<SubscriptionsDataAttributes?> =
      moshi.adapter<SubscriptionsDataAttributes?>(
      SubscriptionsDataAttributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<SubscriptionsData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SubscriptionsData").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionsData {
    var type: SubscriptionsData.Type? = null
    var attributes: SubscriptionsDataAttributes? = null
    // Bit 1 stands for type and bit 2 for attributes. A bit stays set while its key has not been
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched key in options, or -1 for any other key. A
      // repeated key is read again, and the later value wins.
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          attributes = nullableSubscriptionsDataAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen gives -4. A body holding only attributes leaves mask0 at -3, which falls
    // through to the defaults path.
    if (mask0 == 3.inv()) {
      // All parameters present, invoke constructor directly
      return SubscriptionsData(
          type = type,
          attributes = attributes
      )
    }

    // Reflection fallback for default values
    val localConstructor = constructorRef ?:
        SubscriptionsData::class.java.getDeclaredConstructor(SubscriptionsData.Type::class.java,
        SubscriptionsDataAttributes::class.java, Int::class.javaPrimitiveType,
        kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { constructorRef = it
        }
    // The constructor substitutes defaults only for the parameters whose bits are still set in
    // mask0. Explicit nulls read from the JSON are kept.
    return localConstructor.newInstance(
        type,
        attributes,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, data: SubscriptionsData?) {
    if (data == null) {
      // A null value is rejected; nullSafe() is needed to write a null SubscriptionsData.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeAdapter.toJson(writer, data.type)
    writer.name("attributes")
    nullableSubscriptionsDataAttributesAdapter.toJson(writer, data.attributes)
    writer.endObject()
  }
}
