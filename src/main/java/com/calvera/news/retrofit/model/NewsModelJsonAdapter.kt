/*
 * Reads and writes the top-level object whose single "data" key holds a NewsModelData, converted
 * through an adapter provided by Moshi. Keys other than "data" are skipped. When "data" is
 * missing, the mask stays -1, and the default-arguments constructor, found by reflection and
 * cached in constructorRef, supplies NewsModel's default for it.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class NewsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableNewsModelDataAdapter: JsonAdapter<NewsModelData?> =
      moshi.adapter<NewsModelData?>(NewsModelData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<NewsModel>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("NewsModel").append(')') }

  public override fun fromJson(reader: JsonReader): NewsModel {
    var mask0 = -1
    var data: NewsModelData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableNewsModelDataAdapter.fromJson(reader)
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
    // "data": null still counts as present, so the result holds null rather than the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      NewsModel(
          data = data
      )
    } else {
      val localConstructor: Constructor<NewsModel> = this.constructorRef ?:
          NewsModel::class.java.getDeclaredConstructor(NewsModelData::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply {
        this@NewsModelJsonAdapter.constructorRef = this
      }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; use nullSafe() to write a JSON null instead of an object.
   */
  public override fun toJson(writer: JsonWriter, value_: NewsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableNewsModelDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
