/*
 * Turns JSON objects with the keys remindersCount, solutionsCount, solutionsTotalCount and
 * calendarExists into PromptsMetaInfo and back, through Moshi's adapters for nullable Int and
 * Boolean. Reading walks the object once, keeps each known key's value in a local and clears that
 * key's bit in a mask, and skips unknown keys. When all four keys were seen the plain constructor
 * runs. Otherwise a constructor found by reflection receives the mask so the missing properties
 * take their declared defaults, and that constructor is cached for later reads.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromptsMetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PromptsMetaInfo>() {
  /**
   * The index of each name here is what selectName returns in fromJson, so this order must match
   * the when branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remindersCount", "solutionsCount",
      "solutionsTotalCount", "calendarExists")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "remindersCount")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "calendarExists")

  @Volatile
  private var constructorRef: Constructor<PromptsMetaInfo>? = null

  /**
   * 37 is the exact length of GeneratedJsonAdapter(PromptsMetaInfo).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PromptsMetaInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): PromptsMetaInfo {
    var remindersCount: Int? = null
    var solutionsCount: Int? = null
    var solutionsTotalCount: Int? = null
    var calendarExists: Boolean? = null
    // Each property read from JSON clears its bit; set bits mark defaults to apply
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          remindersCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          solutionsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          solutionsTotalCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          calendarExists = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, which means all four keys appeared; a key given an
    // explicit JSON null still counts as present. For {"remindersCount":3} the mask is -2, so the
    // branch below runs.
    return if (mask0 == -16) {
      PromptsMetaInfo(
        remindersCount = remindersCount,
        solutionsCount = solutionsCount,
        solutionsTotalCount = solutionsTotalCount,
        calendarExists = calendarExists
      )
    } else {
      // The parameters are the four properties, then the Int mask, then the marker that Kotlin's
      // default-argument constructor takes, which receives null below.
      val localConstructor = constructorRef ?:
          PromptsMetaInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      localConstructor.newInstance(
        remindersCount,
        solutionsCount,
        solutionsTotalCount,
        calendarExists,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromptsMetaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written even when it is null; whether null pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("remindersCount")
    nullableIntAdapter.toJson(writer, value_.remindersCount)
    writer.name("solutionsCount")
    nullableIntAdapter.toJson(writer, value_.solutionsCount)
    writer.name("solutionsTotalCount")
    nullableIntAdapter.toJson(writer, value_.solutionsTotalCount)
    writer.name("calendarExists")
    nullableBooleanAdapter.toJson(writer, value_.calendarExists)
    writer.endObject()
  }
}
