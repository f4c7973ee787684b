/*
 * Walks the favourites page of the home screen through opening, reordering, renaming and deleting
 * saved documents. First, two documents are loaded from the server and bookmarked through
 * ContentLoader; then the page is opened by the FAVORITES shortcut. Helpers lay the RecyclerView
 * out at a fixed 1080 by 1920 so rows get view holders, read the adapter data in order, and find a
 * row view by data index. Storage work finishes asynchronously, so each step waits with
 * DocServerFixture.waitUntil. A second home activity is built to check that the new order is read
 * back from storage rather than kept by the first page.
 */
package com.calvera.app.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.core.BaseAlertDialogFragment
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.home.downloaded.FavoritesAdapter
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.storage.AddBookmarkResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFavoritesTest {
    /**
     * Builds a home activity on the favourites page and returns it with that page's fragment; it
     * is called again later to see what was stored.
     */
    private fun favourites(): Pair<CalveRaHomeActivity, HomeFavoritesFragment> {
        val activity = Robolectric.buildActivity(CalveRaHomeActivity::class.java, Intent().putExtra("page_shortcut", "FAVORITES")).setup().get()
        val pages = activity.supportFragmentManager.findFragmentById(R.id.home_frag) as HomeFragment
        return activity to pages.getPageFragment(HomePageType.FAVORITES) as HomeFavoritesFragment
    }

    /**
     * The measure and layout pass is needed because findViewHolderForAdapterPosition returns
     * holders only for rows that have been laid out.
     */
    private fun list(page: HomeFavoritesFragment) = page.requireView().findViewById<RecyclerView>(android.R.id.list)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * With no adapter yet this returns an empty list instead of failing, so waitUntil can keep
     * polling it.
     */
    private fun docs(page: HomeFavoritesFragment) = (list(page).adapter as FavoritesAdapter?)?.let { adapter ->
        (0 until adapter.getDataCount()).map { adapter.getItem(adapter.toAdapterPosition(it)) }
    } ?: emptyList()

    /**
     * Returns the item view for a data index, converted to its adapter position; it fails if that
     * row is not laid out.
     */
    private fun row(page: HomeFavoritesFragment, index: Int) = list(page).let { list ->
        list.findViewHolderForAdapterPosition((list.adapter as FavoritesAdapter).toAdapterPosition(index))!!.itemView
    }

    @Test
    fun favouritesOpenReorderRenameAndDelete() {
        DocServerFixture.startApp()
        val service = ContentLoader.getInstance()
        for (nd in listOf("1001", "1002")) {
            // For 1001 and then 1002, the doc info, its favourite item and a bookmark at p0 are
            // awaited in turn, because each call takes the previous result.
            val info = DocServerFixture.await<DocInfoDao> { service.loadDocInfo("LAW", nd, nd, null, false, null, it) }
            val favourite = DocServerFixture.await<FavDocItemDao> { service.loadFavDocItem(info, it) }
            DocServerFixture.await<AddBookmarkResult> { service.addBookmark(favourite, FavBookmarkDao("", "0", 0, "p0"), it) }
        }
        val (activity, page) = favourites()
        DocServerFixture.waitUntil { docs(page).size == 2 }
        // The shown order is captured rather than assumed, so every later check is relative to it.
        val order = docs(page).map { it.docNum }

        row(page, 0).findViewById<View>(R.id.main)!!.performClick()
        assertEquals(order[0], DocViewerIntent.getDocNum(shadowOf(activity).nextStartedActivity))

        // edit mode: the first is dragged below the second, and the order is stored
        page.requireView().findViewById<View>(R.id.edit_list_button)!!.performClick()
        val adapter = list(page).adapter as FavoritesAdapter
        // A drag is simulated as a move followed by a drop, from data index 0 to 1; drain then
        // runs pending work before the page is rebuilt.
        adapter.onItemMoved(adapter.toAdapterPosition(0), adapter.toAdapterPosition(1))
        adapter.onItemDropped(adapter.toAdapterPosition(0), adapter.toAdapterPosition(1))
        DocServerFixture.drain()
        val (other, again) = favourites()
        // The rebuilt page must list the two documents in reversed order.
        DocServerFixture.waitUntil { docs(again).map { it.docNum } == order.reversed() }

        // renamed on a phone: the row's long-press menu, Rename (0), then the rename dialog's Done
        fun dialog(id: Int) = (other.supportFragmentManager.findFragmentByTag(BaseAlertDialogFragment.makeTag(id))
            as androidx.fragment.app.DialogFragment?)?.dialog?.takeIf { it.isShowing }
        row(again, docs(again).indexOfFirst { it.docNum == order[1] }).findViewById<View>(R.id.main)!!.performLongClick()
        // dialog returns a dialog only while it is showing, found by the tag made from its title
        // string id, so each wait ends once that dialog is on screen.
        DocServerFixture.waitUntil { dialog(R.string.dialog_context_favorite_doc_title) != null }
        (dialog(R.string.dialog_context_favorite_doc_title) as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0)
        DocServerFixture.waitUntil { dialog(R.string.dialog_rename_favorite_doc_title) != null }
        val rename = dialog(R.string.dialog_rename_favorite_doc_title)!!
        rename.findViewById<android.widget.EditText>(R.id.edit_favorite_name)!!.setText("My code")
        // android.R.id.button1 is the standard id of a dialog's positive button.
        rename.findViewById<View>(android.R.id.button1)!!.performClick()
        DocServerFixture.waitUntil { docs(again).firstOrNull { it.docNum == order[1] }?.name == "My code" }

        // deleted with its icon in edit mode
        row(page, docs(page).indexOfFirst { it.docNum == order[0] }).findViewById<View>(R.id.icon)!!.performClick()
        // The delete icon was clicked on the first page, still in edit mode, but the result is
        // checked on the rebuilt page: only order[1] may remain.
        DocServerFixture.waitUntil { docs(again).map { it.docNum } == listOf(order[1]) }
    }
}
