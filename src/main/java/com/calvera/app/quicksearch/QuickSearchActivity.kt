package com.calvera.app.quicksearch

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.quicksearch.data.ClickedArb
import com.calvera.app.quicksearch.data.ClickedSearchDocItem
import kotlinx.coroutines.launch

class QuickSearchActivity : BaseSearchActivity() {
    private val viewModel: QuickSearchViewModel by viewModels()

    /**
     * Must be assigned before onResume, because onResume, onPause and the events collector use it
     * without a check.
     */
    lateinit var events: QuickSearchEvents

    override fun isFullscreen() = false
    override fun isTitleEnabled() = false
    override fun isFilterEnabled() = false

    /**
     * Lazy because findViewById and getSearchView need the content view, so the first access must
     * come after setContentView in onCreate.
     */
    private val screen: QsScreen by lazy {
        QsScreen(
            binding = SearchResultsBinding(this),
            searchView = getSearchView(),
            container = findViewById<ViewGroup>(R.id.search_results_container),
            onClickedArb = ::onSearchInArbClick,
            onClickedSearchByText = ::onSearchByTextClick,
            onClickedDocItem = ::onItemClick,
            onClickedSeeAlso = ::onSeeAlsoClick,
            onSearch = ::startSearch,
            emptyAdviseArbData = EmptyScreenData(
                imageId = { R.drawable.empscr_0123_android },
                titleString = { getString(R.string.search_results_empty_title_advise_arb) },
                messageString = { getString(R.string.search_results_empty_text_advise_arb) }
            ),
            emptyAdviseSearchData = EmptyScreenData(
                imageId = { R.drawable.empscr_0121_android },
                titleString = { keyphrase ->
                    getString(R.string.search_results_empty_title_advise_bytext, keyphrase)
                },
                messageString = { getString(R.string.search_results_empty_text_advise_bytext) }
            ),
            emptyScreenData = EmptyScreenData(
                imageId = { R.drawable.empscr_0119_android },
                titleString = { keyphrase ->
                    getString(R.string.search_results_empty_title_simple, keyphrase)
                }
            ),
            onCancyReload = viewModel::cancelAutocorrection,
        )
    }

    private fun initSubscriptions() {
        this.lifecycleScope.launch {
            // Results are collected from STARTED, so the list also renders while the activity is
            // visible but paused.
            viewModel.results
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    screen.render(it)
                    updateSearchView()
                }
        }
        this.lifecycleScope.launch {
            // Events are collected only while RESUMED. While paused they are not handled here, and
            // events.pause stops the handler too.
            viewModel.events
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    events.post(it)
                    screen.handleEvent(it)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_results)

        // Runs after setContentView. The collectors start only once the lifecycle reaches STARTED
        // or RESUMED, so screen is not built before the layout exists.
        initSubscriptions()
    }

    override fun onPause() {
        super.onPause()
        events.pause()
    }

    override fun onResume() {
        super.onResume()
        events.resume()
    }

    /**
     * The search view may be recreated, so the view model's keyphrase is written back into it
     * here.
     */
    override fun onSearchViewCreated() {
        super.onSearchViewCreated()
        // restore the current keyphrase into the search view
        screen.setQuery(viewModel.keyphrase.value)
    }

    /**
     * While a search is active, back does nothing here because super is not called. It finishes
     * only when search is inactive.
     */
    override fun onBackPressed() {
        if (!screen.isSearchActive) {
            finish()
        }
    }

    override fun onSearchRequested(
        keyphrase: String,
        isRecent: Boolean,
        searchType: Int
    ) = startSearch(keyphrase, searchType)

    private fun startSearch(query: String, searchType: Int) =
        viewModel.startSearch(query, searchType)

    private fun onItemClick(item: ClickedSearchDocItem) {
        events.onItemClicked(item.keyphrase)
        openDocument(
            context = this,
            docId = item.docId,
            path = item.path,
            title = item.title,
            docName = item.docName,
            pageNumber = item.pageNumber,
        )
    }

    private fun onSearchByTextClick(keyphrase: String) {
        openSearchByText(this, keyphrase)
    }

    private fun onSearchInArbClick(arb: ClickedArb) {
        openArb(
            context = this,
            url = arb.id,
            title = arb.query,
            familiarity = arb.title,
        )
    }

    private fun onSeeAlsoClick(keyphrase: String) {
        startSearch(keyphrase, 5)
    }
}
