/*
 * Provides two static startup hooks, one for the Application and one for an OkHttp client builder,
 * both with empty bodies.
 */
package com.calvera.app.util;

import android.app.Application;

public class AppStartup {

    public static void init(Application application) {
    }

    public static void setupOkHttp(okhttp3.OkHttpClient.Builder builder) {
    }

}
