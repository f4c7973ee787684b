package com.calvera.app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object InstallerPackageHelper {

    /**
     * The package of the store that installed [packageName], or null when it was installed
     * otherwise or is not installed.
     */
    fun getInstallerPackageName(context: Context, packageName: String): String? = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(packageName)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
