/*
 * Reads and writes the top-level banners object, whose only field is a map from string keys to
 * banner configurations. fromJson reads that map when the "banners" key is present and tracks its
 * presence in a one-bit mask. If the key is missing, a cached reflective constructor applies the
 * declared default, an empty map. toJson always writes the "banners" key.
 */
package com.calvera.app.banners.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BannersMapJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannersMap>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banners")

    /**
     * The adapter is built from a parameterized Map<String, BannerConfigModel> type, so each map
     * value is read and written through the BannerConfigModel adapter.
     */
    private val mapOfStringBannerConfigModelAdapter: JsonAdapter<Map<String, BannerConfigModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                BannerConfigModel::class.java
            ), emptySet(), "banners")

    @Volatile
    private var constructorRef: Constructor<BannersMap>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BannersMap").append(')')
    }

    override fun fromJson(reader: JsonReader): BannersMap {
        var banners: Map<String, BannerConfigModel>? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    banners =
                        mapOfStringBannerConfigModelAdapter.fromJson(reader)
                    // A JSON null for banners is an error rather than a reason to use the empty
                    // default.
                    if (banners == null) {
                        throw Util.unexpectedNull(
                            "banners",
                            "banners", reader
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE is -1 with bit 0 cleared, which means banners was present; for example, input
        // {} leaves the mask at -1 and takes the reflective path below.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return BannersMap(
                banners as Map<String, BannerConfigModel>
            )
        }
        // The default-filling constructor takes the map, the int mask and a marker argument, and
        // substitutes the default map when bit 0 is set.
        val localConstructor: Constructor<BannersMap> = this.constructorRef ?:
        BannersMap::class.java.getDeclaredConstructor(
            Map::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            banners,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannersMap?) {
        // Null values are rejected; callers must wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banners")
        mapOfStringBannerConfigModelAdapter.toJson(writer, value_.banners)
        writer.endObject()
    }
}
