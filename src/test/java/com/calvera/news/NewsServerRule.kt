package com.calvera.news

import android.app.Application
import com.calvera.app.bindings.news.NewsComponent
import java.io.File
import newsserver.NewsServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * The news server stand-in on a free port, one for the test run. The app's news server setting
 * points at it before the app starts (TestCalveRaApp), as a device keeps it from an earlier start,
 * since the app's start already asks it for the scopes. Once that start's session is loaded, the
 * scope choice starts empty: the news preferences outlive an application in one test run.
 */
class NewsServerRule : ExternalResource() {
    lateinit var server: NewsServer
    lateinit var app: Application

    override fun before() {
        server = shared
        app = RuntimeEnvironment.getApplication()
        NewsComponent.provideRepository(app).apply {
            repeat(250) { if (getScopeListItemsWithDefaults() == null) Thread.sleep(20) }
            setScopeListItems(null)
            setSelectedScopes(emptySet())
            configSelectedScopes(emptySet())
        }
    }

    companion object {
        val shared: NewsServer by lazy { NewsServer(0, File("stubs/server/newsserver/news")).start() }
    }
}
