/*
 * Injects the news Repository and starts its session-start work in the background on AppScope. It
 * returns the same repository as the result of this initializer, and it runs after crash reporting
 * is set up.
 */
package com.calvera.app.initializer

import android.content.Context
import androidx.startup.Initializer
import com.calvera.app.core.AppScope
import com.calvera.news.repository.Repository
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Perform news check on background. */
class NewsInitializer : Initializer<Repository> {
    @Inject lateinit var news: Repository

    override fun dependencies() = listOf(CrashReportingInitializer::class.java)

    override fun create(context: Context): Repository {
        // Request dependency injection
        InitializerRegistry.instance(context)
            .inject(this)

        // create returns without waiting, so onAppSessionStarted may still be running when the
        // repository is handed out.
        AppScope.launch {
            news.onAppSessionStarted()
        }
        return news
    }
}
