/*
 * Converts InlineResponse2004 to and from a JSON object with a single "data" key, handing the list
 * itself to Moshi's adapter for List<NewsBlockItem>. fromJson keeps the last "data" value seen,
 * skips other keys and tracks in a bit mask whether "data" appeared. That mask picks either the
 * public constructor or a defaults constructor found by reflection and cached across calls.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class InlineResponse2004JsonAdapter(moshi: Moshi) : JsonAdapter<InlineResponse2004>() {

  private val options = JsonReader.Options.of("data")

  private val nullableListOfNewsBlockItemAdapter = moshi.adapter<List<NewsBlockItem>?>(Types.newParameterizedType(List::class.java, NewsBlockItem::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<InlineResponse2004>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InlineResponse2004").append(')') }

  override fun fromJson(reader: JsonReader): InlineResponse2004 {
    var data: List<NewsBlockItem>? = null
    // Bit 0 set means "data" has not been read yet; clearing it marks the field as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfNewsBlockItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading "data" turns -1 into 0xfffffffe, so the plain constructor runs; without it
    // the mask stays -1 and the declared default is used.
    return if (mask0 == 0xfffffffe.toInt()) {
      InlineResponse2004(
          data = data
      )
    } else {
      val localConstructor: Constructor<InlineResponse2004> = this.constructorRef ?:
          InlineResponse2004::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
              kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: InlineResponse2004?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNewsBlockItemAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
