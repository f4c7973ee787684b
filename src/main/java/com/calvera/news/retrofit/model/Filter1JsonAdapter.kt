/*
 * Converts Filter1 to and from JSON objects with the keys q, from, to and tags. fromJson reads
 * each known key through a nullable delegate, marks it as seen by clearing a bit in a mask and
 * skips any other key. It then builds the object directly when all four keys were seen, or
 * otherwise through the reflective defaults constructor. The LocalDate delegate comes from the
 * Moshi passed in, which has to supply one when the adapter is constructed.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor
import java.time.LocalDate

import kotlin.collections.emptySet

import com.squareup.moshi.internal.Util

internal class Filter1JsonAdapter(moshi: Moshi) : JsonAdapter<Filter1>() {
  private val options: JsonReader.Options = JsonReader.Options.of("q", "from", "to", "tags")

  /**
   * This one String adapter serves both q and tags.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "q")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "from")

  /**
   * Cached defaults constructor; volatile so that other threads see it once it is set.
   */
  @Volatile
  private var constructorRef: Constructor<Filter1>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Filter1").append(')')
      }

  override fun fromJson(reader: JsonReader): Filter1 {
    var query: String? = null
    var from: LocalDate? = null
    var to: LocalDate? = null
    var tags: String? = null
    // Bits 0 to 3 stand for q, from, to and tags; a bit is cleared when its key is read, whatever
    // the value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            query = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            from = nullableLocalDateAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            to = nullableLocalDateAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            tags = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays and objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: all four keys present gives 0xfffffff0. If only q and tags arrive, bits 1 and 2
    // stay set, the reflective branch runs, and from and to receive their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Filter1(
          q = query,
          from = from,
          to = to,
          tags = tags
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Filter1> = this.constructorRef ?:
          Filter1::class.java.getDeclaredConstructor(String::class.java, LocalDate::class.java,
          LocalDate::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The constructor comes from constructorRef after the first lookup; the four values are
      // followed by mask0 and a null for the marker parameter.
      return localConstructor.newInstance(
          query,
          from,
          to,
          tags,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Filter1?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("q")
    nullableStringAdapter.toJson(writer, value_.q)
    writer.name("from")
    // Dates are written in whatever form the LocalDate delegate from Moshi produces.
    nullableLocalDateAdapter.toJson(writer, value_.from)
    writer.name("to")
    nullableLocalDateAdapter.toJson(writer, value_.to)
    writer.name("tags")
    nullableStringAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }
}
