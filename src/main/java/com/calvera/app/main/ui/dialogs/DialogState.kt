package com.calvera.app.main.ui.dialogs

/**
 * What a prompt shows about its [Visible.value]: nothing, a confirmation, a dialog or a list of
 * actions.
 */
sealed class DialogState<T> {
    class Hidden<T> : DialogState<T>()

    sealed class Visible<T>(val value: T, val title: String) : DialogState<T>()

    class Confirm<T>(value: T, title: String, val maxTitleLines: Int) : Visible<T>(value, title)

    class Dialog<T>(value: T, title: String) : Visible<T>(value, title)

    class Items<T>(value: T, title: String, val maxTitleLines: Int, val isSelected: Boolean) : Visible<T>(value, title)
}
