/*
 * Maps InlineResponse200 to and from a JSON object holding only "data", a nullable list delegated
 * to the List<ScopeModel> adapter from the given Moshi. Reading loops over names, ignoring unknown
 * ones, and clears a mask bit when "data" arrives. Writing always emits the "data" name and throws
 * on a null value, so nullable callers need nullSafe().
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class InlineResponse200JsonAdapter(moshi: Moshi) : JsonAdapter<InlineResponse200>() {

  private val options = JsonReader.Options.of("data")

  private val nullableListOfScopeModelAdapter = moshi.adapter<List<ScopeModel>?>(Types.newParameterizedType(List::class.java, ScopeModel::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<InlineResponse200>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("InlineResponse200").append(')') }

  override fun fromJson(reader: JsonReader): InlineResponse200 {
    var data: List<ScopeModel>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableListOfScopeModelAdapter.fromJson(reader)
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
    // A mask of 0xfffffffe means only bit 0 was cleared, that is, "data" was present.
    return if (mask0 == 0xfffffffe.toInt()) {
      InlineResponse200(
          data = data
      )
    } else {
      // The defaults constructor takes the fields, the mask and a marker; its lookup is done once
      // and stored in the volatile field for later calls.
      val localConstructor: Constructor<InlineResponse200> = this.constructorRef ?:
          InlineResponse200::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE,
              kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: InlineResponse200?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfScopeModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
