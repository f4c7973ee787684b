/*
 * Shows the home screen's favorites in one RecyclerView, with saved documents and, when the
 * favorites_news_enabled resource is true, a second tab of saved news. A subclass supplies the
 * FavoritesViewModel. Its selected tab, document state, news list and banner flag flows decide
 * what the adapters show. User actions go to the hosting activity, cast to HomeController, and to
 * the analytics event objects. Menu and input dialogs report back through onDialogResult, which
 * reads the document, bookmark or news id from the bundle under the companion's keys.
 */
package com.calvera.app.home.downloaded

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.core.InputDialog
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.doc.viewer.DocumentViewerBuilder
import com.calvera.app.home.FavoriteOrderHelper
import com.calvera.app.home.HomeController
import com.calvera.app.settings.AppSettings
import com.calvera.news.data.News
import com.calvera.news.ui.FavNewsAdapter
import com.calvera.stat.flurry.DocOpenSourceType
import com.calvera.stat.flurry.HomePageEvents
import com.calvera.stat.flurry.NewsEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import newsnavigation.startNews

/**
 * The fragment implements the adapter's move, bookmark, selection and drag callbacks itself, so it
 * is passed to FavDocsAdapter four times.
 */
internal abstract class HomeFavoritesFragment : BaseFragment(),
    View.OnTouchListener,
    InputDialog.DialogResultListener,
    FavDocsAdapter.ItemMoveListener,
    FavDocsAdapter.BookmarkListener,
    FavDocsAdapter.SelectionListener,
    FavDocsAdapter.DragListener {

    companion object {
        /**
         * The keys are prefixed with the class name, and the getters expose them, so code that
         * fills a dialog bundle and onDialogResult read the same strings.
         */
        private val NEWS_ID_KEY =
            HomeFavoritesFragment::class.java.name + ".newsId"

        private val FAVORITE_BOOKMARK_KEY =
            HomeFavoritesFragment::class.java.name + ".favoriteBookmarkItem"

        private val FAVORITE_DOCUMENT_KEY =
            HomeFavoritesFragment::class.java.name + ".favoriteDocumentItem"

        fun getBookmarkKey() = FAVORITE_BOOKMARK_KEY
        fun getDocumentKey() = FAVORITE_DOCUMENT_KEY
        fun getNewsKey() = NEWS_ID_KEY
    }

    /**
     * This is assigned in onCreate by casting the activity, so hosting the fragment in an activity
     * that is not a HomeController throws ClassCastException there.
     */
    private lateinit var controller: HomeController

    /**
     * This must be set before setDocuments or the hint callback runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: AppSettings

    private lateinit var editListButton: TextView
    private lateinit var favDocsAdapter: FavDocsAdapter
    private lateinit var favNewsAdapter: FavNewsAdapter
    /**
     * This is created in initDocsAdapter, and startDragging depends on it.
     */
    private lateinit var drag: ItemTouchHelper

    /**
     * The adapter starts on the documents tab. On each tap it toggles the view model's tab. Only
     * when news is enabled does it log a count for the tab passed to the callback.
     */
    private val tabSwitchAdapter: TabSwitchAdapter =
        TabSwitchAdapter(FavoritesViewModel.FavoriteTab.DOCUMENTS) { favTab ->
            viewModel.switchTab()

            if (isNewsEnabled) {
                when (favTab) {
                    FavoritesViewModel.FavoriteTab.DOCUMENTS -> {
                        // The count is the number of loaded documents, or 0 while the state is not
                        // Loaded.
                        val count = when (val state = viewModel.state.value) {
                            is FavoritesViewModel.ViewState.Loaded -> state.items.size
                            else -> 0
                        }

                        NewsEvents.favDocumentsTabOpened(count)
                    }
                    FavoritesViewModel.FavoriteTab.NEWS -> {
                        val count = viewModel.news.value.size

                        NewsEvents.favNewsTabOpened(count)
                    }
                }
            }
        }

    /**
     * The callback saves the dismissal in settings before hiding, so the hint stays hidden on
     * later loads.
     */
    private val hintAdapter: HintAdapter = HintAdapter {
        settings.hideFavoritesHint()

        it.hide()
    }

    private val emptyStateAdapter: EmptyStateAdapter = EmptyStateAdapter()

    private val loadingAdapter: LoadingAdapter = LoadingAdapter()

    abstract val viewModel: FavoritesViewModel

    override fun getRecyclerViewId(): Int {
        return android.R.id.list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        controller = activity as HomeController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.home_downloaded_fragment, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading stays visible until a Loaded state or a news list clears it.
        setLoading(true)

        recyclerView.setOnTouchListener(this)

        editListButton = view.findViewById(R.id.edit_list_button)

        // The adapters are added in this order: tab switch, then hint and empty state, then
        // loading and news.
        if (isNewsEnabled) {
            concatAdapter.addAdapter(tabSwitchAdapter)
        }

        initDocsAdapter()
        initNewsAdapter()

        // setDocuments and setNewsList check viewModel.selectedTab.value, so they act on the tab
        // just emitted. Each switch clears the other tab's list and refills the chosen one from
        // the current flow values.
        viewModel.selectedTab
            .onEach { tab ->
                when (tab) {
                    FavoritesViewModel.FavoriteTab.DOCUMENTS -> {
                        setDocsState(viewModel.state.value)
                        setNewsList(ArrayList())

                        editListButton.visibility =
                            if (favDocsAdapter.itemCount != 0) View.VISIBLE else View.GONE
                    }
                    FavoritesViewModel.FavoriteTab.NEWS -> {
                        editListButton.visibility = View.GONE
                        // Leaving the documents tab also turns edit mode off.
                        viewModel.setBannerVisible(false)

                        setDocuments(ArrayList())
                        setNewsList(viewModel.news.value)
                    }
                }

                tabSwitchAdapter.setSelectedTab(tab)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPause() {
        super.onPause()

        // The banner is hidden only when the pause is not a configuration change and the view
        // still exists.
        if (!requireActivity().isChangingConfigurations && view != null) {
            viewModel.setBannerVisible(false)
        }
    }

    override fun onStop() {
        super.onStop()

        with(activity) {
            if (this != null && !isChangingConfigurations) {
                viewModel.setBannerVisible(false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Returning false lets the touch continue to the RecyclerView's scrolling and item
        // handling.
        controller.onListTouched(this)

        return false
    }

    private fun initDocsAdapter() {
        concatAdapter.addAdapter(hintAdapter)
        concatAdapter.addAdapter(emptyStateAdapter)

        editListButton.setOnClickListener {
            viewModel.setBannerVisible(!viewModel.bannerVisible.value)
        }

        // The adapter starts in the current banner state; later changes arrive through
        // setEditMode.
        favDocsAdapter = FavDocsAdapter(
            viewModel.bannerVisible.value, FavoriteOrderHelper(viewModel.cutsDao),
            this, this, this, this
        )
        setRecyclerAdapter(favDocsAdapter)

        // Drags start only through startDragging, which hands the view holder to this helper.
        val docsDragCallback = DocsDragCallback(favDocsAdapter)
        drag = ItemTouchHelper(docsDragCallback)
        drag.attachToRecyclerView(recyclerView)

        // The state and edit-mode flows are collected only while STARTED. The tab and news flows
        // stay active for the view's whole lifetime.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    setDocsState(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bannerVisible
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // animate is true for every emission, including the first value delivered
                    // after each start.
                    setEditMode(it, true)
                }
        }
    }

    private fun initNewsAdapter() {
        concatAdapter.addAdapter(loadingAdapter)

        favNewsAdapter = FavNewsAdapter(::onNewsClickListener, ::onNewsLongClickListener)
        concatAdapter.addAdapter(favNewsAdapter)

        // News is collected for the whole life of the view, so the list also updates while the
        // fragment is stopped.
        viewModel.news
            .onEach { setNewsList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private val isNewsEnabled: Boolean
        get() = resources.getBoolean(R.bool.favorites_news_enabled)

    private fun setEditMode(editModeEnabled: Boolean, animate: Boolean) {
        editListButton.setText(
            if (editModeEnabled) R.string.edit_mode_button_on else R.string.edit_mode_button_off
        )

        favDocsAdapter.setEditMode(editModeEnabled, animate)
        // A full rebind redraws every row in the new mode.
        favDocsAdapter.notifyDataSetChanged()

        // The colour change is skipped when the fragment has no context.
        context?.also {
            recyclerView.setBackgroundColor(
                ContextCompat.getColor(
                    it,
                    if (editModeEnabled) R.color.bookmarks_edit_mode_background else R.color.main_screen
                )
            )
        }
    }

    private fun setDocuments(list: List<FavDocItemDao>?) {
        if (viewModel.selectedTab.value == FavoritesViewModel.FavoriteTab.DOCUMENTS) {
            favDocsAdapter.setItems(list)

            val hasDocuments = !list.isNullOrEmpty()
            editListButton.visibility = if (hasDocuments) View.VISIBLE else View.GONE

            // With no documents, edit mode is turned off and the empty state replaces the hint.
            // For example, deleting the last favorite hides the edit button and shows the empty
            // state.
            if (!hasDocuments) {
                viewModel.setBannerVisible(false)

                emptyStateAdapter.show()
                hintAdapter.hide()
            } else {
                if (settings.isFavoritesHintVisible()) {
                    hintAdapter.showHint()
                }

                emptyStateAdapter.hide()
            }
        } else {
            // On the news tab a non-empty list is ignored, so the adapter keeps its items; an
            // empty list clears it.
            if (list.isNullOrEmpty()) {
                favDocsAdapter.setItems(ArrayList())
            }

            hintAdapter.hide()
            emptyStateAdapter.hide()
        }
    }

    private fun setDocsState(viewState: FavoritesViewModel.ViewState) {
        when (viewState) {
            is FavoritesViewModel.ViewState.Empty -> {
                setLoading(true)
                setEmptyVisible(false)
            }
            is FavoritesViewModel.ViewState.Loaded -> {
                setLoading(false)

                setDocuments(viewState.items)
            }
        }
    }

    private fun setNewsList(list: List<News>) {
        // Every call clears loading and the empty view first, whichever tab is selected.
        setLoading(false)
        setEmptyVisible(false)

        if (viewModel.selectedTab.value == FavoritesViewModel.FavoriteTab.NEWS) {
            favNewsAdapter.setItems(list)
            favNewsAdapter.notifyDataSetChanged()

            // On the news tab, an empty list shows loadingAdapter rather than an empty state.
            if (list.isEmpty()) {
                loadingAdapter.show()
            } else {
                loadingAdapter.hide()
            }
        } else {
            // As in setDocuments, the hidden tab only clears its adapter and never fills it.
            if (list.isEmpty()) {
                favNewsAdapter.setItems(list)
                favNewsAdapter.notifyDataSetChanged()
            }

            loadingAdapter.hide()
        }
    }

    private fun onNewsClickListener(news: News) {
        NewsEvents.newsOpened(news.id, news.title)

        // The extra marks the news screen as opened from home.
        requireActivity().startNews(news) {
            it.putExtra("com.calvera.app.news.EXTRA_SOURCE", NewsEvents.Source.HOME)
        }
    }

    private fun onNewsLongClickListener(news: News): Boolean {
        controller.showNewsMenu(news.id)

        // Returning true consumes the long click.
        return true
    }

    override fun onBookmarkSelected(
        position: Int,
        root: FavDocItemDao,
        bm: FavBookmarkDao
    ): Boolean {

        controller.showBookmarkMenu(root, bm, position)

        return true
    }

    /**
     * The viewer opens at the tapped bookmark's location within its document.
     */
    override fun onDocumentOpened(position: Int, root: FavDocItemDao, bm: FavBookmarkDao) {
        HomePageEvents.favoriteOpened(root.base, root.number, root.type, bm.title)

        startViewer(createDocViewer(root, bm))
    }

    /**
     * Selecting a document (has is true) goes to openFavoriteDocument, which leads to deletion;
     * deselecting does nothing.
     */
    override fun onDocumentSelectionChanged(position: Int, has: Boolean, root: FavDocItemDao) {
        if (has) {
            openFavoriteDocument(root)
        }
    }

    /**
     * A null root ignores the move. Otherwise the adapter positions are forwarded unchanged.
     */
    override fun onItemMoved(root: FavDocItemDao?, fromPosition: Int, toPosition: Int) {
        if (root != null) {
            HomePageEvents.sortChanged(HomePageEvents.SortType.MANUAL)

            controller.moveFavorite(root, fromPosition, toPosition)
        }
    }

    override fun startDragging(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            drag.startDrag(viewHolder)
        }
    }

    override fun onDialogResult(dialog: Int, which: Int, args: Bundle) {
        // If a document is present and its branch sets processed, the call ends here. Otherwise
        // control falls through to the news handling below.
        val favoriteDocument = args.getSerializable(FAVORITE_DOCUMENT_KEY) as FavDocItemDao?
        if (favoriteDocument != null) {
            var processed = true

            // The meaning of which depends on the dialog: a list index for dialog_list_title, and
            // a DialogInterface button constant for the others.
            when (dialog) {
                R.string.dialog_list_title -> {
                    val favoriteBookmark =
                        args.getSerializable(FAVORITE_BOOKMARK_KEY) as FavBookmarkDao?

                    // which is the index of the chosen list item here
                    if (favoriteBookmark != null &&
                        !favoriteBookmark.isRoot && which == 1
                    ) {
                        // A non-root bookmark with item 1 deletes the bookmark, and with item 0
                        // edits it. A root bookmark with item 1 goes to openFavoriteDocument, and
                        // with item 0 edits the favorite. If the bookmark is missing, no branch
                        // runs, yet processed stays true, so the news fallback is skipped.
                        openFromBookmark(favoriteDocument, favoriteBookmark)
                    } else if (favoriteBookmark != null &&
                        !favoriteBookmark.isRoot && which == 0
                    ) {
                        removeFromList(favoriteDocument, favoriteBookmark)
                    } else if (favoriteBookmark != null &&
                        favoriteBookmark.isRoot && which == 1
                    ) {
                        openFavoriteDocument(favoriteDocument)
                    } else if (favoriteBookmark != null &&
                        favoriteBookmark.isRoot && which == 0
                    ) {
                        deleteDocument(favoriteDocument)
                    }
                }
                R.string.dialog_delete_favorite_doc_title -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        // Confirming this dialog deletes the whole favorite through openDocument.
                        openDocument(favoriteDocument)
                    }
                }
                R.string.dialog_rename_favorite_title, R.string.dialog_rename_favorite_doc_title -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        val favoriteBookmark =
                            args.getSerializable(FAVORITE_BOOKMARK_KEY) as FavBookmarkDao?

                        val newName = args.getString(InputDialog.RESULT_KEY)
                        if (newName != null) {
                            // The document-rename dialog always renames the document. The
                            // bookmark-rename dialog also renames the document when no bookmark is
                            // in args.
                            if (dialog == R.string.dialog_rename_favorite_title && favoriteBookmark != null) {
                                renameBookmark(favoriteDocument, favoriteBookmark, newName)
                            } else {
                                renameDocument(favoriteDocument, newName)
                            }
                        } else {
                            // The name is missing here; the fallback below reacts only to
                            // dialog_list_title, so nothing else happens.
                            processed = false
                        }
                    }
                }
                else -> {
                    processed = false
                }
            }

            if (processed) {
                return
            }
        }

        if (dialog == R.string.dialog_list_title) {
            // getInt returns 0 for a missing key. An id that is not in the current news list ends
            // the call without removing anything.
            val newsId = args.getInt(NEWS_ID_KEY)

            val news = viewModel.news.value.find { it.id == newsId } ?: return

            viewModel.removeNews(news.id)

            NewsEvents.favNewsDeleted(news.id, news.title, NewsEvents.FavNewsDeletedType.FAV)
        }
    }

    private fun openFromBookmark(root: FavDocItemDao, file: FavBookmarkDao) {
        // false marks a bookmark deletion in the event; the controller removes only this bookmark.
        HomePageEvents.favoriteDeleted(root.base, root.number, false, file.title)

        controller.deleteBookmark(root, file)
    }

    private fun openDocument(root: FavDocItemDao) {
        // true marks a whole-document deletion, logged with the document's title.
        HomePageEvents.favoriteDeleted(root.base, root.number, true, root.title)

        controller.deleteFavorite(root)
    }

    private fun renameBookmark(root: FavDocItemDao, file: FavBookmarkDao, newName: String) {
        HomePageEvents.favoriteRenamed(root.base, root.number, false, file.title, newName)

        controller.renameBookmark(root, file, newName)
    }

    private fun renameDocument(root: FavDocItemDao, newName: String) {
        HomePageEvents.favoriteRenamed(root.base, root.number, true, root.title, newName)

        controller.renameFavorite(root, newName)
    }

    private fun moveDocument(root: FavDocItemDao) {
        // This is the document's index in the saved favorite order, passed along with the
        // confirmation request.
        val cc = FavoriteOrderHelper(viewModel.cutsDao).indexOf(root.base)

        controller.confirmFavoriteDeletion(root, cc)
    }

    private fun removeFromList(root: FavDocItemDao, file: FavBookmarkDao) {
        controller.editBookmark(root, file)
    }

    private fun deleteDocument(root: FavDocItemDao) {
        controller.editFavorite(root)
    }

    private fun openFavoriteDocument(root: FavDocItemDao) {
        // With 3 bookmarks, the user is asked to confirm the deletion together with the order
        // index. With 0 or 1 bookmark, the favorite is deleted at once.
        if (root.bookmarks.size > 1) {
            moveDocument(root)
        } else {
            openDocument(root)
        }
    }

    private fun createDocViewer(root: FavDocItemDao, file: FavBookmarkDao): DocumentViewerBuilder {
        // The builder targets the document's base and number, its saved edition and view params,
        // the bookmark's location, and the FAV source.
        val builder = DocumentViewerBuilder(activity)
        builder.setDocument(root.base, root.number)
        builder.setEdition(root.edition)
        builder.setViewParams(root.viewParams)
        builder.setLocation(file.location)
        builder.setSource(DocOpenSourceType.FAV)
        return builder
    }
}
