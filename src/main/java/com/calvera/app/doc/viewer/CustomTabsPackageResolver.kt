package com.calvera.app.doc.viewer

import android.content.Context
import androidx.browser.customtabs.CustomTabsClient

/**
 * The browser package that serves Custom Tabs, or null when none is installed.
 */
object CustomTabsPackageResolver {

    fun getPackageNameToUse(context: Context): String? {
        return CustomTabsClient.getPackageName(context, null)
    }
}
