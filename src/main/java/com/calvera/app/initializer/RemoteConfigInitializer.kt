package com.calvera.app.initializer

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.calvera.app.banners.data.provider.BannerProvider
import com.calvera.app.core.AppCustomization
import com.calvera.app.settings.Settings
import com.calvera.app.util.RemoteConfigUtil
import com.calvera.news.repository.Repository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.RubrFullTree

class RemoteConfigInitializer : Initializer<Unit> {
    companion object

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var customization: AppCustomization

    @Inject
    lateinit var bannerProvider: BannerProvider

    /**
     * Fully qualified because the imported news Repository already takes the simple name.
     */
    @Inject
    lateinit var online: com.calvera.onlinex.repository.Repository

    @Inject
    lateinit var news: Repository

    // Parses a JSON array of strings and hands its items to [consumer] as a set; parse errors are logged.
    private fun parseStringList(string: String, consumer: (Set<String>) -> Unit): Result<List<String>> {

        // A JSON null literal parses to null and becomes an empty list, so the consumer then gets
        // an empty set; for example ["a","a","b"] reaches it as {a, b}.
        val res = kotlin.runCatching {
            Moshi.Builder().build()
                .adapter<List<String>>(
                    Types.newParameterizedType(List::class.java, String::class.java)
                ).fromJson(string) ?: listOf()
        }

        // The consumer runs only on success; callers here ignore the returned Result.
        res.onSuccess { consumer(it.toSet()) }
        res.exceptionOrNull()
            ?.let {
                Log.e(
                    "CalveRa-App",
                    "Unable to parse $string",
                    it
                )
            }

        return res
    }

    private fun applyRemoteConfig() {
        RemoteConfigUtil.getLong("copyright_year").toInt()
            .takeIf { it > 0 }
            ?.let(settings::setCopyrightYear)

        // A local customization wins over the remote banners config; an empty config is the last fallback.
        val bannerConfig =
            customization.bannersJson
                .takeIf { it.isNotEmpty() }
                ?: RemoteConfigUtil.getString("banners_json")
                    ?.takeIf { it.isNotEmpty() }
                ?: """{ "banners":{}}"""
        bannerProvider.submitConfig(bannerConfig)

        // A null string skips this key, but an empty array still reaches setPreferences.
        RemoteConfigUtil.getString("home_full_rubr")?.apply {
            parseStringList(this) {
                online.setPreferences(RubrFullTree(it))
            }
        }

        RemoteConfigUtil.getString("home_hide_rubr")?.apply {
            parseStringList(this) {
                online.setSettings(ListSettings(it))
            }
        }

        RemoteConfigUtil.getString("news_selected_scopes")
            ?.apply {
                parseStringList(this) {
                    // An empty list is not forwarded, so the news repository keeps its current
                    // scopes.
                    if (it.isNotEmpty()) {
                        news.configSelectedScopes(it)
                    }
                }
            }
    }

    /**
     * androidx.startup runs these first, so the customization override behind bannersJson is in
     * place before the config is applied.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(
            CrashReportingInitializer::class.java,
            OverrideCustomizationInitializer::class.java,
            ImageLoaderInitializer::class.java
        )
    }

    override fun create(context: Context) {

        // Must come before onConfigReady, whose callback reads the injected fields.
        AppInjector.getComponent(context).inject(this)

        RemoteConfigUtil.initialize(context) {}
        RemoteConfigUtil.onConfigReady {
            applyRemoteConfig()
        }
    }
}
