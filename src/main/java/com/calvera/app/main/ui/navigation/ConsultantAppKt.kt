/*
 * Builds the app's navigation graph inside the main theme, with one composable destination per
 * screen and each destination's typed arguments. The caller passes the window size class, an
 * optional start route and a map of default argument values, plus a factory that turns the context
 * and nav controller into a Navigation object. The size class is reduced to four boolean flags
 * that choose each screen's layout. The Navigation object is exposed to every screen through
 * LocalNavigation, and its deep link handling runs after the graph is declared.
 */
package com.calvera.app.main.ui.navigation

import android.content.Context
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.calvera.app.banners.presentation.ui.BannerContainer
import com.calvera.app.main.ui.dialogs.MainScreenDialogContainer
import com.calvera.app.main.ui.screens.about.AboutScreen
import com.calvera.app.main.ui.screens.bookmark.BookmarkScreen
import com.calvera.app.main.ui.screens.codex.CodexScreen
import com.calvera.app.main.ui.screens.fav.FavoriteScreen
import com.calvera.app.main.ui.screens.history.HistoryScreen
import com.calvera.app.main.ui.screens.info.InfoScreen
import com.calvera.app.main.ui.screens.main.MainScreen
import com.calvera.app.main.ui.screens.news.NewsScreen
import com.calvera.app.main.ui.screens.query.QueryScreen
import com.calvera.app.main.ui.screens.refine.RefineScreen
import com.calvera.app.main.ui.screens.review.ReviewScreen
import com.calvera.app.main.ui.screens.search.SearchScreen
import com.calvera.app.main.ui.screens.searchplus.SearchPlusScreen
import com.calvera.app.main.ui.screens.social.SocialScreen
import com.calvera.app.main.ui.screens.update.UpdateScreen
import com.calvera.app.main.ui.theme.ConsultantMainTheme

/**
 * Entry composable for the navigation tree. defaultNavArguments is looked up by argument name, so
 * one key such as "query" sets the default for every destination that declares that name (Main,
 * Query, SearchPlus, Search and Refine). A missing key yields null.
 */
