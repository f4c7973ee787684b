/*
 * Converts SolutionListItemAttributesAuthor to and from a JSON object with Moshi. fromJson decodes
 * matched keys with one shared String adapter and tracks which keys it saw in a bit mask that
 * picks the constructor; toJson writes all three keys in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SolutionListItemAttributesAuthorJsonAdapter(moshi: Moshi) :
  JsonAdapter<SolutionListItemAttributesAuthor>() {
  /**
   * The order in this table fixes the selectName results 0, 1 and 2 that fromJson handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fullName", "position", "photo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fullName")

  @Volatile
  private var constructorRef: Constructor<SolutionListItemAttributesAuthor>? = null

  /**
   * Capacity 54 is the exact length: 21 for the prefix, 32 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SolutionListItemAttributesAuthor").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): SolutionListItemAttributesAuthor? {
    var fullName: String? = null
    var position: String? = null
    var photo: String? = null
    // All bits start set, and each key seen clears its own bit, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fullName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          photo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys are seen the mask is 0xfffffff8 and the plain constructor runs; if only
    // fullName is seen the mask is 0xfffffffe, so the mask-taking constructor gives position and
    // photo their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      SolutionListItemAttributesAuthor(
          fullName = fullName,
          position = position,
          photo = photo
      )
    } else {
      // Concurrent first calls may each look the constructor up; the last write wins.
      val localConstructor = constructorRef ?:
          SolutionListItemAttributesAuthor::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          fullName,
          position,
          photo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SolutionListItemAttributesAuthor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.endObject()
  }
}
