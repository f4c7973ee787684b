/*
 * Moshi adapter that converts a JSON object with "prev", "next" and "first" into NavigationLinks
 * and back. Both string properties share one nullable String adapter, while "first" goes through
 * Moshi's untyped adapter. fromJson clears one mask bit for each property it reads. It calls the
 * primary constructor only when all three appeared; otherwise a cached reflective default-argument
 * constructor supplies defaults for the missing ones.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress(
    "unused",
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST",
    "KotlinRedundantDiagnosticSuppress",
)
public class NavigationLinksJsonAdapter : JsonAdapter<NavigationLinks?> {
  private val options: JsonReader.Options = JsonReader.Options.of("prev", "next", "first")

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableAnyAdapter: JsonAdapter<Any?>

  public constructor(moshi: Moshi) {
    val emptySet = emptySet<Annotation>()
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "prev")
    val emptySet2 = emptySet<Annotation>()
    // Moshi's untyped adapter yields maps, lists, strings, doubles, booleans or null, so a number
    // in "first" arrives as a Double.
    this.nullableAnyAdapter = moshi.adapter(Any::class.java, emptySet2, "first")
  }

  @Volatile
  private var constructorRef: Constructor<NavigationLinks>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NavigationLinks").append(')')
    }

  override fun fromJson(reader: JsonReader): NavigationLinks {
    var prev: String? = null
    var next: String? = null
    var first: Any? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // prev
          prev = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // next
          next = nullableStringAdapter.fromJson(reader)
          // Bit 1 tracks next and bit 2, below, tracks first. Each bit matches the parameter's
          // position in the constructor.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // first
          first = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits gives 0xfffffff8. Example: if only prev and first are present, the
    // mask is 0xfffffffa with bit 1 still set, so the default constructor supplies next's default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Every field was read, so the primary constructor can be called directly.
      NavigationLinks(
        prev,
        next,
        first
      )
    } else {
      val localConstructor: Constructor<NavigationLinks> = this.constructorRef ?:
          NavigationLinks::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Any::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(
          prev,
          next,
          first,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NavigationLinks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether the nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("prev")
    nullableStringAdapter.toJson(writer, value_.prev)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("first")
    nullableAnyAdapter.toJson(writer, value_.first)
    writer.endObject()
  }
}
