/*
 * Moshi adapter that turns a JSON object with an optional "errors" array into ErrorResponse and
 * back. fromJson records in a bit mask which properties appeared. If all of them did, it calls the
 * primary constructor. Otherwise it looks up the Kotlin default-argument constructor once, caches
 * it, and lets it fill in the defaults. The list adapter is resolved from Moshi at construction
 * time and converts the array elements.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress(
    "unused",
    "UNUSED_VARIABLE",
    "UNCHECKED_CAST",
    "KotlinRedundantDiagnosticSuppress",
)
public class ErrorResponseJsonAdapter : JsonAdapter<ErrorResponse?> {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val nullableListOfErrorInfoAdapter: JsonAdapter<List<ErrorInfo>?>

  public constructor(moshi: Moshi) {
    // The type is built as List<ErrorInfo> so Moshi returns a list adapter that knows the element
    // type.
    val type3 = Types.newParameterizedType(List::class.java, ErrorInfo::class.java)
    val emptySet = emptySet<Annotation>()
    this.nullableListOfErrorInfoAdapter = moshi.adapter(type3, emptySet, "errors")
  }

  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var errors: List<ErrorInfo>? = null
    // Every bit starts set. A bit still set at the end tells the default constructor to use that
    // parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // errors
          errors = nullableListOfErrorInfoAdapter.fromJson(reader)
          // Bit 0 is cleared even when the JSON value is null, so an explicit null is kept rather
          // than replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // Every field was read, so the primary constructor can be called directly.
      ErrorResponse(
        errors
      )
    } else {
      // The constructor is looked up once and cached, and @Volatile makes the cached value visible
      // to other threads.
      val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?:
          ErrorResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
           this.constructorRef = it }
      localConstructor.newInstance(
          errors,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    nullableListOfErrorInfoAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
