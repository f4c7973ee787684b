/*
 * Converts SolutionListItem to and from a JSON object with Moshi, leaving the type tag to Moshi's
 * enum handling and the attributes object to its own generated adapter. fromJson tracks the keys
 * it sees in a three-bit mask that chooses between the plain and the reflective defaulting
 * constructor; toJson writes type, id and attributes in that order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SolutionListItemJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionListItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

  private val nullableTypeAdapter: JsonAdapter<SolutionListItem.Type?> =
      moshi.adapter(SolutionListItem.Type::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableSolutionListItemAttributesAdapter:
      JsonAdapter<SolutionListItemAttributes?> =
      moshi.adapter(SolutionListItemAttributes::class.java, emptySet(), "attributes")

  /**
   * Filled on the first partial decode and reused afterwards; it is volatile so other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<SolutionListItem>? = null

  /**
   * Capacity 38 is 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SolutionListItem").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): SolutionListItem? {
    var type: SolutionListItem.Type? = null
    var id: String? = null
    var attributes: SolutionListItemAttributes? = null
    // Bit 0 stands for type, bit 1 for id and bit 2 for attributes; a cleared bit means that key
    // appeared.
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
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          attributes = nullableSolutionListItemAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only id and attributes leaves bit 0 set, giving 0xfffffff9, so
    // type takes its default through the reflective constructor.
    return if (mask0 == 0xfffffff8.toInt()) {
      SolutionListItem(
          type = type,
          id = id,
          attributes = attributes
      )
    } else {
      val localConstructor = constructorRef ?:
          SolutionListItem::class.java.getDeclaredConstructor(SolutionListItem.Type::class.java,
              String::class.java, SolutionListItemAttributes::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          type,
          id,
          attributes,
          mask0,
          null
      )
    }
  }

  /**
   * The nested attributes are written by their own adapter inside this object.
   */
  override fun toJson(writer: JsonWriter, value_: SolutionListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    nullableSolutionListItemAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
