/*
 * Checks that a DocGroupActivity shows each document of the server's primary document list by name
 * and, on a tap, starts DocViewerActivity for that document. The app is started against
 * DocServerFixture, and a manual update runs to completion first. The list is then taken from
 * ContentLoader's subscription and placed in the activity's intent.
 */
package com.calvera.app.home

import androidx.fragment.app.ListFragment
import com.calvera.app.daos.DocItemDao
import com.calvera.app.daos.DocListDao
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.update.updateWork
import com.calvera.stat.flurry.AdditionalEvents
import io.reactivex.functions.Consumer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocGroupActivityTest {

    @Test
    fun docGroupListsItsDocumentsAndOpensTheOneTapped() {
        val app = DocServerFixture.startApp()
        // runBlocking waits for the whole update before the lists are requested.
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }
        // The subscription delivers pairs; only the second element, the DocListDao, completes the
        // await.
        val codexes = DocServerFixture.await<DocListDao> { callback ->
            ContentLoader.getInstance().subscribePrimaryDocLists(Consumer { callback.asConsumer().accept(it.second) })
        }

        val activity = Robolectric.buildActivity(DocGroupActivity::class.java,
                DocGroupIntent(app).apply { setDocList(codexes) }).setup().get()
        val list = (activity.supportFragmentManager.findFragmentByTag("docGroup") as ListFragment).listView
        assertEquals(listOf("Civil Code. Part One", "Labour Code"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as DocItemDao).name })

        // Position 1 is the Labour Code row, so the started viewer must carry document number
        // 1002.
        list.performItemClick(null, 1, list.adapter.getItemId(1))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, opened.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(opened))
    }
}
