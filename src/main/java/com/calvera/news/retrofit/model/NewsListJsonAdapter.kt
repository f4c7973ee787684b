/*
 * Converts NewsList to and from a JSON object with meta, data and links keys, handing each value
 * to an adapter taken from the Moshi instance. Reading skips unknown keys and tracks in a bitmask
 * which of the three keys were seen. From that mask it picks the plain constructor or a reflective
 * default-argument constructor.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data", "links")

  private val nullableListMetaInfoAdapter: JsonAdapter<ListMetaInfo?> =
      moshi.adapter(ListMetaInfo::class.java, emptySet(), "meta")

  private val nullableListOfNewsListItemAdapter: JsonAdapter<List<NewsListItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewsListItem::class.java),
      emptySet(), "data")

  private val nullableNavigationLinksAdapter: JsonAdapter<NavigationLinks?> =
      moshi.adapter(NavigationLinks::class.java, emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<NewsList>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"NewsList"})"

  override fun fromJson(reader: JsonReader): NewsList {
    var meta: ListMetaInfo? = null
    var data: List<NewsListItem>? = null
    var links: NavigationLinks? = null
    // Bits 0, 1 and 2 stand for meta, data and links. Each starts set and is cleared when its key
    // is read, so a key holding JSON null still counts as seen.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          meta = nullableListMetaInfoAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffe.toInt()
        }
        1 -> {
          data = nullableListOfNewsListItemAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffd.toInt()
        }
        2 -> {
          links = nullableNavigationLinksAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three bits are cleared. If only data and links arrive, the mask is
    // 0xfffffff9, and the constructor below fills meta from its declared default.
    if (_mask == 0xfffffff8.toInt()) {
      return NewsList(
        meta = meta,
        data = data,
        links = links
      )
    }
    // The constructor that takes the three values plus the mask and marker is looked up once and
    // then kept in the volatile field.
    val localConstructor: Constructor<NewsList> = this.constructorRef ?:
        NewsList::class.java.getDeclaredConstructor(ListMetaInfo::class.java,
        List::class.java, NavigationLinks::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      meta,
      data,
      links,
      _mask,
      null
    )
  }

  /**
   * A null NewsList is rejected. All three names are written, and null values follow the writer's
   * own null settings.
   */
  override fun toJson(writer: JsonWriter, value_: NewsList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableListMetaInfoAdapter.toJson(writer, value_.meta)
    writer.name("data")
    nullableListOfNewsListItemAdapter.toJson(writer, value_.data)
    writer.name("links")
    nullableNavigationLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
