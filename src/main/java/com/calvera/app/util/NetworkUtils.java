/*
 * Reads the active network from ConnectivityManager afresh on each check, so results follow
 * connectivity at the moment of the call; the type checks also require a connected network.
 */
package com.calvera.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Checks of the active network. Without an active network every check is false.
 */
public class NetworkUtils {
    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A context without the connectivity service is treated like one with no active network.
        return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    }

    public static boolean isOnline(Context context) {
        NetworkInfo network = getActiveNetwork(context);
        return network != null && network.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo network = getActiveNetwork(context);
        // A Wi-Fi network that is still connecting gives false, because isConnected is tested
        // before the type.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobileNetwork(Context context) {
        NetworkInfo network = getActiveNetwork(context);
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
