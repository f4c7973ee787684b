/*
 * Names the navigation drawer entries passed to onItemSelected.
 */
package com.calvera.app.navdrawer

enum class DrawerItemName {
    NEWS,
    TEXTBOOKS,
    CODEX,
    REVIEW,
    INFO,
    FAVORITES,
    RECENT,
    SEARCH_CARD,
    UPDATES,
    SETTINGS,
    SOCIAL,
    ABOUT,
}
