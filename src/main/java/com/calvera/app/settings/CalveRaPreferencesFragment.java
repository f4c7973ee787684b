/*
 * Builds the settings list from the preferences XML and attaches behavior to three entries. The
 * two clear-history entries delegate to the hosting activity through ClearHistoryListener, which
 * is obtained in onCreate and used only when an entry is clicked. The Wi-Fi-only switch can start
 * a manual update check.
 */
package com.calvera.app.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.calvera.app.R;
import com.calvera.app.update.UpdateState;
import com.calvera.app.update.UpdateStateHolder;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.stat.flurry.AdditionalEvents;

public class CalveRaPreferencesFragment extends PreferenceFragmentCompat {
    private ClearHistoryListener historyListener;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState,String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        // Each key must exist in R.xml.preferences. A missing key makes findPreference return
        // null, and setting the listener on it then fails.
        Preference clearHistory = findPreference("clearHistory");
        clearHistory.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                historyListener.clearRecentHistory();
                // Returning false leaves any default click handling to the preference itself.
                return false;
            }
        });
        Preference onlyWiFi = findPreference("onlyWiFi");
        onlyWiFi.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Toggling Wi-Fi-only starts a manual update check only while an update is waiting
                // for a connection. The check reads the setting, so the new value is stored first.
                if (UpdateStateHolder.getInstance().getStatus() == UpdateState.Status.CONNECTION_REQUIRED) {
                    preference.getSharedPreferences().edit().putBoolean(preference.getKey(), (Boolean) newValue).commit();
                    UpdateWorkerKt.checkUpdates(AdditionalEvents.UpdateType.MANUAL);
                }
                // Returning true lets the preference save newValue itself, including when no
                // update check ran.
                return true;
            }
        });
        Preference clearSearchHistory = findPreference("clearSearchHistory");
        clearSearchHistory.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                historyListener.clearSearchHistory();
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement ClearHistoryListener; otherwise this cast throws
        // ClassCastException.
        historyListener = (ClearHistoryListener)getActivity();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
