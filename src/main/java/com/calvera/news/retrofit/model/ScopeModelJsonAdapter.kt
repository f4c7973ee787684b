/*
 * Converts ScopeModel objects to and from JSON objects with the keys type, id and attributes,
 * handing each value to an adapter obtained from the Moshi instance. fromJson reads keys in any
 * order, skips unknown ones, and records in a bit mask which of the three values appeared. If all
 * three appeared it calls the constructor directly; otherwise it calls Kotlin's default-argument
 * constructor through reflection, so missing values take their declared defaults. toJson writes
 * all three names in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.calvera.news.retrofit.model.ScopeModel.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class ScopeModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScopeModel>() {
  /**
   * selectName returns the index of a matching key here (0, 1 or 2), or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter(Type::class.java,
      emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableScopeModelAttributesAdapter: JsonAdapter<ScopeModelAttributes?> =
      moshi.adapter(ScopeModelAttributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<ScopeModel>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ScopeModel").append(')')
    }

  override fun fromJson(reader: JsonReader): ScopeModel {
    var type: Type? = null
    var id: String? = null
    var attributes: ScopeModelAttributes? = null
    // Every bit starts set, and reading a value clears its bit. A set bit tells the
    // default-argument constructor to use that parameter's default. An explicit JSON null also
    // clears the bit, so null is kept instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          attributes = nullableScopeModelAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three keys clears bits 0 to 2, which leaves 0xfffffff8. For example, if only
    // type and id are read, the mask is 0xfffffffc and the reflective path runs with attributes
    // defaulted.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters were set, invoke the constructor directly.
      return ScopeModel(
          type = type,
          id = id,
          attributes = attributes
      )
    }
    val localConstructor: Constructor<ScopeModel> = this.constructorRef ?:
        ScopeModel::class.java.getDeclaredConstructor(
        Type::class.java,
        String::class.java,
        ScopeModelAttributes::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        id,
        attributes, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: ScopeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    nullableScopeModelAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
