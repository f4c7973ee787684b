/*
 * Converts between JSON objects and NewsBlockItemList with Moshi, handling a single "data" key
 * whose List<NewsBlockItem> value goes through a delegate adapter obtained from the Moshi
 * instance. fromJson records in a bit mask whether "data" appeared. If it did, the primary
 * constructor is called. Otherwise a synthetic defaults constructor is found by reflection,
 * cached, and given the mask. toJson writes the "data" name and passes value.data to the delegate.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsBlockItemListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsBlockItemList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfNewsBlockItemAdapter: JsonAdapter<List<NewsBlockItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewsBlockItem::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<NewsBlockItemList>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NewsBlockItemList").append(')')
    }

    override fun fromJson(reader: JsonReader): NewsBlockItemList {
        var data: List<NewsBlockItem>? = null
        // Every bit starts set, and reading "data" clears bit 0, leaving 0xfffffffe (-2). The
        // defaults constructor reads the remaining set bits as parameters that still need their
        // declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfNewsBlockItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its value. A repeated "data" key
                    // overwrites the earlier list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The direct constructor runs only when "data" was present. A missing key goes to the
        // defaults path, so the class's own default applies instead of a forced null.
        if (mask0 == 0xfffffffe.toInt()) {
            return NewsBlockItemList(
                data = data
            )
        }
        // The reflective lookup is cached in the volatile field. Concurrent first calls may each
        // look it up, but each stores the same constructor. The trailing null fills the marker
        // parameter.
        val localConstructor = constructorRef ?:
            NewsBlockItemList::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NewsBlockItemList?) {
        // A null value is rejected here, so callers that need to write null must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNewsBlockItemAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
