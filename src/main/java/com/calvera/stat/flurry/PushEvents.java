package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Events of push notifications: the answer to the permission request, and the push state that each
 * app session reports.
 */
public class PushEvents extends Events {
    public enum Permission {
        AUTHORIZED, DENIED, REMIND_LATER
    }

    public static void onPermission(final boolean pushEnabled, final Permission permission) {
        Map<String, String> params = new HashMap<>();

        params.put("PushEnabled", pushEnabled ? "True" : "False");
        params.put("Permission", permission.name());

        FlurryAgent.logEvent("Push Permission", params);
    }

    /**
     * A null notificationsEnabled (push is off in the customization) is reported as "Unknown".
     */
    public static void reportPushState(final Boolean notificationsEnabled, final boolean isAssociated) {
        Map<String, String> params = new HashMap<>();

        params.put("NotificationsEnabled", notificationsEnabled == null ? "Unknown" : (notificationsEnabled ? "True" : "False"));
        params.put("Associated", isAssociated ? "True" : "False");

        FlurryAgent.logEvent("Push State", params);
    }
}
