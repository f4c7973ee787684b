/*
 * Checks that the hints for a typed text join the stored recent queries with the server hints.
 * Recents that contain the text in any case are shown newest first, but only in the slots the
 * server hints leave free.
 */
package com.calvera.app.home

import com.calvera.app.daos.SearchHintDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHintsCacheTest {

    @Test
    fun recentQueriesFillOnlyTheFreeSlotsNewestFirst() {
        val cache = SearchHintsCache()
        cache.setRecentQueries(listOf("Tax code", "labour law", "Civil code", "land code"))
        cache.setHints(listOf(SearchHintDao("code of conduct", false)), 3)

        val hints = cache.getHints("CODE").map { it.title }

        // Three slots and one server hint leave two slots. Three recents contain "code", so only
        // the last two in the list are taken, the last one first, and the server hint follows
        // them. For "law" the server hint stays even though it doesn't match.
        assertEquals(listOf("land code", "Civil code", "code of conduct"), hints)
        // the next, narrower text shows only the recents that match it
        assertEquals(listOf("labour law", "code of conduct"), cache.getHints("law").map { it.title })
    }
}
