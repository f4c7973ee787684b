/*
 * Builds a separate Resources object with the Russian locale, sharing the context's assets and
 * display metrics.
 */
package com.calvera.app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleResources {

    public static Resources getRussianResources(Context context) {
        // Copying the configuration leaves the context's own configuration unchanged when the
        // locale is set.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.locale = new Locale("ru");

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        return new Resources(context.getAssets(), metrics, conf);
    }

}
