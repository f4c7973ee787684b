/*
 * Builds a one-line system description from the device model, OS release, app name, app version
 * and active network type, filled into a string resource template.
 */
package com.calvera.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.calvera.app.R;

public class SystemInfo {

    @SuppressWarnings("SpellCheckingInspection")
    public static String getSystemInfo(Context context) {
        String model = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;

        String appName = context.getString(R.string.feedback_email_app_name);

        // Kept only if the package lookup below fails; otherwise it is replaced by the installed
        // versionName.
        String appVersion = "9.6.504697";

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
            appVersion = pinfo.versionName;
        } catch ( PackageManager.NameNotFoundException e ) {
            Log.e("CalveRa-App", String.format("%s failed to fetch version #", context.getClass().getName()));
        }


        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Stays "unknown" when there is no active network.
        String network = "unknown";
        if(activeNetworkInfo != null) {
            network = activeNetworkInfo.getTypeName();
        }

        // The template receives five arguments in this order: app name, app version, model, OS
        // version, network.
        return String.format(context.getString(R.string.sys_info_email_subj), appName, appVersion, model, osVersion, network);
    }
}
