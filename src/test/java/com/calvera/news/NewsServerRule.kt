package com.calvera.news

import android.app.Application
import com.calvera.app.bindings.news.NewsComponent
import java.io.File
import kotlinx.coroutines.runBlocking
import newsserver.NewsServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * The news server stand-in on a free port, one for the test run. The app's news server setting
 * points at it before the app starts (TestCalveRaApp), as a device keeps it from an earlier start,
 * since the app's start already asks it for the scopes. Once the start has them, the scope choice
 * starts empty: the news preferences outlive an application in one test run.
 */
class NewsServerRule : ExternalResource() {
    lateinit var server: NewsServer
    lateinit var app: Application

    override fun before() {
        server = shared
        app = RuntimeEnvironment.getApplication()
        NewsComponent.provideRepository(app).apply {
            repeat(250) { if (getScopeListItemsWithDefaults() == null) Thread.sleep(20) }
            // the first request of a test run can outlast the wait: the scopes as the start asks for them
            if (getScopeListItemsWithDefaults() == null) runBlocking { onAppSessionStarted() }
            setSelectedScopes(emptySet())
            configSelectedScopes(emptySet())
        }
    }

    companion object {
        val shared: NewsServer by lazy { NewsServer(0, File("stubs/server/newsserver/news")).start() }
    }
}
