/*
 * Drives the search card, tree list and document viewer screens under Robolectric, against the
 * local server. card() builds the card and waits until its search button is fully opaque.
 * treeList() clicks that button, builds the tree list from the intent the card started, and waits
 * for its first entries. entries() measures and lays out the list at 1080 by 1920 on every call,
 * so rows are bound before they are read. documents() reads document numbers through the adapter,
 * mapping each data index with toAdapterPosition. Waits go through DocServerFixture.waitUntil, and
 * the main looper is idled wherever a dialog has to appear.
 */
package com.calvera.app.searchcard

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.daos.DictDao
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.search.SearchResultsAdapter
import com.calvera.app.treelist.TreeListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchCardTest {
    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    /**
     * The search button reaching alpha 1 is what the test takes as the card being ready to use.
     */
    private fun card() = Robolectric.buildActivity(SearchCardActivity::class.java).setup().get().also { card ->
        DocServerFixture.waitUntil { card.findViewById<View>(R.id.search_button)!!.alpha == 1f }
    }

    /** The tree list that the card's search button opens, once its first page of entries is shown. */
    private fun treeList(card: SearchCardActivity): TreeListActivity {
        card.findViewById<View>(R.id.search_button)!!.performClick()
        // Robolectric only records the start, so the tree list is built from the intent the card
        // recorded.
        val tree = Robolectric.buildActivity(TreeListActivity::class.java, shadowOf(card).nextStartedActivity).setup().get()
        // This reads as (itemCount ?: 0) > 0, so a list with no adapter yet counts as empty.
        DocServerFixture.waitUntil { entries(tree).adapter?.itemCount ?: 0 > 0 }
        return tree
    }

    private fun entries(tree: TreeListActivity) = tree.findViewById<RecyclerView>(R.id.list)!!.apply {
        // Without a measure and layout the RecyclerView binds no rows, so
        // findViewHolderForAdapterPosition and the row lookups below would find nothing.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * getDataCount counts documents, and each data index is turned into an adapter position before
     * getItem is called.
     */
    private fun documents(tree: TreeListActivity) = (entries(tree).adapter as SearchResultsAdapter).let { adapter ->
        (0 until adapter.getDataCount()).map { adapter.getItem(adapter.toAdapterPosition(it)).nd }
    }

    @Test
    fun dictionaryFieldTakesTheServersChoiceAndTheTreeListOpensTheDocumentTapped() {
        val card = card()
        val docType = card.findViewById<EditText>(R.id.field_doc_type)!!
        docType.performClick()
        // Idling the main looper lets the choice dialog fragment appear, so the fragment manager
        // can find it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val choices = card.supportFragmentManager.fragments.filterIsInstance<CardChoiceDialogFragment>().single()
                .requireView().findViewById<ListView>(R.id.searchCardChoiceList)!!
        // The list fills from the server, so the test waits until all four items are there.
        DocServerFixture.waitUntil { choices.adapter?.count == 4 }
        val texts = (0 until choices.adapter.count).map { (choices.adapter.getItem(it) as DictDao.DictItemDao).text }
        assertEquals(listOf("Code", "Reference", "Review", "Textbook"), texts)
        // Laid out so that getChildAt(1) returns the second row's view to click.
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        choices.layout(0, 0, 1080, 1920)
        // Index 1 is "Reference", and the click must write that text into the field.
        choices.performItemClick(choices.getChildAt(1), 1, choices.adapter.getItemId(1))
        assertEquals("Reference", docType.text.toString())

        val tree = treeList(card)
        // With "Reference" chosen, the tree lists only 3001 and 3002.
        assertEquals(listOf("3001", "3002"), documents(tree))
        // Tapping the first document's main area must start the viewer for 3001.
        entries(tree).findViewHolderForAdapterPosition((entries(tree).adapter as SearchResultsAdapter).toAdapterPosition(0))!!
                .itemView.findViewById<View>(R.id.list_item_main)!!.performClick()
        val opened = shadowOf(tree).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, opened.component!!.className)
        assertEquals("3001", DocViewerIntent.getDocNum(opened))
    }

    @Test
    fun treeNodesListTheirOwnDocumentsAndRefineNarrowsThem() {
        val card = card()
        card.findViewById<EditText>(R.id.field_doc_text)!!.setText("legislation")
        val tree = treeList(card)
        // "legislation" yields these five documents across all nodes before any node is chosen.
        assertEquals(listOf("1001", "1002", "2001", "4001", "4002"), documents(tree))

        tree.findViewById<View>(R.id.combobox)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The combobox opens the node dialog under the tag "treelist_dialog".
        val dialog = tree.supportFragmentManager.findFragmentByTag("treelist_dialog")!!
        val nodes = dialog.requireView().findViewById<RecyclerView>(R.id.cellar_recycler_view)!!
        nodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        nodes.layout(0, 0, 1080, 1920)
        // the node's row, or the part of it that takes the tap
        var reviews = ArrayList<View>().also { nodes.findViewsWithText(it, "Reviews of legislation", View.FIND_VIEWS_WITH_TEXT) }.single()
        // Walks up from the view showing the text to the first ancestor with a click listener,
        // since the text view itself may not take the tap.
        while (!reviews.hasOnClickListeners()) reviews = reviews.parent as View
        reviews.performClick()
        // Choosing the node narrows the list to 2001 alone.
        DocServerFixture.waitUntil { documents(tree) == listOf("2001") }

        // a search in results keeps to the chosen node, and so does the next one: its quote shows it is answered
        tree.onSearch("tax")
        // After "tax" the first row gets a non-empty extraHeader, and the test waits for that.
        DocServerFixture.waitUntil { (entries(tree).adapter as SearchResultsAdapter).let { !it.getItem(it.toAdapterPosition(0)).extraHeader.isNullOrEmpty() } }
        tree.onSearch("civil")
        // The documents "civil" would match lie outside the chosen node, so the empty holder
        // becomes visible.
        DocServerFixture.waitUntil { tree.findViewById<View>(R.id.treelist_holder_empty)!!.visibility == View.VISIBLE }
    }

    @Test
    fun searchInTheTreeListQuotesTheMatchingParagraphAndOpensTheDocumentThere() {
        val card = card()
        card.findViewById<EditText>(R.id.field_doc_text)!!.setText("legislation")
        val tree = treeList(card)
        tree.onSearch("equality of the participants")
        // The phrase narrows the tree list to 1001.
        DocServerFixture.waitUntil { documents(tree) == listOf("1001") }
        // Article 1, the second paragraph (dst 20), holds the words
        val row = entries(tree).findViewHolderForAdapterPosition((entries(tree).adapter as SearchResultsAdapter).toAdapterPosition(0))!!.itemView
        assertEquals("Article 1. Basic principles of civil legislation. Civil legislation rests on the equality of the participants in the relations it governs.",
                row.findViewById<TextView>(R.id.search_results_snippet)!!.text.toString())
        row.findViewById<View>(R.id.list_item_main)!!.performClick()
        val opened = shadowOf(tree).nextStartedActivity
        // The viewer is started with the dst of the quoted paragraph.
        assertEquals("20", DocViewerIntent.getDst(opened))
        val viewer = Robolectric.buildActivity(DocViewerActivity::class.java, opened).setup().get()
        DocServerFixture.waitUntil { viewer.docInfoLiveData.value != null }
        // Once the viewer has loaded the document info, dst 20 must resolve to a single entry
        // point at para 2.
        assertEquals(listOf(2), viewer.docInfoLiveData.value!!.entryPoints.fragments.fragments.map { it.para })
    }

    @Test
    fun treeListOfMoreThanOnePageLoadsTheNextPageWhenScrolledToItsEnd() {
        // two pages of 50 in the tree list's node
        DocServerFixture.serveLeases()
        try {
            val card = card()
            card.findViewById<EditText>(R.id.field_doc_text)!!.setText("lease")
            val tree = treeList(card)
            // The first page shows 5001 to 5050.
            assertEquals((5001..5050).map { "$it" }, documents(tree))

            entries(tree).smoothScrollToPosition(entries(tree).adapter!!.itemCount - 1)
            // The scroll is smooth, so the looper is run for two seconds to let it reach the end
            // and ask for more.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            // The next page brings the count from 50 to 60, in order up to 5060.
            DocServerFixture.waitUntil { documents(tree).size == 60 }
            assertEquals((5001..5060).map { "$it" }, documents(tree))
        } finally {
            // Runs even when an assertion fails, so the server is back on its default documents
            // for later tests.
            DocServerFixture.withServerStopped {}
        }
    }
}
