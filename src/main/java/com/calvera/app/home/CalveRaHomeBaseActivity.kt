/*
 * Hosts a search bar in the action bar of home screens and runs its query-hint flow.
 * setContentView must run first: it inflates the bar, wires its buttons and listeners, and
 * installs it as the custom action bar view, and later callbacks rely on searchView being set.
 * Typed text goes through handleQuery, which shows stored hints for short queries and asks the
 * loader for fresh ones otherwise. Answers are merged into a HintsStore and shown through the
 * adapter. Expand and collapse callbacks switch the toolbar, bar height and extra buttons between
 * two layouts. Submitted queries go to the subclass's startSearch, and chosen document hints open
 * a document directly.
 */
package com.calvera.app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.daos.SearchHintDao
import com.calvera.app.daos.SearchHintsDao
import com.calvera.app.doc.viewer.DocumentViewerBuilder
import com.calvera.app.navdrawer.AppBarDrawerActivity
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.service.WhenInternetAvailable
import com.calvera.app.util.HintsAdapter
import com.calvera.app.widget.SearchView
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.AdditionalEvents
import com.calvera.stat.flurry.DocOpenSourceType
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import java.util.LinkedList

abstract class CalveRaHomeBaseActivity : DrawerBaseActivity(), SearchView.SearchViewListener {
    private var searchBarView: View? = null
    lateinit var searchView: SearchView
        private set
    private var closeButton: ImageView? = null
    private var titleView: TextView? = null
    private var editButton: MaterialButton? = null
    private var dividerView: View? = null

    /**
     * Holds the latest text from onTextChanged; loadHints compares each response against it to
     * drop answers for text the user has since changed.
     */
    private var currentText: String? = null

    /**
     * Both are lateinit and must be assigned before onCreated, which uses them in its coroutine.
     */
    lateinit var whenInternetAvailable: WhenInternetAvailable
    lateinit var online: Repository
    private val minQueryLength = 2

    /**
     * Because it is lazy, the adapter is built on first use, in onViewsCreated, and seeded with
     * hints for the empty filter; hintsStore is initialized by then, although it is declared
     * below.
     */
    private val hintAdapter by lazy {
        HintsAdapter(this, false, hintsStore.hintsFor(""))
    }
    private val hintsStore = HintsStore()

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Without an action bar there is nowhere to host the search bar, so nothing below runs and
        // searchView stays unset.
        val supportActionBar = supportActionBar ?: return
        searchBarView = inflateSearchBar()

        searchBarView?.let { view ->
            searchView = view.findViewById(R.id.search_view_home)
            closeButton = view.findViewById(R.id.close_search_bar_home)
            titleView = view.findViewById(R.id.title_search_bar_home)
            editButton = view.findViewById(R.id.search_btn_edit)
            dividerView = view.findViewById(R.id.divider)
        }

        closeButton?.setOnClickListener { searchView.close() }
        editButton?.setOnClickListener { onSearchSubmitted() }

        searchView.setListener(this)
        searchView.setHintsAnchor(hintsAnchor)
        searchView.setHintsList(hintsList)
        hintsPopup.attach(hintsAnchor)
        hintsPopup.setListener { searchView.close() }

