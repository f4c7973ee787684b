/*
 * Describes the device's WebView provider as its app label and version name, falling back to the
 * Android release when no provider package is found. getWebViewInfo chooses the package from
 * DeviceUtils checks. Where supported, it uses the platform's current WebView package. Otherwise
 * it looks up the com.android.chrome package, or else the com.google.android.webview package.
 */
package com.calvera.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;

import com.calvera.app.core.DeviceUtils;

/**
 * Utility class to show Android WebView info
 */
@SuppressWarnings("WeakerAccess")
public class WebViewInfo {

    private static PackageInfo getWebViewInfo(Context context) {
        PackageInfo systemWebViewPackageInfo = null;
        if(DeviceUtils.supportsCurrentWebViewPackage()) {
            systemWebViewPackageInfo = WebView.getCurrentWebViewPackage();
        } else if(DeviceUtils.usesChromeWebView()) {
            try {
                systemWebViewPackageInfo = context.getPackageManager().getPackageInfo("com.android.chrome", 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                systemWebViewPackageInfo = context.getPackageManager().getPackageInfo("com.google.android.webview", 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return systemWebViewPackageInfo;
    }

    public static String getWebViewVersion(Context context) {
        PackageInfo webViewInfo = getWebViewInfo(context);

        if(webViewInfo != null) {
            CharSequence applicationName = context.getPackageManager().getApplicationLabel(
                    webViewInfo.applicationInfo);
            return String.format("%s %s", applicationName, webViewInfo.versionName);
        } else {
            // Reached when every lookup gave null.
            return String.format("Android %s", Build.VERSION.RELEASE);
        }
    }
}
