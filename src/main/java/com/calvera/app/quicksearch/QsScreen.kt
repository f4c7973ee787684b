/*
 * Renders quick-search state into either an empty/advice screen or a Groupie list in a recycler
 * view, and forwards user actions to the callbacks passed in. render is the entry point: Advice
 * states clear the list and show advice or retry, Reset dismisses the keyboard and scrolls up, and
 * Results rebuilds the list. The list is built in order: autocorrect and see-also items (or a stub
 * item when both are absent), then a document section, then an optional search-in-arb item. The
 * empty screen and the recycler view toggle each other's visibility, and the adapter is attached
 * on first use.
 */
package com.calvera.app.quicksearch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvera.app.R
import com.calvera.app.widget.EmptyScreenView
import com.calvera.app.widget.SearchView
import com.calvera.onlinex.model.DocPart
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.SyntaxCheck
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import searchitems.AutoCorrectItem
import searchitems.DocumentItem
import searchitems.EmptyItem
import searchitems.OtherDocItem
import searchitems.SearchInArbItem
import searchitems.SeeAlsoItem
import searchitems.SeparatorItem
import searchstate.ClickedArb
import searchstate.ClickedSearchDocItem
import searchstate.SearchAdvice
import searchstate.SearchEvent
import searchstate.SearchResultState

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
        // Both views share one touch handler, but only touches on the recycler view dismiss the
        // keyboard.
        binding.emptyScreen().setOnTouchListener { v, event ->
            onTouch(v, event)
        }
        // The layout manager is set here; the adapter is attached later, on the first access to
        // adapter.
        binding.recyclerView().layoutManager = LinearLayoutManager(binding.recyclerView().context)
        binding.recyclerView().setOnTouchListener { v, event ->
            onTouch(v, event)
        }
        binding.retryView().setParentContainer(retryParentContainer)

        searchView.setLeftButtonMode(SearchView.LeftButtonMode.ALWAYSBACK)
    }

    /**
     * The first access, from adapter.clear() in render or from adapter.update() in showResults,
     * also assigns the adapter to the recycler view.
     */
    private val adapter by lazy {
        GroupAdapter<GroupieViewHolder>().also { binding.recyclerView().adapter = it }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v == binding.recyclerView()) {
            clearSearch()
        }
        // Returning false leaves the event unconsumed, so the view still scrolls and handles
        // clicks.
        return false
    }

    fun clearSearch() {
        searchView.hideKeyboard()
        searchView.clearFocus()
    }

    private fun displayStatus(status: SearchAdvice) {
        // None and Retry keep the list visible and hide the empty screen; Arb, ByText and
        // NothingFound show the empty screen and hide the list.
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
                    binding.retryView().showDefaultError()
                }
            }
            is SearchAdvice.Arb -> {
                status.query().let { arb ->
                    adviseSearchInArb.showEmptyScreen(
                        binding.emptyScreen(),
                        text = arb.keyphrase(),
                    ) {
                        // Here the ClickedArb is built from arbCount, while createSearchInArbItem
                        // builds it from status.arbId.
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
        // For example, with no correction and no see-also items this yields [EmptyItem], so the
        // top of the list is never empty.
        val listItems: Array<Group> = listOfNotNull<Group>(
            createAutoCorrectItem(c),
            createSeeAlsoItem(c),
        ).noContentStub().toTypedArray()

        // The document Section is never null, so listOfNotNull only drops a missing search-in-arb
        // item.
        val item = listOfNotNull(
            *listItems,
            createDocumentItems(c),
            createSearchInArbItem(c),
        )
        adapter.update(item)
    }

    private fun createSearchInArbItem(c: SearchResultState.ResultsData): SearchInArbItem<ClickedArb>? {
        val status = c.result().status
        // The item is added only when the result status advises searching in arb.
        return if (status.isAdviseInArb) {
            SearchInArbItem(
                ClickedArb(status.arbId, c.keyphrase(), c.searchId()),
                onSearchInArbClick
            )
        } else null
    }

    private fun createAutoCorrectItem(
        c: SearchResultState.ResultsData,
    ): AutoCorrectItem? {
        // The when covers both correction kinds. None adds no autocorrect item.
        return when (val correction = c.result().status.syntax.correction) {
            is SyntaxCheck.Correction.Suggested -> {
                // The corrected phrase is displayed, while the original phrase is kept as the
                // entered one.
                AutoCorrectItem(
                    displayCorrectedKeyphrase = correction.corrected,
                    enteredKeyphrase = correction.original,
                    onCancel = onCancelAutoCorrection
                )
            }
            SyntaxCheck.Correction.None -> {
                null
            }
        }
    }

    private fun createDocumentItems(c: SearchResultState.ResultsData): Section {
        return Section().apply {
            // The separator, when requested, is always the section's first item.
            if (c.showSeparator()) {
                add(SeparatorItem())
            }
            // Every record gets a ClickedSearchDocItem carrying the result's cacheId and the
            // current keyphrase.
            c.result().items.map { record ->
                val clickedDocItem = ClickedSearchDocItem(
                    record.index,
                    record.os,
                    record.link,
                    record.number,
                    c.result().cacheId,
                    c.keyphrase(),
                )
                // For Document records, the secondary title falls back to an empty string when the
                // description or its text is null, and the number is shown only when the
                // description is a DocPart.Item.
                when (record) {
                    is SearchItem.Document -> DocumentItem(
                        name = record.names.name.text,
                        title = record.names.type.text,
                        secondaryTitle = record.names.description?.text?.text ?: "",
                        showNumber = (record.names.description is DocPart.Item),
                        status = record.status,
                        restriction = record.restriction,
                        clickedDocItem = clickedDocItem,
                        onItemClick = onItemClick,
                    )
                    is SearchItem.Fragment -> OtherDocItem(
                        title = record.part.text.text,
                        clickedDocItem = clickedDocItem,
                        onItemClick = onItemClick,
                    )
                }
            }.let { addAll(it) }
        }
    }

    private fun createSeeAlsoItem(c: SearchResultState.ResultsData): SeeAlsoItem? {
        val seeAlso = c.result().meta.seeAlsoGroup
        // An empty see-also group adds no item, and each entry is reduced to its text.
        return if (seeAlso.items.isNotEmpty()) {
            SeeAlsoItem(
                seeAlso.items.map { it.text },
                onSeeAlsoClick
            )
        } else null
    }

    private fun EmptyScreenData.showEmptyScreen(
        view: EmptyScreenView,
        text: String,
        action: () -> Unit = {}
    ) {
        // All four properties are rewritten on each call, so one EmptyScreenView can be reused
        // across advice kinds without leftovers.
        view.setImageResource(drawable())
        // Only the title receives the (truncated) query; the body text ignores it.
        view.setTitleHtml(title(truncateText(text)))
        view.setTextHtml(this.text())
        view.setOnTextClickListener { action() }
    }

    /**
     * For example, a 150-character query becomes its first 100 characters plus "..." (103
     * characters), while a query of exactly 100 characters is unchanged.
     */
    private fun truncateText(text: String): String =
        if (text.length > TEXT_LENGTH_LIMIT) text.take(TEXT_LENGTH_LIMIT) + "..."
        else text

    // Without autocorrection and see-also items a stub item is shown instead
    private fun List<Group>.noContentStub(): List<Group> {
        return if (isEmpty())
            listOf(EmptyItem())
        else this
    }

    fun render(state: SearchResultState) {
        when (state) {
            is SearchResultState.Advice -> {
                binding.retryView().hide()
                // The list is cleared first, so stale results are gone if the status later makes
                // the recycler visible again.
                adapter.clear()
                displayStatus(state.advice())
            }
            SearchResultState.Reset -> {
                // Reset leaves the adapter contents and the view visibility unchanged; it only
                // dismisses input, scrolls to the top and hides retry.
                clearSearch()
                binding.recyclerView().scrollToPosition(0)
                binding.retryView().hide()
            }
            is SearchResultState.Results -> {
                binding.retryView().hide()
                // showResults sets visibility itself, overriding whatever the last advice chose.
                showResults(state.data())
            }
        }
    }

    fun setKeyphrase(keyphrase: String) {
        searchView.setText(keyphrase)
    }

    fun handleEvent(event: SearchEvent) {
        // Only keyphrase changes affect this screen; ResultChanged is deliberately a no-op.
        when (event) {
            is SearchEvent.KeyphraseChanged -> {
                setKeyphrase(event.keyphrase)
            }
            is SearchEvent.ResultChanged -> Unit
        }
    }

    fun isSearchActive(): Boolean {
        // This reports the search view's activated flag, not whether it has focus.
        return searchView.isActivated
    }

    companion object {
        /**
         * This is the maximum number of query characters kept in empty-screen titles before "..."
         * is appended.
         */
        const val TEXT_LENGTH_LIMIT = 100
    }
}
