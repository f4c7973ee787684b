/*
 * Click listener that dismisses its snackbar; the authentication-failed message uses it.
 */
package com.calvera.app.settings

import android.view.View
import com.google.android.material.snackbar.Snackbar

internal class SnackbarOkListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View?) {
        snackbar.dismiss()
    }
}
