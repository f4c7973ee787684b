/*
 * Reads and writes TagModelAttributes as a JSON object with the keys name, important, weight and
 * scope. The first three are required: an explicit null fails during reading through
 * unexpectedNull, and an absent key fails after the object closes through missingProperty. Only
 * scope has a default, so only its presence is tracked in the mask. When scope appears the
 * constructor is called directly; otherwise Kotlin's default-argument constructor is looked up,
 * cached and invoked reflectively. toJson writes all four keys in a fixed order and rejects a null
 * value.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class TagModelAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TagModelAttributes>() {
  /**
   * The key order here fixes the indices 0 to 3 matched in fromJson; any unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "important", "weight",
      "scope")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "important")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "weight")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "scope")

  @Volatile
  private var constructorRef: Constructor<TagModelAttributes>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TagModelAttributes").append(')')
    }

  override fun fromJson(reader: JsonReader): TagModelAttributes {
    var name: String? = null
    var important: Boolean? = null
    var weight: Float? = null
    var scope: String? = null
    // Only bit 3 (value 8) is used, for scope. The required fields need no bit because a missing
    // one throws before construction.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null literal can still come back as null from these adapters, and it is rejected
        // here. If a key repeats, the last value wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> important = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("important",
            "important", reader)
        2 -> weight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
            reader)
        3 -> {
          scope = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, which means scope was present, even if its value was an
    // explicit null.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults were set, invoke the constructor directly.
      return TagModelAttributes(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          important = important ?: throw Util.missingProperty("important", "important", reader),
          weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
          scope = scope
      )
    }
    // The parameter list matches the default-argument constructor: the four fields, then the mask,
    // then the marker type.
    val localConstructor: Constructor<TagModelAttributes> = this.constructorRef ?:
        TagModelAttributes::class.java.getDeclaredConstructor(
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Float::class.javaPrimitiveType,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // Without scope the mask stays -1, so bit 3 tells the constructor to use scope's default. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        important ?: throw Util.missingProperty("important", "important", reader),
        weight ?: throw Util.missingProperty("weight", "weight", reader),
        scope,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TagModelAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("important")
    booleanAdapter.toJson(writer, value_.important)
    writer.name("weight")
    floatAdapter.toJson(writer, value_.weight)
    writer.name("scope")
    nullableStringAdapter.toJson(writer, value_.scope)
    writer.endObject()
  }
}
