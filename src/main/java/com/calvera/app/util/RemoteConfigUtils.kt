package com.calvera.app.util

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import com.calvera.stat.publisher.ConsEvents
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigUtils {
    private val logTag = "CPFirebase"
    val copyrightYearKey = "copyright_year"
    @JvmStatic
    val bannersPathKey = "banners_path"
    @JvmStatic
    val listcutsCoefKey = "listcuts_coef"
    private val statisticsEnabledKey = "statistics_enabled"

    @JvmStatic
    fun initRemoteConfig(activity: Activity) {
        fetchAndApplyRemoteConfig(activity)
    }

    private fun fetchAndApplyRemoteConfig(activity: Activity) {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The listener is bound to the activity, so it is removed if the activity stops before the
        // fetch completes. An unsuccessful fetch is only logged.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        Log.i(logTag, "success")
                        // An empty banners path is replaced with the text "empty" before it is set
                        // as a Crashlytics key.
                        val bannersPath = if (TextUtils.isEmpty(mFirebaseRemoteConfig.getString(bannersPathKey))) "empty" else mFirebaseRemoteConfig.getString(bannersPathKey)
                        Log.i(logTag, String.format("Last status is %s", mFirebaseRemoteConfig.info.lastFetchStatus))
                        Log.i(logTag, String.format("Value source is %s", mFirebaseRemoteConfig.getValue(bannersPathKey).source))

                        CrashlyticsUtils.setCrashlyticsKey(bannersPathKey, bannersPath)

                        val year: Int = mFirebaseRemoteConfig.getLong(copyrightYearKey).toInt()
                        if (year > 0) {
                            val appConfig = CalveRaApp.getInstance().settings
                            appConfig.copyrightYear = year
                        }

                        // The statistics flag is applied on every successful fetch and reads false
                        // when no value exists.
                        val isEnabled = mFirebaseRemoteConfig.getBoolean(statisticsEnabledKey)
                        ConsEvents.setEnabled(isEnabled)
                    } else {
                        Log.i(logTag, "error")
                    }
                }
    }

    @JvmStatic
    fun getRemoteLong(key: String): Long {
        return FirebaseRemoteConfig.getInstance().getLong(key)
    }

    @JvmStatic
    fun getRemoteString(key: String): String {
        return FirebaseRemoteConfig.getInstance().getString(key)
    }

    @JvmStatic
    fun configureRemoteConfig() {
        // одни сутки в секундах
        val fetchInterval = 86400L
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(fetchInterval).build()
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults)
    }
}
