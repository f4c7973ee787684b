/*
 * Converts the JSON object describing one news item, with its type, numeric id, nested attributes
 * and links, to and from NewsModelData. Each of the four values goes through an adapter requested
 * from Moshi at construction. fromJson tracks seen keys in a four-bit mask. It uses the plain
 * constructor only when all four keys appeared, and otherwise a reflective default-arguments
 * constructor cached in constructorRef. toJson writes the four names in a fixed order.
 */
package com.calvera.news.retrofit.model

import com.calvera.news.retrofit.model.NewsModelData.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class NewsModelDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsModelData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes",
      "links")

  private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter<Type?>(Type::class.java,
      emptySet(), "type")

  /**
   * The boxed Int type lets a JSON null id decode to null, matching the nullable id property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableNewsModelDataAttributesAdapter: JsonAdapter<NewsModelDataAttributes?> =
      moshi.adapter<NewsModelDataAttributes?>(NewsModelDataAttributes::class.java, emptySet(),
      "attributes")

  private val nullableNewsModelDataLinksAdapter: JsonAdapter<NewsModelDataLinks?> =
      moshi.adapter<NewsModelDataLinks?>(NewsModelDataLinks::class.java, emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<NewsModelData>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NewsModelData").append(')') }

  override fun fromJson(reader: JsonReader): NewsModelData {
    var mask0 = -1
    var type: Type? = null
    var id: Int? = null
    var attributes: NewsModelDataAttributes? = null
    var links: NewsModelDataLinks? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Delegates the whole nested object to the attributes adapter, so unknown keys inside it
          // are skipped there rather than here.
          attributes = nullableNewsModelDataAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          links = nullableNewsModelDataLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. For example, a body with only type and id
    // leaves 0xfffffffc, so attributes and links receive their class defaults through the
    // reflective constructor.
    return if (mask0 == 0xfffffff0.toInt()) {
      NewsModelData(
          type = type,
          id = id,
          attributes = attributes,
          links = links
      )
    } else {
      // The parameter list mirrors the primary constructor, then adds the int mask and a
      // DefaultConstructorMarker slot filled with null; the result is kept in constructorRef for
      // later calls.
      val localConstructor: Constructor<NewsModelData> = this.constructorRef ?:
          NewsModelData::class.java.getDeclaredConstructor(Type::class.java,
          Int::class.javaObjectType, NewsModelDataAttributes::class.java,
          NewsModelDataLinks::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).apply {
        this@NewsModelDataJsonAdapter.constructorRef = this
      }
      localConstructor.newInstance(
          type,
          id,
          attributes,
          links,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; all four names are always written, with nested values delegated to their
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: NewsModelData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("attributes")
    nullableNewsModelDataAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("links")
    nullableNewsModelDataLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
