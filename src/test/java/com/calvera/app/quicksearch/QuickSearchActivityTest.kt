package com.calvera.app.quicksearch

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.treelist.TreeListActivity
import com.calvera.app.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickSearchActivityTest {
    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    private fun start(keyphrase: String): QuickSearchActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), QuickSearchActivity::class.java)
            .putExtra(EXTRA_KEYPHRASE, keyphrase)
        return Robolectric.buildActivity(QuickSearchActivity::class.java, intent).setup().get()
    }

    private fun results(activity: QuickSearchActivity) = activity.findViewById<RecyclerView>(R.id.list)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun tapDocument(activity: QuickSearchActivity): Intent {
        // The list head is one row (here the see-also queries), then the documents.
        results(activity).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.list_item_main)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun searchListsTheFoundDocumentsAndOpensTheOneTapped() {
        val activity = start("fixed term")
        DocServerFixture.waitUntil { (results(activity).adapter?.itemCount ?: 0) > 1 }

        assertEquals(2, results(activity).adapter!!.itemCount)
        val opened = tapDocument(activity)
        assertEquals(DocViewerActivity::class.java.name, opened.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(opened))
    }

    @Test
    fun documentRowShowsTheTypeAndNumberAndTheMatchingParagraph() {
        val activity = start("fixed term")
        DocServerFixture.waitUntil { (results(activity).adapter?.itemCount ?: 0) > 1 }

        val row = results(activity).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Code 197-FZ", row.findViewById<TextView>(R.id.search_results_prefix)!!.text.toString())
        assertTrue(row.findViewById<TextView>(R.id.search_results_suffix)!!.text.startsWith("Article 58. Term of a labour contract."))
    }

    @Test
    fun misspelledQueryShowsTheCorrectionAndSeeAlsoSearchesAgain() {
        val activity = start("fixed tirm")
        DocServerFixture.waitUntil { (results(activity).adapter?.itemCount ?: 0) > 1 }
        val head = results(activity).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(head.findViewById<TextView>(R.id.correction)!!.text.contains("fixed term"))

        val seeAlso = results(activity).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ViewGroup>(R.id.also_items)!!
        assertEquals("Civil Code. Part One", (seeAlso.getChildAt(0) as TextView).text.toString())
        seeAlso.getChildAt(0).performClick()
        DocServerFixture.waitUntil { results(activity).adapter?.itemCount == 2 }
        assertEquals("1001", DocViewerIntent.getDocNum(tapDocument(activity)))
    }

    @Test
    fun tappingTheCorrectionSearchesTheQueryAsTyped() {
        val activity = start("fixed tirm")
        val searchView = activity.findViewById<SearchView>(R.id.search_view)!!
        DocServerFixture.waitUntil { searchView.text == "fixed term" }

        results(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.correction)!!.performClick()
        DocServerFixture.waitUntil { searchView.text == "fixed tirm" }
    }

    @Test
    fun nothingFoundAdvisesTheSearchByTextWhichOpensTheTreeList() {
        val activity = start("zzqx")
        val empty = activity.findViewById<View>(R.id.search_empty)!!
        DocServerFixture.waitUntil { empty.visibility == View.VISIBLE }

        val title = empty.findViewById<TextView>(R.id.empty_title)!!
        assertTrue(title.text.toString(), title.text.contains("zzqx"))
        empty.findViewById<View>(R.id.empty_text)!!.performClick()
        assertEquals(TreeListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedSearchShowsRetryWhichSearchesAgain() {
        val activity = DocServerFixture.withServerStopped {
            start("fixed term").also { activity ->
                DocServerFixture.waitUntil { activity.findViewById<View>(R.id.retryprogress_view_retry) != null }
            }
        }
        activity.findViewById<View>(R.id.retryprogress_view_retry)!!.performClick()
        DocServerFixture.waitUntil { (results(activity).adapter?.itemCount ?: 0) > 1 }
        assertEquals("1002", DocViewerIntent.getDocNum(tapDocument(activity)))
    }
}
