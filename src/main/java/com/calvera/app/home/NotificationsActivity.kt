/*
 * Shows a notifications prompt that turns push on in settings when opened. "Enable" marks the
 * permission as requested and asks for the notification permission. "Later" reports a remind-later
 * choice and goes home. The permission result is reported as authorized or denied through
 * PushEvents, together with the current push setting, and then the screen goes home. Button and
 * result handlers reach the activity through companion functions that take it as an explicit
 * argument.
 */
package com.calvera.app.home

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import binding.NotificationsBinding
import com.calvera.app.core.DeviceUtils
import com.calvera.app.settings.AppSettings
import com.calvera.stat.flurry.PushEvents
import javax.inject.Inject

class NotificationsActivity : BaseActivity() {

    private lateinit var viewBinding: NotificationsBinding

    @Inject
    lateinit var settings: AppSettings

    /**
     * Registered as a property initializer, so it exists during construction, before the activity
     * is started, as the Activity Result API requires. The result is always reported first and the
     * screen goes home afterwards.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        if (granted) {
            reportPermission(this, PushEvents.Permission.AUTHORIZED)
        } else {
            reportPermission(this, PushEvents.Permission.DENIED)
        }
        continueAfterPermission(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = NotificationsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Phones are locked to portrait, while tablets keep whatever orientation the system
        // chooses.
        if (!DeviceUtils.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Opening this screen forces push on, so every later PushEvents report from this screen
        // carries isPushEnabled as true.
        if (!settings.isPushEnabled) {
            settings.isPushEnabled = true
        }

        viewBinding.enableButton.setOnClickListener { onEnableClick(this, it) }
        viewBinding.laterButton.setOnClickListener { onLaterClick(this, it) }
    }

    // The runtime notification permission exists only from Android 13 on.
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Builds the next intent from this activity's own intent and starts it. Calling finish removes
     * this prompt from the back stack, so Back does not return to it.
     */
    private fun goHome(){
        val intent = createIntent(intent = getIntent())
        startActivity(intent)
        finish()
    }

    /**
     * Sends the user's choice together with the live push setting, which onCreate has already set
     * to true.
     */
    private fun reportPermissionChoice(permission: PushEvents.Permission) {
        PushEvents.onPermission(settings.isPushEnabled, permission)
    }

    companion object {
        private fun onEnableClick(activity: NotificationsActivity, v: View){
            // The flag is stored before the request is made. On versions below Android 13 the
            // request launches nothing, but the flag is still set.
            activity.settings.isPermissionRequested = true
            activity.requestNotificationPermission()
        }

        private fun onLaterClick(activity: NotificationsActivity, v: View){
            activity.reportPermissionChoice(PushEvents.Permission.REMIND_LATER)
            activity.goHome()
        }

        private fun reportPermission(activity: NotificationsActivity, permission: PushEvents.Permission){
            activity.reportPermissionChoice(permission)
        }

        private fun continueAfterPermission(activity: NotificationsActivity) {
            activity.goHome()
        }
    }
}
