package com.calvera.app.update

import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.storage.AddBookmarkResult
import com.calvera.app.widget.BalloonView
import com.calvera.stat.flurry.AdditionalEvents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {

    /** Starts the app with the Labour Code in the favourites, which the server has updated. */
    private fun startWithAFavourite() {
        DocServerFixture.startApp()
        val service = ContentLoader.getInstance()
        // Each await step feeds the next: the document info becomes a favourite item, and that
        // item gets a bookmark at page p0.
        val info = DocServerFixture.await<DocInfoDao> { service.loadDocInfo("LAW", "1002", "1002", null, false, null, it) }
        val labour = DocServerFixture.await<FavDocItemDao> { service.loadFavDocItem(info, it) }
        DocServerFixture.await<AddBookmarkResult> { service.addBookmark(labour, FavBookmarkDao("", "0", 0, "p0"), it) }
    }

    @Test
    fun updateScreenListsTheUpdatedFavouritesByDayOpensOneAndChecksOnDemand() {
        startWithAFavourite()
        // A manual update runs to its end before the screen opens, so the screen has the updated
        // favourite to list.
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }

        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewList)!!
        val adapter = list.adapter as DocumentListAdapter
        // Two rows are expected: the Today date row and the Labour Code under it.
        DocServerFixture.waitUntil { adapter.getDataCount() == 2 }
        assertEquals("Today", adapter.getItem(0).getDisplayTitle(activity))
        // The list gets a fixed size and a layout pass so that RecyclerView binds its view
        // holders; without them findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Data index 1 is the document row, and toAdapterPosition turns it into the position the
        // RecyclerView uses.
        list.findViewHolderForAdapterPosition(adapter.toAdapterPosition(1))!!.itemView.findViewById<View>(R.id.main)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, opened.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(opened))

        activity.findViewById<BalloonView>(R.id.update_balloon)!!.actionView.performClick()
        DocServerFixture.waitUntil { UpdateStateHolder.getInstance().status == UpdateState.Status.DONE }
        val balloon = activity.findViewById<BalloonView>(R.id.update_balloon)!!
        assertTrue(balloon.findViewById<TextView>(R.id.balloon_text)!!.text.contains(activity.getString(R.string.update_balloon_done)))
    }

    @Test
    fun aCheckOnDemandOnTheMobileNetworkWithWifiOnlySaysThatTheUpdateWaitsForWifi() {
        startWithAFavourite()
        PreferenceManager.getDefaultSharedPreferences(CalveRaApp.getInstance()).edit().putBoolean("onlyWiFi", true).commit()
        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        activity.findViewById<BalloonView>(R.id.update_balloon)!!.actionView.performClick()
        val balloon = activity.findViewById<BalloonView>(R.id.update_balloon)!!.findViewById<TextView>(R.id.balloon_text)!!
        DocServerFixture.waitUntil { balloon.text.contains(activity.getString(R.string.update_balloon_connection_required)) }
        assertTrue(activity.isDialogHandled(R.string.dialog_update_only_wifi_title, null))
    }
}
