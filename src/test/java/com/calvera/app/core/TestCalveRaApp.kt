package com.calvera.app.core

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * The app as Robolectric starts it for the tests: as on a device, the manifest's content providers
 * (androidx.startup, Firebase, the statistics store) are created before the application's onCreate.
 */
class TestCalveRaApp : CalveRaApp() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
