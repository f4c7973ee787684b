/*
 * Covers quick search from the search deep link through to its results, corrections, empty screen
 * and hints. Every test goes through search, which resolves an ACTION_SEARCH intent against the
 * manifest and starts the link activity. It then builds the SearchResultsActivity that activity
 * started and waits for the results adapter. The tests read result rows, the correction text, the
 * see-also links and the hint list, and check the intent each tap starts. Only the first test runs
 * the manual update, because the list cuts it asserts come from that update.
 */
package com.calvera.app.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.search.KeyphraseCriteria
import com.calvera.app.search.SearchResultsAdapter
import com.calvera.app.treelist.TreeListActivity
import com.calvera.app.update.updateWork
import com.calvera.app.util.SearchHintAdapter
import com.calvera.app.widget.SearchView
import com.calvera.app.widget.SeeAlsoView
import com.calvera.stat.flurry.AdditionalEvents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickSearchTest {
    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    /**
     * The search deep link as the host starts it, and the results screen that it opens, once the
     * search has come back.
     */
    private fun search(keyphrase: String): SearchResultsActivity {
        val app = CalveRaApp.getInstance()
        // setPackage limits resolution to this app, so the assertion below checks this app's own
        // intent filter.
        val intent = Intent(Intent.ACTION_SEARCH).setPackage(app.packageName).putExtra("query", keyphrase)
        // the manifest's intent filter takes the link
        assertEquals(DeeplinkSearchActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val link = Robolectric.buildActivity(DeeplinkSearchActivity::class.java, intent).setup().get()
        // The link activity finishes after starting the results screen; the intent it started is
        // replayed into a real SearchResultsActivity.
        assertTrue(link.isFinishing)
        val activity = Robolectric.buildActivity(SearchResultsActivity::class.java,
                shadowOf(link).nextStartedActivity).setup().get()
        // The wait ends once the results list has an adapter.
        DocServerFixture.waitUntil { results(activity).adapter != null }
        return activity
    }

    /**
     * The list is given a fixed layout so result rows get view holders.
     */
    private fun results(activity: SearchResultsActivity) = activity.findViewById<RecyclerView>(R.id.list)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun deepLinkSearchListsTheFoundDocumentsCutByTheListCutsAndOpensTheQuoteTapped() {
        // the update stores the server's list cuts
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }
        val activity = search("fixed term")
        val adapter = results(activity).adapter as SearchResultsAdapter
        // "fixed term" finds only document 1002.
        assertEquals(listOf("1002"), (0 until adapter.getDataCount()).map { adapter.getItem(adapter.toAdapterPosition(it)).nd })

        val entry = results(activity).findViewHolderForAdapterPosition(adapter.toAdapterPosition(0))!!.itemView
        val title = entry.findViewById<TextView>(R.id.search_results_title)!!
        val quote = entry.findViewById<TextView>(R.id.search_results_snippet)!!
        assertEquals("Labour Code", title.text.toString())
        assertTrue(quote.text.contains("for a fixed term"))
        // the stand-in's cuts for LAW (title 3 lines, quote 2) times the remote coefficient 1
        assertEquals(listOf(3, 2), listOf(title.maxLines, quote.maxLines))
        // Tapping the row's main area opens the viewer at dst 70 and carries the keyphrase along
        // as KeyphraseCriteria.
        entry.findViewById<View>(R.id.list_item_main)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, opened.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(opened))
        assertEquals("70", DocViewerIntent.getDst(opened))
        assertEquals("fixed term", (DocViewerIntent.getSearchCriteria(opened) as KeyphraseCriteria).keyphrase)
    }

    @Test
    fun misspelledQueryShowsTheCorrectionAndSeeAlsoSearchesAgain() {
        val activity = search("fixed tirm")
        val correction = activity.findViewById<TextView>(R.id.correction)!!
        // A misspelled query shows the correction view, and its text contains the corrected
        // phrase.
        assertEquals(View.VISIBLE, correction.visibility)
        assertTrue(correction.text.contains("fixed term"))

        val seeAlso = activity.findViewById<SeeAlsoView>(R.id.see_also)!!
        val items = seeAlso.findViewById<ViewGroup>(R.id.also_items)!!
        // single fails unless exactly one see-also entry is shown.
        val civilCode = (0 until items.childCount).map { items.getChildAt(it) as TextView }.single()
        assertEquals("Civil Code. Part One", civilCode.text.toString())
        civilCode.performClick()
        // Tapping the entry searches again, and the new results are one document, 1001.
        DocServerFixture.waitUntil {
            (results(activity).adapter as SearchResultsAdapter).let { it.getDataCount() == 1 && it.getItem(it.toAdapterPosition(0)).nd == "1001" }
        }
    }

    @Test
    fun nothingFoundShowsTheEmptyScreenThatLeadsToTheTextSearch() {
        val activity = search("zzzz qqqq")
        val empty = activity.findViewById<View>(R.id.search_empty)!!
        assertEquals(View.VISIBLE, empty.visibility)
        // The empty screen's text opens TreeListActivity with the same keyphrase in
        // fast_search_keyphrase.
        empty.findViewById<TextView>(R.id.empty_text)!!.performClick()
        val treeList = shadowOf(activity).nextStartedActivity
        assertEquals(TreeListActivity::class.java.name, treeList.component!!.className)
        assertEquals("zzzz qqqq", treeList.getStringExtra("fast_search_keyphrase"))
    }

    @Test
    fun hintsComeFromTwoCharactersOnMergedWithRecentQueriesAndADocumentHintOpensItsParagraph() {
        val activity = search("fixed term")
        val searchView = activity.findViewById<SearchView>(R.id.search_view)!!
        val hints = searchView.hintsList.adapter as SearchHintAdapter
        fun titles() = (0 until hints.getDataCount()).map { hints.getItem(hints.toAdapterPosition(it)).title }

        // One character gives only the earlier query "fixed term"; from two characters on, server
        // hints such as "fixed" are merged in.
        searchView.setText("f")
        DocServerFixture.waitUntil { titles() == listOf("fixed term") }
        searchView.setText("fi")
        DocServerFixture.waitUntil { titles().size > 1 }
        assertTrue(titles().containsAll(listOf("fixed term", "fixed")))

        // A query naming an article puts that article's hint first, with the code's title as its
        // subtitle.
        searchView.setText("article 57")
        DocServerFixture.waitUntil { titles().firstOrNull() == "Article 57. Content of a labour contract" }
        val list = searchView.hintsList.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        val row = list.findViewHolderForAdapterPosition(hints.toAdapterPosition(0))!!.itemView
        assertEquals("Labour Code", row.findViewById<TextView>(R.id.autocomplete_subtitle)!!.text.toString())
        // Tapping the hint opens document 1002 at dst 60.
        row.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, opened.component!!.className)
        assertEquals(listOf("1002", "60"), listOf(DocViewerIntent.getDocNum(opened), DocViewerIntent.getDst(opened)))
    }
}
