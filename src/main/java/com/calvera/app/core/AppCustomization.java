package com.calvera.app.core;

import android.content.Context;

import com.calvera.app.R;

/**
 * The build's configuration as the newer screens and the initializers read it through the
 * dependency graph. The initializers read it before the application's onCreate, so it reads the
 * resources through its own context; an override from the customization file still wins.
 */
public class AppCustomization extends Customization {

    private final Context context;

    public AppCustomization(Context context) {
        this.context = context;
    }

    private boolean getBoolean(String field, int resourceId) {
        Boolean override = AppConfig.getBooleanOverride(field);
        return override != null ? override : context.getResources().getBoolean(resourceId);
    }

    public boolean isPushEnabled() {
        return getBoolean("push_notification_topic", R.bool.push_notification_topic);
    }

    public boolean isProfileEnabled() {
        return getBoolean("profiling", R.bool.profiling);
    }

    /**
     * Banners that the customization file brings; empty when the remote configuration gives them.
     */
    public String getBannersJson() {
        String override = AppConfig.getStringOverride("banners_json");
        return override != null ? override : "";
    }
}
