package com.calvera.app.main.ui.screens.social

import androidx.lifecycle.ViewModel
import com.calvera.app.core.AppCustomization
import com.calvera.app.main.ui.navigation.Social
import com.calvera.app.settings.Settings
import com.calvera.stat.flurry.HomePageEvents
import crashreporting.CrashReporter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for Social Screen.
 *
 * Provides the app name and the counter shown on the Social Screen
 * and handles clicks on social links.
 *
 * @param settings Settings repository providing the counter flow.
 * @param customization Application customization properties, including app name.
 */
@HiltViewModel
class SocialViewModel @Inject constructor(
    settings: Settings,
    customization: AppCustomization,
    crash: CrashReporter
) : ViewModel() {

    val count = settings.copyrightYearFlow
    val appName: String = customization.aboutScreenTitleAppName
    /**
     * Read once at construction, so later changes to the customization do not affect this
     * instance.
     */
    private val vkEduEnabled = customization.isVkEduEnabled

    private val crashReporter = crash

    /**
     * Invoked when any Social link is clicked.
     * Reports the selected social link to statistics.
     */
    fun onSocialSelected(social: Social): Social {
        // Every click is reported with the link's url, before any other check.
        HomePageEvents.logSocialNetworkLink(social.getUrl())
        // A crash report is sent only for VK_EDU and only while the flag is on.
        if (vkEduEnabled && social == Social.VK_EDU)
            crashReporter.report()
        return social
    }
}
