/*
 * Logs a Flurry event when a document is chosen from updates, sending its title and a
 * category_author key built from the two codes.
 */
package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class FlurryStats {
    public static void updatesDocSelected(String categoryCode, String authorCode, String docName) {

        Map<String, String> params = new HashMap<>();

        params.put("Document", String.format("%s_%s", categoryCode, authorCode));
        params.put("Title", docName);

        FlurryAgent.logEvent("Updates Doc Selected", params);
    }
}
