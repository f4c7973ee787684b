package com.calvera.news.repository

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.room.Room
import com.calvera.app.bindings.news.NewsComponent
import com.calvera.news.NewsServerRule
import com.calvera.news.retrofit.model.NewsListItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    @get:Rule
    val news = NewsServerRule()
    private val app get() = news.app

    /**
     * Runs one Refresh load of 20 on a new paging source set to this page key; an error result
     * fails the cast.
     */
    private fun NewsListPage.page() = runBlocking {
        NewsComponent.provideNewsListPagingSource(app).apply { setScope(this@page) }
            .load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page<NewsListPage, NewsListItem>
    }

    @Test
    fun newsOfTheScopesComeByPagesFollowingTheLinks() {
        val first = NewsListPage.Scope(listOf("accountant")).page()
        assertEquals(listOf(101, 102, 104, 105), first.data.map { it.id })
        // The first page has no page before it and links on to a second; the second links back and
        // ends the list.
        assertEquals(NewsListPage.Empty, first.prevKey)
        val second = (first.nextKey as NewsListPage.Url).page()
        assertEquals(listOf(107), second.data.map { it.id })
        assertTrue(second.prevKey is NewsListPage.Url)
        assertEquals(NewsListPage.Empty, second.nextKey)

        assertEquals(listOf(103, 104, 108), NewsListPage.Scope(listOf("hr")).page().data.map { it.id })
    }

    @Test
    fun mainCardBlockHoldsTheNewestNewsOfTheScopes() = runBlocking {
        val repository = NewsComponent.provideRepository(app)
        repository.configSelectedScopes(setOf("hr"))
        val block = repository.getSystemStartBlock().getOrThrow()
        assertEquals(listOf(103, 104, 108), block.data?.map { it.id })
    }

    @Test
    fun aNewsDatabaseOfSchemaTwoIsMigratedOnOpen() {
        // The version 2 News table is written by hand, so Room finds an older schema to migrate.
        app.openOrCreateDatabase("news2", 0, null).use {
            it.execSQL("CREATE TABLE `News` (`id` INTEGER NOT NULL, `viewed` INTEGER NOT NULL, `favorite` INTEGER NOT NULL DEFAULT 0, `favoritedAt` TEXT DEFAULT null, `publishedAt` TEXT DEFAULT null, `title` TEXT DEFAULT null, `descr` TEXT DEFAULT null, PRIMARY KEY(`id`))")
            it.version = 2
        }
        val database = Room.databaseBuilder(app, NewsDatabase::class.java, "news2").build()
        // Room opens the file only when its open helper is asked for a database, which runs the
        // migration.
        assertEquals(3, database.openHelper.readableDatabase.version)
    }
}
