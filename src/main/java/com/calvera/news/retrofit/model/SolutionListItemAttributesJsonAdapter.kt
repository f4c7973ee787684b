/*
 * Converts SolutionListItemAttributes to and from a JSON object with Moshi, handing the nested
 * author to its own adapter and the description to a List<String> adapter. fromJson records the
 * keys it sees in a bit mask and uses the plain constructor when all four appear, or the
 * reflective defaulting one otherwise.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SolutionListItemAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<SolutionListItemAttributes>() {
  /**
   * A key's position in this table is the index selectName returns; 3 is link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "author", "description",
      "link")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableSolutionListItemAttributesAuthorAdapter:
      JsonAdapter<SolutionListItemAttributesAuthor?> =
      moshi.adapter(SolutionListItemAttributesAuthor::class.java, emptySet(), "author")

  /**
   * Types.newParameterizedType builds the List<String> type, so this adapter decodes a JSON array
   * of strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "description")

  @Volatile
  private var constructorRef: Constructor<SolutionListItemAttributes>? = null

  /**
   * Capacity 48 is 21 for the prefix, 26 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SolutionListItemAttributes").append(')') }

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): SolutionListItemAttributes? {
    var title: String? = null
    var author: SolutionListItemAttributesAuthor? = null
    var description: List<String>? = null
    var link: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1 and is skipped along with its value; a repeated key overwrites its
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          author = nullableSolutionListItemAttributesAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Four cleared low bits give 0xfffffff0; if link is missing, bit 3 stays set, the mask is
    // 0xfffffff8 and link takes its default.
    return if (mask0 == 0xfffffff0.toInt()) {
      SolutionListItemAttributes(
          title = title,
          author = author,
          description = description,
          link = link
      )
    } else {
      val localConstructor = constructorRef ?:
          SolutionListItemAttributes::class.java.getDeclaredConstructor(String::class.java,
              SolutionListItemAttributesAuthor::class.java, List::class.java, String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which of the
      // four arguments to replace with defaults.
      localConstructor.newInstance(
          title,
          author,
          description,
          link,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than being written as JSON null; every property is written, and
   * null properties pass through the child adapters.
   */
  override fun toJson(writer: JsonWriter, value_: SolutionListItemAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("author")
    nullableSolutionListItemAttributesAuthorAdapter.toJson(writer, value_.author)
    writer.name("description")
    nullableListOfStringAdapter.toJson(writer, value_.description)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
