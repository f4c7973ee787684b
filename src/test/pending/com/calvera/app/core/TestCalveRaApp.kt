package com.calvera.app.core

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * The host's part of the start (Robolectric takes this class, by its name, in place of
 * CalveRaApp): a device creates the manifest's content providers, such as Firebase's and the
 * statistics store's, before Application.onCreate; Robolectric creates them only on first use.
 */
class TestCalveRaApp : CalveRaApp() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
    }
}
