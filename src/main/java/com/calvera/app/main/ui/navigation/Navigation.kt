/*
 * Gathers the app's navigation into one value that composables reach through LocalNavigation. Each
 * field is a lambda that goes to a NavHostController route or starts an Activity with the given
 * context, and a caller may pass its own lambda in place of any default. Values put into route
 * strings go through Uri.encode, so text containing & or ? stays a single argument. SaveState
 * writes search parameters into the current back stack entry, and navigateToAction reads them from
 * the previous entry when it handles a Refine action. SocialLauncher opens outside apps and system
 * screens.
 */
package com.calvera.app.main.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.calvera.app.bindings.news.NewsLauncher
import com.calvera.app.searchcard.SearchCardActivity
import com.calvera.news.data.News
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.onlinex.model.Action
import androidx.compose.runtime.staticCompositionLocalOf
import android.content.ActivityNotFoundException
import android.provider.Settings
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.settings.OverrideCustomizationActivity
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import kotlinx.serialization.json.Json

/**
 * navController and context have defaults that throw, so constructing a Navigation without them
 * fails at once. The default lambdas capture these two values.
 */
data class Navigation(
    private val navController: NavHostController = error("NavHostController not specified"),
    private val context: Context = error("Context not specified"),
    private val deepLink: DeepLink,
    val popBackStack: () -> Unit = { navController.popBackStack() },
    val pushNews: () -> Unit = { navController.navigate("news?isFromDeepLink=false") },
    val pushCodex: () -> Unit = { navController.navigate(Destination.Codex.getRoute()) },
    val pushInfo: () -> Unit = { navController.navigate(Destination.Info.getRoute()) },
    val pushReview: () -> Unit = { navController.navigate(Destination.Review.getRoute()) },
    val pushSearchPlusQuery: (String) -> Unit = {
        navController.navigate("query/SearchPlus?query=${Uri.encode(it)}")
    },
    val pushRefineQuery: (String) -> Unit = {
        navController.navigate("query/Refine?query=${Uri.encode(it)}")
    },
    val pushSocial: () -> Unit = { navController.navigate(Destination.Social.getRoute()) },
    val pushAbout: () -> Unit = { navController.navigate(Destination.About.getRoute()) },
    val pushPreferences: () -> Unit = { navController.navigate(Destination.Preferences.getRoute()) },
    val pushUpdate: () -> Unit = { navController.navigate(Destination.Update.getRoute()) },
    val navToMain: () -> Unit = {
        navController.navigate(Destination.Main.getRoute()) {
            // popUpTo the existing Main entry clears the screens above it, and launchSingleTop
            // stops a second Main being added. Choosing the tab again therefore does not grow the
            // back stack. Fav and History below follow the same pattern.
            popUpTo(Destination.Main.getRoute())
            launchSingleTop = true
        }
    },
    val navToFav: () -> Unit = {
        navController.navigate(Destination.Fav.getRoute()) {
            popUpTo(Destination.Fav.getRoute())
            launchSingleTop = true
        }
    },
    val navToHistory: () -> Unit = {
        navController.navigate(Destination.History.getRoute()) {
            popUpTo(Destination.History.getRoute())
            launchSingleTop = true
        }
    },
    val navByAction: (Action) -> Unit = {
        navigateToAction(it, navController, context)
    },
    val startActivityForNewsBlockItem: (NewsBlockItem) -> Unit = {
        NewsLauncher.openNewsBlockItem(context, it, navController.source())
    },
    val startActivityForNewsListItem: (NewsListItem) -> Unit = {
        NewsLauncher.openNewsListItem(context, it, navController.source())
    },
    val startActivityForNews: (News) -> Unit = {
        NewsLauncher.openNews(context, it, navController.source())
    },
    val startActivityForSearchCard: () -> Unit = {
        context.startActivity(Intent(context, SearchCardActivity::class.java))
    },
    val openSocialApp: (Social) -> Unit = {
        SocialLauncher.openSocial(context, it)
    },
    val openCustomizationApp: () -> Unit = {
        SocialLauncher.openCustomization(context)
    },
    val openNotificationsSettings: () -> Unit = {
        if (Build.VERSION.SDK_INT >= 26) {
            // The app notification settings screen needs API 26 or later. On older devices this
            // lambda does nothing.
            SocialLauncher.openNotificationsSettings(context)
        }
    },
    val openMarket: () -> Unit = {
        SocialLauncher.openMarket(context)
    }
) {
    // The rememberSaveable flag survives recomposition and configuration changes, so the deep link
    // navigates only once. Setting the flag to true relaunches the effect, but the check then
    // skips it.
    @Composable
    fun HandleDeepLink() {
        var isDeepLinkHandled by rememberSaveable { mutableStateOf(false) }
        LaunchedEffect(key1 = isDeepLinkHandled) {
            if (!isDeepLinkHandled) {
                // Navigation runs before the flag is set. If navigate throws, the flag stays
                // false.
                deepLink.navigate(navController, context)
                isDeepLinkHandled = true
            }
        }
    }

    // Stores the given non-null search parameters in the current back stack entry's saved state.
    @Composable
    fun SaveState(
        query: String? = null,
        cacheId: String? = null,
        treeUid: String? = null,
        searchMode: String? = null
    ) {
        // The effect runs again whenever any of the four values changes. If there is no current
        // entry, nothing is stored. The keys match the names that Action.Refine reads back.
        LaunchedEffect(query, cacheId, treeUid, searchMode) {
            val handle = navController.currentBackStackEntry?.savedStateHandle

            query?.let { handle?.set("query", it) }
            cacheId?.let { handle?.set("cache_id", it) }
            treeUid?.let { handle?.set("tree_uid", it) }
            searchMode?.let { handle?.set("search_mode", it) }
        }
    }
}

