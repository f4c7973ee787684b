/*
 * Converts Subscriptions to and from a JSON object whose only known key is data, with its value
 * handed to the SubscriptionsData adapter. fromJson skips unknown keys. It sets the single bit in
 * a mask when data is read, and either constructs directly or, if data was absent, uses the cached
 * defaults constructor. toJson writes just the data key.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * @see Subscriptions
 *
 * @suppress
 */
class SubscriptionsJsonAdapter(moshi: Moshi) : JsonAdapter<Subscriptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableSubscriptionsDataAdapter: JsonAdapter<SubscriptionsData?> =
      moshi.adapter<SubscriptionsData?>(SubscriptionsData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Subscriptions>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Subscriptions").append(')')
  }

  override fun fromJson(reader: JsonReader): Subscriptions {
    var data: SubscriptionsData? = null
    // Only bit 1 is used; reading data clears it, so mask0 goes from -1 to -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableSubscriptionsDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves mask0 at -1 and takes the reflective path, so data gets its
    // declared default.
    if (mask0 == 1.inv()) {
      // All parameters present, invoke constructor directly
      return Subscriptions(
          data = data
      )
    }

    // Reflection fallback for default values
    val localConstructor = constructorRef ?:
        Subscriptions::class.java.getDeclaredConstructor(SubscriptionsData::class.java, Int::class.javaPrimitiveType,
        kotlin.jvm.internal.DefaultConstructorMarker::class.java).also { constructorRef = it
        }
    return localConstructor.newInstance(
        data,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, subscriptions: Subscriptions?) {
    if (subscriptions == null) {
      // Null input throws; wrap with nullSafe() to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSubscriptionsDataAdapter.toJson(writer, subscriptions.data)
    writer.endObject()
  }
}
