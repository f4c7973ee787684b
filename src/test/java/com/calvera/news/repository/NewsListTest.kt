package com.calvera.news.repository

import android.app.Application
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.preference.PreferenceManager
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.news.retrofit.model.NewsListItem
import java.io.File
import kotlinx.coroutines.runBlocking
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsListTest {
    private val server = NewsServer(0, File("stubs/server/newsserver/news")).start()
    private val app = RuntimeEnvironment.getApplication().also {
        PreferenceManager.getDefaultSharedPreferences(it).edit().putString("news_server", server.baseUrl()).commit()
    }

    @After
    fun stop() = server.stop()

    private fun NewsListPage.page() = runBlocking {
        NewsComponent.provideNewsListPagingSource(app).apply { setScope(this@page) }
            .load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page<NewsListPage, NewsListItem>
    }

    @Test
    fun newsOfTheScopesComeByPagesFollowingTheLinks() {
        val first = NewsListPage.Scope(listOf("accountant")).page()
        assertEquals(listOf(101, 102, 104, 105), first.data.map { it.id })
        assertEquals(NewsListPage.Empty, first.prevKey)
        val second = (first.nextKey as NewsListPage.Url).page()
        assertEquals(listOf(107), second.data.map { it.id })
        assertTrue(second.prevKey is NewsListPage.Url)
        assertEquals(NewsListPage.Empty, second.nextKey)

        assertEquals(listOf(103, 104, 108), NewsListPage.Scope(listOf("hr")).page().data.map { it.id })
    }
}
