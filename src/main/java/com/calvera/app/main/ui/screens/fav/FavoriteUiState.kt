package com.calvera.app.main.ui.screens.fav

/**
 * The favourites' shown tab and its edit mode.
 */
data class FavoriteUiState(val tab: TabInfo, val mode: Mode)

/**
 * The tab of a saved route; the documents tab when the route is unknown or empty.
 */
fun String.toFavoriteUiState(): FavoriteUiState =
    if (this == TabInfo.FavNews.route) FavoriteUiState(TabInfo.FavNews, Mode.UNAVAILABLE)
    else FavoriteUiState(TabInfo.FavDocs, Mode.READ)

fun FavoriteUiState.toRoute(): String = tab.route

fun Mode.toggled(): Mode = when (this) {
    Mode.READ -> Mode.EDIT
    Mode.EDIT -> Mode.READ
    Mode.UNAVAILABLE -> Mode.UNAVAILABLE
}
