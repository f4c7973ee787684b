/*
 * Moshi adapter that converts a JSON object with an optional integer "total" into ListMetaInfoPage
 * and back. fromJson clears bit 0 of a mask when "total" is read. It then calls the primary
 * constructor, or, if "total" was absent, a reflective default-argument constructor that is looked
 * up once and cached. toJson writes the single property through the boxed Int adapter.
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
public class ListMetaInfoPageJsonAdapter : JsonAdapter<ListMetaInfoPage?> {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val nullableIntAdapter: JsonAdapter<Int?>

  public constructor(moshi: Moshi) {
    // The boxed Integer type is requested so the adapter can read and write JSON null as well as
    // numbers.
    val type3 = Int::class.javaObjectType
    val emptySet = emptySet<Annotation>()
    this.nullableIntAdapter = moshi.adapter(type3, emptySet, "total")
  }

  @Volatile
  private var constructorRef: Constructor<ListMetaInfoPage>? = null

  /**
   * Capacity 38 is the exact length: 21 prefix characters, 16 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ListMetaInfoPage").append(')')
    }

  override fun fromJson(reader: JsonReader): ListMetaInfoPage {
    var total: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // total
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // Every field was read, so the primary constructor can be called directly.
      ListMetaInfoPage(
        total
      )
    } else {
      val localConstructor: Constructor<ListMetaInfoPage> = this.constructorRef ?:
          ListMetaInfoPage::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
           this.constructorRef = it }
      localConstructor.newInstance(
          total,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListMetaInfoPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
