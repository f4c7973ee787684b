package com.calvera.app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calvera.app.about.Source;
import com.calvera.stat.flurry.AdditionalEvents;
import com.calvera.stat.flurry.HomePageEvents;

/**
 * Social network logos: a tap opens the network's page in the browser and logs the link for the
 * screen the logo is on.
 */
public class SocialNetworkHelper {
    public static void setupLogo(final Activity activity, View logo, final String url, final Source source) {
        logo.setOnClickListener(v -> {
            if (source == Source.ABOUT) {
                AdditionalEvents.logAboutLink(url);
            } else {
                HomePageEvents.logSocialNetworkLink(url);
            }
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // no browser
            }
        });
    }
}
