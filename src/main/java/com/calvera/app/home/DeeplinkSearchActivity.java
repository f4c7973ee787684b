/*
 * Reads the "query" string extra, starts the search results screen with it using search path 4,
 * and then finishes without showing anything.
 */
package com.calvera.app.home;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

public class DeeplinkSearchActivity extends Activity {
    private void openSearch(final String s) {
        final SearchResultsIntent searchResultsIntent = new SearchResultsIntent(this);
        searchResultsIntent.putOriginalKeyphrase(s);
        searchResultsIntent.putSearchPath(4);
        this.startActivity(searchResultsIntent);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final String stringExtra = this.getIntent().getStringExtra("query");
        // A missing or empty query opens nothing, and the activity just finishes.
        if (!TextUtils.isEmpty(stringExtra)) {
            this.openSearch(stringExtra);
        }
        this.finish();
    }
}
