/*
 * Exercises the document viewer against the fixture document server. It covers opening documents,
 * links, bookmarks, contents, text search, editions, sharing, shortcuts, access denial, file
 * objects, printing and offline reading. The WebView is a Robolectric shadow, so tests read its
 * last loaded HTML and last evaluated script. They play the page's part by passing JSON to the
 * script's callback or by calling the page's "android" interface by reflection. Most results
 * arrive asynchronously, so waitFor idles the main looper and polls until a condition holds.
 */
package com.calvera.app.doc.viewer

import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.webkit.WebView
import com.calvera.app.R
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.html.LinkParser
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.DocServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DocViewerActivityTest {
    /**
     * Runs before every test, so each one opens documents through the fixture's started app.
     */
    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    /**
     * Tries up to 200 rounds with a 50 ms sleep between them, about ten seconds plus idling time,
     * then fails. Each round idles the main looper before checking, so callbacks that background
     * loads posted are delivered before the condition is read.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Null until the viewer has called loadDataWithBaseURL, so a non-null value marks the document
     * page as loaded.
     */
    private fun page(activity: DocViewerActivity): String? =
        activity.findViewById<WebView>(R.id.docview_webview)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /**
     * Builds a viewer intent for the given base and number, runs the activity through setup and
     * returns only after the first page HTML is in the WebView.
     */
    private fun open(base: String, number: String): DocViewerActivity {
        val intent = DocViewerIntent(RuntimeEnvironment.getApplication()).apply { setDocument(base, number) }
        val activity = Robolectric.buildActivity(DocViewerActivity::class.java, intent).setup().get()
        waitFor { page(activity) != null }
        return activity
    }

    @Test
    fun opensTheDocumentWithItsTitleFirstZoneAndARecentEntry() {
        val activity = open("LAW", "1001")
        assertEquals("Civil Code. Part One", activity.supportActionBar!!.title)
        val html = page(activity)!!
        assertTrue(html.contains("Article 1. Basic principles of civil legislation"))
        // The page must carry the BodyOnLoad hook, which sets where the document opens.
        assertTrue(html.contains("onload=\"BodyOnLoad("))
        var recents: List<RecentDocDao> = emptyList()
        // The recent entry is written asynchronously, so the test subscribes and polls until an
        // entry for LAW 1001 appears, then disposes of the subscription.
        val subscription = ContentLoader.getInstance().subscribeRecentDocs { recents = it }
        waitFor { recents.any { it.base == "LAW" && it.docNum == "1001" } }
        subscription.dispose()
    }

    @Test
    fun linkInTheDocumentOpensTheLinkedDocumentAtItsAnchor() {
        val activity = open("LAW", "1001")
        // The link's query parses to base LAW, number 1002 and dst 20. The viewer starts a new
        // viewer for it rather than loading it in place.
        activity.onLinkPressed(
            LinkParser.parseLink("http://android.legalref.example/cgi/online.cgi?req=doc&base=LAW&n=1002&dst=20"),
            com.calvera.stat.flurry.DocumentEvents.LinkPressedSource.TEXT
        )
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals("1002", DocViewerIntent.getDocNum(started))
        assertEquals("20", DocViewerIntent.getDst(started))
        // the linked document opens at the paragraph that holds the dst
        val linked = Robolectric.buildActivity(DocViewerActivity::class.java, started).setup().get()
        waitFor { page(linked) != null }
        // With dst 20, the linked page opens with BodyOnLoad('p2'.
        assertTrue(page(linked)!!.contains("BodyOnLoad('p2'"))
    }

    /**
     * Looks the WebView up again on each call, so the latest evaluated script and callback are
     * read.
     */
    private fun web(activity: DocViewerActivity) = shadowOf(activity.findViewById<WebView>(R.id.docview_webview)!!)

    @Test
    fun bookmarkButtonSavesThePlaceThatThePageReports() {
        val activity = open("LAW", "1001")
        activity.findViewById<View>(R.id.bookmark_button)!!.performClick()
        // The bookmark button does not save at once. It asks the page through GetCurrentBookmark,
        // and the JSON passed to that script's callback stands for the page's answer.
        assertTrue(web(activity).lastEvaluatedJavascript.startsWith("GetCurrentBookmark("))
        web(activity).lastEvaluatedJavascriptCallback
            .onReceiveValue("{\"name\":\"Article 1\",\"dst\":\"10\",\"labels\":\"\",\"offset\":0,\"par\":\"p1\"}")
        var saved: FavDocItemDao? = null
        waitFor {
            // The favourite is reloaded on every poll round. The saved bookmark must carry the
            // answer's par "p1" as key2.
            ContentLoader.getInstance().loadFavDocItem(activity.docInfoLiveData.value, object : LoaderCallback<FavDocItemDao>() {
                override fun onResult(result: FavDocItemDao) { saved = result }
                override fun onError(t: Throwable) {}
            })
            saved?.bookmarks?.any { (it as com.calvera.app.daos.FavBookmarkDao).key2 == "p1" } == true
        }
    }

    @Test
    fun textSelectionMenuBookmarksTheSelectedPlace() {
        val activity = open("LAW", "1001")
        // Starting an action mode on the WebView brings up the viewer's selection menu, whose
        // first item must be the bookmark item.
        val mode = activity.findViewById<WebView>(R.id.docview_webview)!!.startActionMode(object : android.view.ActionMode.Callback {
            override fun onCreateActionMode(mode: android.view.ActionMode, menu: android.view.Menu) = true
            override fun onPrepareActionMode(mode: android.view.ActionMode, menu: android.view.Menu) = false
            override fun onActionItemClicked(mode: android.view.ActionMode, item: android.view.MenuItem) = false
            override fun onDestroyActionMode(mode: android.view.ActionMode) {}
        })!!
        assertEquals(activity.getString(R.string.menu_bookmark), mode.menu.getItem(0).title)
        // Runs the menu item with identifier 0. The viewer then asks the page for the selection's
        // place with GetUserSelectionBookmark.
        mode.menu.performIdentifierAction(0, 0)
        answer(activity, "GetUserSelectionBookmark(", "{\"name\":\"Article 9\",\"dst\":\"80\",\"labels\":\"\",\"offset\":0,\"par\":\"p8\"}")
        // The answer's par "p8" must end up as key2 of a bookmark of the favourite document.
        waitFor { favourite("1001").bookmarks.any { (it as FavBookmarkDao).key2 == "p8" } }
    }

    @Test
    fun contentsAreFilteredAndAnItemMovesTheDocumentToItsParagraph() {
        val activity = open("LAW", "1001")
        activity.findViewById<View>(R.id.table_of_contents_button)!!.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("table_of_contents")?.view != null }
        val contents = activity.supportFragmentManager.findFragmentByTag("table_of_contents")!!.requireView()
        val list = contents.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.table_of_contents_list)!!
        // The unfiltered contents list has three items. Typing "citizens" in the search box
        // narrows it to one.
        waitFor { list.adapter?.itemCount == 3 }
        contents.findViewById<android.widget.EditText>(R.id.search_box)!!.setText("citizens")
        waitFor { list.adapter?.itemCount == 1 }
        val item = activity.docInfoLiveData.value!!.getContent(1)
        // Selecting a contents item makes the viewer evaluate a script that names the item's
        // paragraph as "p" followed by its label number.
        activity.selectItem(item)
        waitFor { web(activity).lastEvaluatedJavascript.contains("'p${item.labelAsInt}'") }
    }

    @Test
    fun shareAsPdfHandsTheExportedFileToTheChooser() {
        val activity = open("LAW", "1001")
        // The PDF is exported in the background before the chooser starts, so the test polls for
        // the started intent.
        activity.onMenuItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_share_pdf))
        var chooser: Intent? = null
        // Reading nextStartedActivity removes the intent from the queue, so the value read in the
        // successful round is kept in chooser.
        waitFor { chooser = shadowOf(activity).nextStartedActivity; chooser != null }
        // The chooser wraps the actual send intent in EXTRA_INTENT. That intent must be typed
        // application/pdf and carry a stream.
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun shortcutIsPinnedUnderBaseAndNumberAndOpensTheDocument() {
        val activity = open("LAW", "1001")
        activity.onMenuItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_shortcut))
        val pinned = activity.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts
        // The shortcut id joins base and number with an underscore: LAW and 1001 give "LAW_1001".
        assertEquals(listOf("LAW_1001"), pinned.map { it.id })
        // The pinned shortcut's own intent must open the same document in a new viewer.
        val fromShortcut = Robolectric.buildActivity(DocViewerActivity::class.java, pinned.single().intent).setup().get()
        waitFor { page(fromShortcut)?.contains("Article 1.") == true }
    }

    @Test
    fun textSearchMovesToTheFirstFoundFragment() {
        val activity = open("LAW", "1001")
        // the page's script reports its first zone attached, as kitkat.js's RequestAttachZone does
        val page = web(activity).getJavascriptInterface("android")
        // The interface object is only typed as Any here, so onZoneAttached is found and called by
        // reflection, with zone 0, as the page's script would call it.
        page.javaClass.getMethod("onZoneAttached", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(page, 0)
        activity.search("legal persons")
        // Before searching, the viewer asks the page which paragraphs are visible. The search
        // cannot go on until that script's callback is answered.
        waitFor { web(activity).lastEvaluatedJavascript?.startsWith("GetVisibleParagraphs(") == true }
        web(activity).lastEvaluatedJavascriptCallback.onReceiveValue("[0,1,2]")
        // the server's first found fragment is selected: the viewer lays the document out again around its zone
        waitFor { web(activity).lastEvaluatedJavascript?.startsWith("respawnZonesWithStub(") == true }
    }

    @Test
    fun textSearchCountsItsMatchesFromOneAndEndsAtTheLast() {
        val activity = open("LAW", "1001")
        val page = web(activity).getJavascriptInterface("android")
        val label = activity.findViewById<android.widget.TextView>(R.id.entry_points_label)!!
        // the search panel's search, then its next (the same phrase), from the place that the page reports
        // once it has attached its zone again
        fun next(visible: String) {
            page.javaClass.getMethod("onZoneAttached", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(page, 0)
            val asked = web(activity).lastEvaluatedJavascriptCallback
            activity.search("legal persons")
            // Comparing the callback object by identity makes sure the answer goes to this
            // search's request, not to the previous one still held by the shadow.
            waitFor { web(activity).lastEvaluatedJavascriptCallback !== asked }
            answer(activity, "GetVisibleParagraphs(", visible)
        }
        // paragraphs 3 and 8 hold the phrase
        next("[0,1,2]")
        // the first match lays the document out again around its zone, before the next search asks the page
        waitFor { label.text.toString() == "1 of 2" && web(activity).lastEvaluatedJavascript?.startsWith("respawnZonesWithStub(") == true }
        next("[3,4,5]")
        waitFor { label.text.toString() == "2 of 2" }
        next("[8,9,10]")
        // After the last match the search-done dialog is shown, and the counter keeps "2 of 2".
        waitFor { activity.isDialogHandled(R.string.dialog_search_done_title, null) }
        assertEquals("2 of 2", label.text.toString())
    }

    @Test
    fun compareShowsBothEditionsSideBySide() {
        // The compare screen gets its left and right documents through four separate base and
        // number extras, here LAW 1001 and LAW 1002.
        val intent = Intent(RuntimeEnvironment.getApplication(), com.calvera.app.doc.viewer.compare.CompareActivity::class.java)
            .putExtra(com.calvera.app.doc.viewer.compare.CompareIntent.leftDocBaseKey(), "LAW")
            .putExtra(com.calvera.app.doc.viewer.compare.CompareIntent.leftDocNumKey(), "1001")
            .putExtra(com.calvera.app.doc.viewer.compare.CompareIntent.rightDocBaseKey(), "LAW")
            .putExtra(com.calvera.app.doc.viewer.compare.CompareIntent.rightDocNumKey(), "1002")
        val activity = Robolectric.buildActivity(com.calvera.app.doc.viewer.compare.CompareActivity::class.java, intent).setup().get()
        // Each pane is a fragment in its own container, read through that fragment's WebView.
        fun pane(id: Int) = activity.supportFragmentManager.findFragmentById(id)!!.requireView()
            .findViewById<WebView>(R.id.docview_webview)!!.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        waitFor { pane(R.id.compare_left_fragment) != null && pane(R.id.compare_right_fragment) != null }
        assertTrue(pane(R.id.compare_left_fragment)!!.contains("Article 1."))
    }

    /**
     * Sends a menu item with only its id to the viewer, as the options menu would.
     */
    private fun menu(activity: DocViewerActivity, id: Int) =
        activity.onMenuItemSelected(org.robolectric.fakes.RoboMenuItem(id))

    /** Answers the page's last script call, as kitkat.js answers it. */
    private fun answer(activity: DocViewerActivity, prefix: String, value: String) {
        // Waits for a script call with the given prefix before answering, so the value reaches the
        // callback of that call and not of an earlier one.
        waitFor { web(activity).lastEvaluatedJavascript?.startsWith(prefix) == true }
        web(activity).lastEvaluatedJavascriptCallback.onReceiveValue(value)
    }

    private fun favourite(n: String): FavDocItemDao {
        // Loads the document info first, passing the same number in both number positions, then
        // the favourite entry for it. Both steps block through DocServerFixture.await.
        val info = DocServerFixture.await<com.calvera.app.daos.DocInfoDao> { ContentLoader.getInstance().loadDocInfo("LAW", n, n, null, false, null, it) }
        return DocServerFixture.await { ContentLoader.getInstance().loadFavDocItem(info, it) }
    }

    @Test
    fun bookmarkListRenamesAndDeletesBookmarksAndTheFavouriteDocument() {
        val mark = FavBookmarkDao("Article 17", "170", 0, "p17")
        // The bookmark is added before the viewer opens, so the bookmark list shows it from the
        // start.
        DocServerFixture.await<com.calvera.app.storage.AddBookmarkResult> { ContentLoader.getInstance().addBookmark(favourite("1001"), mark, it) }
        val activity = open("LAW", "1001")
        menu(activity, R.id.action_bookmarks)
        // Opening the bookmark list first asks the page for its visible paragraphs.
        answer(activity, "GetVisibleParagraphs(", "[0,1,2]")
        waitFor { activity.supportFragmentManager.findFragmentByTag("bookmarks")?.view != null }
        val list = activity.supportFragmentManager.findFragmentByTag("bookmarks")!!.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.bookmarks_list)!!
        // Robolectric does not lay out the RecyclerView by itself. It is measured and laid out at
        // 320 by 470 so that a view holder exists for every position, and all rows must fit that
        // height.
        fun rows() = list.run {
            measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            layout(0, 0, 320, 470)
            (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.bookmark_text)!!.text.toString() }
        }
        // Entries at the default position are left out, so the document's own row is not counted
        // as a user bookmark.
        fun marks() = favourite("1001").bookmarks.map { it as FavBookmarkDao }.filter { !it.isDefaultPosition }.map { it.bookmarkName }
        // Gives the dialog for the tag only while it is showing, otherwise null.
        fun dialog(id: Int) = (activity.supportFragmentManager.findFragmentByTag(
            com.calvera.app.core.BaseAlertDialogFragment.makeTag(id)) as androidx.fragment.app.DialogFragment?)?.dialog?.takeIf { it.isShowing }
        // the row's long-press menu: Rename at 0, Delete at 1
        fun choose(row: String, item: Int) {
            waitFor { row in rows() }
            list.findViewHolderForAdapterPosition(rows().indexOf(row))!!.itemView.findViewById<View>(R.id.main)!!.performLongClick()
            waitFor { dialog(R.string.dialog_context_favorite_title) != null }
            (dialog(R.string.dialog_context_favorite_title) as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, item, 0)
        }
        choose("Article 17", 0)
        waitFor { dialog(R.string.dialog_rename_favorite_title) != null }
        val rename = dialog(R.string.dialog_rename_favorite_title)!!
        rename.findViewById<android.widget.EditText>(R.id.edit_favorite_name)!!.setText("Legal capacity")
        rename.findViewById<View>(android.R.id.button1)!!.performClick()
        waitFor { marks() == listOf("Legal capacity") && "Legal capacity" in rows() }
        choose("Legal capacity", 1)
        // After the delete only the document's own row is left, and no named bookmark remains.
        waitFor { marks().isEmpty() && rows().size == 1 }
        // the document's own row: Delete removes the favourite
        choose(rows().single(), 1)
        waitFor { !ContentLoader.getInstance().isFavorite("LAW", "1001") }
    }

    @Test
    fun editionsListOpensTheChosenEditionAtTheReadPlace() {
        // Document 1003 is an older edition, and its editions list holds two entries.
        val activity = open("LAW", "1003")
        menu(activity, R.id.action_editions)
        waitFor { activity.supportFragmentManager.findFragmentByTag("editions")?.view != null }
        val list = activity.supportFragmentManager.findFragmentByTag("editions")!!.requireView()
            .findViewById<android.widget.ListView>(R.id.editions_list)!!
        waitFor { list.adapter?.count == 2 }
        // newest first: the edition in force, then this one, which is selected
        assertEquals(listOf("1001", "1003"), (0 until 2).map { (list.adapter.getItem(it) as com.calvera.app.daos.EditionItemDao).nd })
        // Choosing the edition in force first asks the page for the reading place, which is
        // answered with par "p5" and dst "50".
        list.performItemClick(null, 0, 0)
        answer(activity, "GetCurrentBookmark(", "{\"name\":\"\",\"dst\":\"50\",\"labels\":\"\",\"offset\":0,\"par\":\"p5\"}")
        var started: Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals("1001", DocViewerIntent.getDocNum(started!!))
        // Article 8, paragraph 5 of the old edition, is paragraph 7 of the one in force
        val current = Robolectric.buildActivity(DocViewerActivity::class.java, started).setup().get()
        waitFor { page(current) != null }
        // Paragraph p5 of edition 1003 corresponds to p7 of edition 1001, and the new viewer opens
        // there.
        assertTrue(page(current)!!.contains("BodyOnLoad('p7'"))
    }

    @Test
    fun storedEditionOpensAtTheParagraphThatItsDstMapMatches() {
        // Adding a bookmark makes 1001 a favourite. The manual update run then stores it, so the
        // stored edition's dst map is the one used for the mapping.
        DocServerFixture.await<com.calvera.app.storage.AddBookmarkResult> {
            ContentLoader.getInstance().addBookmark(favourite("1001"), FavBookmarkDao("", "0", 0, "p0"), it)
        }
        kotlinx.coroutines.runBlocking { com.calvera.app.update.updateWork(com.calvera.stat.flurry.AdditionalEvents.UpdateType.MANUAL) }
        val activity = open("LAW", "1003")
        // Edition 0 is the first entry of the document's editions. The earlier editions test lists
        // the edition in force, 1001, first.
        activity.onEditionSelected(activity.docInfoLiveData.value!!.getEdition(0))
        answer(activity, "GetCurrentBookmark(", "{\"name\":\"\",\"dst\":\"70\",\"labels\":\"\",\"offset\":0,\"par\":\"p5\"}")
        var started: Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        // one paragraph past Chapter 2, whose dst the stored edition maps to its paragraph 6
        assertEquals("p7", DocViewerIntent.getPar(started!!))
    }

    @Test
    fun balloonOfAnOldEditionLeadsToTheEditionInForce() {
        val activity = open("LAW", "1003")
        // For an edition no longer in force, the balloon text carries a single clickable link to
        // the edition in force.
        val text = activity.findViewById<android.widget.TextView>(R.id.balloon_text)!!
        waitFor { text.text.contains("This edition is no longer in force.") }
        val link = (text.text as android.text.Spanned).getSpans(0, text.text.length, android.text.style.ClickableSpan::class.java).single()
        link.onClick(text)
        answer(activity, "GetCurrentBookmark(", "{\"name\":\"\",\"dst\":\"20\",\"labels\":\"\",\"offset\":0,\"par\":\"p2\"}")
        var started: Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals("1001", DocViewerIntent.getDocNum(started!!))
    }

    @Test
    fun aboutPageShowsTheDocumentsCardAndEditions() {
        val activity = open("LAW", "1001")
        // The about page is loaded into its own WebView in the "about" fragment.
        menu(activity, R.id.action_about)
        waitFor { activity.supportFragmentManager.findFragmentByTag("about")?.view != null }
        val about = activity.supportFragmentManager.findFragmentByTag("about")!!.requireView().findViewById<WebView>(R.id.about_webview)!!
        waitFor { shadowOf(about).lastLoadDataWithBaseURL != null }
        val html = shadowOf(about).lastLoadDataWithBaseURL.data
        assertTrue(html.contains("Adopted by: Parliament"))
        assertTrue(html.contains("Edition of 2023-06-01"))
    }

    @Test
    fun fontSizePanelEnlargesThePageText() {
        val activity = open("LAW", "1001")
        val before = com.calvera.app.core.CalveRaApp.getInstance().settings.fontSize
        menu(activity, R.id.action_read_settings)
        waitFor { activity.supportFragmentManager.findFragmentByTag("doc_view_settings")?.view != null }
        activity.findViewById<View>(R.id.fontBigger)!!.performClick()
        // One click raises the font size setting by exactly one step. The page's body class is
        // then updated, so a size of 3 would give " fs4" in the SetBodyClass script.
        assertEquals(before + 1, com.calvera.app.core.CalveRaApp.getInstance().settings.fontSize)
        assertTrue(web(activity).lastEvaluatedJavascript.startsWith("SetBodyClass("))
        assertTrue(web(activity).lastEvaluatedJavascript.contains(" fs${before + 1}"))
    }

    @Test
    fun restrictedDocumentShowsAccessDeniedWithItsRequestLink() {
        // Document 4001 is one the server refuses, so the viewer shows AccessDeniedFragment
        // instead of a page. That is why open cannot be used here.
        val intent = DocViewerIntent(RuntimeEnvironment.getApplication()).apply { setDocument("LAW", "4001") }
        val activity = Robolectric.buildActivity(DocViewerActivity::class.java, intent).setup().get()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.docview_fragment_container) is AccessDeniedFragment }
        val status = activity.findViewById<android.widget.TextView>(R.id.status_text)!!
        waitFor { status.text == activity.getString(R.string.status_blocked) }
        activity.findViewById<View>(R.id.request_button)!!.performClick()
        // The request button opens the link from the test_url string resource.
        assertEquals(activity.getString(R.string.test_url), shadowOf(activity).nextStartedActivity.dataString)
        // a link of the denied page opens its document
        activity.onLinkPressed(LinkParser.parseLink("http://android.legalref.example/cgi/online.cgi?req=doc&base=LAW&n=1001&dst=170"),
            com.calvera.stat.flurry.DocumentEvents.LinkPressedSource.TEXT)
        assertEquals("1001", DocViewerIntent.getDocNum(shadowOf(activity).nextStartedActivity))
        // without the request flag (2) the trial has not started: there is nothing to request
        val trial = Robolectric.buildActivity(DocViewerActivity::class.java,
            DocViewerIntent(RuntimeEnvironment.getApplication()).apply { setDocument("LAW", "4002") }).setup().get()
        // Document 4002 shows the trial-not-started status, and the request block is hidden.
        waitFor { trial.findViewById<android.widget.TextView>(R.id.status_text)?.text == trial.getString(R.string.status_trial_not_started) }
        assertEquals(View.GONE, trial.findViewById<View>(R.id.request_layout)!!.visibility)
    }

    @Test
    fun fileObjectLinkIsDownloadedAndSavedWhereTheUserChooses() {
        val activity = open("LAW", "1001")
        // A req=obj link is not opened as a document. The object is downloaded and the user is
        // asked where to save it.
        activity.onLinkPressed(
            LinkParser.parseLink("http://android.legalref.example/cgi/online.cgi?req=obj&base=LAW&n=1001&obj=application-form.rtf"),
            com.calvera.stat.flurry.DocumentEvents.LinkPressedSource.TEXT
        )
        var create: Intent? = null
        waitFor { create = shadowOf(activity).nextStartedActivity; create != null }
        // The save dialog is an ACTION_CREATE_DOCUMENT request whose suggested title is the
        // object's name from the link.
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create!!.action)
        assertEquals("application-form.rtf", create!!.getStringExtra(Intent.EXTRA_TITLE))
        val target = java.io.File.createTempFile("form", ".rtf")
        // The result is given as a file URI of a temporary file. The download is written
        // asynchronously, so the test polls the file's text.
        shadowOf(activity).receiveResult(create, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(target)))
        waitFor { target.readText().startsWith("{\\rtf1 Application form") }
    }

    @Test
    fun printHandsTheExportedPdfToThePrintFramework() {
        val activity = open("LAW", "1001")
        menu(activity, R.id.action_print)
        // Robolectric's device has no print service: PrintManager.print reports that it was called
        waitFor { org.robolectric.shadows.ShadowLog.getLogsForTag("PrintManager").any { it.msg.contains("android.software.print") } }
    }

    @Test
    fun linksOpenTreeListsTheRubricCardAndTheBrowser() {
        // The controller is kept so that each link press can run after a pause and resume of the
        // viewer.
        val controller = Robolectric.buildActivity(DocViewerActivity::class.java,
            DocViewerIntent(RuntimeEnvironment.getApplication()).apply { setDocument("LAW", "1001") }).setup()
        val activity = controller.get()
        waitFor { page(activity) != null }
        fun press(query: String): Intent {
            controller.pause().resume()
            activity.onLinkPressed(LinkParser.parseLink("http://android.legalref.example/cgi/online.cgi?$query"),
                com.calvera.stat.flurry.DocumentEvents.LinkPressedSource.TEXT)
            // Each of these links first asks the page for the current place, answered with par
            // "p2".
            answer(activity, "GetCurrentBookmark(", "{\"name\":\"\",\"dst\":\"20\",\"labels\":\"\",\"offset\":0,\"par\":\"p2\"}")
            var started: Intent? = null
            waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
            return started!!
        }
        val backrefs = press("req=doc&base=LAW&n=1001&REFTYPE=CDLT_GDAS_BACKREFS")
        assertEquals(com.calvera.app.treelist.TreeListActivity::class.java.name, backrefs.component!!.className)
        // Opening back references records where they came from: "1001-2" after the page answered
        // par "p2" in document 1001.
        assertEquals("1001-2", backrefs.getStringExtra("from"))
        assertEquals("backrefs", (backrefs.getSerializableExtra("link") as com.calvera.app.html.Link).mode)
        assertEquals("multiref", (press("req=doc&base=LAW&n=1001&REFTYPE=QP_MULTI_REF").getSerializableExtra("link") as com.calvera.app.html.Link).mode)
        // A req=card link starts an activity that carries a search card extra.
        val card = press("req=card&base=LAW&mode=rubr&3=Code")
        assertNotNull(card.getSerializableExtra("card"))
        controller.pause().resume()
        // A link outside the legal reference host goes straight to a VIEW intent with the same
        // link, with no place request to the page.
        activity.onLinkPressed(LinkParser.parseLink("https://calvera.example/news"), com.calvera.stat.flurry.DocumentEvents.LinkPressedSource.TEXT)
        assertEquals("https://calvera.example/news", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun storedDocumentOpensAndIsSearchedWithSynonymsOffline() {
        // As in the stored-edition test, a bookmark plus the manual update stores 1001 so it can
        // be read offline.
        DocServerFixture.await<com.calvera.app.storage.AddBookmarkResult> {
            ContentLoader.getInstance().addBookmark(favourite("1001"), FavBookmarkDao("", "0", 0, "p0"), it)
        }
        kotlinx.coroutines.runBlocking { com.calvera.app.update.updateWork(com.calvera.stat.flurry.AdditionalEvents.UpdateType.MANUAL) }
        // Inside this block the fixture server is stopped, so the page and the search must come
        // from stored data.
        DocServerFixture.withServerStopped {
            val activity = open("LAW", "1001")
            assertTrue(page(activity)!!.contains("Article 1. Basic principles of civil legislation"))
            val page = web(activity).getJavascriptInterface("android")
            page.javaClass.getMethod("onZoneAttached", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(page, 0)
            // no paragraph holds "legal entity": the dictionary's synonym "legal person" is found
            activity.search("legal entity")
            answer(activity, "GetVisibleParagraphs(", "[1,2,3]")
            // the server does not answer: the stored zones are searched, from the place that the page reports again
            val online = web(activity).lastEvaluatedJavascriptCallback
            waitFor { web(activity).lastEvaluatedJavascriptCallback !== online }
            answer(activity, "GetVisibleParagraphs(", "[1,2,3]")
            // A respawnZonesWithStub script means a match was found and the document is laid out
            // around it.
            waitFor { web(activity).lastEvaluatedJavascript.startsWith("respawnZonesWithStub(") }
        }
    }

    @Test
    fun documentFromTreeListResultsStepsThroughTheQuerysEntryPoints() {
        val loader = ContentLoader.getInstance()
        // A search card is filled with the phrase and run as a tree list query. Its single
        // division's node, cache id and mode become the viewer's search criteria.
        val card = DocServerFixture.await<com.calvera.app.daos.CardDao> { loader.loadCard(it) }
        (card.getField("COMMON_TEXT") as com.calvera.app.daos.searchcard.TextField).setText("legal capacity")
        val tree = DocServerFixture.await<com.calvera.app.daos.TreeListDao> { loader.loadTreeList(card, it) }
        val intent = DocViewerIntent(RuntimeEnvironment.getApplication()).apply {
            setDocument("LAW", "1001")
            setFromTreeList(true)
            setSearchCriteria(com.calvera.app.search.SimpleTreeCriteria(null, tree.divs.single().baseNodeString, tree.cacheid, tree.mode))
        }
        val activity = Robolectric.buildActivity(DocViewerActivity::class.java, intent).setup().get()
        waitFor { activity.docInfoLiveData.value != null }
        // Articles 17, 18 and 22 hold the phrase; the viewer lays the document out around the first
        assertEquals(listOf(11, 12, 16), activity.docInfoLiveData.value!!.entryPoints.fragments.fragments.map { it.para })
        waitFor { web(activity).lastEvaluatedJavascript?.startsWith("respawnZonesWithStub(") == true }
        // the page attaches the zone that holds them; the search panel's next (the same phrase) steps in place
        val page = web(activity).getJavascriptInterface("android")
        // The page reports zone 1 attached, the zone that holds these paragraphs.
        page.javaClass.getMethod("onZoneAttached", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(page, 1)
        activity.search("legal capacity")
        answer(activity, "GetVisibleParagraphs(", "[11,12,13]")
        // With paragraphs 11 to 13 visible, the search steps in place to the second entry point,
        // shown as 'segm2'.
        waitFor { web(activity).lastEvaluatedJavascript?.contains("('segm2')") == true }
        // the panel's next entry point steps on, to the third
        activity.goToNextEntryPoint()
        answer(activity, "GetVisibleParagraphs(", "[11,12,13]")
        waitFor { web(activity).lastEvaluatedJavascript?.contains("('segm3')") == true }
    }
}
