/*
 * Reads and writes SubscriptionListItemAttributes as a JSON object with "email" and "scopes",
 * passing each value to a nullable String or List<String> adapter. fromJson tracks the keys it saw
 * in a bit mask. It then uses the direct constructor when both keys appeared, and otherwise the
 * reflective defaults constructor cached in constructorRef. toJson writes both names in a fixed
 * order and rejects a null value.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SubscriptionListItemAttributes].
 */
public class SubscriptionListItemAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionListItemAttributes>() {
  /**
   * Index 0 is email and index 1 is scopes, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "scopes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "scopes")

  @Volatile
  private var constructorRef: Constructor<SubscriptionListItemAttributes>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SubscriptionListItemAttributes").append(')')
  }

  public override fun fromJson(reader: JsonReader): SubscriptionListItemAttributes {
    var email: String? = null
    var scopes: List<String>? = null
    // Bit 0 clears when email is read and bit 1 when scopes is read; a JSON null still clears its
    // bit, and unknown keys leave the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          scopes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared. Example: {"email": "x"} leaves mask0 at
    // 0xfffffffe, so bit 1 makes the defaults constructor give scopes its default of null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SubscriptionListItemAttributes(
          email = email,
          scopes = scopes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SubscriptionListItemAttributes> =
          this.constructorRef ?:
          SubscriptionListItemAttributes::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          email,
          scopes,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SubscriptionListItemAttributes?) {
    // A null value throws; callers that need null output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("scopes")
    nullableListOfStringAdapter.toJson(writer, value.scopes)
    writer.endObject()
  }
}
