/*
 * Intent that opens SearchResultsActivity and carries an original keyphrase, a preset and a search
 * path as extras. The put methods write them on this intent; the static getters read the same keys
 * from any intent, with the search path falling back to 0.
 */
package com.calvera.app.home;

import android.content.Context;
import android.content.Intent;

public class SearchResultsIntent extends Intent {

    public SearchResultsIntent(Context context) {
        super(context, SearchResultsActivity.class);
    }

    public static String getOriginalKeyphrase(Intent intent) {
        return intent.getStringExtra("original_keyphrase");
    }

    public static String getPreset(Intent intent) {
        return intent.getStringExtra("preset");
    }

    public static int getSearchPath(Intent intent) {
        return intent.getIntExtra("search_path", 0);
    }

    public void putOriginalKeyphrase(String key) {
        putExtra("original_keyphrase", key);
    }

    public void putPreset(String preset) {
        putExtra("preset", preset);
    }

    public void putSearchPath(int path) {
        putExtra("search_path", path);
    }
}
