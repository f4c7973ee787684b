/*
 * Converts ReminderListItemAttributes to and from a JSON object with five nullable keys: three
 * strings, a list of ReminderDate and a list of Attachment. The list adapters are requested from
 * Moshi for the parameterized List types, so each element goes through whatever adapter Moshi
 * supplies for ReminderDate or Attachment. fromJson tracks the keys it has seen in a five-bit
 * mask. It then calls either the plain constructor or a cached reflected one that fills the absent
 * properties with their defaults. toJson writes all five keys in declaration order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReminderListItemAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReminderListItemAttributes>() {
  /**
   * Positions 0 to 4 line up with the when branches and with the mask bits 0x01 to 0x10 in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "descr", "dates",
      "datesDescr", "docs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfReminderDateAdapter: JsonAdapter<List<ReminderDate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReminderDate::class.java),
      emptySet(), "dates")

  private val nullableListOfAttachmentAdapter: JsonAdapter<List<Attachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
      emptySet(), "docs")

  @Volatile
  private var constructorRef: Constructor<ReminderListItemAttributes>? = null

  /**
   * 48 is the length of GeneratedJsonAdapter(ReminderListItemAttributes).
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ReminderListItemAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): ReminderListItemAttributes {
    var title: String? = null
    var descr: String? = null
    var dates: List<ReminderDate>? = null
    var datesDescr: String? = null
    var docs: List<Attachment>? = null
    // Each property read from JSON clears its bit; set bits mark defaults to apply
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          descr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          dates = nullableListOfReminderDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          datesDescr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          docs = nullableListOfAttachmentAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // An unknown key's name is still unread after selectName, so it is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with bits 0 to 4 cleared, so all five keys were read. If only title and dates
    // arrived, the mask is -1 & ~1 & ~4 = -6, and descr, datesDescr and docs get their defaults
    // below.
    return if (mask0 == -32) {
      ReminderListItemAttributes(
        title = title,
        descr = descr,
        dates = dates,
        datesDescr = datesDescr,
        docs = docs
      )
    } else {
      // The lists are looked up by the raw List class because the reflected signature carries no
      // element types; the Int mask and a null marker follow the five values.
      val localConstructor = constructorRef ?:
          ReminderListItemAttributes::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructor.newInstance(
        title,
        descr,
        dates,
        datesDescr,
        docs,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReminderListItemAttributes?) {
    // Null input is refused rather than written as JSON null; nullSafe() wraps the adapter to
    // allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("descr")
    nullableStringAdapter.toJson(writer, value_.descr)
    writer.name("dates")
    nullableListOfReminderDateAdapter.toJson(writer, value_.dates)
    writer.name("datesDescr")
    nullableStringAdapter.toJson(writer, value_.datesDescr)
    writer.name("docs")
    nullableListOfAttachmentAdapter.toJson(writer, value_.docs)
    writer.endObject()
  }
}
