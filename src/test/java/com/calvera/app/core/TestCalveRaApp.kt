package com.calvera.app.core

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.preference.PreferenceManager
import com.calvera.news.NewsServerRule
import org.robolectric.Robolectric

/**
 * The app as Robolectric starts it for the tests: as on a device, the manifest's content providers
 * (androidx.startup, Firebase, the statistics store) are created before the application's onCreate,
 * the highest initOrder first. The news server setting is in place before, as a device keeps it.
 */
class TestCalveRaApp : CalveRaApp() {
    override fun onCreate() {
        // A device always has a default crash handler; without one, the crash reports' handler ends
        // the test JVM on the first error of a background thread.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("news_server", NewsServerRule.shared.baseUrl()).commit()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.sortedByDescending { it.initOrder }?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
