/*
 * Starts Flurry analytics with an API key read from the manifest meta-data entry
 * com.flurry.ApiKey, and skips every Flurry call when no key is found. The key and the checked
 * flag are static, so one lookup serves all callers for the life of the process.
 */
package com.calvera.stat.flurry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;

public class FlurryManager {
    private static String apiKey = null;
    /**
     * Set after the first lookup even if it failed, so a missing key is not searched for again.
     */
    private static boolean apiKeyChecked = false;

    // Reads the API key from the manifest meta-data only once.
    private static String loadApiKey(Context context) {
        if (!apiKeyChecked && apiKey == null) {
            try {
                Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                apiKey = bundle.getString("com.flurry.ApiKey");
            } catch (PackageManager.NameNotFoundException ex) {
                Log.e("CalveRa-Stat", "Failed to load meta-data, NameNotFound: " + ex.getMessage());
            } catch (NullPointerException ex) {
                // Covers a manifest without any meta-data, where the bundle is null and getString
                // throws.
                Log.e("CalveRa-Stat", "Failed to load meta-data, NullPointer: " + ex.getMessage());
            }
            apiKeyChecked = true;
        }
        return apiKey;
    }

    public static void init(Context context, boolean isDebug) {
        String apiKey = loadApiKey(context);

        if (apiKey != null) {
            FlurryAgent.Builder builder = new FlurryAgent.Builder();
            builder.withCaptureUncaughtExceptions(true);
            builder.withLogEnabled(isDebug);
            builder.withLogLevel(2);

            builder.build(context, apiKey);
        }
    }

    public static void startSession(Context context) {
        // Reads only the cached field, so it does nothing unless init or endSession has already
        // loaded the key.
        if (apiKey != null) {
            FlurryAgent.onStartSession(context);
        }
    }

    public static void endSession(Context context) {
        if (loadApiKey(context) != null) {
            FlurryAgent.onEndSession(context);
        }
    }
}
