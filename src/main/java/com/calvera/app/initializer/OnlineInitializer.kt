/*
 * Injects settings, a content loader and the online Repository, and sets the API version. It then
 * starts the repository's migration in the background and returns the repository. It runs after
 * crash reporting, so errors during this step reach ErrorLogger's setup.
 */
package com.calvera.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.calvera.app.core.AppScope
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.settings.Settings
import com.calvera.onlinex.repository.Repository
import com.calvera.onlinex.setApiVersion
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Online content management. */
class OnlineInitializer : Initializer<Repository> {
    @Inject lateinit var settings: Settings

    @Inject lateinit var retrofitLoader: ContentLoader

    @Inject lateinit var online: Repository

    override fun dependencies() = listOf(CrashReportingInitializer::class.java)

    override fun create(context: Context): Repository {
        // Request dependency injection
        InitializerRegistry.instance(context)
            .inject(this)

        // Config
        setApiVersion(40235002)

        // The version is set before this launch. migrate runs asynchronously, so callers can
        // receive the repository before the migration finishes.
        AppScope.launch {
            online.migrate()
        }

        return online
    }
}
