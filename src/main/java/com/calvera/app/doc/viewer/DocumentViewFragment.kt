/*
 * Shows one document inside a Fragment and drives everything around it: loading document zones,
 * in-document search, bookmarks, contents tracking, internal links and back navigation. Zone
 * requests from the view go through loadZone, which picks one of three routes: the active search
 * controller, a network load from DocumentService, or the cached copy. All UI outside the view
 * goes to the host through safe calls. Serializable InstanceState and the current search
 * controller are the shared state that onSaveInstanceState writes and setupDocument reads back.
 * onViewCreated must assign docView, and setupDocument must assign docInfo and intent, before
 * other calls use them; search callbacks ignore any controller that is not the current one.
 */
package com.calvera.app.doc.viewer

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.core.BaseActivity
import com.calvera.app.daos.AbstractDao
import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.DocZoneContentDao
import com.calvera.app.daos.DocZoneDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.FragmentListDao
import com.calvera.app.html.Link
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.retrofit.loader.NoObjectException
import com.calvera.app.search.EntryPoints
import com.calvera.app.search.KeyphraseCriteria
import com.calvera.app.search.OfflineSearch
import com.calvera.app.search.SearchController
import com.calvera.app.search.SearchCriteria
import com.calvera.app.search.TextF7
import com.calvera.app.util.ActivityUtils
import com.calvera.app.util.CrashlyticsUtils
import com.calvera.app.widget.DocViewSearchPanel
import com.calvera.app.widget.RetryProgressView
import com.calvera.stat.flurry.AdditionalEvents
import com.calvera.stat.flurry.DocumentEvents
import com.google.android.material.snackbar.Snackbar
import java.io.Serializable

/**
 * Acts as the view's controller (docView.setController), as the listener of the active
 * SearchController, and as the receiver of link events from LinkHandler.
 */
