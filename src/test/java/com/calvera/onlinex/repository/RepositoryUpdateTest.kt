/*
 * Checks the update worker's Wi-Fi-only rule end to end, with a favourite document on a cellular
 * network. With the setting on, a run is skipped and downloads nothing, though the codex list it
 * loaded still reaches the repository. With the setting off, a run completes, and the document's
 * text can then be read with the server stopped.
 */
package com.calvera.onlinex.repository

import android.net.NetworkCapabilities
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.DocZoneContentDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.initializer.AppInjector
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.settings.Settings
import com.calvera.app.storage.AddBookmarkResult
import com.calvera.onlinex.model.UpdateState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryUpdateTest {

    @Test
    fun theUpdateWorkerSkipsOnAMobileNetworkWithWiFiOnlyAndDownloadsTheFavouriteOnceItIsLifted() {
        val app = DocServerFixture.startApp()
        DocServerFixture.onNetwork(app, NetworkCapabilities.TRANSPORT_CELLULAR)
        val graph = AppInjector.getComponent(app)
        val service = ContentLoader.getInstance()
        val repository = graph.get(Repository::class.java)
        val settings = graph.get(Settings::class.java)
        // Loads document LAW 1002 and its favourite item from the server, then adds a bookmark on
        // it, so that an update run has a favourite to download.
        val info = DocServerFixture.await<DocInfoDao> { service.loadDocInfo("LAW", "1002", "1002", null, false, null, it) }
        val favourite = DocServerFixture.await<FavDocItemDao> { service.loadFavDocItem(info, it) }
        assertEquals(AddBookmarkResult.OK, DocServerFixture.await<AddBookmarkResult> {
            service.addBookmark(favourite, FavBookmarkDao("", "0", 0, "p0"), it)
        })

        settings.setOnlyWifi(true)
        // Each run starts only once the setting reads back, so the worker cannot see the earlier
        // value.
        DocServerFixture.waitUntil { settings.isOnlyWifi }
        repository.enableUpdates()
        DocServerFixture.waitUntil { repository.getFlowUpdateState().value == UpdateState.Skipped }
        assertFalse(service.hasDocument("LAW", "1002"))
        // the lists that the check loaded still reach the screens
        DocServerFixture.waitUntil { repository.stateFlowCodexList.value.items.map { it.title } == listOf("Civil Code. Part One", "Labour Code") }

        settings.setOnlyWifi(false)
        DocServerFixture.waitUntil { !settings.isOnlyWifi }
        repository.enableUpdates()
        DocServerFixture.waitUntil { repository.getFlowUpdateState().value is UpdateState.Completed }
        assertEquals(UpdateState.Completed(0, 1), repository.getFlowUpdateState().value)
        // With the server stopped, the zone-0 text can only come from the copy that the completed
        // run stored.
        val offline = DocServerFixture.withServerStopped {
            val stored = DocServerFixture.await<DocInfoDao> { service.loadDocInfo("LAW", "1002", "1002", null, false, null, it) }
            DocServerFixture.await<DocZoneContentDao> { service.loadCachedDocZoneContent(stored, stored.getZone(0), it) }.htmlContent
        }
        assertTrue(offline.contains("Article 56. Notion of a labour contract."))
    }
}
