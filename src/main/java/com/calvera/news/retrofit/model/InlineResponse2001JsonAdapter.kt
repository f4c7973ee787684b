/*
 * Reads and writes InlineResponse2001 as a JSON object with "meta" and "data" keys, delegating the
 * values to Moshi adapters for ListMetaInfo and for a List of TagModel. fromJson tracks in a bit
 * mask which keys appeared. When both did it calls the constructor directly; otherwise it invokes
 * a cached synthetic default-argument constructor so absent properties take their declared null
 * defaults. toJson always emits both names in that fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("NAME_SHADOWING", "unused")
public class InlineResponse2001JsonAdapter(moshi: Moshi) : JsonAdapter<InlineResponse2001>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InlineResponse2001").append(')')
  }

  /**
   * Indexes 0 and 1 returned by selectName stand for "meta" and "data" and match mask bits 0 and
   * 1, so the key order, the when branches and the mask constants must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data")

  private val nullableListMetaInfoAdapter: JsonAdapter<ListMetaInfo?> =
      moshi.adapter(ListMetaInfo::class.java, emptySet(), "meta")

  private val nullableListOfTagModelAdapter: JsonAdapter<List<TagModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TagModel::class.java), emptySet(),
      "data")

  /**
   * Volatile so a constructor resolved on one thread is visible to others without locking.
   */
  @Volatile
  private var constructorRef: Constructor<InlineResponse2001>? = null

  @Suppress("LocalVariableType", "LocalVariableName")
  public override fun fromJson(reader: JsonReader): InlineResponse2001 {
    var meta: ListMetaInfo? = null
    var `data`: List<TagModel>? = null
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // meta
          meta = nullableListMetaInfoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          // data
          `data` = nullableListOfTagModelAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared. A body holding only "data" leaves the mask at
    // 0xfffffffe, so the reflective path runs and the still-set bit 0 makes meta default to null.
    if (`mask0` == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return InlineResponse2001(
          meta = meta,
          `data` = `data`
      )
    } else {
      val localConstructor: Constructor<InlineResponse2001> = this.constructorRef ?:
          InlineResponse2001::class.java.getDeclaredConstructor(ListMetaInfo::class.java,
          List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          meta,
          `data`,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: InlineResponse2001?) {
    // Throws instead of writing JSON null; callers that need null output must wrap the adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableListMetaInfoAdapter.toJson(writer, value_.meta)
    writer.name("data")
    nullableListOfTagModelAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
