/*
 * Converts NewsListItemMeta to and from a JSON object whose only known key is cursor. Reading
 * walks the names and records in a bitmask whether cursor was seen. It then builds the instance
 * directly or through a cached default-argument constructor. Writing always emits the cursor key.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListItemMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsListItemMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cursor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cursor")

  @Volatile
  private var constructorRef: Constructor<NewsListItemMeta>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"NewsListItemMeta"})"

  override fun fromJson(reader: JsonReader): NewsListItemMeta {
    var cursor: String? = null
    // Every bit starts set, meaning use the default. Bit 0 is cleared when cursor appears, even
    // with a JSON null, and a repeated key overwrites the earlier value.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cursor = nullableStringAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cursor was present, so no default is needed. A missing cursor leaves the mask at -1 and
    // falls through to the reflective path below.
    if (_mask == 0xfffffffe.toInt()) {
      return NewsListItemMeta(
        cursor = cursor
      )
    }
    val localConstructor: Constructor<NewsListItemMeta> = this.constructorRef ?:
        NewsListItemMeta::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      cursor,
      _mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsListItemMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cursor")
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.endObject()
  }
}
