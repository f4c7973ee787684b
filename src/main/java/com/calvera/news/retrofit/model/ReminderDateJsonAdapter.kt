/*
 * Reads and writes ReminderDate as a JSON object with the nullable string keys date and
 * annotation, and one String adapter serves both keys. Reading builds a two-bit mask of the keys
 * seen. When both keys appear the plain constructor builds the result; otherwise a cached
 * reflected constructor receives the mask and fills the missing properties with their defaults.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReminderDateJsonAdapter(moshi: Moshi) : JsonAdapter<ReminderDate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "annotation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  @Volatile
  private var constructorRef: Constructor<ReminderDate>? = null

  /**
   * 34 equals the length of GeneratedJsonAdapter(ReminderDate).
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ReminderDate").append(')')
  }

  override fun fromJson(reader: JsonReader): ReminderDate {
    var date: String? = null
    var annotation: String? = null
    // Each property read from JSON clears its bit; set bits mark defaults to apply
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          annotation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits were cleared. For {"date":"x"} the mask is -2, bit 1 stays set, and
    // annotation takes its default through the reflected constructor.
    return if (mask0 == -4) {
      ReminderDate(
        date = date,
        annotation = annotation
      )
    } else {
      // The constructor is looked up once and cached in constructorRef. The trailing Int and
      // marker parameters belong to Kotlin's default-argument constructor, which receives null for
      // the marker.
      val localConstructor = constructorRef ?:
          ReminderDate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructor.newInstance(
        date,
        annotation,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReminderDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("annotation")
    nullableStringAdapter.toJson(writer, value_.annotation)
    writer.endObject()
  }
}
