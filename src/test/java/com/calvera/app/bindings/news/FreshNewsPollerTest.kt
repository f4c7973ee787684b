/*
 * Uses the news server rule's app to check the fresh news poller and the repository. A poll right
 * after start finds nothing fresh, and a poll 16 minutes later finds news until it is marked read.
 * A session start raises the stored session count and loads the scope list.
 */
package com.calvera.app.bindings.news

import androidx.datastore.preferences.core.intPreferencesKey
import com.calvera.news.NewsServerRule
import com.calvera.news.repository.newsDataStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class FreshNewsPollerTest {
    @get:Rule
    val news = NewsServerRule()
    private val app get() = news.app

    @Test
    fun pollFindsFreshNewsOnceDueUntilItIsRead() = runBlocking {
        val repository = NewsComponent.provideRepository(app)
        val poller = NewsComponent.provideFreshNewsPoller(app)
        poller.refreshIfDue()
        assertFalse(repository.hasFreshNews().first())

        // Robolectric's clock is moved past the point where the next poll is due, so refreshIfDue
        // fetches again.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(16))
        poller.refreshIfDue()
        assertTrue(repository.hasFreshNews().first())
        repository.markNewsRead()
        // Marking as read is waited for up to 250 times 20 ms, about five seconds, before the flag
        // is checked.
        repeat(250) { if (repository.hasFreshNews().first()) Thread.sleep(20) }
        assertFalse(repository.hasFreshNews().first())
        assertTrue(101 in repository.viewedNews.first())
    }

    @Test
    fun sessionStartCountsTheSessionAndLoadsTheScopes() = runBlocking {
        val repository = NewsComponent.provideRepository(app)
        val count = intPreferencesKey("com.calvera.news.app_session_num")
        // A missing count reads as 0, which the next check would reject.
        val before = app.newsDataStore.data.first()[count] ?: 0
        // the app's start (NewsInitializer) has counted its session already
        assertTrue(before >= 1)
        repository.onAppSessionStarted()
        assertEquals(before + 1, app.newsDataStore.data.first()[count])
        assertEquals(listOf("accountant", "hr", "jurist", "procurements"), repository.getScopeListItemsWithDefaults()?.map { it.id })
    }
}
