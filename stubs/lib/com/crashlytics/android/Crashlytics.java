// Stand-in for the old Crashlytics SDK class (com.crashlytics.android.Crashlytics), which no
// registry serves any more: its static calls hand on to FirebaseCrashlytics, which is served.
package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Crashlytics {
    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void setString(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void setInt(String key, int value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
