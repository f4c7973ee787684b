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
     * The news card and menu item of the Compose main screen.
     */
    public boolean isPrimaryOptionEnabled() {
        return getBoolean("primary_option_enabled", R.bool.primary_option_enabled);
    }

    /**
     * A build customized without the news: the favourites show their documents only.
     */
    public boolean isCustomized() {
        return !isPrimaryOptionEnabled();
    }

    /**
     * The tutorials card and menu item of the Compose main screen.
     */
    public boolean isSecondaryOptionEnabled() {
        return getBoolean("secondary_option_enabled", R.bool.secondary_option_enabled);
    }

    /**
     * Whether a tap on a social network link makes the test crash of the crash reports.
     */
    public boolean showCrashReports() {
        return getBoolean("crash_on_social_network_click", R.bool.crash_on_social_network_click);
    }

    public boolean isVkEduEnabled() {
        return showCrashReports();
    }

    /**
     * The overrides of the customization file, one "field = value" a line; empty without them.
     */
    public String getOverridesInfo() {
        return AppConfig.dumpOverrides();
    }

    public String getAboutScreenLink() {
        return context.getString(R.string.about_screen_link);
    }

    public String getAboutScreenTitleAppName() {
        return context.getString(R.string.app_name);
    }

    public String getAboutScreenTitleBody() {
        return context.getString(R.string.about_screen_title_body);
    }

    /**
     * Banners that the customization file brings; empty when the remote configuration gives them.
     */
    public String getBannersJson() {
        String override = AppConfig.getStringOverride("banners_json");
        return override != null ? override : "";
    }
}
