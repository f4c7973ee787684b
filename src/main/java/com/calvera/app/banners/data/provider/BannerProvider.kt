/*
 * Turns a banner configuration JSON string into a BannersMap and publishes it once its images are
 * ready. A string passed to submitConfig goes into configFlow, and a collector on the main scope
 * parses it and starts image loads through Coil. Each successful load stores its drawable on the
 * image model; once every banner reports all its images downloaded, that load pushes the map into
 * bannersFlow. A map without images is pushed straight away, and getBannersFlow exposes
 * bannersFlow read-only.
 */
package com.calvera.app.banners.data.provider

import android.content.Context
import android.graphics.drawable.Drawable

import coil.request.ImageRequest

import com.calvera.app.R
import com.calvera.app.banners.data.models.BannerConfigModel
import com.calvera.app.banners.data.models.BannerImgModel
import com.calvera.app.banners.data.models.BannerMessageModel
import com.calvera.app.banners.data.models.BannersMap
import com.calvera.app.banners.data.models.allImagesForBannerDownloaded
import com.calvera.app.banners.data.models.hasImages
import com.calvera.app.util.UserAgentProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import coil.imageLoader
import coil.target.Target

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BannerProvider(private val ctx: Context) {
    /**
     * The flow keeps one replayed value plus one extra slot; once a slow collector has let both
     * fill, tryEmit returns false instead of suspending.
     */
    private val configFlow = MutableSharedFlow<String>(1, 1, BufferOverflow.SUSPEND)
    /**
     * A replay of 1 lets a late subscriber receive the most recent ready map.
     */
    private val bannersFlow = MutableSharedFlow<BannersMap>(1, 1, BufferOverflow.SUSPEND)

    fun getBannersFlow(): SharedFlow<BannersMap> = bannersFlow.asSharedFlow()

    @JvmField
    var listener: UserAgentProvider? = null

    init {
        // Runs on the main dispatcher for each submitted config, in submission order; a null parse
        // result skips both the downloads and the emission.
        configFlow.onEach {
            val banners = parseBanners(it)
            if (banners != null) {
                downloadImages(banners)
            }
        }.launchIn(MainScope())
    }

    /**
     * Returns false when the config could not be buffered, and in that case the config is dropped.
     */
    fun submitConfig(value: String) : Boolean {
        return configFlow.tryEmit(value)
    }

    private fun parseBanners(s: String): BannersMap? {
        val moshi: Moshi =
            Moshi.Builder().build()
        val adapter: JsonAdapter<BannersMap> =
            moshi.adapter(BannersMap::class.java)
        val map: BannersMap?
        try {
            map = adapter.fromJson(s)
        }
        catch (e: Exception) {
            // Any parse failure yields an empty banners map instead, which downloadImages then
            // publishes immediately because it has no images.
            return adapter.fromJson("{ \"banners\":{}}")
        }
        return map
    }

    private class ImageDownloadCallback(
        private val img: BannerImgModel,
        private val map: BannersMap,
        private val provider: BannerProvider
    ) : Target {
        override fun onSuccess(drawable: Drawable) {
            img.downloadedImg = drawable
            var fullyDownloaded = true
            // Every successful load rechecks all banners, so only the load that completes the set
            // emits the map.
            if (map.banners.isNotEmpty()) {
                for (entry in map.banners) {
                    val model: BannerConfigModel = entry.value
                    if (!model.allImagesForBannerDownloaded()) {
                        fullyDownloaded = false
                        break
                    }
                }
                if (fullyDownloaded) {
                    provider.bannersFlow.tryEmit(map)
                }
            }
            else {
                provider.bannersFlow.tryEmit(map)
            }
        }

        override fun onStart(drawable: Drawable?) {
        }

        override fun onError(drawable: Drawable?) {
        }
    }

    private fun downloadImages(map: BannersMap) {
        var noImages = true
        for (entry in map.banners) {
            val model: BannerConfigModel = entry.value
            if (model.hasImages()) {
                noImages = false
                for (messageEntry in model.messages) {
                    val bannerMessage: BannerMessageModel = messageEntry.value
                    val img: BannerImgModel? = bannerMessage.img
                    // Images that already hold a drawable are not requested again.
                    if (img != null && img.downloadedImg == null) {
                        // For example, path a/b with app_dpi xxhdpi gives
                        // a/b/android/drawable-xxhdpi/image.png; the same string is used as the
                        // memory cache key.
                        val file: String =
                            ("${img.path}/android/drawable-${ctx.getString(R.string.app_dpi)}/image.png")
                        val r = ImageRequest.Builder(ctx)
                            .data(file)
                            .memoryCacheKey(file)
                            .target(ImageDownloadCallback(img, map, this))
                            .build()
                        val imageLoader = ctx.imageLoader
                        imageLoader.enqueue(r)
                    }
                }
            }
        }
        // No banner has images, so there is nothing to wait for and the map is published now.
        if (noImages) {
            bannersFlow.tryEmit(map)
        }
    }

}
