/*
 * Converts Filter objects to and from a JSON object with a single optional "important" key,
 * handing the boolean itself to a Moshi nullable Boolean adapter. fromJson notes in a bit mask
 * whether the key appeared. It then either calls the Filter constructor directly or uses a cached
 * reflective default-argument constructor so Kotlin fills in the missing value.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("NAME_SHADOWING", "unused")
public class FilterJsonAdapter(moshi: Moshi) : JsonAdapter<Filter>() {
  /**
   * The capacity 28 is exact: 21 characters of "GeneratedJsonAdapter(", 6 of "Filter" and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Filter").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("important")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "important")

  @Volatile
  private var constructorRef: Constructor<Filter>? = null

  @Suppress("LocalVariableType", "LocalVariableName")
  public override fun fromJson(reader: JsonReader): Filter {
    var important: Boolean? = null
    // Every bit starts set; bit 0 is cleared once "important" is read, even when its value is JSON
    // null.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // important
          important = nullableBooleanAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when the key was present; if it never appeared the mask
    // stays -1 and the reflective path runs.
    if (`mask0` == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Filter(
          important = important
      )
    } else {
      // The constructor is looked up once and stored; a race between threads only repeats the same
      // lookup.
      val localConstructor: Constructor<Filter> = this.constructorRef ?:
          Filter::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          important,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Filter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("important")
    nullableBooleanAdapter.toJson(writer, value_.important)
    writer.endObject()
  }
}
