/*
 * Each favorites tab pairs its enum constant with a fixed route string.
 */
package com.calvera.app.main.ui.screens.fav

enum class TabInfo(val route: String) {
    FavDocs("favDoc"),
    FavNews("favNews");
}
