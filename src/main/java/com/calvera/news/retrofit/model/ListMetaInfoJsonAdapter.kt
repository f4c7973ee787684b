/*
 * Moshi adapter that converts a JSON object with an optional "page" object into ListMetaInfo and
 * back. The nested object goes through the adapter Moshi resolves for ListMetaInfoPage. fromJson
 * tracks the properties it reads in a bit mask. When "page" appeared it calls the primary
 * constructor; otherwise it uses a cached reflective default-argument constructor. toJson always
 * writes the "page" name.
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
public class ListMetaInfoJsonAdapter : JsonAdapter<ListMetaInfo?> {
  private val options: JsonReader.Options = JsonReader.Options.of("page")

  private val nullableListMetaInfoPageAdapter: JsonAdapter<ListMetaInfoPage?>

  public constructor(moshi: Moshi) {
    val type2 = ListMetaInfoPage::class.java
    val emptySet = emptySet<Annotation>()
    this.nullableListMetaInfoPageAdapter = moshi.adapter(type2, emptySet, "page")
  }

  @Volatile
  private var constructorRef: Constructor<ListMetaInfo>? = null

  /**
   * Capacity 34 is the exact result length: 21 characters of prefix, 12 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ListMetaInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): ListMetaInfo {
    var page: ListMetaInfoPage? = null
    var mask0 = -1
    reader.beginObject()
    // Keys other than "page" are skipped together with their values. If "page" appears more than
    // once, the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // page
          page = nullableListMetaInfoPageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves mask0 at -1, so the else branch runs and ListMetaInfo's declared default
    // for page applies.
    return if (mask0 == 0xfffffffe.toInt()) {
      // Every field was read, so the primary constructor can be called directly.
      ListMetaInfo(
        page
      )
    } else {
      val localConstructor: Constructor<ListMetaInfo> = this.constructorRef ?:
          ListMetaInfo::class.java.getDeclaredConstructor(ListMetaInfoPage::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
           this.constructorRef = it }
      localConstructor.newInstance(
          page,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ListMetaInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableListMetaInfoPageAdapter.toJson(writer, value_.page)
    writer.endObject()
  }
}
