/*
 * Turns an incoming Intent into one of four navigation actions and replays it on a
 * NavHostController. parse reads the intent's extras and data path through the private helpers,
 * then picks a section link, a shortcut, an article or an empty link, in that priority order. Each
 * non-empty action first resets the back stack to a root route with popUpTo and launchSingleTop,
 * then pushes further routes, so the target lands with the root beneath it. Source tells a push, a
 * universal link or neither apart.
 */
package com.calvera.app.main.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import com.calvera.app.bindings.news.NewsLauncher
import com.calvera.app.util.Document
import com.calvera.app.util.PushTokenProvider
import com.calvera.news.html.a.Ref
import com.calvera.stat.flurry.NewsEvents

sealed class DeepLink {
    private val source = Source.Default

    abstract fun navigate(
        navController: NavHostController,
        context: Context
    )

    enum class Source {
        Default,
        Push,
        UniversalLink
    }

    /**
     * Each route is a ready navigation string rather than a template; QuerySearchPlus fills only
     * the mode, turning "query/{mode}?query={query}" into "query/SearchPlus?query={query}".
     */
    enum class ShortcutDestination(
        private val route: String
    ) {
        News("news?isFromDeepLink=true"),
        Codex(Destination.Codex.getRoute()),
        Favorites(Destination.Fav.getRoute()),
        QuerySearchPlus(Destination.Query.getRoute().replace("{mode}", "SearchPlus"));

        fun getRoute() = route
    }

    /**
     * Returned when the intent matches no case; navigating with it changes nothing.
     */
    private object EmptyLink : DeepLink() {
        override fun navigate(
            navController: NavHostController,
            context: Context
        ) {
        }
    }

    private data class Navigation(
        private val source: Source,
        val startDestination: String,
        private val pushDestinations: List<String>
    ) : DeepLink() {
        /**
         * Pops everything above startDestination while keeping it, reuses it if it is already on
         * top, then pushes each pushDestinations route in list order.
         */
        override fun navigate(
            navController: NavHostController,
            context: Context
        ) {
            navController.navigate(startDestination) {
                popUpTo(startDestination)
                launchSingleTop = true
            }

            pushDestinations.forEach { destination ->
                navController.navigate(destination)
            }
        }
    }

    private data class NewsArticle(
        val source: Source,
        private val ref: Ref.Article
    ) : DeepLink() {
        constructor(source: Source, articleId: Int) : this(source, Ref.Article(articleId))

        override fun navigate(
            navController: NavHostController,
            context: Context
        ) {
            navController.navigate(Destination.Main.getRoute()) {
                popUpTo(Destination.Main.getRoute())
                launchSingleTop = true
            }

            // Only push and universal link intents mark the news screen as opened from a deep
            // link.
            val isFromDeepLink = when (source) {
                Source.Default -> false
                Source.Push, Source.UniversalLink -> true
            }
            navController.navigate("news?isFromDeepLink=$isFromDeepLink")

            // The article opens through NewsLauncher. The source extra records how the article was
            // reached.
            NewsLauncher.openArticle(context = context, ref = ref, intent = { intent ->
                val sourceExtra = when (source) {
                    Source.Default -> NewsEvents.Source.DEFAULT
                    Source.Push -> NewsEvents.Source.PUSH
                    Source.UniversalLink -> NewsEvents.Source.UNIVERSAL_LINK
                }
                intent.putExtra("com.calvera.app.news.EXTRA_SOURCE", sourceExtra)
            })
        }
    }

    private data class Shortcut(
        private val source: Source,
        private val destination: ShortcutDestination
    ) : DeepLink() {
        override fun navigate(
            navController: NavHostController,
            context: Context
        ) {
            // Same root reset as NewsArticle, so the shortcut screen always sits directly above
            // Main.
            navController.navigate(Destination.Main.getRoute()) {
                popUpTo(Destination.Main.getRoute())
                launchSingleTop = true
            }
            navController.navigate(destination.getRoute())
        }
    }

    companion object {
        /**
         * All four helpers run before the branch, and the branch order sets priority:
         * "newssection" wins even when a news id is present, and a shortcut needs both the
         * shortcut type and a known destination. A "newsitem" type does nothing by itself; for
         * example, type "NewsItem" with newsid "42" yields NewsArticle(42) only through the id
         * check.
         */
        fun parse(
            intent: Intent?
        ): DeepLink {
            val source = parseSource(intent)
            val type = parseType(intent)
            val articleId = parseNewsId(intent)
            val shortcutDestination = parseShortcut(intent)
            return if (type == "newssection") {
                Navigation(source = source, startDestination = Destination.Main.getRoute(), pushDestinations = listOf("news?isFromDeepLink=true"))
            } else if (type == "shortcut" && shortcutDestination != null) {
                Shortcut(source = source, shortcutDestination)
            } else if (articleId != null) {
                NewsArticle(source = source, articleId = articleId)
            } else {
                EmptyLink
            }
        }

        private fun parseSource(intent: Intent?): Source = when {
            // Push is checked first, so a push intent that also carries a data path still counts
            // as Push.
            intent != null && PushTokenProvider.isFromPush(intent) -> Source.Push
            intent?.data?.path.isNullOrBlank().not() -> Source.UniversalLink
            else -> Source.Default
        }

        /**
         * A String type extra is lowercased and kept only if it is "newsitem" or "newssection", so
         * any other string gives null even when shortcut keys are present. Only a missing or
         * non-String type lets a page_shortcut or action_shortcut key yield "shortcut".
         */
        private fun parseType(intent: Intent?): String? {
            val extras = intent?.extras
            val type = extras?.let { Document.getExtra(it, "type", true) }

            return if (type is String) {
                type.lowercase().let { it.takeIf { listOf("newsitem", "newssection").contains(it) } }
            } else {
                return if (intent?.extras?.containsKey("page_shortcut") == true || intent?.extras?.containsKey("action_shortcut") == true) {
                    "shortcut"
                } else {
                    return null
                }
            }
        }

        /**
         * An Int or numeric String extra is used directly, and a non-numeric string gives null
         * without checking the path. Otherwise the first digits after /legalnews/ in the data path
         * are used, for example /legalnews/123/x gives 123. Digits beyond Int range give null.
         */
        private fun parseNewsId(intent: Intent?): Int? {
            val extras = intent?.extras
            val articleId = extras?.let { Document.getExtra(it, "newsid", true) }
            return if (articleId is Int) {
                articleId
            } else if (articleId is String) {
                articleId.toIntOrNull()
            } else {
                // Without an id extra, take it from a universal link path
                intent?.data?.path?.let { path ->
                    Regex("/legalnews/(\\d+)").find(path)?.let { matchResult ->
                        val (newsId) = matchResult.destructured
                        newsId.toIntOrNull()
                    }
                }
            }
        }

        /**
         * page_shortcut is checked first, and action_shortcut is tried only when page_shortcut is
         * missing or unrecognised. Only FAST_SEARCH maps to a destination.
         */
        private fun parseShortcut(intent: Intent?): ShortcutDestination? {
            val shortcut = intent?.extras?.getString("page_shortcut", "")
            return when (shortcut) {
                "NEWS" -> ShortcutDestination.News
                "CODEX" -> ShortcutDestination.Codex
                "FAVORITES" -> ShortcutDestination.Favorites
                else -> {
                    return if (intent?.extras?.containsKey("action_shortcut") == true) {
                        if (intent.extras?.getString("action_shortcut", "") == "FAST_SEARCH") {
                            ShortcutDestination.QuerySearchPlus
                        } else {
                            return null
                        }
                    } else {
                        return null
                    }
                }
            }
        }
    }
}
