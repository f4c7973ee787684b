package com.calvera.app.quicksearch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvera.app.R
import com.calvera.app.widget.EmptyScreenView
import com.calvera.app.widget.SearchView
import searchitems.AutoCorrectItem
import searchitems.DocumentItem
import searchitems.EmptyItem
import searchitems.OtherDocItem
import searchitems.SearchInArbItem
import searchitems.SeeAlsoItem
import searchitems.SeparatorItem
import searchmodel.Correction
import searchmodel.DocItem
import searchmodel.Subtitle
import searchstate.ClickedArb
import searchstate.ClickedSearchDocItem
import searchstate.SearchAdvice
import searchstate.SearchEvent
import searchstate.SearchResultState
import x8.h_2
import x8.n_2
import y8.a_2

@SuppressLint("ClickableViewAccessibility")
internal class QsScreen(
    private val binding: QsBinding,
    private val searchView: SearchView,
    private val retryParentContainer: ViewGroup,
    private val onSearchInArbClick: (ClickedArb) -> Unit,
    private val onSearchByTextClick: (String) -> Unit,
    private val onItemClick: (ClickedSearchDocItem) -> Unit,
    private val onSeeAlsoClick: (String) -> Unit,
    private val onRetryClick: (String, Int) -> Unit,
    private val adviseSearchInArb: EmptyScreenData,
    private val adviseSearchByText: EmptyScreenData,
    private val nothingFound: EmptyScreenData,
    private val onCancelAutoCorrection: () -> Unit,
) {
    init {
        binding.emptyScreen().setOnTouchListener { v, event ->
            onTouch(v, event)
        }
        binding.recyclerView().layoutManager = LinearLayoutManager(binding.recyclerView().context)
        binding.recyclerView().setOnTouchListener { v, event ->
            onTouch(v, event)
        }
        binding.retryView().setParentContainer(retryParentContainer)

        searchView.setLeftButtonMode(SearchView.LeftButtonMode.ALWAYSBACK)
    }

    /**
     * The adapter is created and attached to the list on first use, not in init.
     */
    private val adapter by lazy {
        h_2().also { binding.recyclerView().adapter = it }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(v: View, event: MotionEvent): Boolean {
        // The empty screen shares this listener, but only touches on the list clear the search.
        if (v == binding.recyclerView()) {
            clearSearch()
        }
        // Returning false leaves the touch unconsumed, so the list still scrolls and gets clicks
        // after the keyboard is hidden.
        return false
    }

    fun clearSearch() {
        searchView.hideKeyboard()
        searchView.clearFocus()
    }

    private fun displayStatus(status: SearchAdvice) {
        // Retry keeps the list visible and shows its error in the retry view, not in the empty
        // screen.
        val showContainer = status != SearchAdvice.None && status !is SearchAdvice.Retry
        binding.emptyScreen().visibility = if (showContainer) View.VISIBLE else View.GONE
        binding.recyclerView().visibility = if (showContainer) View.GONE else View.VISIBLE

        when (status) {
            SearchAdvice.None -> {
                // Nothing to display
            }
            is SearchAdvice.Retry -> {
                status.query().let { retry ->
                    binding.retryView().setOnRetryListener {
                        onRetryClick(retry.keyphrase(), retry.searchId())
                    }
                    binding.retryView().showError()
                }
            }
            is SearchAdvice.Arb -> {
                status.query().let { arb ->
                    adviseSearchInArb.showEmptyScreen(
                        binding.emptyScreen(),
                        text = arb.keyphrase(),
                    ) {
                        // The click carries arbCount from the advice together with the query's
                        // keyphrase and searchId.
                        onSearchInArbClick(ClickedArb(status.arbCount(), arb.keyphrase(), arb.searchId()))
                    }
                }
            }
            is SearchAdvice.ByText -> {
                status.query().let { text ->
                    adviseSearchByText.showEmptyScreen(binding.emptyScreen(), text.keyphrase()) {
                        onSearchByTextClick(text.keyphrase())
                    }
                }
            }
            is SearchAdvice.NothingFound -> {
                status.query().let { text ->
                    nothingFound.showEmptyScreen(binding.emptyScreen(), text.keyphrase())
                }
            }
        }
    }

    private fun showResults(c: SearchResultState.ResultsData) {
        with(binding) {
            emptyScreen().visibility = View.GONE
            recyclerView().visibility = View.VISIBLE
        }
        // The list head is autocorrection, then see-also. When both are absent, one EmptyItem
        // takes their place, so the head is never empty.
        val listItems: Array<a_2> = listOfNotNull<a_2>(
            createAutoCorrectItem(c),
            createSeeAlsoItem(c),
        ).noContentStub().toTypedArray()

        // Documents follow the head and the arb item comes last. listOfNotNull drops the arb item
        // when arb is unavailable.
        val item = listOfNotNull(
            *listItems,
            createDocumentItems(c),
            createSearchInArbItem(c),
        )
        adapter.i0(item)
    }

    private fun createSearchInArbItem(c: SearchResultState.ResultsData): SearchInArbItem<ClickedArb>? {
        val arb = c.result().extras().arb()
        return if (arb.isAvailable()) {
            SearchInArbItem(
                ClickedArb(arb.count(), c.keyphrase(), c.searchId()),
                onSearchInArbClick
            )
        } else null
    }

    private fun createAutoCorrectItem(
        c: SearchResultState.ResultsData,
    ): AutoCorrectItem? {
        // The when covers both correction kinds. NotFound adds no autocorrect item.
        return when (val correction = c.result().extras().correction().kind()) {
            is Correction.Kind.Found -> {
                AutoCorrectItem(
                    displayCorrectedKeyphrase = correction.correctedKeyphrase(),
                    enteredKeyphrase = c.result().extras().correction().enteredKeyphrase(),
                    onCancel = onCancelAutoCorrection
                )
            }
            is Correction.Kind.NotFound -> {
                null
            }
        }
    }

    private fun createDocumentItems(c: SearchResultState.ResultsData): n_2 {
        return n_2().apply {
            // When requested, the separator goes before the first document.
            if (c.showSeparator()) {
                L(SeparatorItem())
            }
            c.result().docs().map { record ->
                val clickedDocItem = ClickedSearchDocItem(
                    record.docId(),
                    record.base(),
                    record.docNumber(),
                    record.position(),
                    c.result().contextId(),
                    c.keyphrase(),
                )
                when (record) {
                    is DocItem.Regular -> DocumentItem(
                        name = record.content().name(),
                        title = record.content().title(),
                        score = record.content().score(),
                        secondaryTitle = record.content().subtitle()?.text() ?: "",
                        showNumber = (record.content().subtitle() is Subtitle.Link),
                        status = record.status(),
                        recordType = record.recordType(),
                        restriction = record.restriction(),
                        clickedDocItem = clickedDocItem,
                        onItemClick = onItemClick,
                    )
                    is DocItem.Other -> OtherDocItem(
                        title = record.content().title(),
                        recordType = record.recordType(),
                        clickedDocItem = clickedDocItem,
                        onItemClick = onItemClick,
                    )
                }
            }.let { h(it) }
        }
    }

    private fun createSeeAlsoItem(c: SearchResultState.ResultsData): SeeAlsoItem? {
        val seeAlso = c.result().extras().seeAlso()
        // An empty see-also list adds no item at all.
        return if (seeAlso.items().isNotEmpty()) {
            SeeAlsoItem(
                seeAlso.items().map { it.text() },
                onSeeAlsoClick
            )
        } else null
    }

    private fun EmptyScreenData.showEmptyScreen(
        view: EmptyScreenView,
        text: String,
        action: () -> Unit = {}
    ) {
        view.setImageResource(drawable())
        // Only the title uses the truncated query. Click actions still get the full keyphrase.
        view.setTitleHtml(title(truncateText(text)))
        view.setTextHtml(this.text(), R.color.text_html_link_color)
        // The listener is replaced on every display. NothingFound passes the empty default action,
        // so an action left from an earlier advice does not stay active.
        view.setOnActionClickListener { action() }
    }

    /**
     * A 150-character query gives its first 100 characters plus "...", 103 in all. A query of
     * exactly 100 characters is unchanged.
     */
    private fun truncateText(text: String): String =
        if (text.length > TEXT_LENGTH_LIMIT) text.take(TEXT_LENGTH_LIMIT) + "..."
        else text

    // Without autocorrection and see-also items a stub item is shown instead
    private fun List<a_2>.noContentStub(): List<a_2> {
        return if (isEmpty())
            listOf(EmptyItem())
        else this
    }

    fun render(state: SearchResultState) {
        when (state) {
            is SearchResultState.Advice -> {
                binding.retryView().hide()
                adapter.V()
                displayStatus(state.advice())
            }
            // Reset does not touch the adapter, so the previous items stay in it.
            SearchResultState.Reset -> {
                clearSearch()
                binding.recyclerView().p1(0)
                binding.retryView().reset()
            }
            is SearchResultState.Results -> {
                binding.retryView().hide()
                showResults(state.data())
            }
        }
    }

    fun setKeyphrase(keyphrase: String) {
        searchView.setText(keyphrase)
    }

    fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.Keyphrase -> {
                setKeyphrase(event.keyphrase())
            }
        }
    }

    fun isSearchActive(): Boolean {
        return searchView.isActivated
    }

    companion object {
        const val TEXT_LENGTH_LIMIT = 100
    }
}
