/*
 * Converts SubscriptionsDataAttributes to and from a JSON object with the keys email and scopes,
 * handing each value to a nullable adapter taken from the given Moshi. fromJson records in a bit
 * mask which keys appeared. When both appeared, it calls the constructor directly. Otherwise it
 * passes the mask to the Kotlin defaults constructor, which is looked up by reflection once and
 * then cached. toJson names both keys in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * @see SubscriptionsDataAttributes
 *
 * @suppress
 */
class SubscriptionsDataAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionsDataAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "scopes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "email")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "scopes")

  /**
   * Cached defaults constructor. Volatile so a lookup done by one thread is seen by others; a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionsDataAttributes>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SubscriptionsDataAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionsDataAttributes {
    var email: String? = null
    var scopes: List<String>? = null
    // Every bit starts set. Reading email clears bit 1 and reading scopes clears bit 2, so with
    // both keys present mask0 becomes -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          scopes = nullableListOfStringAdapter.fromJson(reader)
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
    // With only email present, mask0 is -2, not -4. The set bit 2 then tells the defaults
    // constructor to use the default for scopes.
    if (mask0 == 3.inv()) {
      // All parameters present, invoke constructor directly
      return SubscriptionsDataAttributes(
          email = email,
          scopes = scopes
      )
    }

    // Reflection fallback for default values
    val localConstructor = constructorRef ?:
        SubscriptionsDataAttributes::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
        
            constructorRef = it
    }
    // The trailing null fills the DefaultConstructorMarker slot, which is only there to tell this
    // synthetic constructor apart from the normal one.
    return localConstructor.newInstance(
        email,
        scopes,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, attributes: SubscriptionsDataAttributes?) {
    if (attributes == null) {
      // A null value is rejected here; an adapter wrapped with nullSafe() writes JSON null instead
      // of calling this.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, attributes.email)
    writer.name("scopes")
    nullableListOfStringAdapter.toJson(writer, attributes.scopes)
    writer.endObject()
  }
}