        supportActionBar.setDisplayShowCustomEnabled(true)
        supportActionBar.setCustomView(
            searchBarView, ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
        )
    }


    private fun inflateSearchBar(): View {
        return LayoutInflater.from(this).inflate(R.layout.search_bar_home, null)
    }

    override fun onTextChanged(newText: String) {
        currentText = newText
        handleQuery(newText)
        updateHintsMargin()
    }

    private fun handleQuery(query: String) {
        // Trimming strips spaces and control characters, meaning any char up to ' '. If fewer than
        // two characters remain, the store is cleared and shown at once with no loader request;
        // for example "a " trims to "a", of length 1. Otherwise, hints are fetched.
        if (query.trim { it <= ' ' }.length < minQueryLength) {
            hintsStore.clear()
            displayHints(query)
        } else {
            loadHints(query)
        }
    }

    override fun onSearchCleared() {
    }

    override fun onSearchSubmitted() {
        submitQuery(searchView.text, 0)
    }

    protected abstract fun startSearch(query: String, isSecond: Boolean, from: Int)

    /**
     * Errors are ignored. On success the recent list is stored and the current text is re-run
     * through handleQuery, so the shown hints include it.
     */
    fun loadRecentSearches() {
        loader().getRecentSearches(object : LoaderCallback<LinkedList<String>>() {
            override fun onError(th: Throwable) {
            }

            override fun onSuccess(result: LinkedList<String>) {
                hintsStore.setRecent(result)
                handleQuery(searchView.text)
            }
        })
    }

    private fun loadHints(query: String) {
        if (isFinishing) return
        // On error, the hints already in the store are still shown for this query.
        loader().loadHints(query, object : LoaderCallback<SearchHintsDao>() {
            override fun onError(th: Throwable) {
                displayHints(query)
            }

            override fun onSuccess(result: SearchHintsDao) {
                // This drops late answers: if the user typed "ab" and then "abc", a reply whose
                // filter is "ab" no longer equals currentText and is discarded.
                if (!isFinishing && result.filter == currentText) {
                    hintsStore.addHint(result.hints, result.recent)
                    displayHints(result.filter)
                }
            }
        })
    }

    private fun updateHintsMargin() {
        // Pushes the hint list down by the anchor's current height so it starts below the bar; it
        // is re-run on text changes, expand and hint display.
        val layoutParams = searchView.hintsList.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            hintsAnchor.height,
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
    }

    private fun displayHints(filter: String) {
        if (!isFinishing) {
            hintAdapter.updateHints(hintsStore.hintsFor(filter))
            searchView.showHints(0)
        }
    }

    /**
     * Recent searches are reloaded each time the bar opens, and then the toolbar is swapped for
     * the open search layout. resetSearchLayout clears the collapsed padding that
     * onSearchCollapsed set.
     */
    override fun onSearchExpanded() {
        loadRecentSearches()

        prepareSearchToolbar()
        hideToolbar()

        hintsPopup.enable()
        resetSearchLayout()

        setSearchBarHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setSearchBarExpanded(true)

        // Sets the open height as a floor while the height itself is WRAP_CONTENT.
        findViewById<ViewGroup>(R.id.layout_text_search)
            .minimumHeight = resources.getDimensionPixelSize(R.dimen.searchView_opened_Height)
        updateHintsMargin()
    }

    override fun onSearchFocusChanged(hasFocus: Boolean) {
    }

    private fun resetSearchLayout() {
        hintsAnchor.M(0, 0)
        hintsAnchor.setPadding(0, 0, 0, 0)

        searchView.setLeftButtonVisibility(false)
    }

    private fun setSearchBarExpanded(expanded: Boolean) {
        closeButton?.visibility = if (expanded) View.VISIBLE else View.GONE
        titleView?.visibility = if (expanded) View.VISIBLE else View.GONE
        editButton?.visibility = if (expanded) View.VISIBLE else View.GONE
        dividerView?.visibility = if (expanded) View.VISIBLE else View.GONE
    }


    private fun setSearchBarHeight(height: Int) {
        val searchBar = findViewById<ViewGroup>(R.id.layout_text_search)
        val layoutParams = searchBar.layoutParams
        layoutParams.height = height
        searchBar.layoutParams = layoutParams
    }

    /**
     * Reverses onSearchExpanded: it sets the collapsed padding from integer resources and a fixed
     * bar height, hides the extra buttons and shows the left button again.
     */
    override fun onSearchCollapsed() {
        resetToolbar()

        hintsAnchor.setPadding(
            resources.getInteger(R.integer.toolbar_collapsed_margin_left), 0,
            resources.getInteger(
                R.integer.toolbar_collapsed_margin_right
            ), 0
        )

        setSearchBarHeight(resources.getDimensionPixelSize(R.dimen.searchView_Height))
        setSearchBarExpanded(false)
        searchView.setLeftButtonVisibility(true)

        hintsPopup.disable()
        searchView.reset()
    }

    /**
     * Receives a View visibility constant, not a boolean; only VISIBLE attaches the list to the
     * popup, and INVISIBLE or GONE detach it.
     */
    override fun onSearchHintsVisibilityChanged(isVisible: Int) {
        if (isVisible == View.VISIBLE) {
            hintsPopup.attach(hintsList)
            updateHintsMargin()
        } else {
            hintsPopup.detach(hintsList)
        }
    }

    override fun onHintSelected(position: Int, hint: SearchHintDao) {
        // Document hints log an event with an id built as base_doc and open the document directly,
        // with no search. Other hints search their title with from set to 2 for second hints and 1
        // otherwise.
        if (hint.isDocumentHint) {
            AdditionalEvents.logQuickSearchHintOpened(
                hint.base + "_" + hint.doc, hint.subtitle,
                hint.title
            )

            openDocument(hint.base, hint.doc, hint.dst)

            return
        }

        submitQuery(hint.title, if (hint.isSecond) 2 else 1)
    }

    private fun openDocument(base: String, doc: String, eo: String) {
        // Closes the search first, then builds the viewer request with the quick-search source
        // type and the hint's destination.
        searchView.close()

        val dvb = DocumentViewerBuilder(this)
        dvb.setSourceType(DocOpenSourceType.QS)
        dvb.setDocument(base, doc)
        dvb.setDestination(eo)
        startActivity(dvb)
    }

    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (requestCode == R.string.dialog_search_no_results_title) {
            searchView.showNoResults()
        }
        super.onActivityResultReceived(requestCode, resultCode, data)
    }

    override fun onBack() {
        finishSearch()
    }

    /**
     * Blank or whitespace-only queries are ignored. The from value marks the query's source: 0 for
     * submit, 1 or 2 for a hint, 3 for a restored query.
     */
    private fun submitQuery(query: String, from: Int) {
        if (query.trim { it <= ' ' }.isNotEmpty()) {
            startSearch(query, true, from)
            searchView.close()
            searchView.clearFocus()
        }
    }

    override fun onCreated() {
        super.onCreated()

        // The block runs when connectivity is available, tied to the lifecycle: it re-runs the
        // current text for hints and refreshes the online repository.
        lifecycleScope.launch {
            whenInternetAvailable.execute(lifecycle) {
                handleQuery(searchView.text)

                online.refresh()
            }
        }
    }

    override fun onViewsCreated() {
        super.onViewsCreated()
        searchView.setHintsAdapter(hintAdapter)
    }

    override fun onStart() {
        super.onStart()
        loadRecentSearches()
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the layout that matches the bar's state, since resuming does not pass through
        // onSearchExpanded or onSearchCollapsed.
        if (searchView.isActivated) {
            hideToolbar()
            setSearchBarHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            findViewById<ViewGroup>(R.id.layout_text_search)
                .minimumHeight = resources.getDimensionPixelSize(R.dimen.searchView_opened_Height)
        } else {
            setSearchBarHeight(resources.getDimensionPixelSize(R.dimen.searchView_Height))
        }
    }

    override fun onSearchClosed() {
    }

    /**
     * Entering the drawer closes the search, and a null event skips that step. If the search is
     * still activated afterwards, the toolbar stays hidden and the popup is re-enabled.
     */
    override fun onDrawerEvent(event: AppBarDrawerActivity.DrawerEvent?) {
        if (event == AppBarDrawerActivity.DrawerEvent.ENTER) {
            searchView.close()
        }

        if (searchView.isActivated) {
            hideToolbar()
            hintsPopup.enable()
        }
    }

    /**
     * The restored text is put back into the bar and submitted with from set to 3; submitQuery
     * ignores blank text.
     */
    override fun onQueryRestored(query: String?) {
        searchView.text = query
        submitQuery(searchView.text, 3)
    }

    companion object
}
