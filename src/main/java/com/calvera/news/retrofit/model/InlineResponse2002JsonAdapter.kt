/*
 * Reads and writes InlineResponse2002 as a JSON object with "meta", "data" and "links" keys,
 * delegating each value to a Moshi adapter for its type. fromJson clears one mask bit per key it
 * meets and skips unrecognised keys. If all three appeared it calls the constructor directly.
 * Otherwise it uses the synthetic default-argument constructor, resolved once and cached, so
 * missing properties become null. toJson writes the three names in a fixed order.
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
public class InlineResponse2002JsonAdapter(moshi: Moshi) : JsonAdapter<InlineResponse2002>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InlineResponse2002").append(')')
  }

  /**
   * selectName returns 0, 1 or 2 in this key order, and the same positions are the mask bits
   * cleared below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data", "links")

  private val nullableListMetaInfoAdapter: JsonAdapter<ListMetaInfo?> =
      moshi.adapter(ListMetaInfo::class.java, emptySet(), "meta")

  private val nullableListOfNewsListItemAdapter:
      JsonAdapter<List<NewsListItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewsListItem::class.java),
      emptySet(), "data")

  private val nullableNavigationLinksAdapter: JsonAdapter<NavigationLinks?> =
      moshi.adapter(NavigationLinks::class.java, emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<InlineResponse2002>? = null

  @Suppress("LocalVariableType", "LocalVariableName")
  public override fun fromJson(reader: JsonReader): InlineResponse2002 {
    var meta: ListMetaInfo? = null
    var `data`: List<NewsListItem>? = null
    var links: NavigationLinks? = null
    // -1 sets every bit; a key repeated in the body simply overwrites the earlier value and clears
    // the same bit again.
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
          `data` = nullableListOfNewsListItemAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          // links
          links = nullableNavigationLinksAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, nested objects included, are consumed so
          // the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means the three low bits are cleared. With only "data" present the mask becomes
    // -1 and 0xfffffffd, that is 0xfffffffd: bits 0 and 2 stay set, so meta and links take their
    // defaults.
    if (`mask0` == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return InlineResponse2002(
          meta = meta,
          `data` = `data`,
          links = links
      )
    } else {
      // Argument types must match the synthetic constructor exactly: the three properties, the int
      // mask, then DefaultConstructorMarker, for which null is passed.
      val localConstructor: Constructor<InlineResponse2002> = this.constructorRef ?:
          InlineResponse2002::class.java.getDeclaredConstructor(ListMetaInfo::class.java,
          List::class.java, NavigationLinks::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          meta,
          `data`,
          links,
          `mask0`,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: InlineResponse2002?) {
    // A null value is rejected rather than written; wrap with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableListMetaInfoAdapter.toJson(writer, value_.meta)
    writer.name("data")
    nullableListOfNewsListItemAdapter.toJson(writer, value_.`data`)
    writer.name("links")
    nullableNavigationLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
