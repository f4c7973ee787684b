package com.calvera.app.main.ui.components

/**
 * Items of the bottom tab bar.
 */
enum class Tab {
    Main,
    Fav,
    History
}
