/*
 * Checks how DocumentListAdapter groups updated documents: each day's group gets a date row before
 * it, days run newest first, and an item with time 0 is left out.
 */
package com.calvera.app.update

import com.calvera.app.daos.DocItemDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DocumentListAdapterTest {

    @Test
    fun updatedDocumentsAreGroupedByDayNewestFirst() {
        val now = Calendar.getInstance().timeInMillis
        val dayBefore = now - 2 * 24 * 3600 * 1000L
        fun item(docNum: String, time: Long) = DocItemKey(DocItemDao("Doc $docNum", "LAW", docNum, "", ""), time, null, null)
        val adapter = DocumentListAdapter { }

        // With items from two days ago, now, time 0 and a second ago, the rows expected are: the
        // Today header, 2, 4, a header for two days back, then 1.
        adapter.setItems(listOf(item("1", dayBefore), item("2", now), item("3", 0L), item("4", now - 1000)))

        val context = RuntimeEnvironment.getApplication()
        val rows = (0 until adapter.getDataCount()).map { adapter.getItem(it) }
        assertEquals(listOf(true, false, false, true, false), rows.map { it.hasDate() })
        assertEquals("Today", rows[0].getDisplayTitle(context))
        assertEquals(listOf("2", "4", "1"), rows.mapNotNull { it.entry?.doc?.docNum })
    }
}
