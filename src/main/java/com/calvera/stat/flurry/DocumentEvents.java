/*
 * Flurry helpers for actions inside a document view. The class extends Events so it can use that
 * class's Selected enum unqualified. Each method makes one FlurryAgent.logEvent call, first
 * filling a fresh string map when parameters exist. Enums supply their text through toString.
 * Methods that take family and number send them as a single Document value formed as
 * family_number.
 */
package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class DocumentEvents extends Events {
    /**
     * Supplies the Type parameter of "Additional Tools", for example PRINT sends "Print".
     */
    public enum AdditionalToolsType {
        PRINT("Print"), SETTINGS("Settings");

        private String _type;

        AdditionalToolsType(final String type) {
            _type = type;
        }

        @Override
        public String toString() {
            return _type;
        }
    }

    /**
     * Labels are sent exactly as stored; TEXT, for example, reports as "Doc".
     */
    public enum LinkPressedSource {
        BALLOON("Baloon"), ABOUT_DOC("AboutDoc"), TEXT("Doc");

        private String _source;

        LinkPressedSource(final String source) {
            _source = source;
        }

        @Override
        public String toString() {
            return _source;
        }
    }

    /**
     * Supplies the Type parameter of "Link Pressed"; each constant's label is the string sent.
     */
    public enum LinkPressedType {
        IN_DOC("InDoc"), ONE_DOC("OneDoc"), MULTILINK("MultiLink"), ILINK("iLink"),
        MULTILINK_BALLOON("MultiLinkBaloon"), MENU_LINK("MenuLink"),
        DENIED_LINK("DeniedLink"), WWW_LINK("wwwLink"), UNKNOWN("Unknown");

        private String _type;

        LinkPressedType(final String type) {
            _type = type;
        }

        @Override
        public String toString() {
            return _type;
        }
    }

    /**
     * Supplies the ApplicationMode parameter of "F7 Search Query".
     */
    public enum ApplicationMode {
        ONLINE("Online"), OFFLINE("Offline");

        private String _mode;

        ApplicationMode(final String mode) {
            _mode = mode;
        }

        @Override
        public String toString() {
            return _mode;
        }
    }

    /**
     * Works like Events.Selected: toString returns "True" or "False" from the stored boolean.
     */
    public enum Success {
        TRUE(true), FALSE(false);

        private boolean _value;

        Success(final boolean value) {
            _value = value;
        }

        @Override
        public String toString() {
            return _value ? "True" : "False";
        }
    }

    public static void logAboutDoc() {
        FlurryAgent.logEvent("About Doc");
    }

    /**
     * editionType is passed through as given, and isDownloaded becomes "True" or "False".
     */
    public static void logAddFavorite(final String family, final String number, final String shortTitle,
                         final String editionType, final boolean isDownloaded) {
        Map<String, String> params = new HashMap<>();

        params.put("Document", String.format("%s_%s", family, number));
        params.put("ShortTitle", shortTitle);
        params.put("EditionType", editionType);
        params.put("IsDownloaded", isDownloaded ? "True" : "False");

        FlurryAgent.logEvent("Add Favorite", params);
    }

    public static void logAdditionalTools(final AdditionalToolsType type) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Type", type.toString());

        FlurryAgent.logEvent("Additional Tools", params);
    }

    /**
     * isSelected is sent as "True" or "False" under Selected.
     */
    public static void logBookmarkList(final boolean isSelected) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Selected", isSelected ? "True" : "False");

        FlurryAgent.logEvent("Bookmark List", params);
    }

    /**
     * isDocument decides both the Type value and which title key is filled. A bookmark's title
     * therefore goes only under BookmarkTitle, and a document's only under DocumentTitle.
     */
    public static void logDocBookmarkListDeleted(final String family, final String number, final boolean isDocument,
                         final String title) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Document", String.format("%s_%s", family, number));

        if (isDocument) {
            params.put("Type", "Document");
            params.put("DocumentTitle", title);
        } else {
            params.put("Type", "Bookmark");
            params.put("BookmarkTitle", title);
        }

        FlurryAgent.logEvent("Doc Bookmark List Deleted", params);
    }

    /**
     * Branches the same way as the delete helper. The new title goes under the New-prefixed key
     * that matches the type, alongside the old title.
     */
    public static void logDocBookmarkListRenamed(final String family, final String number, final boolean isDocument,
                         final String title, final String newTitle) {
        Map<String, String> params = new HashMap<String, String>();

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

        FlurryAgent.logEvent("Doc Bookmark List Renamed", params);
    }

    /**
     * Selected comes from the Events superclass; TRUE sends "True".
     */
    public static void logEditions(final Selected isSelected) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Selected", isSelected.toString());

        FlurryAgent.logEvent("Editions", params);
    }

    /**
     * mode and success must be non-null because toString is called on them. The query text is sent
     * as given, without the sanitizing used by the line-based events.
     */
    public static void logF7SearchQuery(final String family, final String number, final String shortTitle,
                         final String query, final ApplicationMode mode, final Success success) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Document", String.format("%s_%s", family, number));
        params.put("ShortTitle", shortTitle);
        params.put("SearchQuery", query);
        params.put("ApplicationMode", mode.toString());
        params.put("Success", success.toString());

        FlurryAgent.logEvent("F7 Search Query", params);
    }

    /**
     * source and type must be non-null; each contributes its label through toString.
     */
    public static void logLinkPressed(final String family, final String number, final String shortTitle,
                         final LinkPressedSource source, final LinkPressedType type) {
        Map<String, String> params = new HashMap<>();

        params.put("Document", String.format("%s_%s", family, number));
        params.put("ShortTitle", shortTitle);
        params.put("Source", source.toString());
        params.put("Type", type.toString());

        FlurryAgent.logEvent("Link Pressed", params);
    }

    /**
     * searchQuery is put into the map as given; only selected passes through toString.
     */
    public static void logTableOfContents(final Selected selected, final String searchQuery) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("Selected", selected.toString());
        params.put("SearchQuery", searchQuery);

        FlurryAgent.logEvent("Table Of Contents", params);
    }

    /**
     * Collapsed and expanded are sent as two separate bare events rather than one event with a
     * state parameter.
     */
    public static void logTableOfContentsCollapsed() {
        FlurryAgent.logEvent("Table Of Contents Collapsed");
    }

    public static void logTableOfContentsExpanded() {
        FlurryAgent.logEvent("Table Of Contents Expanded");
    }
}
