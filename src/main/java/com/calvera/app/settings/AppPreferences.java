/*
 * Wraps two SharedPreferences files. The default file holds app state such as versions,
 * timestamps, hint flags, server addresses and the install uuid. A separate "backuped_preferences"
 * file holds only storageVersionCode. The constructor makes sure a uuid exists and moves
 * storageVersionCode from the default file into the backup file once. Setters write synchronously
 * with commit, except uuid creation, which uses apply.
 */
package com.calvera.app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calvera.app.util.CalendarUtils;

import java.util.Calendar;
import java.util.UUID;

public class AppPreferences {
    private SharedPreferences prefs;
    private SharedPreferences backupPrefs;

    public AppPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A second, private file keeps storageVersionCode apart from the default preferences.
        backupPrefs = context.getSharedPreferences("backuped_preferences",Context.MODE_PRIVATE);

        // Running this in the constructor means getUuid finds a value on any instance unless the
        // key is later removed.
        ensureUuid();

        // move storageVersionCode from default preferences to backed-up preferences
        // only if it was not set there yet
        if (!backupPrefs.contains("storageVersionCode") && prefs.contains("storageVersionCode")) {
            // The value is copied before it is removed. If the process stops between these two
            // steps, the value stays in both files rather than in neither. The backup copy then
            // wins, because the check above skips migration once the backup file has the key.
            setStorageVersionCode(prefs.getInt("storageVersionCode", 0));
            prefs.edit().remove("storageVersionCode").commit();
        }
    }

    public int getPrevVersion() {
        return prefs.getInt("prevVersion", 0);
    }

    public void setPrevVersion(int version) {
        prefs.edit().putInt("prevVersion", version).commit();
    }


    public long getUpdateTimestamp() {
        return prefs.getLong("updateTimestamp", 0);
    }

    public void recordUpdateTime() {
        // Stores wall-clock milliseconds; getUpdateTimestamp returns 0 until this is first called.
        prefs.edit().putLong("updateTimestamp", System.currentTimeMillis()).commit();
    }

    /**
     * Modal messages quick storage aid.
     */
    public long getModalMessageTimestamp() {
        return prefs.getLong("modalMessageTimestamp", 0);
    }

    public void recordModalMessageTime() {
        prefs.edit().putLong("modalMessageTimestamp", System.currentTimeMillis()).commit();
    }

    public int getCopyrightYear() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        return prefs.getInt("copyrightYear", year);
    }

    public void setCopyrightYear(int year) {
        prefs.edit().putInt("copyrightYear", year).commit();
    }

    public String getHomePage(String default_homepage) {
        return prefs.getString("current_home_page", default_homepage);
    }

    public void setHomePage(String page) {
        prefs.edit().putString("current_home_page", page).commit();
    }

    /**
     * @return rendering engine font size, in 1..7 range.
     */
    public int getFontSize() {
        // по умолчанию - 2
        return prefs.getInt("fontSize", 2);
    }

    /**
     * Sets rendering engine font size
     *
     * @param fontSize value in 1..7 range.
     */
    public void setFontSize(int fontSize) {
        // Values outside 1..7, such as 0 or 8, throw before anything is written. The getter's
        // fallback of 2 lies within this range.
        if (fontSize < 1 || fontSize > 7) {
            throw new IllegalArgumentException("Font size should be from 1 to 7");
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("fontSize", fontSize);
        editor.commit();
    }

    /**
     * @return uuid of this installation
     */
    public String getUuid() {
        return prefs.getString("uuid","");
    }

    /**
     * Generates uid if it is not yet generated
     */
    private void ensureUuid() {
        // Only the first construction writes a random uuid; later constructions keep the stored
        // one.
        if (!prefs.contains("uuid")) {
            prefs.edit().putString("uuid", UUID.randomUUID().toString()).apply();
        }
    }

    public void markDrawerClosed() {
        prefs.edit().putBoolean("drawerClosed", true).commit();
    }

    /**
     * Shows if hint for drawer should be shown.
     *
     * @return <code>true</code> if:
     * * user haven't seen drawer
     * * app gets started for the first time
     * * app wasn't started over 30 days
     */
    public boolean isDrawerHintDue() {
        // Reading has a side effect: each call records the current time as the start time. A
        // second call in the same run therefore sees a nonzero lastStartedAt.
        long lastStartedAt = prefs.getLong("appStartTime",0);
        prefs.edit().putLong("appStartTime", System.currentTimeMillis()).commit();
        // True when the drawer was never marked closed, when no start time was stored, or when
        // CalendarUtils.daysBetween reports more than 30 days since the previously recorded call.
        return !prefs.getBoolean("drawerClosed", false) || lastStartedAt == 0 || 30 < CalendarUtils.daysBetween(System.currentTimeMillis(), lastStartedAt);
    }

    /**
     * @return stored IV server address, or null if not set
     */
    public String getIvServer() {
        // Null, not an empty string, signals that no server is stored.
        return prefs.getString("ivServer", null);
    }

    public void setIvServer(String newServer) {
        prefs.edit().putString("ivServer", newServer).commit();
    }

    /**
     * @return the EFA server address provisioned at login, or null when logged out
     */
    public String getEfaEndpoint() {
        return prefs.getString("efaEndpoint", null);
    }

    public void setEfaEndpoint(String endpoint) {
        prefs.edit().putString("efaEndpoint", endpoint).commit();
    }

    public String getLogin() {
        return prefs.getString("login", null);
    }

    public void setLogin(String login) {
        prefs.edit().putString("login", login).commit();
    }

    public String getExtraBases() {
        return prefs.getString("extraBases", null);
    }

    public int getActiveRecentDoc() {
        return prefs.getInt("activeRecentDoc", 0);
    }

    public void setActiveRecentDoc(int activeRecentDoc) {
        prefs.edit().putInt("activeRecentDoc", activeRecentDoc).commit();
    }

    public boolean isNightMode() {
        return prefs.getBoolean("nightMode", false);
    }

    public boolean isOnlyWiFi() {
        return prefs.getBoolean("onlyWiFi", false);
    }

    public boolean shouldShowAppUpdate() {
        // Defaults to true, so the update prompt stays enabled until setShouldShowAppUpdate(false)
        // is called.
        return prefs.getBoolean("setNeedShowAppUpdate", true);
    }

    public void setShouldShowAppUpdate(boolean value) {
        prefs.edit().putBoolean("setNeedShowAppUpdate", value).commit();
    }

    public void disableFavoritesHint() {
        prefs.edit().putBoolean("hintFavorites", false).commit();
    }

    public boolean shouldShowFavoritesHint() {
        return prefs.getBoolean("hintFavorites", true);
    }

    public boolean shouldShowWelcome() {
        return prefs.getBoolean("need_show_welcome", true);
    }

    public void markWelcomeShown() {
        prefs.edit().putBoolean("need_show_welcome", false).commit();
    }

    // stored in the backed-up preferences
    public void setStorageVersionCode(int storageVersionCode) {
        SharedPreferences.Editor editor = backupPrefs.edit();
        editor.putInt("storageVersionCode", storageVersionCode);
        editor.commit();
    }

    public int getStorageVersionCode() {
        // Defaults to 0 when neither the migration nor the setter has stored a value.
        return backupPrefs.getInt("storageVersionCode",0);
    }
}
