/*
 * Converts JSON objects holding a news item's attributes to and from NewsModelDataAttributes,
 * handing each property's value to an adapter obtained from the supplied Moshi instance. fromJson
 * collects up to eleven values in locals while a bitmask records which keys appeared. If every key
 * appeared, it uses the plain constructor. Otherwise it uses Kotlin's default-arguments
 * constructor, found by reflection and cached in constructorRef. toJson writes all eleven names in
 * one fixed order, whatever order the input had.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.time.LocalDate
import kotlin.jvm.internal.DefaultConstructorMarker

class NewsModelDataAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsModelDataAttributes>() {
  /**
   * The index of each name is both the number selectName returns and the bit cleared in mask0, so
   * reordering this list without changing the when branches and masks would route values to the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "descr", "thumb",
      "publishedAt", "actualizedAt", "content", "mass", "newsType", "newsDocs", "newsLinks",
      "scopeProps")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter<LocalDate?>(LocalDate::class.java, emptySet(), "publishedAt")

  private val nullableMassModelAdapter: JsonAdapter<MassModel?> =
      moshi.adapter<MassModel?>(MassModel::class.java, emptySet(), "mass")

  private val nullableNewsTypeAdapter: JsonAdapter<NewsType?> =
      moshi.adapter<NewsType?>(NewsType::class.java, emptySet(), "newsType")

  /**
   * One adapter serves both newsDocs and newsLinks, since both are lists of Attachment.
   */
  private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
      moshi.adapter<List<Attachment>?>(Types.newParameterizedType(List::class.java,
      Attachment::class.java), emptySet(), "newsDocs")

  private val nullableListOfScopePropAdapter: JsonAdapter<List<ScopeProp>?> =
      moshi.adapter<List<ScopeProp>?>(Types.newParameterizedType(List::class.java,
      ScopeProp::class.java), emptySet(), "scopeProps")

  /**
   * Concurrent first calls may each look the constructor up and store an equivalent result, so the
   * race costs only a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NewsModelDataAttributes>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NewsModelDataAttributes").append(')') }

  override fun fromJson(reader: JsonReader): NewsModelDataAttributes {
    // Starts with all 32 bits set; each known key clears its own bit, so a bit still set later
    // means the property takes its declared default.
    var mask0 = -1
    var title: String? = null
    var descr: String? = null
    var thumb: String? = null
    var publishedAt: LocalDate? = null
    var actualizedAt: LocalDate? = null
    var content: String? = null
    var mass: MassModel? = null
    var newsType: NewsType? = null
    var newsDocs: List<Attachment>? = null
    var newsLinks: List<Attachment>? = null
    var scopeProps: List<ScopeProp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with JSON null still clears its bit, so the property becomes null rather
          // than its default; a repeated key simply overwrites the earlier value.
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          descr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          thumb = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          publishedAt = nullableLocalDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          actualizedAt = nullableLocalDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          mass = nullableMassModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          newsType = nullableNewsTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          newsDocs = nullableListOfAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          newsLinks = nullableListOfAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          scopeProps = nullableListOfScopePropAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards both the name and the value of an unrecognized entry, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the low eleven bits cleared, meaning every key was seen. For example,
    // a body with only title and descr leaves 0xfffffffc, which fails this test and takes the
    // reflective path with bits 2 to 10 still set.
    return if (mask0 == 0xfffff800.toInt()) {
      NewsModelDataAttributes(
          title = title,
          descr = descr,
          thumb = thumb,
          publishedAt = publishedAt,
          actualizedAt = actualizedAt,
          content = content,
          mass = mass,
          newsType = newsType,
          newsDocs = newsDocs,
          newsLinks = newsLinks,
          scopeProps = scopeProps
      )
    } else {
      // The parameter types must match the primary constructor, followed by the int mask and a
      // DefaultConstructorMarker slot passed as null, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<NewsModelDataAttributes> = this.constructorRef ?:
          NewsModelDataAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, LocalDate::class.java, LocalDate::class.java,
          String::class.java, MassModel::class.java, NewsType::class.java, List::class.java,
          List::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).apply {
        this@NewsModelDataAttributesJsonAdapter.constructorRef = this
      }
      localConstructor.newInstance(
          title,
          descr,
          thumb,
          publishedAt,
          actualizedAt,
          content,
          mass,
          newsType,
          newsDocs,
          newsLinks,
          scopeProps,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; wrapping with nullSafe() writes JSON null instead. Every property is
   * written even when null, and the writer's serializeNulls setting decides whether null-valued
   * names appear.
   */
  override fun toJson(writer: JsonWriter, value_: NewsModelDataAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("descr")
    nullableStringAdapter.toJson(writer, value_.descr)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.thumb)
    writer.name("publishedAt")
    nullableLocalDateAdapter.toJson(writer, value_.publishedAt)
    writer.name("actualizedAt")
    nullableLocalDateAdapter.toJson(writer, value_.actualizedAt)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("mass")
    nullableMassModelAdapter.toJson(writer, value_.mass)
    writer.name("newsType")
    nullableNewsTypeAdapter.toJson(writer, value_.newsType)
    writer.name("newsDocs")
    nullableListOfAttachmentAdapter.toJson(writer, value_.newsDocs)
    writer.name("newsLinks")
    nullableListOfAttachmentAdapter.toJson(writer, value_.newsLinks)
    writer.name("scopeProps")
    nullableListOfScopePropAdapter.toJson(writer, value_.scopeProps)
    writer.endObject()
  }
}
