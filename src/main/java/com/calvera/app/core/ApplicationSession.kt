/*
 * Sends device and push-notification state to analytics once the app process is created, and holds
 * a per-instance session id. The constructor registers an observer on the process lifecycle. Its
 * onCreate first reports the device type and installer package, then reports push state. Each
 * report runs in its own runCatching, so a failure in the first does not stop the second, and no
 * exception escapes.
 */
package com.calvera.app.core

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.calvera.app.settings.NotificationSettings
import com.calvera.app.util.InstallerPackageHelper
import com.calvera.stat.flurry.AdditionalEvents
import com.calvera.stat.flurry.PushEvents
import experiments.LegalNewsAssociatedTest
import java.util.UUID

class ApplicationSession(
    context: Context,
    legalNewsAssociatedTest: LegalNewsAssociatedTest,
    customization: AppCustomization,
    notificationSettings: NotificationSettings,
) {
    /**
     * A random UUID is made when the instance is built, so each ApplicationSession has its own id.
     */
    val sessionId: String = UUID.randomUUID().toString()

    /**
     * Starts false, and no code in this class changes it.
     */
    var isForeground: Boolean = false

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Any exception from the tablet check, the installer lookup or the report is
                // caught and discarded here.
                runCatching {
                    val deviceType = when {
                        DeviceUtils.isTablet(context) -> AdditionalEvents.DeviceType.TABLET
                        else -> AdditionalEvents.DeviceType.PHONE
                    }
                    val installer = InstallerPackageHelper.getInstallerPackageName(context, context.packageName)
                    AdditionalEvents.reportDeviceInfo(deviceType, installer)
                }

                runCatching {
                    val isAssociated = legalNewsAssociatedTest.isAssociated()
                    // Push state is reported only when push is enabled in the customization
                    val notificationsEnabled = if (customization.isPushEnabled()) {
                        notificationSettings.refreshEnabledState()
                    } else {
                        null
                    }
                    // A null here means push is disabled in the customization, not that
                    // notifications are off.
                    PushEvents.reportPushState(notificationsEnabled, isAssociated)
                }
            }
        })
    }
}
