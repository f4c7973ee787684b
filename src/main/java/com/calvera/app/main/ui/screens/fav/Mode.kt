/*
 * Mode of the favorites screen; isEdit is true only for EDIT.
 */
package com.calvera.app.main.ui.screens.fav

enum class Mode {
    READ, EDIT, UNAVAILABLE;

    val isEdit get() = this == EDIT
}
