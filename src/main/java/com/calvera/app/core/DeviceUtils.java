package com.calvera.app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * Device class and platform checks. A tablet is a screen whose smallest width is at least 600dp;
 * the no-argument forms read the device's configuration.
 */
public class DeviceUtils {
    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTabletLayout(Context context) {
        return isTablet(context);
    }

    public static boolean isPhone(Context context) {
        return !isTablet(context);
    }

    public static boolean isLargeScreen() {
        return isLargeScreen(Resources.getSystem().getConfiguration());
    }

    public static boolean isLargeScreen(Context context) {
        return isLargeScreen(context.getResources().getConfiguration());
    }

    private static boolean isLargeScreen(Configuration configuration) {
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // Tablets and TVs have no navigation drawer icon
    public static boolean isNavigationHidden() {
        return isTablet() || isTv();
    }

    public static boolean isTv() {
        int uiMode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return uiMode == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    // Android apps running on a Chromebook, whose device names end or start with "cheets"
    public static boolean isDesktop() {
        return Build.DEVICE != null && Build.DEVICE.matches(".+_cheets|cheets_.+");
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    // Material buttons dim themselves when disabled
    public static boolean dimsDisabledButtons() {
        return isLollipopOrLater();
    }

    public static boolean supportsAnimatedVectorReset() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean supportsCurrentWebViewPackage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    // From Android 7 the WebView comes with Chrome
    public static boolean usesChromeWebView() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean supportsPinnedShortcuts() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    // The in-document search shows the lens on tablets, where there is room for it
    public static boolean useSearchLens() {
        return isTablet();
    }
}
