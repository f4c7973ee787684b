/*
 * Checks that GetHistory, given a history database filled with raw SQL, emits its view records
 * newest first, each with its document. View counts are summed over the same document number in
 * other bases, and views of one document on one day fold into the latest. Each test builds its own
 * database from the Robolectric application context and closes it at the end.
 */
package com.calvera.onlinex.api

import androidx.test.core.app.ApplicationProvider
import com.calvera.app.storage.history.HistoryDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetHistoryTest {

    @Test
    fun viewsComeLatestFirstWithTheirDocumentsAndCountTheSameDocumentInOtherBases() = runBlocking {
        val database = HistoryDatabase.build(ApplicationProvider.getApplicationContext())
        val sql = database.openHelper.writableDatabase
        val day = 86_400_000L
        sql.execSQL("INSERT INTO historyDocumentsDatabase (base, docNum, actualDocNum, title, dtil) VALUES ('LAW', '100', '100', 'Law', 'n1'), ('ARB', '100', '100', 'Law', 'n1')")
        // Two views: LAW 100 on day 1 with 2 views and ARB 100 on day 3 with 3. The later one
        // comes first, and each carries 2 + 3 = 5 because both bases hold docNum 100.
        sql.execSQL("INSERT INTO historyViewsDatabase (id, date, basePointer, docNumPointer, par, offset, numOfViews) VALUES (1, $day, 'LAW', '100', 'p5', 0, 2), (2, ${3 * day}, 'ARB', '100', NULL, 0, 3)")

        val entries = GetHistory(database.historyDao())().first()

        assertEquals(listOf(2L, 1L), entries.map { it.historyRecord.id })
        assertEquals("ARB", entries[0].item.base)
        assertEquals(listOf(5, 5), entries.map { it.historyRecord.viewCount })
        database.close()
    }

    @Test
    fun viewsOfOneDocumentOnTheSameWeekdayOfTwoWeeksBothStay() = runBlocking {
        val database = HistoryDatabase.build(ApplicationProvider.getApplicationContext())
        val sql = database.openHelper.writableDatabase
        val day = 86_400_000L
        sql.execSQL("INSERT INTO historyDocumentsDatabase (base, docNum, actualDocNum, title, dtil) VALUES ('LAW', '100', '100', 'Law', 'n1')")
        // Views 1 and 2 are seven days apart, and views 2 and 3 are one minute apart on one day.
        // Only view 2 drops out, so views are grouped by day and not by weekday.
        sql.execSQL("INSERT INTO historyViewsDatabase (id, date, basePointer, docNumPointer, offset, numOfViews) VALUES (1, $day, 'LAW', '100', 0, 1), (2, ${8 * day}, 'LAW', '100', 0, 1), (3, ${8 * day + 60_000}, 'LAW', '100', 0, 1)")

        val entries = GetHistory(database.historyDao())().first()

        assertEquals(listOf(3L, 1L), entries.map { it.historyRecord.id })
        database.close()
    }
}
