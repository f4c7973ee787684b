package com.calvera.app.main.ui.screens.about

import androidx.lifecycle.ViewModel

import com.calvera.app.core.AppCustomization
import com.calvera.app.main.ui.navigation.Social
import com.calvera.app.settings.Settings
import com.calvera.app.util.ComplaintTrackingException
import com.calvera.app.util.ErrorLogger
import com.calvera.app.util.FeedbackEmail
import com.calvera.onlinex.model.Action
import com.calvera.stat.flurry.AdditionalEvents

import crashreporting.CrashReporter

import kotlinx.coroutines.flow.StateFlow

class AboutViewModel(
    settings: Settings,
    customization: AppCustomization,
    private val crash: CrashReporter,
    private val feedbackEmail: FeedbackEmail,
) : ViewModel() {
    val settingsFlow: StateFlow<Int> = settings.copyrightYearFlow

    /**
     * Customization values are read once at construction, and the getters below return these
     * stored values.
     */
    private val showCrashReports = customization.showCrashReports()
    private val overridesInfo: String = customization.overridesInfo
    private val aboutScreenLink: String = customization.aboutScreenLink
    private val aboutScreenTitleAppName: String = customization.aboutScreenTitleAppName
    private val aboutScreenTitleBody: String = customization.aboutScreenTitleBody

    val appTitle: String
        get() = aboutScreenTitleAppName

    val overridesInfo2: String
        get() = overridesInfo

    val aboutBody: String
        get() = aboutScreenTitleBody

    fun createFeedbackEmailAction(): Action {
        AdditionalEvents.logAboutLink(feedbackEmail.address())
        // A ComplaintTrackingException is reported to ErrorLogger on every feedback tap, not only
        // when something fails.
        ErrorLogger.report(ComplaintTrackingException())
        return Action.InvokeExternalApp(feedbackEmail.uri(), Action.AppType.EMAIL_COMPOSER)
    }

    fun onSocialClick(social: Social): Social {
        AdditionalEvents.logAboutLink(social.getUrl())
        // A crash report is sent only when customization enables crash reports; the same Social is
        // returned unchanged either way.
        if (showCrashReports) {
            crash.report()
        }
        return social
    }

    fun createAboutLinkAction(): Action {
        AdditionalEvents.logAboutLink(aboutScreenLink)
        return Action.InvokeExternalApp(aboutScreenLink, Action.AppType.BROWSER)
    }
}