class DocumentViewFragment : Fragment(),
    SearchController.Listener,
    LinkListener,
    DocViewerCallbacks {

    /**
     * Bundle from onViewCreated, kept only when the fragment is recreated; setupDocument uses its
     * presence to choose between restoring a search controller and starting fresh.
     */
    private var savedState: Bundle? = null
    /**
     * Set by attachHost; until then every host call is a safe call and does nothing.
     */
    private var host: DocViewerView? = null

    /**
     * Replaced wholesale by the deserialized copy in onViewCreated when there is saved state.
     */
    private var instanceState = InstanceState()
    /**
     * Assigned in setupDocument, or from the arguments in onViewCreated, and replaced by
     * onDocumentLoaded; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var docInfo: DocInfoDao
    private lateinit var intent: Intent
    /**
     * Assigned in onViewCreated; isDocViewLoading and highlightParagraph check isInitialized so
     * they can be called before that.
     */
    private lateinit var docView: BaseDocView
    /**
     * Current search controller; callbacks compare the caller with it by identity and return early
     * for any other controller.
     */
    private var search: SearchController? = null
    private var searchPanel: DocViewSearchPanel? = null

    private var snackbar: Snackbar? = null
    /**
     * True while the indefinite action snackbar is up; the action click listeners reset it before
     * retrying so a new failure can show another one.
     */
    private var snackbarShown: Boolean = false
    /**
     * Last zone whose load failed; cleared on a successful result and replayed by
     * retryPendingZone.
     */
    private var pendingZone: FailedZone? = null
    private var linkHandler: LinkHandler? = null
    /**
     * Blocks a second link from being handled while one is in progress; onInternalLinkPressed,
     * onLinkDismissed and onResume clear it.
     */
    private var linkBusy = false
    val currentContentsItem: ContentsItemDao?
        get() = instanceState.currentContentsItem
    val loadedParagraphsCount: Int
        get() = instanceState.loadedParagraphsCount
    val source: AbstractDao.Source?
        get() = instanceState.source

    /**
     * Returns without showing anything when the fragment is detached, has no context, or an action
     * snackbar is already visible. The snackbar is indefinite, so it stays until its action or
     * hideSnackbar dismisses it.
     */
    fun showSnackbarAction(text: Int, listener: View.OnClickListener) {
        if (!isAdded) {
            return
        }
        val context = context ?: return
        // A snackbar object that hideSnackbar has already dismissed has snackbarShown false, so a
        // new one replaces it.
        if (snackbar != null) {
            if (snackbarShown) {
                return
            }
        }
        snackbar = Snackbar.make(docView, text, Snackbar.LENGTH_INDEFINITE).apply {
            val sbView = this.view
            sbView?.setBackgroundResource(R.color.snackbar_bg_color)
            setAction(R.string.snack_network_error_action, listener)
            setActionTextColor(ContextCompat.getColor(context, R.color.doc_snackbar_action_color))
            snackbarShown = true
            show()
        }
    }

    fun setSearchPanel(panel: DocViewSearchPanel) {
        searchPanel = panel
    }

    fun attachHost(activity: DocViewerView) {
        host = activity
    }

    /**
     * Whenever docView reports a reading state to this listener, the bookmark that covers it is
     * looked up and passed on; the result is null when no bookmark matches.
     */
    fun observeBookmarks(
        bookmarksRoot: FavDocItemDao,
        listener: (currentBookmark: FavBookmarkDao?) -> Unit
    ) {
        this.docView.requestReadingState(object : ZoneListener {
            override fun onPageSelected(readingState: DocumentPage?) {
                val findBookmarkForPosition =
                    findBookmarkForPosition(bookmarksRoot, readingState)
                listener.invoke(findBookmarkForPosition)
            }
        })
    }

    /**
     * Viewer state that is put into the fragment's saved state bundle.
     */
    internal class InstanceState : Serializable {
        /**
         * Text of the search panel at the moment the state was saved.
         */
        var keyphrase: String? = null

        /**
         * Simple class name of the active [SearchController], if any.
         */
        var consSearchClassName: String? = null

        /**
         * Sum of the lengths of the loaded document zones.
         */
        var loadedParagraphsCount = 0

        /**
         * Origin of the most recently loaded data, written only through setSource; loadZone reads
         * it to choose between the cached and the remote route.
         */
        var source: AbstractDao.Source? = null

        /**
         * Id of the first position of the last reading state.
         */
        var topElementId: String? = null
        /**
         * Updated on each page change by onPageChanged from findContentsPair.
         */
        var currentContentsItem: ContentsItemDao? = null

        /**
         * Set to true in onViewCreated when this object came from a saved bundle.
         */
        var restored = false
        /**
         * Stack of element ids pushed before each internal link jump and popped by goBack.
         */
        var internalBackHistory = ArrayList<String>()
    }

    /**
     * Reached on a NoObjectException, on a zone whose dud differs from the document's, or when a
     * search page load reports the document as obsolete. It shows the dialog and re-enables the
     * panel buttons so the viewer is not left locked.
     */
    private fun onDocumentObsolete() {
        AdditionalEvents.logDocumentChangedWhenViewing()
        host?.showInfoDialog(R.string.dialog_document_is_obsolete_title)
        host?.hideError()
        setPanelButtonsIgnore(false)
    }

    /**
     * topElementId is overwritten only when a reading state exists, so an earlier value survives
     * if the view never reported one. The search controller writes its own state into the same
     * bundle, and its simple class name is stored so setupDocument can recreate the matching type.
     */
    private fun saveState(bundle: Bundle) {
        if (docView.lastReadingState != null) {
            instanceState.topElementId = docView.lastReadingState?.start?.elementId
        }
        searchPanel?.let {
            instanceState.keyphrase = it.getText()
        }
        bundle.apply {
            putSerializable(STATE_KEY, instanceState)
            search?.apply {
                saveState(bundle)
                instanceState.consSearchClassName = this.javaClass.simpleName
            } ?: kotlin.run { instanceState.consSearchClassName = null }
        }
    }

    /**
     * A null reading state or a missing start adds nothing.
     */
    private fun addToInternalBackHistory(readingState: DocumentPage?) {
        readingState?.start?.let {
            instanceState.internalBackHistory.add(it.elementId)
        }
    }

    /**
     * Helps to dismiss simple repeating.
     * Only the simplest cases are considered.
     *
     * @param searchText search string should be compare with current search.
     * @return true If start search with given string differ from existing search.
     */
    private fun shouldStartSearch(searchText: String): Boolean {
        // With no active controller any text starts a search.
        val search = this.search ?: return true
        val criteria = search.criteria

        // For example, with a TextF7 search for "tax" active, calling with "tax" returns false and
        // the current results are kept.
        if (criteria is KeyphraseCriteria) {

            if (criteria.keyphrase.equals(searchText)) return false
        }
        // An EntryPoints search over text-type entry points whose title equals the text also
        // counts as a repeat.
        if (search is EntryPoints && docInfo.hasEntryPoints()
            && docInfo.entryPoints.isTextType
            && docInfo.entryPoints.title.equals(searchText)
        ) return false
        return true
    }

    /**
     * Has an effect only before the controller has visited any fragment, and only for
     * OfflineSearch and TextF7. In that case it shows the contents-pending state; other
     * controllers get no reaction.
     */
    private fun notifySearchNoResults() {
        val search = this.search ?: return

        if (search.visitedCount == 0) {
            when (search) {
                is OfflineSearch, is TextF7 -> {
                    host?.showContentsPending()
                }
            }
        }
    }

    /**
     * ENTRY_POINTS mode applies only to an EntryPoints controller on a document whose entry points
     * exist and are not text-type. Every other case, including no controller, binds in SEARCH
     * mode.
     */
    private fun updateSearchPanel() {
        if (searchPanel == null) return
        //default mode
        var mode = DocViewSearchPanel.PanelMode.SEARCH
        search?.let {
            it as? EntryPoints ?: return@let
            if (!docInfo.hasEntryPoints()) return@let
            val entryPoints = docInfo.entryPoints ?: return@let
            if (!entryPoints.isTextType) {
                mode = DocViewSearchPanel.PanelMode.ENTRY_POINTS
            }
        }

        searchPanel?.bindSearchData(search, docInfo, mode)
    }

    /**
     * Returns silently without a panel or activity; otherwise the change goes through
     * runOnUiThread, which runs it at once on the UI thread and queues it from any other thread.
     */
    private fun setPanelButtonsIgnore(ignore: Boolean) {
        if (searchPanel == null) return
        val act = activity ?: return
        act.runOnUiThread {
            searchPanel?.setButtonsIgnore(ignore)
        }
    }

    /**
     * Same guards and UI-thread posting as setPanelButtonsIgnore; the panel is switched to its
     * no-entry-points state.
     */
    private fun resetPanel() {
        if (searchPanel == null) return
        val act = activity ?: return
        act.runOnUiThread {
            searchPanel?.showNoEntryPoints()
        }
    }

    /**
     * The busy flag is passed to setButtonsShown, with the same guards and UI-thread posting as
     * the other panel helpers.
     */
    private fun setPanelBusy(isBusy: Boolean) {
        if (searchPanel == null) return
        val act = activity ?: return
        act.runOnUiThread {
            searchPanel?.setButtonsShown(isBusy)
        }
    }

    /**
     * The listener is detached after cancel, so the controller's later callbacks do not reach this
     * fragment. Highlights are cleared, errors hidden and the panel made idle; used before a new
     * text search, when the activity finishes, and by releaseAll.
     */
    private fun release() {
        search?.apply {
            cancel()
            setListener(null)
        }
        search = null
        docView.clearSearch(true)
        host?.hideError()
        setPanelBusy(false)
    }

    /**
     * Bookmarks are walked in list order, each taking its paragraph from AccuratePosition(key2).
     * Each one at or before the page start replaces the choice; the first one past the start is
     * chosen only if it lies within the valid page end, and the walk stops there. Example: start
     * 10, end 20, bookmarks 5, 8, 15, 30 gives 15; with 5 and 25 it gives 5. The result is null
     * for a missing or invalid start, or for a null root.
     */
    private fun findBookmarkForPosition(
        bookmarkRoot: FavDocItemDao?,
        readingState: DocumentPage?
    ): FavBookmarkDao? {
        var selectedBookmark: FavBookmarkDao? = null
        readingState?.let {
            bookmarkRoot ?: return@let
            val start = it.start ?: return@let
            val end = it.end
            if (!start.isValid) return@let

            for (i in 0 until bookmarkRoot.bookmarks.size) {
                val currentBookmark = bookmarkRoot.bookmarks[i]

                val positionPoint = AccuratePosition(currentBookmark.key2).paragraph
                if (positionPoint > start.paragraph) {
                    if (end != null && end.isValid && positionPoint > start.paragraph && positionPoint <= end.paragraph) {
                        selectedBookmark = currentBookmark
                    }
                    break
                } else {
                    selectedBookmark = currentBookmark
                }
            }
        }
        return selectedBookmark
    }

    /**
     * Only the indefinite action snackbar sets the flag; a snackbar from showSnackbar leaves it
     * false, so this call does not dismiss that one.
     */
    private fun hideSnackbar() {
        if (snackbarShown) {
            snackbarShown = false
            snackbar?.dismiss()
        }
    }

    /**
     * Hands the paragraph that docView reports for its context menu to the host's restoreState.
     */
    override fun onPageReady() {
        docView.requestContextMenuParagraph { bookmarkParagraph ->
            host?.restoreState(bookmarkParagraph)
        }
    }

    /**
     * The start position is chosen in priority order: the saved top element, then the paragraph in
     * the intent, then the document's reference paragraph. On restore, the controller named in
     * consSearchClassName is rebuilt and its state restored before the move; an unknown or null
     * name leaves no controller. A fresh document with entry points starts an EntryPoints search
     * instead of moving, otherwise it moves to the chosen position.
     */
    fun setupDocument(docInfo: DocInfoDao, intent: Intent) {
        this.docInfo = docInfo
        this.intent = intent
        docView.setDocInfo(docInfo)
        setSource(docInfo.source)

        var jumpTo = AccuratePosition.NONE
        // the saved top element takes precedence over the anchor of the intent
        val topElementId = instanceState.topElementId
        if (topElementId != null) {
            jumpTo = AccuratePosition(topElementId)
        } else if (DocViewerIntent.getPar(intent) != null) {
            jumpTo = AccuratePosition(DocViewerIntent.getPar(intent)!!)
        } else if (docInfo.refParNum != null) {
            // The reference paragraph number becomes an element id, so 12 becomes "p12".
            jumpTo = AccuratePosition("p" + docInfo.refParNum)
        }

        savedState?.let { state ->
            when (instanceState.consSearchClassName) {
                EntryPoints::class.java.simpleName -> {
                    val criteria = DocViewerIntent.getSearchCriteria(intent)
                    search = EntryPoints(docInfo, criteria).also {
                        it.restoreState(state)
                    }
                }
                TextF7::class.java.simpleName -> {
                    // Restored text searches rebuild their criteria from the panel text saved in
                    // keyphrase, not from the controller's own state.
                    val criteria =
                        KeyphraseCriteria(instanceState.keyphrase)
                    search = TextF7(docInfo, criteria).also {
                        it.restoreState(state)
                    }
                }
                OfflineSearch::class.java.simpleName -> {
                    val criteria =
                        KeyphraseCriteria(instanceState.keyphrase)
                    search = OfflineSearch(docInfo, criteria).also {
                        it.restoreState(state)
                    }
                }
            }
            docView.moveTo(jumpTo, null, false)
            updateSearchPanel()
        } ?: kotlin.run {
            if (docInfo.hasEntryPoints()) {
                val criteria = DocViewerIntent.getSearchCriteria(intent)
                search = EntryPoints(docInfo, criteria)
                updateSearchPanel()
                runSearch(false)
            } else {
                docView.moveTo(jumpTo, null, false)
                updateSearchPanel()
            }
        }
    }

    /**
     * True when DocumentService.hasDocument reports the document's base and number; onPageLoaded
     * uses it to switch a TextF7 search to OfflineSearch.
     */
    protected fun canSearchOffline(): Boolean {
        val service = DocumentService.getInstance()
        return service.hasDocument(docInfo.base, docInfo.docNumber)
    }

    /**
     * Stale controllers are ignored; only the current one turns on the contents-pending state.
     */
    override fun onFetchStarted(me: SearchController) {
        if (me !== this.search) {
            return
        }
        host?.showContentsPending()
    }

    fun isDocViewLoading(): Boolean {
        return ::docView.isInitialized && docView.isLoading()
    }

    /**
     * Routes a zone request and handles its result. Once a search has visited fragments, or the
     * source is anything but DOCUMENT_STORAGE (null included), the zone comes through the
     * controller, or from the network when there is none; otherwise it comes from the cached copy.
     * Failures are recorded in pendingZone and offered for retry.
     */
    override fun loadZone(
        docZone: DocZoneDao,
        accuratePosition: AccuratePosition?,
        spec: ZoneLoadingSpec,
    ) {
        val handler = object : LoaderCallback<DocZoneContentDao>() {
            override fun onError(err: Throwable) {
                // A missing object means the document changed, so it is reported as obsolete and
                // no retry is offered.
                if (err is NoObjectException) {
                    CrashlyticsUtils.recordException(err)
                    onDocumentObsolete()
                    return
                }
                docView.showZoneError(
                    docZone, accuratePosition, spec.showSnackOnFail, spec.direction
                )
                pendingZone = FailedZone(
                    docZone, accuratePosition, spec.direction, spec.reload
                )
                // A full retry view appears only when nothing is displayed yet or on a reload; the
                // cached flag comes from isFavorite for this document. Retrying calls loadZone
                // again with the same arguments.
                if (!docView.hasZones() || spec.reload) {
                    val cached = DocumentService.getInstance().isFavorite(
                        docInfo.base, docInfo.docNumber
                    )

                    val retryListener = object : RetryProgressView.RetryListener {
                        override fun onRetry() {
                            loadZone(
                                docZone,
                                accuratePosition,
                                spec
                            )
                        }
                    }
                    host?.showRetry(retryListener, cached)
                }

                if (spec.showSnackOnFail) {
                    showSnackbarAction(R.string.snack_network_error_message, View.OnClickListener {
                        // Reset before reloading so that a second failure can raise a fresh
                        // snackbar.
                        snackbarShown = false
                        loadZone(docZone, accuratePosition, spec)
                    })
                }

                host?.hideError()
                setPanelButtonsIgnore(false)
            }

            override fun onResult(zoneContent: DocZoneContentDao) {
                setSource(zoneContent.source)
                // The count grows by each loaded zone's length, so zones of 40 and 25 paragraphs
                // give 65, and a zone loaded twice is counted twice.
                instanceState.loadedParagraphsCount += docZone.length
                pendingZone = null
                hideSnackbar()

                host?.showLoading()

                // Content whose dud matches the document's is shown; any mismatch marks the
                // document obsolete.
                if (zoneContent.dud == docInfo.dud) {
                    // launchWhenStarted holds the rendering until the fragment's lifecycle is at
                    // least STARTED.
                    lifecycleScope.launchWhenStarted {
                        docView.showZone(
                            docZone,
                            zoneContent,
                            accuratePosition,
                            spec.disablingWaypoints,
                            spec.direction,
                            spec.reload
                        )
                    }
                    val accessInfo = zoneContent.accessInfo
                    // With less than full access the host gets the document info again to refresh
                    // what it shows.
                    if (!accessInfo.isFullAccess) {
                        host?.updateDocInfo(docInfo)
                    }
                } else {
                    onDocumentObsolete()
                }
            }
        }

        if (isSearchInProgress() || source !== AbstractDao.Source.DOCUMENT_STORAGE) {
            val search = search

            if (search != null) {
                search.loadZone(docInfo, docZone, handler)
            } else {
                DocumentService.getInstance()
                    .loadDocZoneContent(docInfo, docZone, null, false, handler)
            }
        } else {
            DocumentService.getInstance().loadCachedDocZoneContent(docInfo, docZone, handler)
        }
    }

    /**
     * False when there is no controller.
     */
    fun isSearchInProgress(): Boolean {
        return search?.hasVisitedFragments() ?: false
    }

    /**
     * The current position is pushed before the jump so goBack can return to it. par must parse as
     * an Int, or toInt throws NumberFormatException.
     */
    override fun onInternalLinkPressed(par: String, linkSource: DocumentEvents.LinkPressedSource) {
        addToInternalBackHistory(docView.lastReadingState)
        goToParagraph(par.toInt())
        host?.onZoneFailed()
        linkBusy = false
    }

    /**
     * Does nothing without network, with no pending zone, or when the pending zone had a target
     * position and zones are already displayed (&& binds before ||). Otherwise the zone is
     * requested again with the stored direction and reload flag.
     */
    fun retryPendingZone(useNetwork: Boolean) {
        val pendingZone = pendingZone

        if (!useNetwork || pendingZone == null || pendingZone.accuratePosition != null && docView.hasZones()) {
            return
        }

        this.loadZone(
            pendingZone.docZone, pendingZone.accuratePosition,
            ZoneLoadingSpec(false, false, pendingZone.direction, pendingZone.reload)
        )
    }

    override fun onZoneLoaded() {
        host?.showContentsPending()
    }

    fun scrollDocView(firstVisiblePosition: Int, offset: Long) {
        docView.scrollTo(firstVisiblePosition, offset)
    }

    fun resetDocView() {
        docView.resetScroll()
    }

    /**
     * The start position goes to the host. Of the contents pair, the current item is stored in the
     * state and the previous marker is what the host displays.
     */
    override fun onPageChanged(readingState: DocumentPage) {
        readingState.start?.let {
            host?.showPosition(it)
        }
        val select = findContentsPair(readingState)
        instanceState.currentContentsItem = select.second
        host?.showContents(select.first)
    }

    /**
     * The bookmark's key2 is read as an AccuratePosition and only its paragraph is used.
     */
    fun goToBookmark(bookmark: FavBookmarkDao) {
        val anchor = bookmark.key2
        goToParagraph(AccuratePosition(anchor).paragraph)
    }

    fun goToContentsItem(contentsItem: ContentsItemDao) {
        goToParagraph(contentsItem.labelAsInt)
    }

    override fun onScrollStart() {
        if (ActivityUtils.isActivityAlive(activity)) {
            host?.hideError()
            setPanelButtonsIgnore(false)
        }
    }

    /**
     * Nothing happens unless the document grants full access and a zone contains the paragraph.
     */
    fun goToParagraph(paragraph: Int) {
        val accessInfo = docInfo.accessInfo
        if (accessInfo != null && accessInfo.isFullAccess) {
            val docZone = docInfo.findZone(paragraph)
            if (docZone != null) {
                docView.goToParagraph(paragraph, false, docZone)
            }
        }
    }

    fun highlightBookmark(bookmark: FavBookmarkDao) {
        docView.highlightBookmark(bookmark)
    }

    override fun onScrollEnd() {
        host?.showLoading()
    }

    /**
     * Synchronized on the fragment instance, so concurrent writers from loader and search
     * callbacks do not interleave.
     */
    @Synchronized
    fun setSource(source: AbstractDao.Source?) {
        instanceState.source = source
    }

    /**
     * Any action snackbar is dismissed first; this one lasts LENGTH_LONG and does not set
     * snackbarShown.
     */
    fun showSnackbar(messageId: Int) {
        hideSnackbar()
        snackbar = Snackbar.make(docView, messageId, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    /**
     * Skipped when the caller asks to skip or the view does not exist yet.
     */
    fun highlightParagraph(position: Int, skip: Boolean) {
        if (skip) {
            return
        }
        if (!::docView.isInitialized) {
            return
        }
        docView.highlightParagraph(position)
    }

    /**
     * Only replaces the controller and rebinds the panel; the search itself starts when runSearch
     * is called. A repeated keyphrase returns early and keeps the current controller and results.
     */
    fun startTextSearch(text: String) {
        if (!shouldStartSearch(text)) {
            return
        }
        release()
        search = TextF7(docInfo, KeyphraseCriteria(text))
        updateSearchPanel()
    }

    fun clearSearchHighlights() {
        docView.clearHighlights()
    }

    /**
     * Sets linkBusy, then passes LinkHandler a function that asks docView for the bookmark
     * paragraph on demand.
     */
    override fun onLinkPressed(link: Link, linkSource: DocumentEvents.LinkPressedSource) {
        if (linkBusy) return

        linkBusy = true

        linkHandler?.handleLink(docInfo, { callback ->
            docView.requestBookmarkParagraph(false, callback)
        }, link, linkSource, source)
    }

    override fun onLinkDismissed() {
        this@DocumentViewFragment.linkBusy = false
    }

    override fun onRetry() {
        host?.onRetry()
    }

    override fun onZoneFailed() {
        host?.onZoneFailed()
    }

    /**
     * Runs for each fragment found by the current controller. A keyphrase is saved to the query
     * history and logged as a successful online or offline query by controller type. On the UI
     * thread, the end of the series shows the done dialog, clears the search and jumps to the
     * paragraph. Otherwise the result is shown in its zone, with the first visit (visitedCount 1)
     * flagged.
     */
    override fun onFragmentSelected(me: SearchController, fragment: FragmentListDao.FragmentDao) {
        if (me !== this.search) {
            return
        }
        val criteria = me.criteria

        if (criteria is KeyphraseCriteria) {
            DocumentService.getInstance().addSearchQuery(criteria.keyphrase)
        }

        if (criteria is KeyphraseCriteria) {
            if (me is TextF7) {
                DocumentEvents.logF7SearchQuery(
                    docInfo.base, docInfo.docNumber, docInfo.title,
                    criteria.keyphrase, DocumentEvents.ApplicationMode.ONLINE,
                    DocumentEvents.Success.TRUE
                )
            } else if (me is OfflineSearch) {
                DocumentEvents.logF7SearchQuery(
                    docInfo.base, docInfo.docNumber, docInfo.title,
                    criteria.keyphrase, DocumentEvents.ApplicationMode.OFFLINE,
                    DocumentEvents.Success.TRUE
                )
            }
        }
        val act = activity ?: return
        act.runOnUiThread(Runnable {
            updateSearchPanel()
            setPanelButtonsIgnore(true)
            hideSnackbar()
            if (fragment.isEndOfSeries) {
                host?.hideError()
                setPanelButtonsIgnore(false)
                host?.showInfoDialog(R.string.dialog_search_done_title)
                docView.clearSearch(false)
                goToParagraph(fragment.para)
            } else {
                val zone = docInfo.findZone(fragment.para)
                if (zone != null) {
                    docView.showSearchResult(zone, fragment, me.visitedCount == 1)
                } else {
                    // the found paragraph has no zone in the document: report it
                    val keyphrase = searchPanel?.getText() ?: "<empty>"
                    CrashlyticsUtils.setCrashlyticsKey("search_Keyword", keyphrase)
                    CrashlyticsUtils.recordException(
                        IllegalStateException("Infinite search happened"))
                }
            }
            host?.hideContents()
        })
    }

    fun addBookmark(bookmark: FavBookmarkDao) {
        docView.addBookmark(bookmark)
    }

    fun removeBookmark(bookmark: FavBookmarkDao) {
        docView.removeBookmark(bookmark)
    }

    /**
     * The number of jumps inside the document that the back history holds.
     */
    fun getMoveCount(): Int = instanceState.internalBackHistory.size

    fun onAppBarAnimationStart(offset: Int, duration: Long) {
        docView.translateBy(offset, duration)
    }

    fun onAppBarAnimationEnd() {
        docView.updateBottomPadding()
    }

    fun setTopMargin(topMargin: Int, animating: Boolean) {
        if (!animating) {
            docView.onTranslationChanged(topMargin)
        }
    }

    fun applyFontSize() {
        docView.refreshBodyClass()
    }

    /**
     * Pops the most recent entry (last in, first out): after jumps from two links, the first back
     * returns to where the second link was pressed. It returns false with an empty history so the
     * caller can handle back itself.
     */
    fun goBack(): Boolean {
        if (instanceState.internalBackHistory.size != 0) {
            val paraId = instanceState.internalBackHistory.removeAt(instanceState.internalBackHistory.size - 1)
            docView.moveTo(AccuratePosition(paraId), null, false)
            return true
        } else {
            return false
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Only records diagnostic keys while a search is active, including the entry points or "null";
     * no viewer state changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (search != null) {
            CrashlyticsUtils.setCrashlyticsKey("newConfig", newConfig.toString())
            CrashlyticsUtils.setCrashlyticsKey("conSearch", search?.javaClass?.name.toString())
            if (null != docInfo.entryPoints) {
                CrashlyticsUtils.setCrashlyticsKey(
                    "entryPoints",
                    String.format(
                        "%s, %s, %s",
                        docInfo.entryPoints.name,
                        docInfo.entryPoints.type,
                        docInfo.entryPoints.title
                    )
                )
            } else {
                CrashlyticsUtils.setCrashlyticsKey("entryPoints", "null")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.docview_fragment, null)
    }

    /**
     * The view is released every time, but the search is released only when the activity is
     * finishing, so a controller outlives a view recreated for another reason.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        docView.release()

        val act = activity
        if (act?.isFinishing == true) {
            release()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clears a busy flag left over from a link that never reported its end.
        linkBusy = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * docView must be assigned and instanceState restored before setupDocument, which reads
     * topElementId and consSearchClassName. savedState is kept so that a later setupDocument call
     * from outside also restores the search.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        docView = view.findViewById(R.id.docview)!!
        docView.setController(this@DocumentViewFragment)

        linkHandler = LinkHandler((activity as BaseActivity), this@DocumentViewFragment)

        if (null != savedInstanceState) {
            // The cast throws if the bundle holds no InstanceState under STATE_KEY.
            instanceState = savedInstanceState.getSerializable(STATE_KEY) as InstanceState
            instanceState.restored = true
            savedState = savedInstanceState
        }

        // The arguments are those put by newInstance. A fragment declared in a layout has none
        // and gets its document later through setupDocument.
        val args = arguments ?: return
        docInfo = args.getSerializable(DOC_INFO_KEY) as DocInfoDao
        intent = args.getParcelable<Intent>(INTENT_KEY) as Intent

        setupDocument(docInfo, intent)
    }

    /**
     * Like release, and also drops the panel, so later panel helpers return early.
     */
    fun releaseAll() {
        release()
        searchPanel = null
    }

    fun setBookmarkListener(isEntry: Boolean, onBookmarkListener: (BookmarkParagraph) -> Unit) {
        docView.requestBookmarkParagraph(isEntry, onBookmarkListener)
    }

    /**
     * Ignored for non-current controllers; otherwise the controller's document info and source
     * replace the fragment's and are pushed to the host and the view.
     */
    override fun onDocumentLoaded(
        me: SearchController,
        searchDocInfo: DocInfoDao,
        searchSource: AbstractDao.Source,
    ) {
        if (me !== this.search) {
            return
        }
        setSource(searchSource)
        docInfo = searchDocInfo

        host?.showDocInfo(searchDocInfo)
        docView.setDocInfo(docInfo)
    }

    /**
     * Contents items are walked in order. Items before the page start become the previous marker;
     * the first item at or after the start is selected when it is within one paragraph of the
     * start, or within the page end with no earlier item, and the walk stops there. Example with
     * start 10, end 30: items 4, 11, 20 give (4, 11); items 4, 15 give (4, 4); item 15 alone gives
     * (null, 15). The second element falls back to the previous marker.
     */
    protected fun findContentsPair(readingState: DocumentPage?): Pair<ContentsItemDao?, ContentsItemDao?> {
        var currentSelection: ContentsItemDao? = null
        var previousMarker: ContentsItemDao? = null
        readingState?.let {
            val start = it.start ?: return@let
            val end = it.end
            if (!start.isValid) return@let

            for (i in 0 until docInfo.contentCount) {
                val contentsItem = docInfo.getContent(i)

                if (contentsItem.labelAsInt < start.paragraph) {
                    previousMarker = contentsItem
                    continue
                }

                if (contentsItem.labelAsInt - start.paragraph <= 1
                    || end != null && end.isValid && contentsItem.labelAsInt <= end.paragraph && previousMarker == null
                ) {
                    currentSelection = contentsItem
                }
                break
            }
        }
        return Pair(previousMarker, currentSelection ?: previousMarker)
    }

    override fun onScaleChanged(newScale: Float) {
        host?.onScaleChanged(newScale)
    }

    override fun setNightMode(isNightMode: Boolean) {
        host?.showProgress(isNightMode)
    }

    /**
     * Does nothing without a controller or with blank criteria. The fragment becomes the listener,
     * then the visible paragraphs are gathered from the reading state. A null state sends NONE's
     * paragraph twice. A missing or invalid start or end is reported and re-enables the buttons
     * without searching. Otherwise the valid positions are sent sorted ascending, so paragraphs 12
     * and 10 become [10, 12].
     */
    fun runSearch(reload: Boolean) {
        val search = search

        if (search != null && !SearchCriteria.isBlankCriteria(search.criteria)) {
            setPanelButtonsIgnore(true)
            setPanelBusy(true)

            search.setListener(this@DocumentViewFragment)
            docView.requestReadingState(object : ZoneListener {
                override fun onPageSelected(readingState: DocumentPage?) {
                    val visibleParagraphs = ArrayList<Int>()

                    if (readingState == null) {
                        notifySearchNoResults()
                        visibleParagraphs.add(AccuratePosition.NONE.paragraph)
                        visibleParagraphs.add(AccuratePosition.NONE.paragraph)
                        search.search(reload, visibleParagraphs)
                        return
                    }

                    val start = readingState.start ?: run {
                        CrashlyticsUtils.recordException(
                            IllegalStateException("Can't search, bad reading state"))
                        setPanelButtonsIgnore(false)
                        return
                    }
                    val end = readingState.end ?: run {
                        CrashlyticsUtils.recordException(
                            IllegalStateException("Can't search, bad reading state"))
                        setPanelButtonsIgnore(false)
                        return
                    }
                    if (!start.isValid || !end.isValid) {
                        CrashlyticsUtils.recordException(
                            IllegalStateException("Can't search, bad reading state"))
                        setPanelButtonsIgnore(false)
                        return
                    }

                    notifySearchNoResults()

                    for (pos in readingState.positions) {
                        pos ?: continue
                        if (pos.isValid) {
                            visibleParagraphs.add(pos.paragraph)
                        }
                    }
                    visibleParagraphs.sort()
                    search.search(reload, visibleParagraphs)
                }
            })
        }
    }

    /**
     * Ignored for non-current controllers. For an online keyphrase search the controller is
     * cleared and loadDocLink is asked about the keyphrase; a different answer goes to showError,
     * and the same answer or a failure shows the keyphrase as the title. Any other controller gets
     * the offline not-found dialog. The failed query is then logged by mode.
     */
    override fun onNoResults(me: SearchController) {
        if (me !== this.search) {
            return
        }
        val isOnline = me is TextF7

        if (isOnline && me.criteria is KeyphraseCriteria) {
            this.search = null
            val criteria = me.criteria as KeyphraseCriteria
            DocumentService.getInstance().loadDocLink(
                docInfo.divCode,
                criteria.keyphrase,
                false,

                object : LoaderCallback<String>() {
                    override fun onError(throwable: Throwable) {
                        host?.hideError()
                        this@DocumentViewFragment.setPanelButtonsIgnore(false)
                        this@DocumentViewFragment.resetPanel()
                        host?.showTitle(criteria.keyphrase)
                    }

                    override fun onResult(newKeyprase: String) {
                        if (!TextUtils.equals(newKeyprase, criteria.keyphrase)) {
                            host?.hideError()
                            this@DocumentViewFragment.setPanelButtonsIgnore(false)
                            this@DocumentViewFragment.resetPanel()
                            host?.showError(newKeyprase)
                        } else {
                            host?.hideError()
                            this@DocumentViewFragment.setPanelButtonsIgnore(false)
                            this@DocumentViewFragment.resetPanel()
                            host?.showTitle(criteria.keyphrase)
                        }
                    }
                })
        } else {
            host?.hideError()
            this@DocumentViewFragment.setPanelButtonsIgnore(false)
            this@DocumentViewFragment.resetPanel()
            this@DocumentViewFragment.search = null
            host?.showInfoDialog(R.string.dialog_keyphrase_not_found_offline_title)
        }

        if (isOnline && me.criteria is KeyphraseCriteria) {
            val criteria = me.criteria as KeyphraseCriteria
            DocumentEvents.logF7SearchQuery(
                docInfo.base, docInfo.docNumber, docInfo.title,
                criteria.keyphrase, DocumentEvents.ApplicationMode.ONLINE,
                DocumentEvents.Success.FALSE
            )
        } else if (me is OfflineSearch && me.criteria is KeyphraseCriteria) {
            val criteria = me.criteria as KeyphraseCriteria
            DocumentEvents.logF7SearchQuery(
                docInfo.base, docInfo.docNumber, docInfo.title,
                criteria.keyphrase, DocumentEvents.ApplicationMode.OFFLINE,
                DocumentEvents.Success.FALSE
            )
        }
    }

    /**
     * Obsolescence is checked before the identity test, so any controller can report it. A TextF7
     * keyphrase search that visited nothing switches to OfflineSearch with the same criteria when
     * the document is available offline. Otherwise a retry snackbar reruns the search with the
     * same reload flag.
     */
    override fun onPageLoaded(me: SearchController, reload: Boolean, isObsolete: Boolean) {
        if (isObsolete) {
            onDocumentObsolete()
            return
        }
        if (me !== this.search) {
            return
        }
        if (canSearchOffline() && me is TextF7
            && me.criteria is KeyphraseCriteria && me.visitedCount == 0
        ) {
            val criteria = me.criteria as KeyphraseCriteria
            this.search = OfflineSearch(docInfo, criteria)
            runSearch(reload)
            return
        }

        host?.hideError()
        this@DocumentViewFragment.setPanelButtonsIgnore(false)

        showSnackbarAction(R.string.snack_network_error_message, View.OnClickListener {
            snackbarShown = false
            runSearch(reload)
        })
    }

    companion object {
        private const val STATE_KEY = "state_doc_viewer"
        private const val DOC_INFO_KEY = "doc_info_key"
        private const val INTENT_KEY = "intent_key"

        /**
         * Stores the document and intent as arguments; onViewCreated reads them back under the
         * same keys and calls setupDocument.
         */
        fun newInstance(docInfo: DocInfoDao, intent: Intent): DocumentViewFragment {
            val bundle = Bundle()
            bundle.putSerializable(DOC_INFO_KEY, docInfo)
            bundle.putParcelable(INTENT_KEY, intent)
            val docViewFragment = DocumentViewFragment()
            docViewFragment.arguments = bundle
            return docViewFragment
        }
    }
}
