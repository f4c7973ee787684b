/*
 * Account settings screen that shows the stored login and a logout button inside the app's drawer
 * layout. The layout is inflated and wired in initViews, which runs after drawer initialization
 * and again on every configuration change. initViews also registers an empty preference listener
 * that onDestroy removes.
 */
package com.calvera.app.settings;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calvera.app.R;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.navdrawer.AppBarDrawerActivity;
import com.calvera.app.retrofit.api.ApiClient;

import app.ui.dialog.TypefaceHelper;

public class CalveRaAccountActivity extends AppBarDrawerActivity {
    private SharedPreferences preferences;

    /**
     * Kept in a field so the same instance can be unregistered in onDestroy; it ignores every
     * change.
     */
    SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        }
    };

    @Override
    protected void onPostInitHook() {
        super.onPostInitHook();
        setContentView(R.layout.preferences);
        initViews();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-inflating replaces the old views, so initViews must rebind the button and the login
        // text.
        setContentView(R.layout.preferences);
        initViews();
    }

    private void initViews() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        Button logoutButton = (Button) findViewById(R.id.button_logout);
        TypefaceHelper.setFont(logoutButton, "sans-serif-light");
        logoutButton.setOnClickListener(view -> onLogoutClick(view));
        ((TextView) findViewById(R.id.preference_login)).setText(CalveRaApp.getInstance().getSettings().getLogin());
    }

    void onLogoutClick(View logoutView) {
        logout();
    }

    @Override
    protected void onDestroy() {
        // preferences is only assigned in initViews, so this relies on initViews having run.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        super.onDestroy();
    }

    /**
     * Clears the stored login and resets the shared API client before calling openEfa with
     * "login".
     */
    public void logout() {
        CalveRaApp.getInstance().getSettings().setLogin(null);
        ApiClient.getInstance().reset();
        openEfa("login");
    }

    @Override
    public int getSelectedMenuId() {
        return R.id.drawer_item_account;
    }
}
