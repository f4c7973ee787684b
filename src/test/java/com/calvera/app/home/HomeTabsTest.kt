/*
 * Drives the home activity's tabs and drawer against the server that DocServerFixture starts.
 * Before each test the app is started and a manual update runs to completion, so the tab lists
 * have server data. home builds the activity, then drains pending work and the main looper before
 * returning it. The tests cover the codex, review, info and recent tabs, the recent tab's grouping
 * by day, and reopening a recent document at its saved place. They also check the stored start
 * page and the screen each drawer item opens.
 */
package com.calvera.app.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import com.calvera.app.daos.DocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.app.storage.AppStorage
import com.calvera.app.update.updateWork
import com.calvera.stat.flurry.AdditionalEvents
import com.google.android.material.navigation.NavigationView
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
class HomeTabsTest {
    @Before
    fun startApp() {
        DocServerFixture.startApp()
        runBlocking { updateWork(AdditionalEvents.UpdateType.MANUAL) }
    }

    /**
     * Builds and sets up the activity, then drains fixture work and idles the main looper, so the
     * lists have settled before the caller reads them.
     */
    private fun home(intent: Intent = Intent()) =
        Robolectric.buildActivity(CalveRaHomeActivity::class.java, intent).setup().get().also {
            DocServerFixture.drain()
            shadowOf(Looper.getMainLooper()).idle()
        }

    /**
     * Finds the RecyclerView of the fragment the pager holds for the given page; it throws if that
     * page has no fragment or view yet.
     */
    private fun list(activity: CalveRaHomeActivity, page: HomePageType): RecyclerView {
        val pages = activity.supportFragmentManager.findFragmentById(R.id.home_frag) as HomeFragment
        return pages.getPageFragment(page)!!.requireView().findViewById<RecyclerView>(android.R.id.list)!!
    }

