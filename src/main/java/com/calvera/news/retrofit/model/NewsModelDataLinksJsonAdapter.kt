/*
 * Converts a links object with a single optional "similar" string to and from NewsModelDataLinks,
 * skipping any other keys on input. With one property the bitmask reduces to bit 0. If "similar"
 * was read, the plain constructor is used. Otherwise a cached reflective default-arguments
 * constructor supplies the class default.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class NewsModelDataLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsModelDataLinks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("similar")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "similar")

  @Volatile
  private var constructorRef: Constructor<NewsModelDataLinks>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NewsModelDataLinks").append(')') }

  override fun fromJson(reader: JsonReader): NewsModelDataLinks {
    var mask0 = -1
    var similar: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          similar = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffe is -1 with bit 0 cleared, reached whenever "similar" appeared, even as JSON null;
    // an empty object {} leaves -1 and takes the reflective path.
    return if (mask0 == 0xfffffffe.toInt()) {
      NewsModelDataLinks(
          similar = similar
      )
    } else {
      // The looked-up constructor takes the string, the int mask and a null
      // DefaultConstructorMarker, and is cached for later calls.
      val localConstructor: Constructor<NewsModelDataLinks> = this.constructorRef ?:
          NewsModelDataLinks::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
        this@NewsModelDataLinksJsonAdapter.constructorRef = this
      }
      localConstructor.newInstance(
          similar,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; "similar" is always written, even when null.
   */
  override fun toJson(writer: JsonWriter, value_: NewsModelDataLinks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("similar")
    nullableStringAdapter.toJson(writer, value_.similar)
    writer.endObject()
  }
}
