/*
 * Reads and writes TagModel as a JSON object keyed id, type and attributes. It delegates to an Int
 * adapter, an adapter for the nested Type enum and a TagModelAttributes adapter, all obtained from
 * the Moshi instance. id is required and fails on null or absence. type and attributes are
 * optional, and the mask records whether each appeared. When both appear the constructor is called
 * directly; otherwise the cached default-argument constructor is invoked reflectively so missing
 * ones take their defaults.
 */
package com.calvera.news.retrofit.model

import com.calvera.news.retrofit.model.TagModel.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class TagModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TagModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableTypeAdapter: JsonAdapter<TagModel.Type?> = moshi.adapter(Type::class.java,
      emptySet(), "type")

  private val nullableTagModelAttributesAdapter: JsonAdapter<TagModelAttributes?> =
      moshi.adapter(TagModelAttributes::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<TagModel>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TagModel").append(')')
    }

  override fun fromJson(reader: JsonReader): TagModel {
    var id: Int? = null
    var type: Type? = null
    var attributes: TagModelAttributes? = null
    // Bit 0 belongs to id, which has no default, so it is never cleared. Bits 1 and 2 mark type
    // and attributes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          type = nullableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          attributes = nullableTagModelAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared. For example, {"id":5,"type":"tag"} leaves the
    // mask at 0xfffffffd, so the reflective path runs with attributes defaulted.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults were set, invoke the constructor directly.
      return TagModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type,
          attributes = attributes
      )
    }
    val localConstructor: Constructor<TagModel> = this.constructorRef ?:
        TagModel::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        Type::class.java,
        TagModelAttributes::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // id is checked before the call, so a missing id throws missingProperty instead of reaching
    // the constructor. The final null fills the marker parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        type,
        attributes,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TagModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableTypeAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    nullableTagModelAttributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}
