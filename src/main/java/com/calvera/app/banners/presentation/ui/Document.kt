package com.calvera.app.banners.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calvera.app.util.ComplaintTrackingException
import com.calvera.app.util.CrashlyticsUtils
import com.calvera.app.util.FeedbackEmail
import com.calvera.app.util.SystemInfo

/**
 * What the banner's buttons open outside the app.
 */
internal object Document {
    fun openMarket(context: Context) = view(context, "market://details?id=${context.packageName}")

    fun openLink(context: Context, link: String) = view(context, link)

    /**
     * A mail to the feedback address; the subject is the banner's text and the system info.
     */
    fun sendEmail(context: Context, subject: String, feedbackEmail: FeedbackEmail) {
        CrashlyticsUtils.recordException(ComplaintTrackingException())
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(feedbackEmail.uri()))
            .putExtra(Intent.EXTRA_SUBJECT, "$subject ${SystemInfo.getSystemInfo(context)}")
        view(context, Intent.createChooser(intent, ""))
    }

    private fun view(context: Context, link: String) = view(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    private fun view(context: Context, intent: Intent) = try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Nothing on the device opens it.
    }
}
