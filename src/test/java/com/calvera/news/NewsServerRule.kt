package com.calvera.news

import android.app.Application
import androidx.preference.PreferenceManager
import com.calvera.app.bindings.news.NewsComponent
import java.io.File
import newsserver.NewsServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Starts the news server stand-in on a free port and points the app's news server setting at it.
 * The news preferences outlive an application in one test run, so the scope choice starts empty.
 */
class NewsServerRule : ExternalResource() {
    lateinit var server: NewsServer
    lateinit var app: Application

    override fun before() {
        server = NewsServer(0, File("stubs/server/newsserver/news")).start()
        app = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("news_server", server.baseUrl()).commit()
        NewsComponent.provideRepository(app).apply {
            setScopeListItems(null)
            setSelectedScopes(emptySet())
            configSelectedScopes(emptySet())
        }
    }

    override fun after() = server.stop()
}
