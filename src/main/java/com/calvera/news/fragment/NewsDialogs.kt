/*
 * Shows a one-button message dialog. showMessageDialog puts the button and message texts into the
 * fragment's arguments, and MessageDialogFragment reads them back when it builds the dialog, so
 * the texts survive when the system recreates the fragment.
 */
package com.calvera.news.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialogs of the news screens.
 */
object NewsDialogs {
    /**
     * The tag under which the message dialog is added to the fragment manager.
     */
    const val MESSAGE_TAG = "NewsMessageDialog"

    fun showMessageDialog(fragmentManager: FragmentManager, button: String, message: String) {
        MessageDialogFragment().apply {
            arguments = bundleOf("button" to button, "message" to message)
        }.show(fragmentManager, MESSAGE_TAG)
    }

    /**
     * Needs the "button" and "message" arguments; requireArguments throws when the fragment has
     * none. A null click listener leaves the button only to close the dialog.
     */
    class MessageDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(requireArguments().getString("button"), null)
                .create()
    }
}
