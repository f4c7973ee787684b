/*
 * Converts NewsModelAttributes to and from a JSON object with ten keys. Each property type gets
 * one delegate adapter, looked up from the Moshi instance at construction. fromJson reads keys in
 * any order into local holders and builds the object only after the closing brace, so a missing
 * required key is reported only once the whole object has been consumed. toJson writes all ten
 * keys in a fixed order. The two attachment lists share one list adapter, and one string adapter
 * serves every required string property.
 */
package com.calvera.news.retrofit.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

class NewsModelAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsModelAttributes>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson must
     * stay aligned with it; inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "descr",
        "thumb",
        "publishedAt",
        "actualizedAt",
        "content",
        "mass",
        "newsType",
        "newsDocs",
        "newsLinks")

    /**
     * Used only for required strings: a JSON null read through it makes fromJson throw instead of
     * storing null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Same String type as stringAdapter, but used for the optional descr, thumb keys, whose nulls
     * are kept as-is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "descr")

    /**
     * LocalDate is a platform type, so the Moshi passed in must have an adapter registered for it;
     * this lookup happens when the adapter is constructed.
     */
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
        emptySet(), "publishedAt")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "actualizedAt")

    /**
     * Built from a parameterized List<Attachment> type so the element type survives erasure;
     * newsDocs and newsLinks both read and write through it.
     */
    private val listOfAttachmentAdapter: JsonAdapter<List<Attachment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Attachment::class.java),
            emptySet(), "newsDocs")

    /**
     * Capacity 41 is the exact result length: 21 for the prefix with its opening parenthesis, 19
     * for the class name, 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NewsModelAttributes").append(')') }

    /**
     * Each holder starts null, so null after the loop means the key never appeared; a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): NewsModelAttributes {
        var title: String? = null
        var descr: String? = null
        var thumb: String? = null
        var publishedAt: LocalDate? = null
        var actualizedAt: LocalDate? = null
        var content: String? = null
        var mass: String? = null
        var newsType: String? = null
        var newsDocs: List<Attachment>? = null
        var newsLinks: List<Attachment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught by
                // missingProperty after the loop.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // Optional: a null value and an absent key both leave descr null.
                1 -> descr = nullableStringAdapter.fromJson(reader)
                2 -> thumb = nullableStringAdapter.fromJson(reader)
                3 -> publishedAt = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedAt",
                    "publishedAt", reader)
                // Unlike publishedAt, this date may be null or absent.
                4 -> actualizedAt = nullableLocalDateAdapter.fromJson(reader)
                5 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)
                6 -> mass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mass",
                    "mass", reader)
                7 -> newsType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsType",
                    "newsType", reader)
                8 -> newsDocs = listOfAttachmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsDocs",
                    "newsDocs", reader)
                9 -> newsLinks = listOfAttachmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newsLinks",
                    "newsLinks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects and arrays included,
                    // leaving the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with every key except newsLinks passes the loop and fails here with
        // missingProperty for newsLinks; one lacking only descr succeeds with descr null.
        return NewsModelAttributes(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            descr = descr,
            thumb = thumb,
            publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "publishedAt", reader),
            actualizedAt = actualizedAt,
            content = content ?: throw Util.missingProperty("content", "content", reader),
            mass = mass ?: throw Util.missingProperty("mass", "mass", reader),
            newsType = newsType ?: throw Util.missingProperty("newsType", "newsType", reader),
            newsDocs = newsDocs ?: throw Util.missingProperty("newsDocs", "newsDocs", reader),
            newsLinks = newsLinks ?: throw Util.missingProperty("newsLinks", "newsLinks", reader)
        )
    }

    /**
     * Keys are written in the declared order regardless of the order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: NewsModelAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("descr")
        // A null descr or thumb goes to the nullable adapter as JSON null; whether the key then
        // appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.descr)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value_.thumb)
        writer.name("publishedAt")
        localDateAdapter.toJson(writer, value_.publishedAt)
        writer.name("actualizedAt")
        nullableLocalDateAdapter.toJson(writer, value_.actualizedAt)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("mass")
        stringAdapter.toJson(writer, value_.mass)
        writer.name("newsType")
        stringAdapter.toJson(writer, value_.newsType)
        writer.name("newsDocs")
        listOfAttachmentAdapter.toJson(writer, value_.newsDocs)
        writer.name("newsLinks")
        listOfAttachmentAdapter.toJson(writer, value_.newsLinks)
        writer.endObject()
    }
}