@Composable
fun ConsultantApp(
    windowSizeClass: WindowSizeClass,
    startDestination: String = Destination.Main.getRoute(),
    defaultNavArguments: Map<String, String?> = emptyMap(),
    createNavigation: (context: Context, navController: NavHostController) -> Navigation
) {
    val context = LocalContext.current
    // The controller is remembered, so it survives recomposition and keeps the back stack.
    // createNavigation, on the next line, is not wrapped in remember, so it is invoked again on
    // each recomposition with that same controller.
    val navController = rememberNavController()
    val navigation = createNavigation(context, navController)

    // Only the Compact and Expanded classes are tested, so a Medium width or height leaves both
    // flags of that axis false.
    val isWindowCompactWidth = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
    val isWindowExpandedWidth = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
    val isWindowCompactHeight = windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
    val isWindowExpandedHeight = windowSizeClass.heightSizeClass == WindowHeightSizeClass.Expanded

    ConsultantMainTheme {
        CompositionLocalProvider(LocalNavigation provides navigation) {
            // The dialog container is expanded when the window is wide and not short, or tall and
            // not narrow. For example, an Expanded width with a Compact height gives false for the
            // first term. The second term needs an Expanded height, so the result is false.
            MainScreenDialogContainer(
                isExpanded = isWindowExpandedWidth && !isWindowCompactHeight ||
                        isWindowExpandedHeight && !isWindowCompactWidth
            ) {
                // startDestination must equal one of the routes registered below, or the host has
                // nowhere to start. It defaults to the Main route.
                NavHost(
                    navController = navController,
                    startDestination = startDestination
                ) {
                    // Main takes an optional "query". If the route omits it, the value falls back
                    // to defaultNavArguments["query"], which may be null.
                    composable(
                        Destination.Main.getRoute(), arguments = listOf(
                            navArgument("query") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["query"]
                            }
                        )
                    ) {
                        BannerContainer {
                            // The two layout choices follow separate axes. With a Medium width and
                            // an Expanded height, twoColumns is false and cardsExpanded is true.
                            MainScreen(
                                twoColumns = isWindowExpandedWidth && !isWindowCompactHeight,
                                cardsExpanded = isWindowExpandedHeight && !isWindowCompactWidth,
                            )
                        }
                    }

                    composable(
                        Destination.News.getRoute(),
                        arguments = listOf(
                            navArgument("isFromDeepLink") {
                                type = NavType.BoolType
                                nullable = false
                                defaultValue = false
                            }
                        ),
                        content = { NewsScreen() },
                    )

                    composable(
                        Destination.Codex.getRoute(),
                        content = { CodexScreen() },
                    )

                    composable(
                        Destination.Info.getRoute(),
                        content = { InfoScreen() },
                    )

                    composable(
                        Destination.Review.getRoute(),
                        content = { ReviewScreen() },
                    )

                    composable(
                        Destination.Query.getRoute(),
                        arguments = listOf(
                            navArgument("mode") {
                                // The default is parsed with valueOf, which throws
                                // IllegalArgumentException when the map holds a string that
                                // matches no QueryMode constant name exactly. It falls back to
                                // SearchPlus only when the key is absent or null.
                                type = NavType.EnumType(Destination.QueryMode::class.java)
                                defaultValue = defaultNavArguments["mode"]
                                    ?.let { Destination.QueryMode.valueOf(it) }
                                    ?: Destination.QueryMode.SearchPlus
                            },
                            navArgument("query") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["query"]
                            }
                        ),
                        content = { QueryScreen() },
                    )

                    // Favorites declares no arguments, and its only input is whether the width is
                    // Expanded.
                    composable(Destination.Fav.getRoute()) {
                        FavoriteScreen(
                            switcherFullWidth = isWindowExpandedWidth,
                        )
                    }

                    // History, like Update further down, expands on width alone and ignores the
                    // height class.
                    composable(Destination.History.getRoute()) {
                        HistoryScreen(
                            isExpanded = isWindowExpandedWidth
                        )
                    }

                    composable(
                        Destination.Social.getRoute(),
                        content = { SocialScreen() },
                    )

                    // Buttons are stacked vertically only on Compact widths. Medium and Expanded
                    // widths both get the other layout.
                    composable(Destination.About.getRoute()) {
                        AboutScreen(
                            verticalButtons = isWindowCompactWidth
                        )
                    }

                    // PreferencesScreen is referenced by its fully qualified name rather than
                    // through an import.
                    composable(
                        Destination.Preferences.getRoute(),
                        content = { com.calvera.app.main.ui.screens.preferences.PreferencesScreen() },
                    )

                    composable(Destination.Update.getRoute()) {
                        UpdateScreen(
                            isExpanded = isWindowExpandedWidth
                        )
                    }

                    composable(
                        Destination.SearchPlus.getRoute(),
                        arguments = listOf(
                            navArgument("preset") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["preset"]
                            },
                            navArgument("type") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["type"]
                            },
                            navArgument("query") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["query"]
                            },
                            navArgument("fix_syntax") {
                                // fix_syntax is non-nullable and always defaults to true when the
                                // route does not supply it. The map cannot change that.
                                type = NavType.BoolType
                                nullable = false
                                defaultValue = true
                            }
                        )
                    ) {
                        SearchPlusScreen(
                            isTwoColsLayout = isWindowExpandedWidth
                        )
                    }

                    // Search declares four nullable string arguments. Three of them,
                    // actual_edition, doc_open_source_type and search_source, are also declared by
                    // Refine, so both screens read the same defaults for them.
                    composable(
                        Destination.Search.getRoute(),
                        arguments = listOf(
                            navArgument("query") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["query"]
                            },
                            navArgument("actual_edition") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["actual_edition"]
                            },
                            navArgument("doc_open_source_type") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["doc_open_source_type"]
                            },
                            navArgument("search_source") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["search_source"]
                            }
                        )
                    ) {
                        // This is the same wide-or-tall rule used for the dialog container, so the
                        // search layout and the dialogs switch together.
                        SearchScreen(
                            isExpanded = isWindowExpandedWidth && !isWindowCompactHeight ||
                                    isWindowExpandedHeight && !isWindowCompactWidth
                        )
                    }

                    // Refine has the longest argument list: eight nullable strings plus the
                    // boolean fix_syntax. The strings default from the shared map by name, so a
                    // map holding only "cache_id" leaves the other seven strings null here.
                    composable(Destination.Refine.getRoute(), arguments = listOf(
                        navArgument("query") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = defaultNavArguments["query"]
                        },
                        navArgument("cache_id") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = defaultNavArguments["cache_id"]
                        },
                        navArgument("tree_uid") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = defaultNavArguments["tree_uid"]
                        },
                        navArgument("search_mode") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = defaultNavArguments["search_mode"]
                        },
                        navArgument("actual_edition") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = defaultNavArguments["actual_edition"]
                        },
                        navArgument("doc_open_source_type") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = defaultNavArguments["doc_open_source_type"]
                        },
                        navArgument("search_source") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = defaultNavArguments["search_source"]
                        },
                        navArgument("fix_syntax") {
                            // As on SearchPlus, fix_syntax is true unless the route explicitly
                            // passes false.
                            type = NavType.BoolType
                            nullable = false
                            defaultValue = true
                        },
                        navArgument("from") {
                            type = NavType.StringType
                            nullable = true
                            defaultValue = defaultNavArguments["from"]
                        },
                        )
                    ) {
                        // This reuses the expansion rule from the container and Search, so all
                        // three agree on what counts as a large window.
                        RefineScreen(
                            isExpanded = isWindowExpandedWidth && !isWindowCompactHeight ||
                                    isWindowExpandedHeight && !isWindowCompactWidth
                        )
                    }

                    // The four Bookmark arguments are declared as nullable strings, so any numeric
                    // meaning is left to the screen. Each falls back to the map entry of the same
                    // name.
                    composable(
                        Destination.Bookmark.getRoute(),
                        arguments = listOf(
                            navArgument("base") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["base"]
                            },
                            navArgument("n") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["n"]
                            },
                            navArgument("top") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["top"]
                            },
                            navArgument("bottom") {
                                type = NavType.StringType
                                nullable = true
                                defaultValue = defaultNavArguments["bottom"]
                            }
                        ),
                        content = { BookmarkScreen() },
                    )
                }
            }
        }
    }

    // This is invoked outside the theme and the CompositionLocalProvider but after the NavHost in
    // composition order, using the Navigation instance built from this composition's controller.
    navigation.HandleDeepLink()
}