/**
 * The navigation of the current ConsultantApp; read outside of it, it fails.
 */
val LocalNavigation = staticCompositionLocalOf<Navigation> { error("Navigation not provided") }

/**
 * Outside apps and system screens that the menu, social and about screens open.
 */
object SocialLauncher {
    /**
     * This goes through view, so a device with no handler for the address simply does nothing.
     */
    fun openSocial(context: Context, social: Social) = view(context, social.getUrl())

    fun openCustomization(context: Context) =
        context.startActivity(Intent(context, OverrideCustomizationActivity::class.java))

    /**
     * Opens this app's own notification page in system settings. The caller checks the API level
     * before calling.
     */
    fun openNotificationsSettings(context: Context) = context.startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    )

    /**
     * The market scheme asks a store app to show this package's listing. If no app handles it,
     * view ignores the failure.
     */
    fun openMarket(context: Context) =
        view(context, "market://details?id=${context.packageName}")

    /**
     * Both branches give Unit, so callers cannot tell whether anything opened.
     */
    private fun view(context: Context, url: String) = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // Nothing on the device opens this address.
    }
}

/**
 * Carries out an action of a list item, hint or link: documents open in the viewer, searches go
 * to their routes, addresses to the apps that open them.
 */
fun navigateToAction(action: Action, navController: NavHostController, context: Context) {
    // Action kinds not listed here are ignored. SearchPlus adds preset only when it is non-null.
    // Search encodes its query with encode() and then Uri.encode, and adds actual_edition as
    // URL-encoded JSON only when it is present.
    when (action) {
        is Action.OpenDoc -> context.startActivity(
            DocViewerIntent(context).apply {
                // Paragraph positions are passed as their toString() and labels as their value.
                // Any other position sets neither, so the document opens at its default place.
                setDocument(action.base, action.docNum)
                when (val position = action.position) {
                    is Position.Paragraph -> setPar(position.toString())
                    is Position.Label -> setLabel(position.value.toString())
                    else -> {}
                }
                // The actual edition is requested only when the action's target is
                // Target.BlankActualEdition.
                setOpenActualEdition(action.target == Target.BlankActualEdition)
            }
        )
        is Action.SearchPlus -> navController.navigate(
            "searchPlus?type=${action.type.name}&query=${Uri.encode(action.query)}&fix_syntax=${action.fixSyntax}" +
                    (action.preset?.let { "&preset=$it" } ?: "")
        )
        is Action.Search -> navController.navigate(
            "search?query=${Uri.encode(action.query.encode())}" +
                    (action.actualEdition?.let {
                        "&actual_edition=${Uri.encode(Json.encodeToString(Action.Search.ActualEdition.serializer(), it))}"
                    } ?: "")
        )
        // Refines the search of the screen below the query screen, with its cache, section and mode.
        // What that screen saved (SaveState) stands before its route's own arguments.
        is Action.Refine -> navController.previousBackStackEntry?.let { search ->
            val value = { key: String -> search.savedStateHandle.get<String>(key) ?: search.arguments?.getString(key) }
            // Suppose the previous entry saved query "tax" and has cache_id "c1" in its arguments,
            // and the action's query is "rate" with checkSyntax true. The route is then
            // "refine?query=rate&fix_syntax=true&cache_id=c1&from=tax". Keys found in neither
            // place are dropped. An existing "from" wins over "query", so repeated refines keep
            // the first search's text.
            navController.navigate(
                "refine?query=${Uri.encode(action.query)}&fix_syntax=${action.checkSyntax}" +
                        listOf("cache_id", "tree_uid", "search_mode", "actual_edition", "search_source")
                            .mapNotNull { key -> value(key)?.let { "&$key=${Uri.encode(it)}" } }
                            .joinToString("") +
                        (value("from") ?: value("query"))?.let { "&from=${Uri.encode(it)}" }.orEmpty()
            )
        }
        is Action.InvokeExternalApp -> try { context.startActivity(
            when (action.appType) {
                // Email composer actions use ACTION_SENDTO, so the address opens a mail composer.
                // All other app types use ACTION_VIEW. A missing handler is caught and ignored,
                // and downloads are likewise handed to a view handler.
                Action.AppType.EMAIL_COMPOSER -> Intent(Intent.ACTION_SENDTO, Uri.parse(action.url))
                else -> Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
            }
        ) } catch (e: ActivityNotFoundException) {}
        is Action.Download -> try { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.url))) } catch (e: ActivityNotFoundException) {}
        else -> {}
    }
}
