/*
 * Logs one Flurry event per search-card query, with the searched fields and the result count sent
 * as a decimal string.
 */
package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class SearchCardEvents {
    public static void searchCardQuery(String fields, int count) {

        Map<String, String> params = new HashMap<>();

        params.put("Field", fields);
        params.put("Count", String.valueOf(count));

        FlurryAgent.logEvent("Search Card Query", params);
    }
}
