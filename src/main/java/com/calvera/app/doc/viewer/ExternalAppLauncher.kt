package com.calvera.app.doc.viewer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link in another app: the mail composer, a viewer for an attachment, or the browser.
 * Nothing happens when no app can take the link.
 */
object ExternalAppLauncher {

    fun composeEmail(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
    }

    fun openAttachment(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    fun openInBrowser(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
