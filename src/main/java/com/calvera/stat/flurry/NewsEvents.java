/*
 * Sends news analytics to Flurry, each event as a name with a map of string parameters. Every
 * method builds its own HashMap, so the calls share no state. Enums go in as their names, and the
 * three reference clicks plus the similar-news click pass through refClicked, which differs only
 * in the event name.
 */
package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Events of the news: where a news page was opened from, what its reader did on it, and deleted
 * favourite news.
 */
public class NewsEvents extends Events {
    public enum Source {
        DEFAULT, PUSH, UNIVERSAL_LINK, LINK, SIMILAR
    }

    public enum FavNewsDeletedType {
        NEWS, FAV
    }

    /**
     * String.valueOf turns a null id, title, date or urgency into the text "null", so all four
     * keys always carry a value.
     */
    public static void logClick(final Integer id, final String title, final String published, final Boolean isUrgent) {
        final Map<String, String> params = new HashMap<>();
        params.put("Id", String.valueOf(id));
        params.put("Title", String.valueOf(title));
        params.put("Published", String.valueOf(published));
        params.put("Urgent", String.valueOf(isUrgent));
        FlurryAgent.logEvent("News Click", params);
    }

    public static void favNewsDeleted(final int id, final String title, final FavNewsDeletedType type) {
        final Map<String, String> params = new HashMap<>();
        params.put("Id", String.valueOf(id));
        params.put("Title", String.valueOf(title));
        // The type's name, e.g. FAV, goes in; a null type throws NullPointerException.
        params.put("Type", type.name());
        FlurryAgent.logEvent("News Fav Deleted", params);
    }

    public static void favNewsAdded(final Integer id, final String title, final String published) {
        final Map<String, String> params = new HashMap<>();
        params.put("Id", String.valueOf(id));
        params.put("Title", String.valueOf(title));
        // Unlike Id and Title, Published goes in as given, so a null date stays null.
        params.put("Published", published);
        FlurryAgent.logEvent("News Fav Added", params);
    }

    public static void newsViewed(final Integer id, final String title, final String published, final Source source) {
        final Map<String, String> params = new HashMap<>();
        params.put("Id", String.valueOf(id));
        params.put("Title", String.valueOf(title));
        params.put("Published", published);
        // A null source becomes the text "null"; otherwise it is the enum name, e.g. PUSH.
        params.put("Source", String.valueOf(source));
        FlurryAgent.logEvent("News Viewed", params);
    }

    /** One more news page opened. */
    public static void newsOpened() {
        // Takes no parameters; newsOpenedFrom logs the source as an event of its own.
        FlurryAgent.logEvent("News Opened");
    }

    public static void newsOpenedFrom(final Source source) {
        final Map<String, String> params = new HashMap<>();
        params.put("Source", String.valueOf(source));
        FlurryAgent.logEvent("News Opened From", params);
    }

    /** A link in the news' description or text. */
    public static void newsLinkClicked(final Integer id, final String ref) {
        refClicked("News Link Click", id, ref);
    }

    /** A document of the news. */
    public static void newsDocClicked(final Integer id, final String ref) {
        refClicked("News Doc Click", id, ref);
    }

    /** One of the news' links. */
    public static void newsAttachmentClicked(final Integer id, final String ref) {
        refClicked("News Attachment Click", id, ref);
    }

    public static void similarNewsClicked(final Integer id, final String ref) {
        refClicked("News Similar Click", id, ref);
    }

    public static void newsShareStarted(final String link) {
        final Map<String, String> params = new HashMap<>();
        // The link goes in unconverted.
        params.put("Link", link);
        FlurryAgent.logEvent("News Share", params);
    }

    public static void newsShared(final String link, final String app) {
        final Map<String, String> params = new HashMap<>();
        params.put("Link", link);
        params.put("App", app);
        FlurryAgent.logEvent("News Shared", params);
    }

    /**
     * Id passes through String.valueOf, so null becomes "null", while Ref is put as given.
     */
    private static void refClicked(final String event, final Integer id, final String ref) {
        final Map<String, String> params = new HashMap<>();
        params.put("Id", String.valueOf(id));
        params.put("Ref", ref);
        FlurryAgent.logEvent(event, params);
    }
}
