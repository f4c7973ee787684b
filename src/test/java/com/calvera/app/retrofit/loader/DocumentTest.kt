/*
 * Tests ContentLoader against the local document server that DocServerFixture runs, covering four
 * areas: document info with its zones, how a contents item's name is numbered, favourites read
 * offline and refreshed by an update, and update scheduling while a check is running. The @Before
 * method starts the app and then takes the loader, so every test begins from a started app. Loader
 * calls report through callbacks, and DocServerFixture.await blocks until the callback passes its
 * value, then returns that value. The offline favourite test depends on order: updateWork must run
 * after the bookmark is added, and before the server is stopped.
 */
package com.calvera.app.retrofit.loader

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.xml.XmlPathReader
import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.DocZoneContentDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.storage.AddBookmarkResult
import com.calvera.app.update.UpdateStateHolder
import com.calvera.app.update.checkUpdates
import com.calvera.app.update.updateWork
import com.calvera.stat.flurry.AdditionalEvents
import docserver.DocServer
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentTest {
    /**
     * Set in start() before each test, so it always refers to the loader of the app that was just
     * started.
     */
    private lateinit var service: ContentLoader

    @Before
    fun start() {
        DocServerFixture.startApp()
        service = ContentLoader.getInstance()
    }

    /**
     * Loads a LAW document's info, passing the same string n for both number arguments, and blocks
     * until the callback delivers it.
     */
    private fun docInfo(n: String) = DocServerFixture.await<DocInfoDao> { service.loadDocInfo("LAW", n, n, null, false, null, it) }

    /**
     * Resolves the zone from the info itself, so index must be below info.zoneCount; only the
     * zone's HTML is returned.
     */
    private fun zoneText(info: DocInfoDao, index: Int) = DocServerFixture.await<DocZoneContentDao> {
        service.loadDocZoneContent(info, info.getZone(index), null, false, it)
    }.htmlContent

    @Test
    fun documentInfoListsItsZonesAndContentsAndEachZoneComesWithItsText() {
        val info = docInfo("1001")
        assertEquals("Civil Code. Part One", info.title)
        assertEquals(3, info.zoneCount)
        assertEquals(listOf("Chapter 1. Civil legislation", "Chapter 2. Rise of civil rights and duties", "Chapter 3. Citizens"),
                info.contents.map { it.text })
        // Zones count from zero, so index 1 reads the second of the three zones.
        assertTrue(zoneText(info, 1).contains("Article 17. Legal capacity of a citizen."))
    }

    @Test
    fun aContentsItemNamedWithoutANumberGivesNumberZero() {
        // "12-3" gives 12, the number before the dash; a name with no number ("preamble") and an
        // item with no name attribute at all both give 0.
        assertEquals(12, ContentsItemDao(XmlPathReader("<treeItem name=\"12-3\">Chapter 1</treeItem>")).nameNumber)
        assertEquals(0, ContentsItemDao(XmlPathReader("<treeItem name=\"preamble\">Preamble</treeItem>")).nameNumber)
        assertEquals(0, ContentsItemDao(XmlPathReader("<treeItem level=\"1\">Preamble</treeItem>")).nameNumber)
    }

    @Test
    fun aFavouriteIsDownloadedReadWithTheServerStoppedAndUpdatedWhenTheServerChangesIt() {
        val favourite = DocServerFixture.await<FavDocItemDao> { service.loadFavDocItem(docInfo("1002"), it) }
        assertEquals(AddBookmarkResult.OK, DocServerFixture.await<AddBookmarkResult> {
            service.addBookmark(favourite, FavBookmarkDao("", "0", 0, "p0"), it)
        })
        // The manual update writes the favourite's text into storage, and the offline reads below
        // depend on it.
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }

        // With the server down, both the info and the zone HTML have to come from what the update
        // stored; the zone is read through loadCachedDocZoneContent.
        val offline = DocServerFixture.withServerStopped {
            val stored = docInfo("1002")
            assertEquals("Labour Code", stored.title)
            DocServerFixture.await<DocZoneContentDao> { service.loadCachedDocZoneContent(stored, stored.getZone(0), it) }.htmlContent
        }
        assertTrue(offline.contains("Article 56. Notion of a labour contract."))

        // The server's copy changes: the next update brings the new text into storage.
        val changed = Files.createTempDirectory("docs").toFile()
        // The default documents are copied into a temporary folder, so the edit below leaves the
        // default folder untouched for other tests.
        DocServer.defaultDocs().listFiles()!!.forEach { it.copyTo(changed.resolve(it.name)) }
        changed.resolve("law-1002.xml").apply {
            // Two strings in the Labour Code file are replaced; only the second, the article
            // wording, is checked below.
            writeText(readText().replace("2024-01-15", "2024-04-01").replace("Notion of a labour contract", "Labour contract defined"))
        }
        // The block is empty: what counts is that the update after this call sees the changed
        // copy, so the server must come back serving that folder.
        DocServerFixture.withServerStopped(changed) { }
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }
        val updated = DocServerFixture.withServerStopped {
            val stored = docInfo("1002")
            DocServerFixture.await<DocZoneContentDao> { service.loadCachedDocZoneContent(stored, stored.getZone(0), it) }.htmlContent
        }
        assertTrue(updated.contains("Article 56. Labour contract defined."))
        // Called with no folder, as SearchCardTest does at the end of its paging test, so the
        // server is back on its default documents for later tests.
        DocServerFixture.withServerStopped { }
    }

    @Test
    fun aCheckWhileAnUpdateRunsQueuesTheUpdateWorkerInsteadOfASecondUpdate() {
        // Marks a check as already running; the finally block ends it, so that later tests do not
        // find a check in progress.
        UpdateStateHolder.getInstance().onCheckStart()
        try {
            checkUpdates(AdditionalEvents.UpdateType.MANUAL)
            // Exactly one entry is expected under the unique work name "update", and it must still
            // be ENQUEUED rather than running.
            assertEquals(listOf(WorkInfo.State.ENQUEUED), WorkManager.getInstance(service.context)
                    .getWorkInfosForUniqueWork("update").get().map { it.state })
        } finally {
            UpdateStateHolder.getInstance().onCheckEnd(true, 0, System.currentTimeMillis())
        }
    }
}
