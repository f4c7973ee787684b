/*
 * Resolves app configuration values from three static in-memory override maps, one each for
 * strings, booleans and integers, and falls back to the Android resource bundled with the app.
 * Each public getter pairs a fixed key with a resource id and hands both to the typed lookup.
 * Overrides live only in this process's memory, so they vanish on restart; clearOverrides wipes
 * all three maps at once, and dumpOverrides renders them as text. The resource fallback goes
 * through CalveRaApp.getInstance(), so the application instance must already be set before a
 * getter with no override is called.
 */
package com.calvera.app.core;

import com.calvera.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Application configuration
 * Resource values can be overridden at runtime
 */
public class AppConfig {
    private static Map<String, String> stringOverrides = new HashMap();
    private static Map<String, Boolean> booleanOverrides = new HashMap();
    private static Map<String, Integer> integerOverrides = new HashMap();

    public static void clearOverrides() {
        stringOverrides.clear();
        booleanOverrides.clear();
        integerOverrides.clear();
    }

    public static String getBannersUrl() {
        return getStringConfig("banners_url", R.string.banners_url);
    }

    // Check for boolean overrides
    private static boolean getBooleanConfig(String field, int resourceId) {
        // containsKey is checked rather than the value, so an override of false still wins over
        // the resource.
        if (booleanOverrides.containsKey(field))
            return booleanOverrides.get(field);
        else
            return CalveRaApp.getInstance().getResources().getBoolean(resourceId);
    }

    /**
     * Returns null when no override is set, so callers can tell "not overridden" apart from an
     * override of false.
     */
    static Boolean getBooleanOverride(String field) {
        return booleanOverrides.get(field);
    }

    static String getStringOverride(String field) {
        return stringOverrides.get(field);
    }

    public static int getStatAppId() {
        return getIntegerConfig("calvera_stat_appid", R.integer.calvera_stat_appid);
    }

    public static String getDefaultServer() {
        return getStringConfig("default_server", R.string.default_server);
    }

    public static String getEfaEndpoint() {
        return getStringConfig("efa_endpoint", R.string.efa_endpoint);
    }

    // Check for integer overrides
    private static int getIntegerConfig(String field, int resourceId) {
        // An integer override, when present, replaces the integer resource outright; getStatAppId
        // is the only getter shown that reads through this path.
        if (integerOverrides.containsKey(field))
            return integerOverrides.get(field);
        else
            return CalveRaApp.getInstance().getResources().getInteger(resourceId);
    }

    public static String getModalMessageUrl() {
        return getStringConfig("modal_message_url", R.string.modal_message_url);
    }

    public static String getStatServerUrl() {
        return getStringConfig("stat_server_url", R.string.stat_server_url);
    }

    /**
     * String overrides come first, then booleans, then integers, one "key = value" per entry,
     * joined by CRLF with no leading separator. For example, a string override a=x and a boolean
     * b=true give "a = x\r\nb = true". The result is empty when no overrides are set, and order
     * within each group follows HashMap iteration.
     */
    public static String dumpOverrides() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry: stringOverrides.entrySet()) {
            if (builder.length() > 0)
                builder.append("\r\n");
            builder.append(entry.getKey() + " = " + entry.getValue());
        }
        for (Map.Entry<String, Boolean> entry: booleanOverrides.entrySet()) {
            if (builder.length() > 0)
                builder.append("\r\n");
            builder.append(entry.getKey() + " = " + entry.getValue());
        }
        for (Map.Entry<String, Integer> entry: integerOverrides.entrySet()) {
            if (builder.length() > 0)
                builder.append("\r\n");
            builder.append(entry.getKey() + " = " + entry.getValue());
        }
        return builder.toString();
    }

    private static String getStringConfig(String field, int resourceId) {
        // A string override stored as null still counts as present, so null is returned instead of
        // the resource text.
        if (stringOverrides.containsKey(field))
            return stringOverrides.get(field);
        else
            return CalveRaApp.getInstance().getResources().getString(resourceId);
    }

    public static String getUaVariant() {
        return getStringConfig("ua_variant", R.string.ua_variant);
    }

    public static boolean hasNbu() {
        return getBooleanConfig("has_nbu", R.bool.has_nbu);
    }

    public static boolean crashOnSocialNetworkClick() {
        return getBooleanConfig("crash_on_social_network_click", R.bool.crash_on_social_network_click);
    }

    public static boolean isDebug() {
        return getBooleanConfig("debug", R.bool.debug);
    }

    public static boolean isEfaEnabled() {
        return getBooleanConfig("efa_enabled", R.bool.efa_enabled);
    }

    public static boolean isProfiling() {
        return getBooleanConfig("profiling", R.bool.profiling);
    }

    public static boolean isPushNotificationTopic() {
        return getBooleanConfig("push_notification_topic", R.bool.push_notification_topic);
    }

    // Methods for overriding configuration values
    public static void setStringOverride(String fieldName, String fieldValue)
            throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        // Stores or replaces the value for the key, and later getters using the same key then skip
        // their resource. The key must equal the literal a getter uses, such as "default_server",
        // or the override is never read.
        stringOverrides.put(fieldName, fieldValue);
    }

    public static void setBooleanOverride(String fieldName, boolean fieldValue)
            throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        booleanOverrides.put(fieldName, fieldValue);
    }

    public static boolean showSocialNetworks() {
        return getBooleanConfig("show_social_networks", R.bool.show_social_networks);
    }
}
