package com.calvera.app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import app.debug2.CustomizationOverride;
import app.profiler.Profiler;
import app.stat.StatConfig;
import app.stat.StatManager;
import com.calvera.app.settings.AppPreferences;
import com.calvera.app.storage.PrintAttachmentStore;
import com.calvera.app.storage.TempStorage;
import com.calvera.app.update.UpdateWorkerKt;
import com.calvera.app.util.AppStartup;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.app.util.FirebaseTopicUtils;
import com.calvera.app.util.LoggingExceptionHandler;
import com.calvera.app.util.PlaceholderUtils;
import com.calvera.app.util.RemoteConfigUtils;
import com.calvera.stat.flurry.FlurryManager;

// Main application class
public class CalveRaApp extends MultiDexApplication {
    private static CalveRaApp instance;
    // User preferences
    private AppPreferences settings;
    // Transient application properties that are not saved
    private AppFlags appFlags;

    public static CalveRaApp getInstance() {
        return instance;
    }

    public AppFlags getAppFlags() {
        return appFlags;
    }

    public AppPreferences getSettings() {
        return settings;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    // Initialize persistent settings and other things that need initializing
    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        AppStartup.init(this);
        CustomizationOverride.applyCustomizationOverride(this);
        FlurryManager.init(this, false);
        String startMessage = "onCreate " + CalveRaApp.class.getName();

        // getInstance() is set from attachBaseContext on, before the InitializationProvider's
        // initializers run; settings and appFlags stay null until the next two lines.
        instance = this;
        settings = new AppPreferences(this);
        appFlags = new AppFlags(this);

        // AppConfig reads resources through getInstance(), so this check and getStatAppId() below
        // must stay after the instance assignment.
        if (AppConfig.isProfiling())
            Profiler.getInstance().init();

        // Replaces the default handler for every thread in the process from this point on.
        Thread.setDefaultUncaughtExceptionHandler(new LoggingExceptionHandler());

        TempStorage.clearTempDirs(this);
        PrintAttachmentStore.Companion.startCacheCleanup(this);
        StatConfig statConfig = new StatConfig();
        statConfig.setSequence(AppConfig.getStatAppId());
        StatManager.init(this, statConfig);
        RemoteConfigUtils.configureRemoteConfig();
        PlaceholderUtils.INSTANCE.noOp();
        FirebaseTopicUtils.noOp();
        CrashlyticsUtils.initCrashlytics();
        UpdateWorkerKt.init();
    }
}
