/*
 * Builds the settings screen from an XML resource and wires click and change handlers to its
 * preferences by key. Wi-Fi changes and clear-history clicks go to the activity-scoped drawer view
 * model, while the notifications entry hands permission requests to a controller. The
 * notifications group is shown only when both the customization and the controller allow it, and
 * each resume rewrites the notifications status text from the current system state.
 */
package com.calvera.app.settings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.preference.Preference
import com.calvera.app.R
import com.calvera.app.core.Customization
import com.calvera.app.navdrawer.AppBarDrawerViewModel
import com.calvera.app.navdrawer.DrawerEvent
import javax.inject.Inject

class PreferencesContentFragment : BasePreferencesFragment() {

    @Inject
    lateinit var customization: Customization
    private val appBarViewModel: AppBarDrawerViewModel by activityViewModels()
    /**
     * Receives the registration function and the rationale check as references, not the fragment
     * itself; it is built when the fragment instance is created.
     */
    private val pushPermissionController = PushPermissionController(
        this::registerForActivityResult,
        ::shouldShowPermissionRequestRationalBasedOnSystemVersion
    )
    private var notificationsEnabled: Boolean = false

    private fun onOnlyWiFiChanged(preference: Preference, newValue: Any?): Boolean {
        appBarViewModel.openOnlineIfNeeded()
        // Returning true lets the new value be saved.
        return true
    }

    private fun onNotificationsClicked(preference: Preference): Boolean {
        val context = requireContext()
        pushPermissionController.requestPermission(context)
        return true
    }

    private fun onClearHistoryClicked(preference: Preference): Boolean {
        appBarViewModel.postEvent(DrawerEvent.ClearHistory)
        // Returning false marks the click as unhandled, so the preference's default click handling
        // still runs.
        return false
    }

    private fun onClearSearchHistoryClicked(preference: Preference): Boolean {
        appBarViewModel.postEvent(DrawerEvent.ClearSearchHistory)
        return false
    }

    /**
     * Below Android 13 this is always false. On 13 and later it is false when the permission is
     * granted; otherwise, including when the context is null, it defers to the fragment's
     * rationale check, which for example is true after the user has once denied the request.
     */
    private fun shouldShowPermissionRequestRationalBasedOnSystemVersion(): Boolean {
        var shouldShowPermissionRationale = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (context?.let {
                    ContextCompat.checkSelfPermission(
                        it, Manifest.permission.POST_NOTIFICATIONS
                    )
                } == PackageManager.PERMISSION_GRANTED
            ) {
                //You have Permission
            } else {
                shouldShowPermissionRationale =
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            }

        }

        return shouldShowPermissionRationale
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)

        val onlyWiFi = findPreference<Preference>("onlyWiFi")
        onlyWiFi?.setOnPreferenceChangeListener(::onOnlyWiFiChanged)

        val notificationsGroup = findPreference<Preference>("notifications_group")
        val canShowNotifications = customization.hasNotifications()
                && PushPermissionController.isSupported()

        notificationsGroup?.setVisible(canShowNotifications)
        if (canShowNotifications) {
            // The notifications key must be declared as a PreferenceTextCheckBox in the XML, or
            // this cast throws.
            val notificationsPreference = findPreference<Preference>("notifications") as PreferenceTextCheckBox?
            notificationsPreference?.setOnPreferenceClickListener(::onNotificationsClicked)
        }

        val clearHistory = findPreference<Preference>("clearHistory")
        clearHistory?.setOnPreferenceClickListener(::onClearHistoryClicked)

        val clearSearchHistory = findPreference<Preference>("clearSearchHistory")
        clearSearchHistory?.setOnPreferenceClickListener(::onClearSearchHistoryClicked)
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on every resume, so the status reflects the current permission state rather
        // than the one at creation.
        notificationsEnabled = PushPermissionController.isSupported()
                && PushPermissionController.areNotificationsEnabled(requireContext())
        val showPreference = findPreference<Preference>("notifications") as PreferenceTextCheckBox?
        showPreference?.setStateString(
            getString(
                if (notificationsEnabled)
                    R.string.preference_notification_status_on
                else
                    R.string.preference_notification_status_off
            )
        )
    }
}
