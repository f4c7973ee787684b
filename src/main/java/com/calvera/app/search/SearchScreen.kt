/*
 * Drives a search screen's views from outside input: callers push each SearchState through
 * display, one-off SearchFilter events through handleEvent, hint lists through setHints and result
 * pages through submitPagingData. The constructor wires the list layouts, forwards the search
 * panel's callbacks to the injected lambdas and starts a coroutine that watches the paging
 * adapter's load states. The progress indicator has two sources, the paging load state and the
 * screen state, and stays visible while either of them is true. The layout depends on
 * isSideBySide: in side-by-side mode the tree list is embedded in the screen, and otherwise it is
 * reached through a dialog from the combobox or the other-banks button.
 */
package com.calvera.app.search

import android.view.View
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvera.app.R
import com.calvera.app.core.DeviceInfo
import com.calvera.app.daos.SearchHintDao
import com.calvera.app.util.HintsAdapter
import com.calvera.app.widget.EmptyScreenView
import com.calvera.app.widget.RefineSearchPanel
import com.calvera.app.widget.RetryProgressView
import com.google.android.material.snackbar.Snackbar
import databinding.SearchBinding
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import model.SearchResultItem
import model.TreeList
import state.EmptyState
import state.SearchFilter
import state.SearchState
import ui.FontUtils
import ui.SnackbarFactory

