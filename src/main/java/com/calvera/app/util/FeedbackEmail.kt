package com.calvera.app.util

import android.content.Context
import com.calvera.app.R

/**
 * The address that feedback mail goes to.
 */
class FeedbackEmail(private val context: Context) {
    fun address(): String = context.getString(R.string.about_screen_feedback_email)

    fun uri(): String = "mailto:${address()}"
}
