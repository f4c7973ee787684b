/*
 * Shows one document: it reads the document's identity from the launching intent, fetches its info
 * in a coroutine once started, and then installs either a DocumentViewFragment or an
 * AccessDeniedFragment, depending on whether access is full. The loaded info lives in docInfo and
 * is mirrored to docInfoLiveData. Bookmarks are then loaded into bookmarksRoot and
 * bookmarksLiveData, and most bookmark actions read them from there. Toolbar buttons, the options
 * menu and the bottom-sheet menu lead to contents, search, bookmarks, editions, print, share and
 * shortcut actions, nearly all of which need docInfo to be set first. Dialog results return
 * through onDialogDone, keyed by each dialog's title string id, and usually retry the matching
 * action. Lifecycle callbacks log open and close statistics and save the reading position to the
 * recents store.
 */
package com.calvera.app.doc.viewer

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.view.ActionMode as SupportActionMode
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.core.AppConfig
import com.calvera.app.core.BaseAlertDialogFragment
import com.calvera.app.core.CalveRaApp
import com.calvera.app.core.DeviceUtils
import com.calvera.app.daos.AbstractDao
import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.EditionItemDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.FileDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.daos.SearchHintDao
import com.calvera.app.doc.about.AboutFragment
import com.calvera.app.doc.bookmarks.BookmarksFragment
import com.calvera.app.doc.editions.EditionsFragment
import com.calvera.app.doc.toc.TableOfContentsFragment
import com.calvera.app.doc.viewer.kitkat.DocumentPrinter
import com.calvera.app.home.SearchResultsIntent
import com.calvera.app.html.Link
import com.calvera.app.html.RefLinkUtils
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.ErrorIgnoringCallback
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.retrofit.loader.Result2
import com.calvera.app.retrofit.loader.loadDocInfo
import com.calvera.app.retrofit.loader.loadDocInfoFromLink
import com.calvera.app.retrofit.loader.loadDocInfoWithFilter
import com.calvera.app.retrofit.loader.loadStorageItem
import com.calvera.app.retrofit.loader.searchDocInfo
import com.calvera.app.storage.AddBookmarkResult
import com.calvera.app.storage.PrintAttachmentStore
import com.calvera.app.storage.dstmap.DstMapItem
import com.calvera.app.util.CrashlyticsUtils
import com.calvera.app.util.FirebaseTopicUtils
import com.calvera.app.util.SearchHintAdapter
import com.calvera.app.widget.BalloonActionController
import com.calvera.app.widget.BalloonView
import com.calvera.app.widget.CollapsibleLinearLayout
import com.calvera.app.widget.DocViewSearchPanel
import com.calvera.app.widget.MenuBottomSheet
import com.calvera.app.widget.RetryProgressView
import com.calvera.app.widget.StickyHeaderView
import com.calvera.stat.events.DocumentCloseEvent
import com.calvera.stat.events.OpenDocumentEvent
import com.calvera.stat.flurry.DocumentEvents
import com.calvera.stat.flurry.TimedEvents
import com.calvera.stat.publisher.ConsEvents
import com.calvera.stat.publisher.activeDoc
import com.calvera.stat.publisher.docCloseIm
import com.calvera.stat.publisher.docOpenIm
import app.stat.StatManager
import core.lib.ui.overlay.OverlayFragment
import core.lib.ui.usage.UsageCounter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.zhanghai.android.materialprogressbar.IndeterminateHorizontalProgressDrawable
import retrofit2.HttpException
import java.io.File
import java.util.LinkedList

/**
 * Host and controller for the fragments and widgets whose listener interfaces it implements: each
 * callback either forwards to documentFragment or changes activity-level state such as docInfo,
 * bookmarksRoot and the app bar. The class is open, and logBookmarkRemoved and onDefaultRetry are
 * open so subclasses can replace them.
 */
