/*
 * Packs the four caller texts into a new ScopesDialogFragment's arguments under "text", "apply",
 * "error" and "cancel", and shows it under TAG.
 */
package com.calvera.news.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

/**
 * Shows the scope chooser with the caller's texts.
 */
object NewsScopesDialog {
    const val TAG = "NewsScopesDialog"

    fun show(fragmentManager: FragmentManager, text: String, apply: String, error: String, cancel: String) {
        ScopesDialogFragment().apply {
            arguments = bundleOf("text" to text, "apply" to apply, "error" to error, "cancel" to cancel)
        }.show(fragmentManager, TAG)
    }
}
