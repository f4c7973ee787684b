/*
 * Sends timed Flurry events. Each watch method starts a timed event under a fixed name with its
 * parameters, and the matching end method closes the event of that same name, sometimes adding
 * more parameters. The start and end name strings must stay identical, or the end call refers to a
 * different event. The enums supply fixed labels that go into parameters through toString.
 */
package com.calvera.stat.flurry;

import android.text.TextUtils;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class TimedEvents {
    /**
     * Where a watched document came from; toString gives the label sent as DocSource.
     */
    public enum WatchDocumentSource
    {
        ONLINE("Online"),
        OFFLINE("Offline");

        private String _source;

        WatchDocumentSource(String source) {
            _source = source;
        }

        @Override
        public String
        toString() {
            return _source;
        }
    }

    /**
     * How a search was started; toString returns the label sent as SearchPath, for example
     * SEE_ALSO sends "SeeAlso".
     */
    public enum SearchPath
    {
        AUTOCOMPLETESERVER("AutoCompleteServer"),
        AUTOCOMPLETELOCAL("AutoCompleteLocal"),
        MANUAL("Manual"),
        VOICE("Voice"),
        SEE_ALSO("SeeAlso");

        private String _path;

        SearchPath(String path) {
            _path = path;
        }

        @Override
        public String
        toString() {
            return _path;
        }
    }

    /**
     * Where a tree list was opened from; note that QUICK_SEARCH is sent as "QS".
     */
    public enum TreeListSource
    {
        UNKNOWN("Unknown"),
        SEARCH_CARD("SearchCard"),
        QUICK_SEARCH("QS"),
        ILINK("iLink"),
        MULTILINK("MultiLink");

        private String _source;

        TreeListSource(String source) {
            _source = source;
        }

        @Override
        public String toString() {
            return _source;
        }
    }

    public static void watchDocument(String base, String docNumber, String docName,
                                     WatchDocumentSource source, String editionTypeCode,
                                     String navigatedFrom, String webViewPackageName) {
        Map<String, String> params = new HashMap<>();

        // Joins base and number with an underscore, so base "LAW" and number "42" give "LAW_42";
        // the base is also sent alone under Base.
        params.put("Document", String.format("%s_%s", base, docNumber));
        params.put("ShortTitle", docName);
        // The source must be non-null, or toString throws a NullPointerException before anything
        // is logged.
        params.put("DocSource", source.toString());
        params.put("EditionType", editionTypeCode);
        params.put("NavigatedFrom", navigatedFrom);
        params.put("Base", base);
        params.put("AndroidSystemWebView", webViewPackageName);

        // The third argument true makes this a timed event, which endWatchDocument closes.
        FlurryAgent.logEvent("Watch Document", params, true);
    }

    public static void endWatchDocument() {
        FlurryAgent.endTimedEvent("Watch Document");
    }

    public static void onboardingWatched() {
        FlurryAgent.logEvent("Onboarding Watched", true);
    }

    public static void endOnboardingWatched(boolean backPressed, boolean swipeUsed) {
        Map<String, String> params = new HashMap<>();

        params.put("BackPressed", Boolean.toString(backPressed));
        params.put("SwipeUsed", Boolean.toString(swipeUsed));

        FlurryAgent.endTimedEvent("Onboarding Watched", params);
    }

    public static void watchSearchQuery(String queryText, SearchPath path, boolean isNavTabSP) {
        Map<String, String> params = new HashMap<>();

        params.put("SearchQuery", queryText);
        params.put("SearchPath", path.toString());
        // Tab is "SP" when the search ran in the SP nav tab, otherwise "ALL".
        params.put("Tab", isNavTabSP ? "SP" : "ALL");

        FlurryAgent.logEvent("Watch Search Query", params, true);
    }

    public static void endWatchSearchQuery(int count) {
        Map<String, String> params = new HashMap<>();
        params.put("Index", String.valueOf(count));
        FlurryAgent.endTimedEvent("Watch Search Query", params);
    }

    public static void watchTreeList(TreeListSource source) {
        Map<String, String> params = new HashMap<>();

        params.put("Source", source.toString());

        FlurryAgent.logEvent("Watch Tree List", params, true);
    }

    public static void endWatchTreeList(String docName, int count, String treeListOpen, String query) {
        Map<String, String> params = new HashMap<>();

        params.put("Base", docName);
        params.put("Index", String.valueOf(count));
        params.put("TreeListOpen", treeListOpen);

        // SearchQuery is added only for a non-null, non-empty query, so tree lists opened without
        // a search omit it.
        if (!TextUtils.isEmpty(query)) {
            params.put("SearchQuery", query);
        }

        FlurryAgent.endTimedEvent("Watch Tree List", params);
    }
}
