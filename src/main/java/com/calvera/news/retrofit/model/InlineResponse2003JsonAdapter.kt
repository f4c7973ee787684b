/*
 * Converts InlineResponse2003 to and from a JSON object whose only recognised key is "data",
 * passing the value to a Moshi adapter for NewsModel. fromJson skips every other key and records
 * in one mask bit whether "data" appeared. Depending on that bit it picks the plain constructor or
 * a cached reflective one that applies the default.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("NAME_SHADOWING", "unused")
public class InlineResponse2003JsonAdapter(moshi: Moshi) : JsonAdapter<InlineResponse2003>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InlineResponse2003").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableNewsModelAdapter: JsonAdapter<NewsModel?> =
      moshi.adapter(NewsModel::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<InlineResponse2003>? = null

  @Suppress("LocalVariableType", "LocalVariableName")
  public override fun fromJson(reader: JsonReader): InlineResponse2003 {
    var `data`: NewsModel? = null
    // Bit 0 stays set until "data" is read; a JSON null still clears it and passes null
    // explicitly.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          `data` = nullableNewsModelAdapter.fromJson(reader)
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
    // The mask is 0xfffffffe when "data" was present; a body like {} keeps -1 and takes the
    // reflective path, where bit 0 leaves data at its null default.
    if (`mask0` == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return InlineResponse2003(
          `data` = `data`
      )
    } else {
      // The lookup happens on the first body lacking "data" and is then reused.
      val localConstructor: Constructor<InlineResponse2003> = this.constructorRef ?:
          InlineResponse2003::class.java.getDeclaredConstructor(NewsModel::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          `data`,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: InlineResponse2003?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written; with a null value, Moshi's writer drops the pair unless
    // serializeNulls is enabled.
    writer.name("data")
    nullableNewsModelAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
