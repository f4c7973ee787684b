/*
 * Converts a JSON object with keys "meta", "data" and "links" to and from a SolutionList, passing
 * each value to a nested Moshi adapter for its type. fromJson records in a bit mask which keys it
 * saw. It then calls the constructor directly, or, when any key was absent, calls a defaults
 * constructor found by reflection and cached in constructorRef. toJson writes all three names in a
 * fixed order.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SolutionList].
 */
public class SolutionListJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionList>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names means
   * reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data", "links")

  private val nullableListMetaInfoAdapter: JsonAdapter<ListMetaInfo?> =
      moshi.adapter(ListMetaInfo::class.java, emptySet(), "meta")

  private val nullableListOfSolutionListItemAdapter:
      JsonAdapter<List<SolutionListItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SolutionListItem::class.java),
      emptySet(), "data")

  private val nullableNavigationLinksAdapter: JsonAdapter<NavigationLinks?> =
      moshi.adapter(NavigationLinks::class.java, emptySet(), "links")

  /**
   * Looked up only on the first object that lacks a key; volatile so other threads see the stored
   * value, and a race just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SolutionList>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SolutionList").append(')')
  }

  public override fun fromJson(reader: JsonReader): SolutionList {
    var meta: ListMetaInfo? = null
    var data: List<SolutionListItem>? = null
    var links: NavigationLinks? = null
    // Starts with every bit set; bit 0, 1 or 2 is cleared when meta, data or links is read, even
    // if the JSON value is null, and a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          meta = nullableListMetaInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          data = nullableListOfSolutionListItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          links = nullableNavigationLinksAdapter.fromJson(reader)
          mask0 = mask0 and 0x04.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means the three low bits are all cleared. Example: {"data": []} leaves mask0 at
    // 0xfffffffd, so bits 0 and 2 make the defaults constructor use the declared defaults for meta
    // and links.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SolutionList(
          meta = meta,
          data = data,
          links = links
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SolutionList> = this.constructorRef ?:
          SolutionList::class.java.getDeclaredConstructor(ListMetaInfo::class.java,
          List::class.java, NavigationLinks::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          meta,
          data,
          links,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SolutionList?) {
    // A null value throws instead of writing JSON null; wrap the adapter with nullSafe() for
    // nullable output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableListMetaInfoAdapter.toJson(writer, value.meta)
    writer.name("data")
    nullableListOfSolutionListItemAdapter.toJson(writer, value.data)
    writer.name("links")
    nullableNavigationLinksAdapter.toJson(writer, value.links)
    writer.endObject()
  }
}
