package com.calvera.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.app.about.Source;
import com.calvera.app.core.AppConfig;
import com.calvera.stat.flurry.HomePageEvents;

/**
 * Wires the social network logos of the about and social screens: a tap logs the link and opens
 * the network's page.
 */
public class SocialNetworkHelper {

    public static void setupLogo(final Activity activity, View logo, final String url, Source source) {
        logo.setOnClickListener(v -> {
            HomePageEvents.logSocialNetworkLink(url);
            // A test switch of the configuration, for checking the crash reports.
            if (AppConfig.crashOnSocialNetworkClick())
                throw new RuntimeException("Crash on social network click: " + source);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
    }
}
