package com.calvera.onlinex.api

import android.net.Uri
import com.calvera.onlinex.model.Action

/**
 * Which outside application opens a link: a mail address goes to the mail composer, a file to
 * its viewer, anything else to the browser.
 */
internal object AppTypeDetector {
    private val attachments = setOf("pdf", "doc", "docx", "xls", "xlsx", "rtf", "txt", "zip")

    fun detect(href: String): Action.AppType {
        val uri = Uri.parse(href)
        return when {
            uri.scheme.equals("mailto", ignoreCase = true) -> Action.AppType.EMAIL_COMPOSER
            uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase() in attachments -> Action.AppType.ATTACHMENT_VIEWER
            else -> Action.AppType.BROWSER
        }
    }
}