    @Test
    fun codexTabListsTheServerCodexesAndOpensTheOneTapped() {
        val activity = home()
        val codex = list(activity, HomePageType.CODEX)
        val adapter = codex.adapter as HomeItemsAdapter
        // the two codexes the document server stand-in lists
        assertEquals(2, adapter.getDataCount())

        // The list is laid out at a fixed 1080 by 1920 so the first row has a view holder to
        // click.
        codex.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        codex.layout(0, 0, 1080, 1920)
        // The item is read before the click so its base and number can be compared with the intent
        // the click starts.
        val first = adapter.getItem(adapter.toAdapterPosition(0)) as DocItemDao
        codex.findViewHolderForAdapterPosition(adapter.toAdapterPosition(0))!!.itemView.findViewById<View>(R.id.main)!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, opened.component!!.className)
        assertEquals(first.base, DocViewerIntent.getDocBase(opened))
        assertEquals(first.docNum, DocViewerIntent.getDocNum(opened))
    }

    @Test
    fun reviewAndInfoTabsExpandTheirGroupsAndOpenTheDocumentTapped() {
        val activity = home()
        // Each entry destructures as page, group title, document title and document number; the
        // list mixes types, so page, group and title are cast back where they are used.
        for ((page, group, title, docNum) in listOf(
                listOf(HomePageType.REVIEW, "Reviews of court practice", "Review of court practice on leases", "2002"),
                listOf(HomePageType.INFO, "Exchange rates", "Exchange rates of the central bank", "3002"))) {
            val groups = list(activity, page as HomePageType)
            // The group list fills asynchronously, so the test waits for at least one item.
            DocServerFixture.waitUntil { (groups.adapter?.itemCount ?: 0) > 0 }
            // rows lays the list out again on every call and returns its child views, so it
            // reflects an expansion that has just happened.
            fun rows() = groups.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            // Finds the single child whose view tree shows the given text; it fails if none or
            // several match.
            fun row(text: String) = rows().single { ArrayList<View>().also { found -> it.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
            // the first group comes expanded; a tap on the other expands it
            val before = rows().size
            row(group as String).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Expanding the tapped group adds exactly one visible row, which is then opened by its
            // title.
            assertEquals(before + 1, rows().size)
            row(title as String).findViewById<View>(R.id.main)!!.performClick()
            assertEquals(docNum, DocViewerIntent.getDocNum(shadowOf(activity).nextStartedActivity))
        }
    }

    @Test
    fun recentTabGroupsTheDocumentsByDay() {
        // Milliseconds in one day.
        val day = 24 * 3600_000L
        val now = System.currentTimeMillis()
        // The saved dates are three days ago, now and one day ago, deliberately out of order; the
        // document numbers are the indexes "0", "1" and "2".
        val recent = listOf(now - 3 * day, now, now - day).mapIndexed { i, date ->
            RecentDocDao("LAW", "$i", null, null, null, 0, null, null, null, null, null, null).apply { setDate(date) }
        }
        AppStorage.getInstance().saveRecentDocs(ArrayList(recent))
        val activity = home()
        val adapter = list(activity, HomePageType.RECENT).adapter as GroupedDocAdapter
        // Rows alternate a date header and a document, one pair per day, six rows in all.
        val rows = (0 until adapter.getDataCount()).map { adapter.getItem(adapter.toAdapterPosition(it)) }
        // newest first, a date row before each day's documents
        val older = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(recent[0].date.time)
        assertEquals(listOf("Today", "Yesterday", older), listOf(rows[0], rows[2], rows[4]).map { it.getDisplayTitle(activity) })
        // Header rows carry no document; the documents follow as index 1 (now), index 2 (one day
        // ago), index 0 (three days ago).
        assertEquals(listOf(null, recent[1], null, recent[2], null, recent[0]), rows.map { it.doc })
    }

    @Test
    fun recentDocumentOpensWhereItWasLeft() {
        // last read at Article 17 (dst 110), paragraph 11 of the Civil Code
        AppStorage.getInstance().saveRecentDocs(arrayListOf(RecentDocDao("Civil Code. Part One", "LAW", "1001", null, "110", 0, null, null, null, null, null, null)))
        val activity = home()
        val recents = list(activity, HomePageType.RECENT)
        recents.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recents.layout(0, 0, 1080, 1920)
        val adapter = recents.adapter as GroupedDocAdapter
        // Adapter position for data index 1 is the document row under the Today header.
        recents.findViewHolderForAdapterPosition(adapter.toAdapterPosition(1))!!.itemView.findViewById<View>(R.id.main)!!.performClick()
        // The intent the tap started is given to a real DocViewerActivity so the HTML it loads can
        // be inspected.
        val viewer = Robolectric.buildActivity(DocViewerActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        fun page() = viewer.findViewById<android.webkit.WebView>(R.id.docview_webview)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        // The wait ends once the WebView has been given HTML; that HTML must pass p11 to
        // BodyOnLoad, the place the saved dst leads to.
        DocServerFixture.waitUntil { page() != null }
        assertTrue(page()!!.contains("BodyOnLoad('p11'"))
    }

    @Test
    fun pageShownIsKeptAcrossRestarts() {
        // Opening through the RECENT shortcut stores RECENT as the home page setting.
        home(Intent().putExtra("page_shortcut", "RECENT"))
        assertEquals(HomePageType.RECENT.name, CalveRaApp.getInstance().settings.getHomePage(null))
        // A plain restart without a shortcut opens the stored page.
        val again = home()
        val pages = again.supportFragmentManager.findFragmentById(R.id.home_frag) as HomeFragment
        assertEquals(HomePageType.RECENT.ordinal, pages.currentPageIndex)
        // a shortcut to a page that these tabs lack (the news shortcut) opens the default page
        val other = home(Intent().putExtra("page_shortcut", "NEWS"))
        val otherPages = other.supportFragmentManager.findFragmentById(R.id.home_frag) as HomeFragment
        // The default page is CODEX, even though RECENT was stored just before.
        assertEquals(HomePageType.CODEX.ordinal, otherPages.currentPageIndex)
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val activity = home()
        val menu = activity.findViewById<NavigationView>(R.id.navigation)!!.menu
        // Maps each drawer item to the activity class it must start; account and logout share one
        // screen and differ only in the efaMode extra.
        val expected = mapOf(
            R.id.drawer_item_settings to "com.calvera.app.settings.CalveRaPreferencesActivity",
            R.id.drawer_item_about to "com.calvera.app.about.CalveRaAboutActivity",
            R.id.drawer_item_social to "com.calvera.app.about.CalveRaSocialActivity",
            R.id.drawer_item_search_card to "com.calvera.app.searchcard.SearchCardActivity",
            R.id.drawer_item_update to "com.calvera.app.update.UpdateActivity",
            R.id.drawer_item_account to "com.calvera.app.settings.CalveRaEfaActivity",
            R.id.drawer_item_logout to "com.calvera.app.settings.CalveRaEfaActivity",
            R.id.drawer_item_textbooks to DocViewerActivity::class.java.name,
        )
        for ((item, screen) in expected) {
            // Robolectric's nextStartedActivity removes the intent it returns from the queue, so
            // each item's check sees only its own started activity.
            menu.performIdentifierAction(item, 0)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(screen, started.component!!.className)
            when (item) {
                R.id.drawer_item_account -> assertEquals("login", started.getStringExtra("efaMode"))
                R.id.drawer_item_logout -> assertEquals("logout", started.getStringExtra("efaMode"))
                R.id.drawer_item_textbooks -> assertEquals("17330", DocViewerIntent.getDocNum(started))
            }
        }
        // A home page's item turns the pager to it in place
        menu.performIdentifierAction(R.id.drawer_item_review, 0)
        val pages = activity.supportFragmentManager.findFragmentById(R.id.home_frag) as HomeFragment
        assertEquals(HomePageType.REVIEW.ordinal, pages.currentPageIndex)
    }
}
