/*
 * Replaces Coil's default image loader at startup. The new loader keeps images in a disk cache and
 * fetches through an OkHttp client whose interceptor sets the User-Agent header. create injects
 * userAgent before it registers the factory, and the interceptor reads the provider again on every
 * request.
 */
package com.calvera.app.initializer

import android.content.Context
import androidx.startup.Initializer
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import com.calvera.app.util.UserAgentProvider
import okhttp3.OkHttpClient
import javax.inject.Inject

/** Optimize image loader. */
class ImageLoaderInitializer : Initializer<Unit> {
    /**
     * Read inside the interceptor for each request, so it must be injected before any image loads.
     */
    @Inject lateinit var userAgent: UserAgentProvider

    override fun dependencies() = listOf(DependencyGraphInitializer::class.java)

    private fun getImageLoaderFactory(context: Context) = ImageLoaderFactory {
        ImageLoader.Builder(context)
            .diskCache {
                // Images are cached in an "image_cache" folder under the app cache directory,
                // capped at 2% of the available disk space.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            .okHttpClient {
                OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .addInterceptor { chain ->
                        // Replace the User-Agent header of every image request
                        val request = chain.request().newBuilder()
                            .header("User-Agent", userAgent.getUserAgent())
                            .method(chain.request().method, chain.request().body)
                            .build()
                        chain.proceed(request)
                    }
                    .build()
            }
            .build()
    }

    override fun create(context: Context) {
        // Request dependency injection
        InitializerRegistry.instance(context)
            .inject(this)

        val imageLoaderFactory = getImageLoaderFactory(context)
        // Coil calls the factory to build the loader when an image loader is first needed.
        Coil.setImageLoader(imageLoaderFactory)
    }
}