open class DocViewerActivity : BaseDocViewActivity(), TableOfContentsFragment.TableOfContentsController,
    EditionsFragment.EditionsController, FontSizeFragment.FontSizeController, BookmarksFragment.BookmarksController,
    AboutFragment.AboutController, AccessDeniedFragment.AccessDeniedController, BalloonView.BalloonListener, DocViewerView,
    DocViewSearchPanel.SearchPanelListener, MenuBottomSheet.MenuListener {

    private lateinit var rootView: View
    private lateinit var searchPanelView: DocViewSearchPanel
    private lateinit var balloonView: BalloonView
    private lateinit var stickyView: StickyHeaderView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var buttonsContainer: CollapsibleLinearLayout
    private lateinit var buttonsBackground: CollapsibleLinearLayout
    private lateinit var tableButton: TextView
    private lateinit var searchButton: ImageButton
    private lateinit var bookmarkButton: ImageButton
    private lateinit var moreButton: ImageButton
    private lateinit var errorView: RetryProgressView
    /**
     * Assigned only in the loadBookmarks callback, so reading it before the first successful load
     * throws UninitializedPropertyAccessException; every bookmark, rename and favourite action
     * below depends on that load having finished.
     */
    private lateinit var bookmarksRoot: FavDocItemDao
    /**
     * Created anew in setupBalloonMenuItem each time the menu is built or prepared; it stays null
     * until the menu exists, and the safe calls then skip balloon updates.
     */
    private var balloonItem: BalloonActionController? = null

    /**
     * Set only by setupDocumentFragment when the document has full access; while it is null, link
     * presses go to the access-denied handler and most search and navigation calls do nothing.
     */
    private var documentFragment: DocumentViewFragment? = null
    private var docInfo: DocInfoDao? = null
    /**
     * Cache of the downloaded PDF attachment; share and printPDF both fill and reuse it, so after
     * the first success no further download is made while this activity instance lives.
     */
    private var pdfFile: PrintAttachmentStore? = null
    /**
     * Cache of the downloaded Word attachment, filled and reused only by share.
     */
    private var wordFile: PrintAttachmentStore? = null
    /**
     * Holds only the most recently launched share, print or file job, so cancelJob can stop that
     * one and no earlier job.
     */
    private var shareJob: Job? = null
    /**
     * Remembered so that the positive button of a download-failure dialog can call downloadFile
     * again with the same address; cleared once a download succeeds.
     */
    private var downloadUri: Uri? = null

    // While an app bar animation runs, top margin updates are not passed to the base class
    private var pendingScrollSkips = 0

    // Opened document is the textbooks section of the drawer
    private var isCmbSource = false

    /**
     * When the activity is recreated from saved state, the first doc info load stores the reading
     * position with the add-to-recents flag false, because onDocInfoLoaded passes !hasSavedState.
     */
    private var hasSavedState = false
    /**
     * Set from the observeBookmarks callback just before the bookmarks dialog opens, and exposed
     * through selectedBookmark.
     */
    private var currentBookmark: FavBookmarkDao? = null
    /**
     * Typed Any because it may hold either a framework ActionMode or a support ActionMode;
     * finishActionMode checks which one before calling finish.
     */
    private var actionMode: Any? = null

    /**
     * Set with value on the main thread in onDocInfoLoaded, with postValue in showDocInfo, and to
     * null when loading fails, so observers must accept null.
     */
    val docInfoLiveData = MutableLiveData<DocInfoDao>()
    override val bookmarksLiveData = MutableLiveData<FavDocItemDao>()

    private val docTitle: String?
        get() = docInfo?.title

    /**
     * Queries the loader with base and document number; while docInfo is null both arguments are
     * null.
     */
    private val isFavorite: Boolean
        get() = ContentLoader.getInstance().hasDocument(docInfo?.base, docInfo?.docNumber)

    /**
     * Caps the print job title at 127 characters, e.g. a 200-character title prints under its
     * first 127; a null title becomes an empty string.
     */
    private fun printWithTitle(title: String?, file: PrintAttachmentStore) {
        var printTitle = title
        if (printTitle != null && printTitle.length > 127) {
            printTitle = printTitle.substring(0, 127)
        }
        DocumentPrinter(this, file, printTitle ?: "").print()
    }

    /**
     * Stores the bookmark through the loader, then mirrors the outcome in the fragment and in
     * bookmarksRoot; on a loader error the fragment is told to drop the bookmark it may already be
     * showing.
     */
    private fun saveBookmark(bookmark: FavBookmarkDao) {
        ContentLoader.getInstance().addBookmark(bookmarksRoot, bookmark, object : LoaderCallback<AddBookmarkResult>() {
            override fun onError(throwable: Throwable) {
                documentFragment?.showSnackbar(R.string.toast_bookmark_not_added)
                documentFragment?.removeBookmark(bookmark)
            }

            override fun onResult(result: AddBookmarkResult) {
                when (result) {
                    AddBookmarkResult.OK -> {
                        documentFragment?.showSnackbar(R.string.toast_bookmark_added)
                        documentFragment?.addBookmark(bookmark)
                        // Keeps the list starting with the default bookmark entry before a new
                        // named bookmark is inserted into it.
                        if (!bookmarksRoot.startsWithDefaultBookmark()) {
                            bookmarksRoot.addEmptyBookmark()
                        }
                        // A default-position bookmark is not inserted again, since the list
                        // already begins with one.
                        if (!bookmark.isDefaultPosition) {
                            bookmarksRoot.addBookmarkSorted(bookmark)
                        }
                        // Rebuilds the menu so items that depend on the bookmark list are
                        // recomputed.
                        invalidateOptionsMenu()
                    }
                    AddBookmarkResult.ERROR_ALREADY_ADDED -> documentFragment?.showSnackbar(
                        R.string.toast_bookmark_not_added_already_added
                    )
                    // Reaching the bookmark limit opens a dialog instead of a snackbar.
                    AddBookmarkResult.ERROR_NUMBER_EXCEEDED -> showAlertDialog(
                        R.string.dialog_too_many_bookmarks_title
                    )
                    else -> documentFragment?.showSnackbar(R.string.toast_bookmark_not_added)
                }
            }
        })
    }

    /**
     * Container and background always change together, so the background is never shown without
     * the buttons.
     */
    private fun setButtonsShown(visibility: Int) {
        buttonsContainer.visibility = visibility
        buttonsBackground.visibility = visibility
    }

    /**
     * Runs in lifecycleScope so the download stops with the activity's lifecycle; the Boolean
     * result of share is not used here.
     */
    private fun sharePDF() {
        shareJob = lifecycleScope.launch {
            share(PrintAttachmentStore.pdfExtension)
        }
    }

    private fun shareWord() {
        shareJob = lifecycleScope.launch {
            share(PrintAttachmentStore.wordExtension)
        }
    }

    private fun startShareIntent(file: PrintAttachmentStore) {
        // FileProvider resolves the authority "$packageName.share", so a provider with that
        // authority must be declared for this call to succeed.
        val uri = FileProvider.getUriForFile(this, "$packageName.share", file.fileAttachment)
        val builder = ShareCompat.IntentBuilder.from(this)
        builder.setType(file.mimeType)
        builder.addStream(uri)
        builder.startChooser()
    }

    /**
     * Closes overlays and hides the keyboard before the bookmarks dialog opens, so the two never
     * stack.
     */
    private fun showBookmarks() {
        runWhenResumed {
            close_overlays(true)
            DocViewerDialogs.showBookmarks(this)
        }
    }

    private fun showTableOfContents() {
        runWhenResumed {
            DocViewerDialogs.showTableOfContents(this)
        }
    }

    /**
     * Registers this activity as the balloon listener and passes the balloon data only when the
     * document has any.
     */
    private fun initBalloon() {
        balloonView.setListener(this)
        docInfo?.balloon?.let { dao ->
            balloonView.setBalloonDao(dao)
        }
    }

    /**
     * Does nothing without balloon data; the menu item shows the balloon's state only while the
     * balloon is visible and search is not active, and is reset otherwise.
     */
    private fun updateBalloonPosition() {
        val balloon = docInfo?.balloon ?: return
        if (balloonView.isShowing() && !searchPanelView.isSearchActive()) {
            balloonItem?.setBalloonState(balloon.type, true)
            return
        }
        balloonItem?.reset2()
    }

    /**
     * Called from onStop; when the fragment reports isDocViewLoading, it asks for the current
     * paragraph and stores its dst, offset and par as the reading position, with the
     * add-to-recents flag false.
     */
    private fun updateRecentDoc() {
        val fragment = documentFragment
        if (fragment != null && fragment.isDocViewLoading()) {
            documentFragment?.setBookmarkListener(false) { (_, dst, offset, par) ->
                recordRecentDoc(dst, offset, par, false)
            }
        }
    }

    /**
     * Used when no document fragment exists; nothing happens while docInfo is null.
     */
    private fun accessDeniedLinkHandler(link: Link, source: DocumentEvents.LinkPressedSource) {
        docInfo?.let {
            LinkHandler(this, EmptyLinkListener()).handleLink(it, AccessDeniedLinkHandler.INSTANCE, link, source, it.source)
        }
    }

    /**
     * Asks the fragment for the current paragraph and a bookmark name; the callback logs the add
     * event and then goes through createBookmark, the same path restoreState uses.
     */
    private fun addBookmark() {
        val fragment = documentFragment
        if (fragment != null && fragment.isDocViewLoading()) {
            documentFragment?.setBookmarkListener(true) { (bookmarkName, dst, offset, par) ->
                docInfo?.let {
                    DocumentEvents.logAddFavorite(it.base, it.docNumber, docTitle, it.editionType.toString(), isFavorite)
                }
                createBookmark(bookmarkName, dst, offset, par)
            }
        }
    }

    /**
     * Builds the recents entry from docInfo fields, so docInfo must be set first; with docInfo
     * null every document field passed is null.
     */
    private fun recordRecentDoc(
        bookmarkId: String?, bookmarkOffset: Int,
        openCardSegment: String?,
        addToRecents: Boolean
    ) {
        val doc = RecentDocDao(
            docTitle,
            docInfo?.base,
            docInfo?.docNumber,
            null,
            bookmarkId,
            bookmarkOffset,
            openCardSegment,
            docInfo?.editionName,
            docInfo?.editionType?.toString(),
            docInfo?.editionExtra,
            docInfo?.header,
            docInfo?.docTypeInList
        )
        val access = docInfo?.accessInfo
        // The entry goes into recents only if access is granted. Otherwise the position is still
        // stored, with the add flag false.
        val shouldAddToRecents = access != null && access.isFullAccess
        ContentLoader.getInstance().addRecentDoc(doc, addToRecents && shouldAddToRecents)
    }

    /**
     * Cancels only the job stored last in shareJob.
     */
    private fun cancelJob() {
        shareJob?.cancel()
    }

    /**
     * Does nothing unless the device supports pinned shortcuts, docInfo is loaded and the launcher
     * accepts pin requests; the shortcut intent carries base, number and the shortcut flag so
     * fetchDocInfo can load the document from scratch.
     */
    private fun createShortcut() {
        if (DeviceUtils.supportsPinnedShortcuts()) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)
            val doc = docInfo
            if (doc != null && shortcutManager != null && shortcutManager.isRequestPinShortcutSupported) {
                val shortcutIntent = DocViewerIntent(this)
                shortcutIntent.action = Intent.ACTION_VIEW
                shortcutIntent.setDocument(doc.base, doc.docNumber)
                shortcutIntent.setDocNumOffline(doc.docNumber)
                shortcutIntent.setFromShortcut(true)
                // The id joins base and number with an underscore, e.g. base "LAW" and number
                // "100" give "LAW_100", so the same document always maps to the same id.
                val shortcutId = String.format("%s_%s", doc.base, doc.docNumber)
                val info = ShortcutInfo.Builder(this, shortcutId)
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_shortcut_doc))
                    .setShortLabel(doc.title)
                    .setLongLabel(doc.title)
                    .setIntent(shortcutIntent)
                    .build()
                shortcutManager.requestPinShortcut(info, null)
            }
        }
    }

    /**
     * Ends whichever kind of action mode is active; with none active nothing happens.
     */
    private fun finishActionMode() {
        val mode = actionMode
        if (mode is SupportActionMode) {
            mode.finish()
        } else if (mode is ActionMode) {
            mode.finish()
        }
    }

    /**
     * Clears any stale failure dialogs, shows a progress dialog and loads the file by its path; an
     * HttpException leads to the server-failure dialog and any other error to the no-internet
     * dialog.
     */
    private fun downloadFile(uri: Uri) {
        downloadUri = uri
        dismissAlertDialog(R.string.dialog_download_file_failed_no_internet_title)
        dismissAlertDialog(R.string.dialog_download_file_failed_title)
        showAlertDialog(R.string.progress_dialog_download_file_title)
        ContentLoader.getInstance().loadFileByPath(uri.toString(), object : LoaderCallback<FileDao>() {
            override fun onError(throwable: Throwable) {
                dismissAlertDialog(R.string.progress_dialog_download_file_title)
                if (throwable is HttpException) {
                    // updateAlertDialog returning false means that dialog is not shown yet, so it
                    // is shown here instead of being updated.
                    if (!updateAlertDialog(R.string.dialog_download_file_failed_title, null)) {
                        showAlertDialog(R.string.dialog_download_file_failed_title)
                    }
                } else if (!updateAlertDialog(R.string.dialog_download_file_failed_no_internet_title, null)) {
                    showAlertDialog(R.string.dialog_download_file_failed_no_internet_title)
                }
            }

            // Content types starting with "image" open in an external viewer; any other type goes
            // to createDocument.
            override fun onResult(fileDao: FileDao) {
                downloadUri = null
                dismissAlertDialog(R.string.progress_dialog_download_file_title)
                if (fileDao.contentType.startsWith("image")) {
                    openImage(fileDao)
                } else {
                    createDocument(fileDao)
                }
            }
        })
    }

    /**
     * docInfo must be set before recordRecentDoc and loadBookmarks, since both read it; the
     * document is not shown if the activity is already finishing.
     */
    private fun onDocInfoLoaded(newDocInfo: DocInfoDao) {
        runWhenResumed {
            docInfo = newDocInfo
            docInfoLiveData.value = newDocInfo
            recordRecentDoc(null, 0, null, !hasSavedState)
            loadBookmarks()
            if (!isFinishing) {
                showDocument()
                supportActionBar?.title = docTitle
            }
        }
    }

    /**
     * Reads bookmarksRoot, so bookmarks must have loaded before this is called.
     */
    private fun hasBookmarks(): Boolean {
        return bookmarksRoot.bookmarks.size > 0
    }

    /**
     * The drawable configured here is the thin bar that showProgress uses while the search panel
     * is expanded.
     */
    private fun setupWaitingProgressBar() {
        val progressDrawable = IndeterminateHorizontalProgressDrawable(this)
        progressDrawable.setShowBackground(true)
        progressDrawable.setUseIntrinsicPadding(false)
        progressDrawable.setTint(ContextCompat.getColor(this, R.color.progress_color))
        progressDrawable.setShowBackground(false)
        progressBar.indeterminateDrawable = progressDrawable
    }

    /**
     * Returns true when something was closed: only the first OverlayFragment found is closed per
     * call; failing that, the whole back stack is popped, since a null name with
     * POP_BACK_STACK_INCLUSIVE pops every entry. navigateBack, isTouchBlocked, consumesTouch and
     * onZoneFailed rely on this result.
     */
    private fun close_overlays(unfocusSearch: Boolean): Boolean {
        if (unfocusSearch) {
            hideSoftKeyboard()
        }
        val overlays = supportFragmentManager.fragments.filterIsInstance<OverlayFragment>()
        for (overlay in overlays) {
            overlay.close()
            return true
        }
        if (supportFragmentManager.backStackEntryCount > 0) {
            runWhenResumed {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
            return true
        }
        return false
    }

    /**
     * The contents button needs a non-empty contents list, bookmarks need offline storage or full
     * access, and search needs full access; without docInfo the buttons become INVISIBLE, which
     * keeps their layout space.
     */
    private fun updateButtons() {
        val doc = docInfo
        if (doc != null) {
            val hasContents = !doc.contents.isNullOrEmpty()
            val canBookmark = doc.source == AbstractDao.Source.DOCUMENT_STORAGE
                    || doc.accessInfo?.isFullAccess == true
            val canSearch = doc.accessInfo?.isFullAccess == true
            tableButton.visibility = if (hasContents) View.VISIBLE else View.GONE
            bookmarkButton.visibility = if (canBookmark) View.VISIBLE else View.GONE
            searchButton.visibility = if (canSearch) View.VISIBLE else View.GONE
            setButtonsShown(View.VISIBLE)
        } else {
            setButtonsShown(View.INVISIBLE)
        }
    }

    /**
     * Called from both onCreateOptionsMenu and onPrepareOptionsMenu, so a new controller replaces
     * the old one each time; tapping the item shows the balloon and expands the app bar with it.
     */
    private fun setupBalloonMenuItem(menu: Menu) {
        val balloon: MenuItem = menu.findItem(R.id.action_balloon)
        val actionItem = BalloonActionController(balloon, View.OnClickListener {
            balloonView.visibility = View.VISIBLE
            appBar.showWith(balloonView)
        })
        balloonItem = actionItem
        balloonView.setBalloonActionItem(actionItem)
        // Visible only when the document has balloon data and the balloon view does not report
        // itself hidden.
        balloon.isVisible = docInfo?.balloon != null && !balloonView.isHidden()
        updateBalloonPosition()
    }

    /**
     * Logs the open every time it runs; full access builds the document view and shows the search
     * panel, any other access shows the access-denied screen.
     */
    private fun showDocument() {
        val doc = docInfo ?: return
        recordDocOpened()
        if (doc.accessInfo.isFullAccess) {
            UsageCounter.getInstance().onDocumentOpened()
            setupDocumentFragment(doc)
            initBalloon()
            invalidateOptionsMenu()
            searchPanelView.visibility = View.VISIBLE
        } else {
            showAccessDenied(doc)
        }
    }

    /**
     * Resets the base content margin to zero and replaces the container with AccessDeniedFragment;
     * commitAllowingStateLoss lets this run after the state has been saved, as it can from
     * onConfigurationChanged or updateDocInfo.
     */
    private fun showAccessDenied(docInfo: DocInfoDao) {
        super.setContentTopMargin(0)
        val fragment = AccessDeniedFragment.create()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.docview_fragment_container, fragment)
        transaction.commitAllowingStateLoss()
        hideError()
        updateButtons()
        invalidateOptionsMenu()
    }

    /**
     * Reuses a fragment already in the container, such as one restored after recreation, instead
     * of creating a second one; commitNow attaches a new fragment before attachHost and
     * setSearchPanel are called on it.
     */
    private fun setupDocumentFragment(docInfo: DocInfoDao) {
        documentFragment =
            supportFragmentManager.findFragmentById(R.id.docview_fragment_container) as DocumentViewFragment?
        if (documentFragment == null) {
            val fragment = DocumentViewFragment.newInstance(docInfo, intent)
            documentFragment = fragment
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.docview_fragment_container, fragment)
            transaction.commitNow()
        }
        documentFragment?.attachHost(this)
        documentFragment?.setSearchPanel(searchPanelView)
    }

    /**
     * Errors are ignored, so after a failure bookmarksRoot keeps its earlier value, or stays unset
     * on first load; postValue lets the callback run off the main thread.
     */
    private fun loadBookmarks() {
        ContentLoader.getInstance().loadFavDocItem(docInfo, object : ErrorIgnoringCallback<FavDocItemDao>() {
            override fun onResult(bookmarks: FavDocItemDao) {
                bookmarksRoot = bookmarks
                bookmarksLiveData.postValue(bookmarks)
            }
        })
    }

    /**
     * Skipped when docInfo or its source is null; it starts a timed watch and logs open events,
     * and it pairs with recordDocClosed in onPause, so each resume after a pause begins a new
     * watch.
     */
    private fun recordDocOpened() {
        val docInf = docInfo
        if (docInf != null && docInf.source != null) {
            val base = docInf.base
            val docNumber = docInf.docNumber
            val sourceType = DocViewerIntent.getDocOpenSourceType(intent)
                ?: OpenDocumentEvent.DocOpenSourceType.UNKNOWN
            TimedEvents.watchDocument(
                base,
                docNumber,
                docInf.title,
                if (docInf.source == AbstractDao.Source.DOCUMENT_STORAGE)
                    TimedEvents.WatchDocumentSource.OFFLINE
                else TimedEvents.WatchDocumentSource.ONLINE,
                docInf.editionType.toString(),
                sourceType.toString(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WebView.getCurrentWebViewPackage()?.packageName else null
            )
            val editionType = docInf.editionType.toString()
            val isOnline = docInf.source != AbstractDao.Source.DOCUMENT_STORAGE
            // The segment from the intent wins; otherwise the document's own dst is used.
            val openCardSegment = DocViewerIntent.getOpenCardSegment(intent) ?: docInf.dst
            val period = System.currentTimeMillis() - StatManager.getSessionStart()
            StatManager.logEvent(
                OpenDocumentEvent(
                    base, docNumber, editionType,
                    isOnline,
                    openCardSegment, period, DocViewerIntent.getDocOpenSourceType(intent),
                    docInf.editionType == 4, isFavorite
                )
            )
            ConsEvents.activeDoc(base, docNumber, editionType, true)
            val segment = DocViewerIntent.getOpenCardSegment(intent) ?: docInf.dst
            // Extended ids are not reported as segments: they become null before stripSegment is
            // applied.
            val cleanOpenCardSegment: String? =
                if (RefLinkUtils.isExtendedId(segment)) null else segment
            ConsEvents.docOpenIm(
                base, docNumber, editionType,
                RefLinkUtils.stripSegment(cleanOpenCardSegment),
                docInf.source != AbstractDao.Source.DOCUMENT_STORAGE,
                DocViewerIntent.getDocOpenSourceType(intent) ?: OpenDocumentEvent.DocOpenSourceType.UNKNOWN,
                docInf.editionType == 4, isFavorite
            )
        }
    }

    /**
     * Ends the timed watch even when docInfo is null; the zone count sent is the last zone's page
     * plus one, e.g. a last zone on page 4 reports 5.
     */
    private fun recordDocClosed() {
        TimedEvents.endWatchDocument()
        docInfo?.let { docInfo ->
            val period = System.currentTimeMillis() - StatManager.getSessionStart()
            val moveCount: Int = documentFragment?.getMoveCount() ?: 0
            val lastZone = docInfo.getZone(docInfo.zoneCount - 1)
            val zonesCount = lastZone.page + 1
            StatManager.logEvent(
                DocumentCloseEvent(docInfo.base, docInfo.docNumber, docInfo.editionType.toString(), period, moveCount, zonesCount)
            )
            ConsEvents.activeDoc(docInfo.base, docInfo.docNumber, docInfo.editionType.toString(), false)
            ConsEvents.docCloseIm(docInfo.base, docInfo.docNumber, docInfo.editionType.toString())
        }
    }

    /**
     * Nothing happens when the chosen edition has the current document number; with limited access
     * the other edition opens as a new document through a link, and no position is saved.
     */
    private fun openEditionItem(item: EditionItemDao) {
        val doc = docInfo
        if (doc != null && item.nd != doc.docNumber) {
            val access = docInfo?.accessInfo
            if (access != null && !access.isFullAccess) {
                LinkHandler.openDocument(
                    this, item.nb, item.nd, null, null, null, null,
                    OpenDocumentEvent.DocOpenSourceType.LINK
                )
                return
            }
            // Otherwise the current reading position is saved to recents before the other edition
            // opens at the matching place.
            documentFragment?.setBookmarkListener(false) { bookmarkPara ->
                recordRecentDoc(bookmarkPara.dst, bookmarkPara.offset, bookmarkPara.par, false)
                OpenEditionItemHandler(this, item, doc).invoke(bookmarkPara)
            }
        }
    }

    /**
     * The print event is logged only when printPDF reports success.
     */
    private fun print() {
        shareJob = lifecycleScope.launch {
            if (printPDF()) {
                DocumentEvents.logAdditionalTools(DocumentEvents.AdditionalToolsType.PRINT)
            }
        }
    }

    /**
     * Toolbar offset changes are ignored while an app bar animation runs; the float offset is
     * truncated toward zero.
     */
    override fun onScaleChanged(offset: Float) {
        if (pendingScrollSkips <= 0) {
            super.setToolbarOffset(offset.toInt())
        }
    }

    override fun goToNextEntryPoint() {
        documentFragment?.runSearch(false)
    }

    /**
     * Applies the same access rules as the toolbar: reading settings, print, share and shortcut
     * all need full access, and the shortcut also needs device support.
     */
    override fun onMenuReady(menu: Menu) {
        val hasAbout = docInfo?.hasEsse() == true
        val hasEditions = docInfo?.hasEditions() == true
        val isAccessGranted = docInfo?.accessInfo?.isFullAccess == true
        val canPinShortcut = docInfo?.accessInfo?.isFullAccess == true && DeviceUtils.supportsPinnedShortcuts()
        menu.findItem(R.id.action_about).isVisible = hasAbout
        menu.findItem(R.id.action_editions).isVisible = hasEditions
        menu.findItem(R.id.action_shortcut).isVisible = canPinShortcut
        menu.findItem(R.id.action_bookmarks).isEnabled = true
        menu.findItem(R.id.action_read_settings).isVisible = isAccessGranted
        menu.findItem(R.id.action_print).isVisible = isAccessGranted
        menu.findItem(R.id.action_share_pdf).isVisible = isAccessGranted
        menu.findItem(R.id.action_share_word).isVisible = isAccessGranted
    }

    /**
     * Reconnecting triggers a new fetch only when the document info never loaded; the fragment
     * also retries any zone that failed.
     */
    override fun onConnectionStateChanged(online: Boolean) {
        super.onConnectionStateChanged(online)
        if (online && docInfo == null) {
            lifecycleScope.launch { fetchDocInfo() }
        }
        documentFragment?.retryPendingZone(online)
    }

    /**
     * Updates only the fragment and the in-memory list and logs the removal; callers have already
     * removed the bookmark from storage.
     */
    fun deleteBookmark(bookmark: FavBookmarkDao) {
        documentFragment?.removeBookmark(bookmark)
        bookmarksRoot.removeBookmark(bookmark)
        logBookmarkRemoved(bookmark)
    }

    override fun onSupportActionModeFinished(mode: SupportActionMode) {
        super.onSupportActionModeFinished(mode)
        _toolbar.setAnimationDisabled(false)
        actionMode = null
    }

    /**
     * The rename event is logged at once, whether or not the stored rename succeeds; a success
     * refreshes the bookmarks fragment if it is showing under the tag "bookmarks".
     */
    override fun onRenameDocument(newTitle: String) {
        ContentLoader.getInstance().renameFavDoc(bookmarksRoot, newTitle, object : LoaderCallback<Boolean>() {
            override fun onResult(success: Boolean) {
                if (success) {
                    val fragment = supportFragmentManager.findFragmentByTag("bookmarks") as BookmarksFragment?
                    fragment?.notifyDataChanged()
                }
            }

            override fun onError(throwable: Throwable) {}
        })
        DocumentEvents.logDocBookmarkListRenamed(bookmarksRoot.base, bookmarksRoot.docNum, true, bookmarksRoot.title, newTitle)
    }

    /**
     * The keyboard is hidden in both cases; overlays close only when asked.
     */
    fun onSearchFocusLost(closeOverlays: Boolean) {
        if (closeOverlays) {
            close_overlays(true)
        }
        hideSoftKeyboard()
    }

    /**
     * Fades the buttons out only while the app bar is expanded.
     */
    fun collapseButtons() {
        if (appBar.isExpanded) {
            buttonsContainer.animateFade(false)
        }
    }

    fun setNightMode(enabled: Boolean) {
        if (enabled) {
            rootView.setBackgroundResource(R.color.night_black)
        } else {
            rootView.setBackgroundResource(android.R.color.white)
        }
    }

    /**
     * The second message depends on whether the document is stored as a favourite.
     */
    override fun showRetry(onRetryListener: RetryProgressView.RetryListener, favorite: Boolean) {
        errorView.setOnRetryListener(onRetryListener)
        errorView.showErrorMessages(
            R.string.retry_progress_view_doc_failed_message,
            if (favorite) R.string.retry_progress_view_fav_message_network else R.string.retry_progress_view_default_message_network
        )
    }

    /**
     * Fills the panel and then runs the same search as a submit from the panel.
     */
    fun applySearchText(text: String) {
        searchPanelView.setText(text)
        search(text)
    }

    /**
     * The keyphrase travels in the dialog arguments, so onDialogDone can open global search
     * results with it.
     */
    override fun showTitle(keyphrase: String) {
        val bundle = Bundle()
        bundle.putString(BaseAlertDialogFragment.keyphraseKey, keyphrase)
        showAlertDialogWithArgs(R.string.dialog_keyphrase_not_found_online_title, bundle)
    }

    /**
     * Returns true at once with a cached attachment of the requested format; otherwise it shows
     * progress and suspends on the download. Success caches the file, closes stale failure dialogs
     * for that format and opens the chooser; failure shows the server or no-internet dialog for
     * the format, whose positive button retries through onDialogDone. For any other format string
     * nothing is cached and a failure shows no dialog.
     */
    suspend fun share(format: String): Boolean {
        val doc = docInfo ?: return false
        if (format == PrintAttachmentStore.pdfExtension) {
            val cached = pdfFile
            if (cached != null) {
                startShareIntent(cached)
                return true
            }
        }
        if (format == PrintAttachmentStore.wordExtension) {
            val cached = wordFile
            if (cached != null) {
                startShareIntent(cached)
                return true
            }
        }
        showAlertDialog(R.string.progress_dialog_share_title)
        val downloadResult: Result2<PrintAttachmentStore> =
            ContentLoader.getInstance().loadStorageItem(doc.base, doc.docNumber, format)
        return when (downloadResult) {
            is Result2.Success -> {
                dismissAlertDialog(R.string.progress_dialog_share_title)
                if (format == PrintAttachmentStore.pdfExtension) {
                    dismissAlertDialog(R.string.dialog_failed_to_share_no_internet_pdf_title)
                    dismissAlertDialog(R.string.dialog_failed_to_share_pdf_title)
                    pdfFile = downloadResult.value
                } else if (format == PrintAttachmentStore.wordExtension) {
                    dismissAlertDialog(R.string.dialog_failed_to_share_no_internet_word_title)
                    dismissAlertDialog(R.string.dialog_failed_to_share_word_title)
                    wordFile = downloadResult.value
                }
                startShareIntent(downloadResult.value)
                true
            }
            is Result2.Failure -> {
                dismissAlertDialog(R.string.progress_dialog_share_title)
                val e: Throwable? = downloadResult.error
                if (e != null && e is HttpException) {
                    if (format == PrintAttachmentStore.pdfExtension) {
                        showAlertDialog(R.string.dialog_failed_to_share_pdf_title)
                    } else if (format == PrintAttachmentStore.wordExtension) {
                        showAlertDialog(R.string.dialog_failed_to_share_word_title)
                    }
                } else if (format == PrintAttachmentStore.pdfExtension) {
                    showAlertDialog(R.string.dialog_failed_to_share_no_internet_pdf_title)
                } else if (format == PrintAttachmentStore.wordExtension) {
                    showAlertDialog(R.string.dialog_failed_to_share_no_internet_word_title)
                }
                false
            }
        }
    }

    /**
     * Resetting the skip counter lets later margin and offset updates reach the base class again.
     */
    override fun onAnimationFinished() {
        super.onAnimationFinished()
        pendingScrollSkips = 0
        documentFragment?.onAppBarAnimationEnd()
        updateBalloonPosition()
    }

    override val currentItem: ContentsItemDao?
        get() = documentFragment?.currentContentsItem

    override fun selectItem(item: ContentsItemDao) {
        documentFragment?.goToContentsItem(item)
        close_overlays(true)
    }

    /**
     * Updates state without showing anything; postValue allows a call from any thread.
     */
    override fun showDocInfo(newDocInfo: DocInfoDao?) {
        docInfo = newDocInfo
        docInfoLiveData.postValue(newDocInfo)
    }

    /**
     * The bookmark list, the bookmark and its position go into the dialog arguments, and
     * onDialogDone later forwards the result to BookmarksFragment.
     */
    override fun onEditBookmark(position: Int, bookmark: FavBookmarkDao) {
        val bundle = Bundle()
        bundle.putSerializable(BaseAlertDialogFragment.downloadedDocItemKey, bookmarksRoot)
        bundle.putSerializable(BaseAlertDialogFragment.downloadedBookmarkKey, bookmark)
        bundle.putInt(BaseAlertDialogFragment.positionKey, position)
        showAlertDialogWithArgs(R.string.dialog_rename_favorite_title, bundle)
    }

    fun showLoadError(favorite: Boolean) {
        showRetry(object : RetryProgressView.RetryListener {
            override fun onRetry() {
                onDefaultRetry()
            }
        }, favorite)
    }

    /**
     * Recent paths are reversed in place before being wrapped as hints, so the panel lists them in
     * the opposite order to the loader's; nothing changes if the activity is finishing, and errors
     * are ignored.
     */
    fun loadSearchHints() {
        ContentLoader.getInstance().loadRecentPaths(object : LoaderCallback<LinkedList<String>>() {
            override fun onResult(strings: LinkedList<String>) {
                if (!isFinishing) {
                    strings.reverse()
                    val hints = ArrayList<SearchHintDao>()
                    for (hint in strings) {
                        hints.add(SearchHintDao(hint, true))
                    }
                    searchPanelView.setHintsAdapter(SearchHintAdapter(this@DocViewerActivity, true, hints))
                }
            }

            override fun onError(throwable: Throwable) {}
        })
    }

    /**
     * Same path as the addBookmark callback: log the add event, then create the bookmark from the
     * paragraph.
     */
    override fun restoreState(bookmarkPara: BookmarkParagraph) {
        docInfo?.let {
            DocumentEvents.logAddFavorite(it.base, it.docNumber, docTitle, it.editionType.toString(), isFavorite)
        }
        createBookmark(bookmarkPara.bookmarkName, bookmarkPara.dst, bookmarkPara.offset, bookmarkPara.par)
    }

    /**
     * After storage removal, local state changes only if the bookmarks fragment is still present;
     * errors are ignored.
     */
    override fun onDeleteBookmark(position: Int, bookmark: FavBookmarkDao) {
        ContentLoader.getInstance().removeBookmark(bookmarksRoot, bookmark, object : ErrorIgnoringCallback<Boolean>() {
            override fun onResult(result: Boolean) {
                val fragment = supportFragmentManager.findFragmentByTag("bookmarks") as BookmarksFragment?
                if (fragment != null) {
                    deleteBookmark(bookmark)
                    fragment.notifyItemChanged(position)
                }
            }
        })
    }

    override fun hideError() {
        errorView.hide()
    }

    /**
     * -1 means no drawer item is checked.
     */
    override fun getCheckedDrawerItemId(): Int {
        return if (isCmbSource) R.id.drawer_item_textbooks else -1
    }

    override fun onUnfavorite() {
        val bundle = Bundle()
        bundle.putSerializable(BaseAlertDialogFragment.downloadedDocItemKey, bookmarksRoot)
        showAlertDialogWithArgs(R.string.dialog_rename_favorite_doc_title, bundle)
    }

    /**
     * The rename event is logged immediately, using the bookmark's old name and the new title.
     */
    override fun onRenameBookmark(bookmark: FavBookmarkDao, newTitle: String) {
        ContentLoader.getInstance().updateFavBookmark(
            bookmarksRoot, bookmark, newTitle,
            object : ErrorIgnoringCallback<Boolean>() {
                override fun onResult(result: Boolean) {
                    val fragment = supportFragmentManager.findFragmentByTag("bookmarks") as BookmarksFragment?
                    fragment?.notifyDataChanged()
                }
            })
        DocumentEvents.logDocBookmarkListRenamed(bookmarksRoot.base, bookmarksRoot.docNum, false, bookmark.bookmarkName, newTitle)
    }

    /**
     * For offline documents the paragraph is mapped through the dst map: offset is the page number
     * parsed from par minus the map's par, e.g. page 42 with map par 40 gives dst from the map and
     * offset 2. If the map lookup fails, the raw dst and offset are saved instead.
     */
    fun createBookmark(bookmarkName: String, dst: String, offset: Int, par: String) {
        if (documentFragment?.source == AbstractDao.Source.DOCUMENT_STORAGE) {
            ContentLoader.getInstance().loadDstMap(
                bookmarksRoot.base, bookmarksRoot.docNum, par,
                object : LoaderCallback<DstMapItem>() {
                    override fun onError(throwable: Throwable) {
                        saveBookmark(FavBookmarkDao(bookmarkName, dst, offset, par))
                    }

                    override fun onResult(dstMapItem: DstMapItem) {
                        val mappedDst = dstMapItem.dst.toString()
                        val mappedOffset = RefLinkUtils.parsePageNumber(par) - dstMapItem.par
                        saveBookmark(FavBookmarkDao(bookmarkName, mappedDst, mappedOffset, par))
                    }
                })
        } else {
            saveBookmark(FavBookmarkDao(bookmarkName, dst, offset, par))
        }
    }

    /**
     * Empty text only resets the fragment's search, without searching backward or hiding the
     * keyboard.
     */
    override fun searchPrevious(text: String) {
        documentFragment?.startTextSearch(text)
        if (text.isNotEmpty()) {
            documentFragment?.runSearch(true)
            hideSoftKeyboard()
        }
    }

    fun cancelShareJobFromOutside() {
        cancelJob()
    }

    override fun observeDocInfo(): LiveData<DocInfoDao> {
        return docInfoLiveData
    }

    fun onCloseClicked() {
        finish()
    }

    /**
     * Shows the access-denied screen only while no bookmarks are loaded; runOnUiThread keeps the
     * fragment transaction on the main thread.
     */
    override fun updateDocInfo(docInfo: DocInfoDao?) {
        if (docInfo != null && !hasBookmarks()) {
            runOnUiThread {
                showAccessDenied(docInfo)
            }
        }
    }

    /**
     * The access-denied handler takes over only when no document fragment exists.
     */
    override fun onLinkPressed(link: Link, linkSource: DocumentEvents.LinkPressedSource) {
        val fragment = documentFragment
        if (fragment != null) {
            fragment.onLinkPressed(link, linkSource)
        } else {
            accessDeniedLinkHandler(link, linkSource)
        }
    }

    override fun onAnimationEnded() {
        balloonView.visibility = View.GONE
    }

    /**
     * While search is active the app bar collapses, the navigation icon becomes a close button
     * that ends search, and any action mode ends; on deactivation the title and the back arrow
     * return.
     */
    override fun onActivationChanged(active: Boolean) {
        if (active) {
            appBar.setExpanded(false)
            _toolbar.setNavigationIcon(R.drawable.navigation_icon_close)
            supportActionBar?.setTitle(R.string.search_hint_text)
            updateBalloonPosition()
            _toolbar.setNavigationOnClickListener { searchPanelView.deactivateSearch() }
            finishActionMode()
        } else {
            supportActionBar?.title = docTitle
            updateBalloonPosition()
            _toolbar.setNavigationIcon(R.drawable.navigation_icon_arrow)
            _toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun onRetry() {
        updateButtons()
        invalidateOptionsMenu()
    }

    /**
     * Chooses a loader from the intent: deep links and FCM opens use loadDocInfoWithFilter; a
     * plain open (no actual edition, not from the tree list, no label) uses loadDocInfoFromLink
     * when a "from" value exists, and loadDocInfo otherwise; all remaining cases use
     * searchDocInfo.
     */
    suspend fun fetchDocInfo() {
        val docBase = DocViewerIntent.getDocBase(intent)
        val docNum = DocViewerIntent.getDocNum(intent)
        val docNumOffline = DocViewerIntent.getDocNumOffline(intent)
        val isFastSearchResult = DocViewerIntent.getFromFastSearchResults(intent)
        val isTreeList = DocViewerIntent.getFromTreeList(intent)
        val isActualEdition = DocViewerIntent.getOpenActualEdition(intent)
        val searchCriteria = DocViewerIntent.getSearchCriteria(intent)
        val dst = DocViewerIntent.getDst(intent)
        val label = DocViewerIntent.getLabel(intent)
        val isDeepLink = (DocViewerIntent.getDocOpenSourceType(intent)
                == OpenDocumentEvent.DocOpenSourceType.DEEPLINK
                || DocViewerIntent.getDocOpenSourceType(intent)
                == OpenDocumentEvent.DocOpenSourceType.FCM)
        val firebaseTopic = DocViewerIntent.getFirebaseMessagingTopic(intent)
        val result: Result2<DocInfoDao> = if (!isDeepLink) {
            if (!isActualEdition && !isTreeList && label == null && DocViewerIntent.getFrom(intent) != null) {
                ContentLoader.getInstance().loadDocInfoFromLink(docBase, docNum, dst, DocViewerIntent.getFrom(intent), false, null)
            } else if (!isActualEdition && !isTreeList && label == null) {
                ContentLoader.getInstance()
                    .loadDocInfo(docBase, docNum, docNumOffline, dst, isFastSearchResult, null)
            } else {
                ContentLoader.getInstance().searchDocInfo(
                    docBase,
                    docNum,
                    docNumOffline,
                    dst,
                    label,
                    isActualEdition || label != null,
                    searchCriteria
                )
            }
        } else {
            ContentLoader.getInstance()
                .loadDocInfoWithFilter(docBase, docNum, dst, label, isFastSearchResult, null)
        }
        // Success shows the document and may subscribe to the push topic; failure shows a retry
        // view, flagged as a favourite when the document is stored offline, and posts null to
        // observers.
        if (result is Result2.Success) {
            onDocInfoLoaded(result.value)
            if (firebaseTopic != null && AppConfig.isPushNotificationTopic()) {
                FirebaseTopicUtils.subscribeToTopic(this, firebaseTopic)
            }
        } else if (result is Result2.Failure) {
            showLoadError(ContentLoader.getInstance().isFavorite(docBase, docNumOffline))
            docInfoLiveData.value = null
        }
    }

    override fun onTextChanged2(keyphrase: String) {
        documentFragment?.startTextSearch(keyphrase)
    }

    /**
     * Back first closes overlays, then lets the fragment go back in its own history, and only then
     * leaves through the base class.
     */
    override fun navigateBack() {
        if (!close_overlays(true)) {
            val fragment = documentFragment
            if (fragment == null || !fragment.goBack()) {
                super.navigateBack()
            }
        }
    }

    /**
     * The app bar is expanded only when there was nothing to close.
     */
    override fun onZoneFailed() {
        if (!close_overlays(true)) {
            appBar.setExpanded(true)
        }
    }

    /**
     * Int.MAX_VALUE keeps every margin update skipped until onAnimationFinished resets the count;
     * the balloon controller resets when the toolbar itself is animating.
     */
    override fun onAnimationStarted(offset: Int, duration: Long, views: List<*>) {
        super.onAnimationStarted(offset, duration, views)
        pendingScrollSkips = Int.MAX_VALUE
        documentFragment?.onAppBarAnimationStart(offset, duration)
        if (views.contains(_toolbar)) {
            balloonItem?.reset2()
        }
    }

    /**
     * Empty text only resets the fragment's search; otherwise it searches forward and hides the
     * keyboard.
     */
    override fun search(text: String) {
        documentFragment?.startTextSearch(text)
        if (text.isNotEmpty()) {
            documentFragment?.runSearch(false)
            hideSoftKeyboard()
        }
    }

    override fun onEditionSelected(item: EditionItemDao) {
        openEditionItem(item)
        close_overlays(true)
    }

    override val selectedBookmark: FavBookmarkDao?
        get() = currentBookmark

    /**
     * Touches are blocked only while back-stack entries exist, and closing them happens as a side
     * effect of the check.
     */
    override fun isTouchBlocked(): Boolean {
        return supportFragmentManager.backStackEntryCount > 0 && close_overlays(true)
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        super.onActionModeFinished(mode)
        actionMode = null
    }

    /**
     * Overlays close without hiding the keyboard, so text selection can go on.
     */
    override fun onActionModeStarted(mode: ActionMode?) {
        super.onActionModeStarted(mode)
        actionMode = mode
        close_overlays(false)
    }

    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * Menu invalidation and panel relayout are posted 150 ms later; a document with limited access
     * rebuilds its access-denied screen for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Handler().postDelayed({
            invalidateOptionsMenu()
            searchPanelView.requestLayout()
        }, 150L)
        docInfo?.let {
            if (!it.accessInfo.isFullAccess) {
                showAccessDenied(it)
            }
        }
    }

    /**
     * Only finds views and wires listeners; document info is fetched in onStart. Each findViewById
     * call uses !!, so a layout lacking one of these ids fails here with a NullPointerException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasSavedState = savedInstanceState != null
        isCmbSource = "CMB" == DocViewerIntent.getDocBase(intent)
                && "17330" == DocViewerIntent.getDocNumOffline(intent)
        setContentView(R.layout.docviewer)
        setAppBarContent(R.layout.docviewer_appbar_content)
        progressBar = findViewById(R.id.search_progress)!!
        buttonsContainer = findViewById(R.id.buttons_container)!!
        buttonsBackground = findViewById(R.id.buttons_background)!!
        tableButton = findViewById(R.id.table_of_contents_button)!!
        searchButton = findViewById(R.id.search_button)!!
        bookmarkButton = findViewById(R.id.bookmark_button)!!
        moreButton = findViewById(R.id.more_button)!!
        rootView = findViewById(R.id.doc_root_view)!!
        balloonView = findViewById(R.id.balloon)!!
        stickyView = findViewById(R.id.sticky)!!
        searchPanelView = findViewById(R.id.search_panel)!!
        // The error view sits inside the root view and shows progress until the document or an
        // error replaces it; a retry refetches through onDefaultRetry.
        errorView = RetryProgressView(this)
        errorView.setParentContainer(rootView as ViewGroup)
        errorView.setOnRetryListener(object : RetryProgressView.RetryListener {
            override fun onRetry() {
                onDefaultRetry()
            }
        })
        errorView.showProgress()
        // These views move with the app bar when it expands or collapses.
        appBar.addAnimationPart(buttonsContainer)
        appBar.addAnimationPart(buttonsBackground)
        appBar.addAnimationPart(searchPanelView)
        setupWaitingProgressBar()
        tableButton.setOnClickListener {
            showTableOfContents()
        }
        // With the panel collapsed, the app bar expands and search activates after the expansion;
        // with it expanded, the bar collapses and search activates at once.
        searchButton.setOnClickListener {
            if (!searchPanelView.isExpanded) {
                searchPanelView.setActivateAfterExpand(true)
                appBar.setExpanded(true)
            } else {
                appBar.setExpanded(false)
                searchPanelView.activateSearch()
            }
        }
        bookmarkButton.setOnClickListener {
            addBookmark()
        }
        moreButton.setOnClickListener {
            runWhenResumed {
                // The tag check keeps repeated taps from stacking several bottom sheets.
                if (supportFragmentManager.findFragmentByTag("menu") == null) {
                    MenuBottomSheet.newInstance(R.menu.docviewer_bottom_menu)
                        .show(supportFragmentManager, "menu")
                }
            }
        }
        setButtonsShown(View.INVISIBLE)
        searchPanelView.setListener(this)
        searchPanelView.setHintsList(getSearchHints())
        val settings = CalveRaApp.getInstance().settings
        setNightMode(settings.isNightMode)
        // A missing intent value is recorded as the string "null".
        CrashlyticsUtils.setCrashlyticsKey("base", DocViewerIntent.getDocBase(intent).toString())
        CrashlyticsUtils.setCrashlyticsKey("docNumber", DocViewerIntent.getDocNum(intent).toString())
        hideProgress()
        scrimLayout.addNonScrimmingView(_toolbar)
        scrimLayout.addNonScrimmingView(searchPanelView)
        searchPanelView.setScrimView(scrimLayout)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        setupBalloonMenuItem(menu)
        return result
    }

    /**
     * Routes dialog results by the title id the dialog was shown with; for most failure dialogs
     * the positive button simply repeats the action that failed. Unknown ids go to the base class.
     */
    override fun onDialogDone(type: Int, which: Int, data: Bundle?) {
        if (type == R.string.dialog_keyphrase_not_found_online_title) {
            val keyphrase: String? = data?.getString(BaseAlertDialogFragment.keyphraseKey)
            if (which == DialogInterface.BUTTON_POSITIVE && keyphrase != null) {
                val searchIntent = SearchResultsIntent(this)
                searchIntent.putOriginalKeyphrase(keyphrase)
                startActivity(searchIntent)
            }
        } else if (type == R.string.dialog_keyphrase_autocorrection_title) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val q: String? = data?.getString(BaseAlertDialogFragment.autocorrectionKey)
                searchPanelView.setText(q)
                // A missing correction runs the search with an empty string.
                documentFragment?.startTextSearch(q ?: "")
                searchPanelView.onSearchSubmit()
                documentFragment?.runSearch(false)
            }
        } else if (type == R.string.dialog_document_is_obsolete_title) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                ContentLoader.getInstance().notifyCacheCleared()
                // A confirmed obsolete document clears the cache, records its number as a search
                // query and reloads.
                ContentLoader.getInstance().addSearchQuery(docInfo?.docNumber)
                reload()
            }
        } else if (type == R.string.dialog_download_file_completed_title) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val fileUri: Uri? = data?.getParcelable(BaseAlertDialogFragment.fileUriKey)
                // getBoolean defaults to false, so sendByEmail is null only when the dialog
                // returned no data.
                val sendByEmail: Boolean? = data?.getBoolean(BaseAlertDialogFragment.fileOpenSendModeKey, false)
                val mimeType: String? = data?.getString(BaseAlertDialogFragment.fileContentTypeKey)
                if (sendByEmail == true) {
                    val email = Intent(Intent.ACTION_SEND)
                    email.type = mimeType
                    email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject_send_downloaded_file))
                    email.putExtra(Intent.EXTRA_TEXT, getString(R.string.email_text_send_downloaded_file))
                    email.putExtra(Intent.EXTRA_STREAM, fileUri)
                    startActivity(email)
                } else {
                    val viewFileIntent = Intent(Intent.ACTION_VIEW)
                    viewFileIntent.setDataAndType(fileUri, mimeType)
                    viewFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val pickerIntent: Intent = Intent.createChooser(
                        viewFileIntent, getString(R.string.chooser_view_downloaded_file)
                    )
                    startActivity(pickerIntent)
                }
            }
        } else if (type == R.string.dialog_rename_favorite_title
            || type == R.string.dialog_delete_favorite_title
            || type == R.string.dialog_context_favorite_title
            || type == R.string.dialog_rename_favorite_doc_title
        ) {
            // Bookmark dialog results are handled by BookmarksFragment, and only while it is
            // shown.
            if (data != null) {
                val bookmarksFragment =
                    supportFragmentManager.findFragmentByTag("bookmarks") as BookmarksFragment?
                bookmarksFragment?.onDialogDone(type, which, data)
            }
        } else if (type == R.string.dialog_failed_to_share_no_internet_pdf_title
            || type == R.string.dialog_failed_to_share_pdf_title
        ) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                sharePDF()
            }
        } else if (type == R.string.dialog_failed_to_share_no_internet_word_title
            || type == R.string.dialog_failed_to_share_word_title
        ) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                shareWord()
            }
        } else if (type == R.string.dialog_failed_to_print_no_internet_title
            || type == R.string.dialog_failed_to_print_title
        ) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                print()
            }
        } else if (type == R.string.dialog_download_file_failed_no_internet_title
            || type == R.string.dialog_download_file_failed_title
        ) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                downloadUri?.let { downloadFile(it) }
            }
        } else {
            super.onDialogDone(type, which, data)
        }
    }

    /**
     * Also serves the bottom-sheet menu through onMenuItemSelected; the keyboard is hidden before
     * any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        hideSoftKeyboard()
        when (item.itemId) {
            R.id.action_about -> {
                close_overlays(true)
                runWhenResumed { DocViewerDialogs.showAbout(this) }
                DocumentEvents.logAboutDoc()
                return true
            }
            R.id.action_editions -> {
                close_overlays(true)
                runWhenResumed { DocViewerDialogs.showEditions(this) }
                return true
            }
            R.id.action_read_settings -> {
                close_overlays(true)
                runWhenResumed { DocViewerDialogs.showFontSizeSettings(this) }
                DocumentEvents.logAdditionalTools(DocumentEvents.AdditionalToolsType.SETTINGS)
                return true
            }
            R.id.action_bookmarks -> {
                val fragment = documentFragment
                if (fragment != null) {
                    // With a fragment present, the dialog waits for the fragment to report the
                    // current bookmark so selectedBookmark is set when it opens.
                    fragment.observeBookmarks(bookmarksRoot) { bookmark ->
                        currentBookmark = bookmark
                        showBookmarks()
                    }
                } else {
                    showBookmarks()
                }
                return true
            }
            R.id.action_print -> {
                print()
                return true
            }
            R.id.action_share_pdf -> {
                sharePDF()
                return true
            }
            R.id.action_share_word -> {
                shareWord()
                return true
            }
            R.id.action_shortcut -> {
                createShortcut()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every pause ends the open-document watch started in recordDocOpened.
     */
    override fun onPause() {
        super.onPause()
        recordDocClosed()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val result = super.onPrepareOptionsMenu(menu)
        // The balloon item is left untouched while an action mode owns the bar.
        if (!isInActionMode()) {
            setupBalloonMenuItem(menu)
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
        if (docInfo != null) {
            // Logs a new open on each resume once the document is known; before that, showDocument
            // logs it.
            recordDocOpened()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Fetches only while document info is missing, so returning from the background does not
        // reload; search hints reload on every start.
        if (docInfo == null) {
            lifecycleScope.launch { fetchDocInfo() }
        }
        loadSearchHints()
    }

    override fun onStop() {
        super.onStop()
        // Saves the current reading position each time the activity stops.
        updateRecentDoc()
    }

    override fun onFontSizeChanged(fontSize: Int) {
        val settings = CalveRaApp.getInstance().settings
        // The size is stored in settings first, because applyFontSize reads it from there.
        settings.setFontSize(fontSize)
        documentFragment?.applyFontSize()
    }

    override fun showProgress() {
        // While the search panel is expanded, the thin bar in the panel replaces the base progress
        // indicator.
        if (!searchPanelView.isExpanded) {
            super.showProgress()
        } else {
            runOnUiThread {
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onBookmarkClicked(bookmark: FavBookmarkDao) {
        documentFragment?.goToBookmark(bookmark)
        close_overlays(true)
    }

    /**
     * After the stored favourite is removed, the first bookmark is also dropped locally if the
     * bookmarks fragment is showing, and bookmarks reload in every case.
     */
    override fun onDeleteFavorite() {
        ContentLoader.getInstance().removeFavDoc(bookmarksRoot, object : ErrorIgnoringCallback<Boolean>() {
            override fun onResult(result: Boolean) {
                val fragment = supportFragmentManager.findFragmentByTag("bookmarks") as BookmarksFragment?
                if (fragment != null) {
                    if (!bookmarksRoot.bookmarks.isEmpty()) {
                        deleteBookmark(bookmarksRoot.bookmarks[0] as FavBookmarkDao)
                        fragment.notifyItemChanged(0)
                    }
                }
                loadBookmarks()
            }
        })
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, slideOffset)
        if (searchPanelView.isSearchActive()) {
            searchPanelView.deactivateSearch()
        }
    }

    open fun logBookmarkRemoved(bookmark: FavBookmarkDao) {
        val isDefault = bookmark.isDefaultPosition
        // The default-position bookmark is logged under the document list's title rather than its
        // own name.
        val title: String? = if (isDefault) bookmarksRoot.title else bookmark.bookmarkName
        DocumentEvents.logDocBookmarkListDeleted(bookmarksRoot.base, bookmarksRoot.docNum, isDefault, title)
    }

    override fun onMenuItemSelected(item: MenuItem) {
        onOptionsItemSelected(item)
    }

    fun expandButtons() {
        buttonsContainer.animateFade(true)
    }

    open fun onDefaultRetry() {
        lifecycleScope.launch {
            fetchDocInfo()
        }
    }

    override fun goToPreviousEntryPoint() {
        documentFragment?.runSearch(true)
    }

    /**
     * The fragment always gets the margin, flagged while an animation runs, and the error view
     * tracks it too; the base class gets it only outside animations and only with limited access,
     * and each skipped call lowers the skip count by one.
     */
    override fun setContentTopMargin(topMargin: Int) {
        documentFragment?.setTopMargin(topMargin, pendingScrollSkips > 0)
        val layoutParams = errorView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = topMargin
        }
        if (layoutParams != null) {
            errorView.layoutParams = layoutParams
        }
        if (pendingScrollSkips <= 0) {
            val docAccess = docInfo?.accessInfo
            if (docAccess != null && !docAccess.isFullAccess) {
                super.setContentTopMargin(topMargin)
            }
        } else {
            pendingScrollSkips -= 1
        }
    }

    override fun onAnimationStarted() {
        balloonView.visibility = View.VISIBLE
        updateBalloonPosition()
    }

    fun observeBookmarks(): LiveData<FavDocItemDao> {
        return bookmarksLiveData
    }

    override fun onFileUriReceived(uri: Uri) {
        // downloadFile returns once the request has started, so this job ends before the file
        // arrives and cancelling it does not stop the download.
        shareJob = lifecycleScope.launch {
            downloadFile(uri)
        }
    }

    override fun showError(newKeyprase: String) {
        val bundle = Bundle()
        bundle.putString(BaseAlertDialogFragment.autocorrectionKey, newKeyprase)
        showAlertDialogWithArgs(R.string.dialog_keyphrase_autocorrection_title, bundle)
    }

    override fun hideProgress() {
        super.hideProgress()
        runOnUiThread {
            progressBar.visibility = View.GONE
        }
    }

    override fun onSupportActionModeStarted(mode: SupportActionMode) {
        super.onSupportActionModeStarted(mode)
        appBar.setExpanded(false)
        _toolbar.setAnimationDisabled(true)
        actionMode = mode
        close_overlays(false)
    }

    /**
     * The image is shared through the same FileProvider authority as the attachments; when no app
     * can view it, the ActivityNotFoundException is swallowed and nothing happens.
     */
    fun openImage(fileDao: FileDao) {
        val file = File(fileDao.filepath)
        val uri: Uri = FileProvider.getUriForFile(this, "$packageName.share", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, fileDao.contentType)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    override fun showContents(item: ContentsItemDao?) {
        stickyView.setItem(item)
    }

    override fun consumesTouch(): Boolean {
        return close_overlays(true)
    }

    /**
     * The removing-available flag is set to false only for the default bookmark when other
     * bookmarks exist; in every other case the key is left absent from the arguments.
     */
    override fun onBookmarkLongClicked(bookmark: FavBookmarkDao, position: Int) {
        val args = Bundle()
        args.putSerializable(BaseAlertDialogFragment.downloadedDocItemKey, bookmarksRoot)
        args.putSerializable(BaseAlertDialogFragment.downloadedBookmarkKey, bookmark)
        args.putInt(BaseAlertDialogFragment.positionKey, position)
        if (bookmark.isDefaultPosition) {
            if (bookmarksRoot.bookmarks.size > 1) {
                args.putBoolean(BaseAlertDialogFragment.removingAvailableKey, false)
            }
        }
        showAlertDialogWithArgs(R.string.dialog_context_favorite_title, args)
    }

    /**
     * Shares the pdfFile cache with share, so one download serves both actions; the failure
     * dialogs' positive button calls print again through onDialogDone.
     */
    suspend fun printPDF(): Boolean {
        val doc = docInfo ?: return false
        val cached = pdfFile
        if (cached != null) {
            printWithTitle(docTitle, cached)
            return true
        }
        showAlertDialog(R.string.progress_dialog_print_title)
        val loaded: Result2<PrintAttachmentStore> = ContentLoader.getInstance().loadStorageItem(
            doc.base, doc.docNumber, PrintAttachmentStore.pdfExtension
        )
        return when (loaded) {
            is Result2.Success -> {
                dismissAlertDialog(R.string.progress_dialog_print_title)
                pdfFile = loaded.value
                printWithTitle(docTitle, loaded.value)
                true
            }
            is Result2.Failure -> {
                dismissAlertDialog(R.string.progress_dialog_print_title)
                val t: Throwable? = loaded.error
                if (t != null && t is HttpException) {
                    showAlertDialog(R.string.dialog_failed_to_print_title)
                } else {
                    showAlertDialog(R.string.dialog_failed_to_print_no_internet_title)
                }
                false
            }
        }
    }

    /**
     * Position and paragraph updates from the view interface are ignored here.
     */
    override fun showPosition(topAccuratePosition: AccuratePosition) {}

    override fun showParagraph(currentLine: Int) {}

    override fun openLink(link: Link, source: DocumentEvents.LinkPressedSource) {
        onLinkPressed(link, source)
    }

    /**
     * Pending contents show the progress indicator, and the loading state then hides it.
     */
    override fun showContentsPending() {
        showProgress()
    }

    override fun showLoading() {
        hideProgress()
    }

    override fun hideContents() {
        hideSoftKeyboard()
    }

    /**
     * The show flag is ignored: any call collapses the buttons.
     */
    override fun showProgress(show: Boolean) {
        collapseButtons()
    }

    override fun showInfoDialog(titleId: Int) {
        showAlertDialog(titleId)
    }

    override fun onSearchClosed() {
        onSearchFocusLost(true)
    }

    /**
     * The font panel and the buttons do not show together: one collapses when the other appears.
     */
    override fun onFontPanelShown() {
        collapseButtons()
    }

    override fun onFontPanelHidden() {
        expandButtons()
    }

    override fun getBalloonMenuRes(): Int {
        return R.menu.doc_viewer_balloon
    }
}
