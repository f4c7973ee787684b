/*
 * Hosts the settings screen inside the app-bar drawer activity and acts as the
 * ClearHistoryListener for its preference fragment. Clearing recent documents waits for a
 * confirmation dialog. Clearing search history runs at once and shows a snackbar.
 */
package com.calvera.app.settings;

import android.app.Activity;
import android.os.Bundle;

import com.calvera.app.R;
import com.calvera.app.core.BaseAlertDialogFragment;
import com.calvera.app.navdrawer.AppBarDrawerActivity;
import com.calvera.app.retrofit.loader.DocumentService;
import com.google.android.material.snackbar.Snackbar;

public class CalveRaPreferencesActivity extends AppBarDrawerActivity implements ClearHistoryListener, BaseAlertDialogFragment.OnDialogDoneListener {
    @Override
    public void onPostInitHook() {
        super.onPostInitHook();
        setContentView(R.layout.preference_activity);
    }

    /**
     * Cleares history of items which have been open
     */
    @Override
    public void clearRecentHistory() {
        // The title string id also serves as the request code that onDialogDone matches.
        showAlertDialog(R.string.dialog_clear_recent_title);
    }

    @Override
    public void onDialogDone(int requestCode,int resultCode,Bundle extras) {
        // Recent documents are cleared only when the dialog with that code ends with RESULT_OK;
        // cancelling leaves them as they are.
        if (requestCode == R.string.dialog_clear_recent_title && resultCode == Activity.RESULT_OK) {
            DocumentService.getInstance().clearRecentDocs();
        }
    }

    /**
     * Cleares history of all searches
     */
    @Override
    public void clearSearchHistory() {
        DocumentService.getInstance().clearSearchHistory();
        Snackbar.make(findViewById(android.R.id.content), R.string.search_history_cleared, 3000).show();
    }

    @Override
    public int getSelectedMenuId() {
        return R.id.drawer_item_settings;
    }

}
