package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Events of the news: where a news page was opened from, and deleted favourite news.
 */
public class NewsEvents extends Events {
    public enum Source {
        DEFAULT, PUSH, UNIVERSAL_LINK
    }

    public enum FavNewsDeletedType {
        NEWS, FAV
    }

    public static void favNewsDeleted(final int id, final String title, final FavNewsDeletedType type) {
        final Map<String, String> params = new HashMap<>();
        params.put("Id", String.valueOf(id));
        params.put("Title", String.valueOf(title));
        params.put("Type", type.name());
        FlurryAgent.logEvent("News Fav Deleted", params);
    }
}
