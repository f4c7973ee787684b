/*
 * Static helpers that each send one named event to FlurryAgent. Most first build a fresh map of
 * string parameters, while a few call the no-map overload. The nested enums supply fixed parameter
 * values through toString. The methods share no state, so they can be called in any order.
 */
package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class AdditionalEvents {
    /**
     * toString gives the value sent under the DeviceType key, for example TABLET sends "Tablet".
     */
    public enum DeviceType {
        PHONE("Phone"), TABLET("Tablet");

        private String _type;

        DeviceType(final String type) {
            _type = type;
        }

        @Override
        public String toString() {
            return _type;
        }
    }

    /**
     * Supplies the Type parameter of "Update Started", for example AUTO sends "Auto".
     */
    public enum UpdateType {
        AUTO("Auto"), MANUAL("Manual");

        private String _type;

        UpdateType(final String type) {
            _type = type;
        }

        @Override
        public String toString() {
            return _type;
        }
    }

    /**
     * The tap boolean is sent as the string "True" or "False", the same convention used for every
     * boolean in these helpers.
     */
    public static void logUserNotificationDialog(final String recentVersion, final String latestSupported,
                                   final String message, final boolean tap) {
        Map<String, String> params = new HashMap<>();

        params.put("LatestSupported", latestSupported);
        params.put("Message", message);
        params.put("RecentVersion", recentVersion);
        params.put("Tap", tap ? "True" : "False");

        FlurryAgent.logEvent("User Notification Dialog", params);
    }

    public static void logAboutLink(final String link) {
        Map<String, String> params = new HashMap<>();

        params.put("Link", link);

        FlurryAgent.logEvent("About Link", params);
    }

    /**
     * deviceType must be non-null, because calling toString on null throws NullPointerException
     * before anything is logged.
     */
    public static void logAppInstalled(final DeviceType deviceType) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("DeviceType", deviceType.toString());

        FlurryAgent.logEvent("App Installed", params);
    }

    /**
     * Reported once per process start; a null installer is reported as "Unknown".
     */
    public static void reportDeviceInfo(final DeviceType deviceType, final String installer) {
        // deviceType must be non-null for the same reason as in logAppInstalled.
        Map<String, String> params = new HashMap<>();

        params.put("DeviceType", deviceType.toString());
        params.put("Installer", installer == null ? "Unknown" : installer);

        FlurryAgent.logEvent("Device Info", params);
    }

    /**
     * Sends the object id under the lowercase "id" key and the name under "Name". logImageButton
     * and logOkButton use the same layout under different event names.
     */
    public static void logCancelButton(final String objectId, final String name) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("id", objectId);
        params.put("Name", name);

        FlurryAgent.logEvent("Cancel Button", params);
    }

    /**
     * The Document key joins family and number with an underscore, so family "10" and number "42"
     * give "10_42", and a null family gives "null_42". downloaded is sent as its decimal string
     * under "Active", for example 1 becomes "1".
     */
    public static void logDocLoaded(final String shortTitle, final String family, final String number, final int downloaded) {
        Map<String, String> params = new HashMap<>();

        params.put("Title", shortTitle);
        params.put("Document", String.format("%s_%s", family, number));
        params.put("Active", Integer.toString(downloaded));

        FlurryAgent.logEvent("Doc Loaded", params);
    }

    /**
     * Uses the same Title and family_number Document pair as logDocLoaded, but without the Active
     * parameter.
     */
    public static void logRequestAccess(final String family, final String number, final String shortTitle) {
        Map<String, String> params = new HashMap<>();

        params.put("Title", shortTitle);
        params.put("Document", String.format("%s_%s", family, number));

        FlurryAgent.logEvent("Request Access", params);
    }

    /**
     * Events without parameters use the single-argument logEvent overload, so no map is built.
     */
    public static void logDocumentChangedWhenViewing() {
        FlurryAgent.logEvent("Document Changed When Viewing");
    }

    public static void logDocumentStorageHit() {
        FlurryAgent.logEvent("Document Storage Hit");
    }

    public static void logDocumentStorageMiss() {
        FlurryAgent.logEvent("Document Storage Miss");
    }

    public static void logImageButton(final String objectId, final String name) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("id", objectId);
        params.put("Name", name);

        FlurryAgent.logEvent("imgButton", params);
    }

    public static void logOkButton(final String objectId, final String name) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("id", objectId);
        params.put("Name", name);

        FlurryAgent.logEvent("Ok Button", params);
    }

    public static void logOnlineCacheDocumentHit() {
        FlurryAgent.logEvent("Online Cache Document Hit");
    }

    public static void logOnlineCacheDocumentMiss() {
        FlurryAgent.logEvent("Online Cache Document Miss");
    }

    /**
     * Passes an empty map, so this event carries no parameters even though it uses the map
     * overload.
     */
    public static void logOnlineCacheOtherHit() {
        Map<String, String> params = new HashMap<String, String>();

        FlurryAgent.logEvent("Online Cache Other Hit", params);
    }

    /**
     * Like logOnlineCacheOtherHit, this passes an empty parameter map.
     */
    public static void logOnlineCacheOtherMiss() {
        Map<String, String> params = new HashMap<String, String>();

        FlurryAgent.logEvent("Online Cache Other Miss", params);
    }

    /**
     * The outcome is sent as "True" or "False" under the Success key.
     */
    public static void logRequestNotificationInfo(final boolean isSuccess) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Success", isSuccess ? "True" : "False");

        FlurryAgent.logEvent("Request Notification Info", params);
    }

    /**
     * docId is sent as given, unlike the family_number key that the other document helpers build.
     */
    public static void logSmartHint(final String docId, final String text, final String shortTitle) {
        Map<String, String> params = new HashMap<>();

        params.put("Document", docId);
        params.put("Comment", text);
        params.put("ShortTitle", shortTitle);

        FlurryAgent.logEvent("Smart Hint", params);
    }

    public static void logSttCreate() {
        FlurryAgent.logEvent("Stt Create");
    }

    public static void logSttDeleted() {
        FlurryAgent.logEvent("Stt Deleted");
    }

    public static void logSttFailed() {
        FlurryAgent.logEvent("Stt Failed");
    }

    public static void logSttSent() {
        FlurryAgent.logEvent("Stt Sent");
    }

    /**
     * type must be non-null because toString is called on it; the map is final only as a local
     * variable.
     */
    public static void logUpdateStarted(UpdateType type) {
        final Map<String, String> params = new HashMap<String, String>();

        params.put("Type", type.toString());

        FlurryAgent.logEvent("Update Started", params);
    }

    /**
     * Sends a bare event with no parameters.
     */
    public static void logUserCriticalUpdateDialog() {
        FlurryAgent.logEvent("User Critical Update Dialog");
    }
}