class SearchScreen(
    private val binding: SearchBinding,
    private val docQuantityPlurals: (Int) -> CharSequence,
    onSearchItemClick: (SearchResultItem) -> Unit,
    coroutineScope: CoroutineScope,
    private val showTreeListDialog: () -> Unit,
    private val startQuickSearch: (String) -> Unit,
    private val whenInputIsActive: AppbarState,
    private val whenInputIsNotActive: ValueProvider<AppbarState>,
    private val whenPagingError: SnackbarTexts,
    private val onPagingError: (Throwable) -> Unit,
    private val onRefreshError: (Throwable) -> Unit,
    private val onRetryClick: () -> Unit,
    private val onMicClick: () -> Unit,
    private val onFindClick: (String) -> Unit,
    private val onNavClick: () -> Unit,
    private val onActualEditionClick: () -> Unit,
    private val refineNothingFound: EmptyScreenData<EmptyState.NothingFound>,
    private val selectedNodeIsEmpty: ValueProvider<EmptyScreenData<EmptyState.NoSelectedNode>>,
    private val actualEdition: EmptyScreenData<EmptyState.ActualEdition>,
    private val noWords: () -> Unit,
    private val noResults: () -> Unit,
    private val setupTreeListFragment: (containerId: Int) -> Unit,
    private val onSearchModeBecameActive: () -> Unit,
    private val onSearchModeBecameInactive: () -> Unit
) {
    /**
     * Holds the last snackbar built by display(event), so that a new paging load or a Dismiss
     * event can hide it; it is null until the first snackbar.
     */
    private var currentSnackbar: Snackbar? = null

    private val retryProgressView = RetryProgressView(binding.root.context)
    
    /**
     * The initial value does not fire the observer, so progressUpdater, which is declared below,
     * is not read during construction. Every later assignment reruns it, even when the value is
     * unchanged.
     */
    private var progressByPaging by Delegates.observable(false) { _, _, _ ->
        progressUpdater()
    }
    private var progressByState by Delegates.observable(false) { _, _, _ ->
        progressUpdater()
    }
    /**
     * Combines both flags. For example, if paging is done (false) while the state is Refreshing
     * (true), progress stays shown; it hides only when both flags are false.
     */
    private val progressUpdater = {
        if (progressByPaging || progressByState) retryProgressView.showProgress() else retryProgressView.hide()
    }

    private val isSideBySide by lazy { DeviceInfo.isSideBySide(binding.root.context) }
    /**
     * On first access from any caller, the adapter attaches itself to the list before it is
     * returned, so the list has no adapter until something touches pagingAdapter.
     */
    private val pagingAdapter by lazy {
        val adapter = SearchResultsAdapter(onSearchItemClick)
        // The list gets the value that f0 returns, while the property keeps the plain adapter, so
        // loadStateFlow and submitData go straight to it.
        binding.list.adapter = adapter.f0(SearchLoadStateAdapter(onPagingError))
        adapter
    }
    
    init {
        binding.list.layoutManager = LinearLayoutManager(binding.list.context)

        retryProgressView.setParentContainer(binding.contentContainer)

        FontUtils.setFont(binding.bankName, "sans-serif")
        binding.otherBanks.setOnClickListener { showTreeListDialog() }
        binding.combobox.setOnClickListener { showTreeListDialog() }
        
        binding.hintsList.layoutManager = LinearLayoutManager(binding.list.context)
        binding.searchPanel.setHintsList(binding.hintsList)



        binding.root.registerView(binding.toolbar)
        binding.root.registerView(binding.searchPanel)
        binding.searchPanel.setScrimView(binding.root)


        // This is the first read of the lazy isSideBySide, which decides whether the tree list
        // fragment is embedded.
        setupTreeList()

        // Tapping search or the scrim collapses the panel. Each query change goes straight to
        // onFindClick, and a mode change picks one of two callbacks by the flag.
        binding.searchPanel.setListener(object : RefineSearchPanel.SearchPanelListener {
            override fun onSearchStarted() {
                onMicClick()
            }

            override fun onSearchModeChanged(active: Boolean) {
                if (active) onSearchModeBecameActive() else onSearchModeBecameInactive()
            }

            override fun onSearchTapped() {
                binding.searchPanel.deactivate()
            }

            override fun onScrimClicked() {
                binding.searchPanel.deactivate()
            }

            override fun onQueryChanged(text: String) {
                onFindClick(text)
            }
        })

        coroutineScope.launch {
            // distinctUntilChangedBy drops emissions whose d() value is unchanged, so progress and
            // the error callback react only to changes. collectLatest cancels the handling of an
            // older emission once a newer one arrives.
            pagingAdapter.loadStateFlow.distinctUntilChangedBy { it.d() }.collectLatest { loadStates ->
                when (val state = loadStates.d()) {
                    is LoadState.Loading -> {
                        progressByPaging = true
                        // A fresh load begins, so any retry snackbar left from an earlier failure
                        // is hidden.
                        currentSnackbar?.dismiss()
                    }
                    is LoadState.Error -> {
                        progressByPaging = false
                        // The paging flag is cleared first, so progress hides unless the screen
                        // state still asks for it.
                        onRefreshError(state.error)
                    }
                    is LoadState.NotLoading -> {
                        progressByPaging = false
                    }
                }
            }
        }
    }

    private fun invokeRetryClick() {
        onRetryClick()
    }

    /**
     * Success takes messageForB and Failure takes messageForA. The snackbar's action always calls
     * onRetryClick.
     */
    private fun display(event: SearchFilter.ShowSnackbar) {
        val message = when(event) {
            SearchFilter.ShowSnackbar.Success -> whenPagingError.messageForB()
            SearchFilter.ShowSnackbar.Failure ->  whenPagingError.messageForA()
        }

        val actionLabel = whenPagingError.actionLabel()
        val root = binding.root
        currentSnackbar = SnackbarFactory.create(
            message,
            actionLabel,
            root,
            true
        ) { onRetryClick() }
        currentSnackbar?.show()
        
    }

    private fun setSearchText(event: SearchFilter.SetText) {
        binding.searchPanel.setText(event.text.title)
    }

    /**
     * For example, RefinedLoaded gives isTreeList true, so the panel is visible and the header
     * comes from s.header. In side-by-side mode the sticky header and the tree group show while
     * the combobox and otherBanks hide; on other devices it is the reverse.
     */
    fun display(s: SearchState) {
        val isTreeList = s is SearchState.TreeLoaded || s is SearchState.RefinedLoaded
        val isProgress = s is SearchState.Loading || s is SearchState.Refreshing
        // Only a Paging state carries an EmptyState; every other state maps to None, which hides
        // the empty view and shows the list.
        val emptyState = (s as? SearchState.Paging)?.state ?: EmptyState.None
        val showEmptyView = emptyState != EmptyState.None
        
        displayAppbar(s)
        binding.searchPanel.visibility = if (isTreeList || s is SearchState.Hidden || s is SearchState.Idle) View.VISIBLE else View.GONE
        binding.combobox.visibility = if (!isSideBySide && isTreeList) View.VISIBLE else View.GONE
        
        binding.bankName.text = when(s) {
            is SearchState.TreeLoaded -> s.node.name
            is SearchState.RefinedLoaded -> s.header.title
            else -> ""
        }
        binding.docCount.text = when(s) {
            is SearchState.TreeLoaded -> docQuantityPlurals(s.node.docCount)
            is SearchState.RefinedLoaded -> docQuantityPlurals(s.header.count)
            else -> ""
        }
        binding.bankStickContainer.visibility = if (isSideBySide && isTreeList) View.VISIBLE else View.GONE
        binding.bankStickName.text = when(s) {
            is SearchState.TreeLoaded -> s.node.name
            is SearchState.RefinedLoaded -> s.header.title
            else -> ""
        }
        binding.otherBanks.visibility = if (!isSideBySide && isTreeList) View.VISIBLE else View.GONE
        binding.groupTreeList.visibility = if (isSideBySide && isTreeList) View.VISIBLE else View.GONE

        // Loading or Refreshing raises only the state flag; the paging flag is changed
        // independently by the load-state collector.
        progressByState = isProgress

        binding.emptyView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
        
        when(emptyState) {
            is EmptyState.NothingFound -> setData(binding.emptyView, refineNothingFound, emptyState.copy(text = emptyState.text.truncateText()), buttonAction = {
                startQuickSearch(emptyState.text)
            })
            is EmptyState.NoSelectedNode -> setData(binding.emptyView, selectedNodeIsEmpty.select(isSideBySide), emptyState, textAction = {
                if (!isSideBySide) showTreeListDialog()
            })
            is EmptyState.ActualEdition -> setData(binding.emptyView, actualEdition, emptyState, textAction = { onActualEditionClick() })
            else -> setData(binding.emptyView, EmptyScreenData(), EmptyState.None)
        }
        
        binding.list.visibility = if (showEmptyView) View.GONE else View.VISIBLE
    }

    /**
     * Each call replaces the image, title, text, button text and both listeners. An action that is
     * not passed defaults to a no-op, so no handler from an earlier state is left behind.
     */
    private fun <T : EmptyState> setData(
        view: EmptyScreenView,
        data: EmptyScreenData<T>,
        state: T,
        textAction: () -> Unit = {},
        buttonAction: () -> Unit = {}
    ) {
        view.setImageResource(data.drawable())
        view.setTitleHtml(data.title(state))
        view.setTextHtml(data.text(state), R.color.text_html_link_color)
        view.setOnTextClickListener { textAction() }
        view.setButtonText(data.buttonText(state))
        view.setOnButtonClickListener { buttonAction() }
    }

    /**
     * With the default limit of 100, a 150-character string becomes its first 100 characters plus
     * "..." (103 in all), while a string of exactly 100 characters is returned unchanged.
     */
    private fun String.truncateText(limit: Int = 100): String {
        return if (length > limit) take(limit) + "..." else this
    }

    private fun setupTreeList() {

        // Only side-by-side layouts get the fragment in treeListContainer; other layouts rely on
        // showTreeListDialog.
        if (isSideBySide) {
            setupTreeListFragment(binding.treeListContainer.id)
        }
    }

    /**
     * This runs on the SetupTreeList event. It sets the retry listener before showing the view, so
     * a retry tap reaches onRetryClick.
     */
    private fun setupRetryProgress() {
        retryProgressView.setOnRetryListener {
            onRetryClick()
        }
        retryProgressView.show()
    }

    /**
     * An active search input takes the fixed whenInputIsActive state, and its navigation collapses
     * the panel. Otherwise the state is chosen by isSideBySide and navigation calls onNavClick.
     * The toolbar title is the tree title for TreeLoaded, the subtitle for Idle or Initial, and
     * empty for all other states, RefinedLoaded included.
     */
    private fun displayAppbar(s: SearchState) {
        val isTreedListLoaded = s is SearchState.TreeLoaded
        val title = when (s) {
            is SearchState.TreeLoaded -> s.tree.title
            is SearchState.RefinedLoaded -> s.treeState.tree.title
            else -> TreeList.Title.Plain("")
        }
        val (appbarState, onNavigationClick) = if (binding.searchPanel.isSearchActive()) {
            whenInputIsActive to binding.searchPanel::deactivate
        } else {
            whenInputIsNotActive.select(isSideBySide) to onNavClick
        }
        binding.toolbar.apply {
            navigationIcon = appbarState.navigationIcon()
            this.title = when {
                isTreedListLoaded -> appbarState.title(title.text)
                s is SearchState.Idle || s is SearchState.Initial -> appbarState.subtitle()
                else -> ""
            }
            setNavigationOnClickListener { onNavigationClick() }
        }

        binding.appbarTitle.apply {
            // The three-part title shows only in side-by-side mode with the search inactive and a
            // Detailed title. setTitles still runs while it is hidden, and a Plain title clears
            // all three parts.
            visibility =
                if (!isSideBySide || binding.searchPanel.isSearchActive() || title !is TreeList.Title.Detailed) View.GONE else View.VISIBLE
            when (title) {
                is TreeList.Title.Plain -> setTitles("", "", "")
                is TreeList.Title.Detailed -> setTitles(title.first, title.second, title.third)
            }
        }
    }

    fun setHints(hints: List<SearchHintDao>) {
        // Each call builds a new adapter from the given list instead of updating the old one.
        binding.searchPanel.setHintsAdapter(HintsAdapter(binding.root.context, true, hints))
    }

    /**
     * The first call may attach the adapter to the list through the lazy initializer.
     */
    suspend fun submitPagingData(data: PagingData<SearchResultItem>) = pagingAdapter.submitData(data)
    
    /**
     * All SearchFilter variants are handled here as one-off events, while lasting screen state
     * goes through display.
     */
    fun handleEvent(event: SearchFilter) {
        when (event) {
            SearchFilter.NoResults -> noResults()
            SearchFilter.NoWords -> noWords()

            SearchFilter.CollapseSearch -> {
                binding.searchPanel.deactivate()
            }

            is SearchFilter.SetText -> setSearchText(event)
            is SearchFilter.ShowSnackbar -> display(event)
            is SearchFilter.SetupTreeList -> setupRetryProgress()
            SearchFilter.ScrollToTop -> {
                binding.list.p1(0)
            }
            SearchFilter.Dismiss -> {
                pagingAdapter.c0()
                currentSnackbar?.dismiss()
            }
        }
    }
    
    /**
     * Exposes the same binding this class mutates, so outside changes can be overwritten by the
     * next display call.
     */
    fun getBinding(): SearchBinding = binding
}
