/*
 * Flurry helpers for the home screen and its sections. Each method optionally fills a new string
 * map and then makes one FlurryAgent.logEvent call. Enums supply fixed parameter values through
 * toString. Document selections send family and number joined as family_number. logLastDocSelected
 * is the only method that derives a value: it maps the entry's calendar date to "Today",
 * "Yesterday" or a short formatted date.
 */
package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

import com.calvera.app.util.CalendarUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class HomePageEvents {
    /**
     * Supplies the Date value in logLastDocSelected when the entry falls today or yesterday; other
     * dates are sent as formatted text.
     */
    public enum DateType {
        TODAY("Today"), YESTERDAY("Yesterday");

        private String _type;

        DateType(final String type) {
            _type = type;
        }

        @Override
        public String toString() {
            return _type;
        }
    }

    /**
     * Supplies the Path parameter of "Main Section Selected", recording whether the section was
     * reached by swipe or from the sidebar.
     */
    public enum MainSectionAccessWay {
        SWIPE("Swipe"), SIDEBAR("Sidebar");

        private String _way;

        MainSectionAccessWay(final String way) {
            _way = way;
        }

        @Override
        public String toString() {
            return _way;
        }
    }

    /**
     * Supplies the Title parameter; for example, INFO reports as "HelpInfo" and REVIEW as
     * "Review".
     */
    public enum MainSectionTitle {
        FAVORITE("Favorite"), HISTORY("History"), CODEX("Codex"), INFO("HelpInfo"), REVIEW("Review");

        private String _title;

        MainSectionTitle(final String title) {
            _title = title;
        }

        @Override
        public String toString() {
            return _title;
        }
    }

    /**
     * With a single constant, logFavSorted can only send "Manual" as its Type.
     */
    public enum SortType {
        MANUAL("Manual");

        private String _type;

        SortType(final String type) {
            _type = type;
        }

        @Override
        public String toString() {
            return _type;
        }
    }

    /**
     * Supplies the Type parameter for logOnboardingDialogTapped.
     */
    public enum WelcomeChoiceType {
        SKIP("Skip"), SHOW("Show");

        private String _type;

        WelcomeChoiceType(final String type) {
            _type = type;
        }

        @Override
        public String toString() {
            return _type;
        }
    }

    public static void logAbout() {
        FlurryAgent.logEvent("About");
    }

    /**
     * Sends the same Document and Title pair as logInfoDocSelected and logReviewDocSelected; only
     * the event name differs.
     */
    public static void logCodexDocSelected(final String family, final String number, final String shortTitle) {
        Map<String, String> params = new HashMap<>();

        params.put("Document", String.format("%s_%s", family, number));
        params.put("Title", shortTitle);

        FlurryAgent.logEvent("Codex Doc Selected", params);
    }

    /**
     * isDocument chooses the Type and which title key carries the title, exactly as
     * DocumentEvents.logDocBookmarkListDeleted does.
     */
    public static void logFavDocDeleted(final String family, final String number, final boolean isDocument,
                         final String title) {
        Map<String, String> params = new HashMap<>();

        params.put("Document", String.format("%s_%s", family, number));

        if (isDocument) {
            params.put("Type", "Document");
            params.put("DocumentTitle", title);
        } else {
            params.put("Type", "Bookmark");
            params.put("BookmarkTitle", title);
        }

        FlurryAgent.logEvent("Fav Doc Deleted", params);
    }

    /**
     * The rename variant: the new title goes under NewDocumentTitle or NewBookmarkTitle, matching
     * the branch taken for the old title.
     */
    public static void logFavDocRenamed(final String family, final String number, final boolean isDocument,
                         final String title, final String newTitle) {
        Map<String, String> params = new HashMap<>();

        params.put("Document", String.format("%s_%s", family, number));

        if (isDocument) {
            params.put("Type", "Document");
            params.put("NewDocumentTitle", newTitle);
            params.put("DocumentTitle", title);
        } else {
            params.put("Type", "Bookmark");
            params.put("NewBookmarkTitle", newTitle);
            params.put("BookmarkTitle", title);
        }

        FlurryAgent.logEvent("Fav Doc Renamed", params);
    }

    /**
     * Uses ShortTitle rather than Title as the key, and adds the bookmark title as given.
     */
    public static void logFavDocSelected(final String family, final String number, final String shortTitle,
                         final String bookmarkTitle) {
        Map<String, String> params = new HashMap<>();

        params.put("Document", String.format("%s_%s", family, number));
        params.put("ShortTitle", shortTitle);
        params.put("BookmarkTitle", bookmarkTitle);

        FlurryAgent.logEvent("Fav Doc Selected", params);
    }

    /**
     * type must be non-null because toString is called on it.
     */
    public static void logFavSorted(final SortType type) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Type", type.toString());

        FlurryAgent.logEvent("Fav Sorted", params);
    }

    public static void logHome() {
        FlurryAgent.logEvent("Home");
    }

    public static void logInfoDocSelected(final String family, final String number, final String shortTitle) {
        Map<String, String> params = new HashMap<>();

        params.put("Document", String.format("%s_%s", family, number));
        params.put("Title", shortTitle);

        FlurryAgent.logEvent("Info Doc Selected", params);
    }

    /**
     * The Date value is chosen in order: today, then yesterday, then a short date. Because the
     * today check runs first, a date matching it never reaches the yesterday check.
     */
    public static void logLastDocSelected(final String family, final String number, final String shortTitle,
                         final Calendar calendar) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Document", String.format("%s_%s", family, number));
        params.put("ShortTitle", shortTitle);

        if (CalendarUtils.isToday(calendar)) {
            params.put("Date", DateType.TODAY.toString());
        } else if (CalendarUtils.isYesterday(calendar)) {
            params.put("Date", DateType.YESTERDAY.toString());
        } else {
            // The fallback formats calendar.getTime() with the default locale and default time
            // zone, not the calendar's own zone, so the text varies by device.
            params.put("Date", DateFormat.getDateInstance(DateFormat.SHORT).format(calendar.getTime()));
        }

        FlurryAgent.logEvent("Last Doc Selected", params);
    }

    /**
     * Both parameters come from enums, so title and way must be non-null.
     */
    public static void logMainSectionSelected(final MainSectionTitle title, final MainSectionAccessWay way) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Title", title.toString());
        params.put("Path", way.toString());

        FlurryAgent.logEvent("Main Section Selected", params);
    }

    public static void logPreferences() {
        FlurryAgent.logEvent("Preferences");
    }

    public static void logReviewDocSelected(final String family, final String number, final String shortTitle) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Document", String.format("%s_%s", family, number));
        params.put("Title", shortTitle);

        FlurryAgent.logEvent("Review Doc Selected", params);
    }

    public static void logSearchCard() {
        FlurryAgent.logEvent("Search Card");
    }

    /**
     * objectId is sent under the lowercase "id" key, the same layout as the button helpers in
     * AdditionalEvents.
     */
    public static void logShowBanner(final String objectId, final String targetPage) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("id", objectId);
        params.put("TargetPage", targetPage);

        FlurryAgent.logEvent("Show Banner", params);
    }

    public static void logSocialNetworkLink(final String link) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Link", link);

        FlurryAgent.logEvent("Social Network Link", params);
    }

    /**
     * The tab name is sent as given; there is no enum for it.
     */
    public static void logTabClick(final String tab) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Tab", tab);

        FlurryAgent.logEvent("Tab Click", params);
    }

    /**
     * Unlike its neighbours, this method lacks the log prefix, yet it still sends one event, "Home
     * Section Clicked", with the section string.
     */
    public static void sectionClicked(final String section) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Section", section);

        FlurryAgent.logEvent("Home Section Clicked", params);
    }

    public static void logTutorials() {
        FlurryAgent.logEvent("Tutorials");
    }

    public static void logUpdates() {
        FlurryAgent.logEvent("Updates");
    }

    /**
     * type must be non-null; its label, "Skip" or "Show", becomes the Type parameter.
     */
    public static void logOnboardingDialogTapped(final WelcomeChoiceType type) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Type", type.toString());

        FlurryAgent.logEvent("Onboarding Dialog Tapped", params);
    }
}
