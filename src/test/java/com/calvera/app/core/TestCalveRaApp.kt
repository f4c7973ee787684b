package com.calvera.app.core

import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.preference.PreferenceManager
import com.calvera.news.NewsServerRule
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as Robolectric starts it for the tests: as on a device, the manifest's content providers
 * (androidx.startup, Firebase, the statistics store) are created before the application's onCreate,
 * the highest initOrder first. The news server setting is in place before, as a device keeps it.
 * Robolectric binds a service with no binder behind it, so Firebase's session service is declared
 * unbindable, as when the service cannot be reached. Compose's main dispatcher, which paged lists
 * collect on, is one for the test JVM: when an earlier test's main looper was reset while its
 * dispatch was posted, it would wait for that dispatch forever, so it starts again with nothing
 * pending, as in a new process.
 */
class TestCalveRaApp : CalveRaApp() {
    override fun onCreate() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        (main.javaClass.getDeclaredField("toRunTrampolined").apply { isAccessible = true }.get(main) as MutableList<*>).clear()
        main.javaClass.getDeclaredField("scheduledTrampolineDispatch").apply { isAccessible = true }.setBoolean(main, false)
        shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
        // A device always has a default crash handler; without one, the crash reports' handler ends
        // the test JVM on the first error of a background thread.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("news_server", NewsServerRule.shared.baseUrl()).commit()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.sortedByDescending { it.initOrder }?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
    }
}
