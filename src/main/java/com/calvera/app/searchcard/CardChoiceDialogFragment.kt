/*
 * Shows a fullscreen dialog where the user picks one dictionary item for a field of a search card,
 * with a filter box whose text drives loads in CardChoiceDialogViewModel. onViewCreated sets up
 * the retry/progress view, seeds the filter from the card state on a fresh start and subscribes to
 * dictLiveData. onViewStateRestored reads back the restored filter text and only then attaches the
 * text watcher. Each DictState reaching onDictState either triggers a reload when its filter is
 * stale, shows progress or an error, or rebuilds the list through setupList. A click hands the
 * item, the filter text and the scroll position to the target SearchCardFragment and closes the
 * dialog.
 */
package com.calvera.app.searchcard

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calvera.app.R
import com.calvera.app.daos.DictDao
import com.calvera.app.daos.searchcard.StringField
import com.calvera.app.widget.ClearableEditText
import com.calvera.app.widget.RetryProgressView
import app.ui.dialog.FullscreenDialogFragment

class CardChoiceDialogFragment : FullscreenDialogFragment(), View.OnTouchListener {

    companion object FACTORY {

        /**
         * The params travel as fragment arguments, and paramsLazy reads them back with
         * requireArguments, which throws if the dialog was built without them.
         */
        fun create(params: CardChoiceDialogParams): CardChoiceDialogFragment {
            val fragment = CardChoiceDialogFragment()
            fragment.arguments = params
                .toBundle()
            return fragment
        }
    }

    /**
     * Built on first access, which only happens once the arguments are set.
     */
    private val paramsLazy = lazy {
        CardChoiceDialogParams(requireArguments())
    }

    private val viewModelLazy = viewModels<CardChoiceDialogViewModel>()

    private val params: CardChoiceDialogParams
        get() = paramsLazy.value

    private val viewModel: CardChoiceDialogViewModel
        get() = viewModelLazy.value

    private lateinit var errorView: RetryProgressView

    private var adapter: SearchCardChoiceAdapter? = null

    /**
     * Snapshot of filter and scroll position taken from the params. setupList applies it once and
     * then nulls it, so later results use the other positioning rules.
     */
    private var cardState: CardState? = null

    /**
     * List state saved across recreation. It is applied once after the adapter is filled and wins
     * over every other positioning rule.
     */
    private var listState: Parcelable? = null

    /**
     * Current trimmed filter. It is compared against DictState.filter to spot results that belong
     * to an older filter.
     */
    private var filterText: String = ""

    override fun getHeaderLayoutId(): Int {
        return R.layout.fullscreen_dialog_header_filter
    }

    override fun getTitle(): String {
        return resources.getString(params.title)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.search_card_choice_fragment
    }

    /**
     * The list has saving disabled, so its state is stored here by hand. setupList reapplies it
     * only after the asynchronously loaded data is in the adapter.
     */
    override fun onSaveInstanceState(saveInstanceState: Bundle) {
        super.onSaveInstanceState(saveInstanceState)
        saveInstanceState.putParcelable(
            "list_state",
            requireView().findViewById<ListView>(R.id.searchCardChoiceList)!!.onSaveInstanceState(),
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // Touching the list hides the keyboard opened for the filter box
        if (v == requireView().findViewById<ListView>(R.id.searchCardChoiceList)) {
            hideKeyboard(
                requireView()
                    .findViewById<ClearableEditText>(R.id.search_box),
            )
        }
        // Returning false leaves the touch to the list, so scrolling and item clicks still work.
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupList(
        dictSearchResult: DictDao?,
        state: CardState?,
    ) {
        requireView()
            .findViewById<ListView>(R.id.searchCardChoiceList)!!
            .onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    val adapter = adapter
                    val selectedItem = adapter?.getItem(position) as DictDao.DictItemDao?

                    val target = targetFragment as SearchCardFragment?

                    val listView = requireView().findViewById<ListView>(R.id.searchCardChoiceList)!!
                    // Pixel offset of the first visible row below the list padding. For example,
                    // top 20 and paddingTop 8 give 12, which setSelectionFromTop later uses to
                    // restore the exact scroll.
                    val offset = listView.getChildAt(0).top - listView.paddingTop
                    val search = requireView().findViewById<ClearableEditText>(R.id.search_box)!!.text.toString()
                    // Reopening the dialog with this state restores both the filter text and the
                    // scroll position.
                    val cardState =
                        CardState(
                            search,
                            listView.firstVisiblePosition,
                            offset,
                        )
                    // If there is no target, the selection is dropped but the dialog still closes.
                    // selectedItem is null when the adapter is null.
                    target?.onDictItemSelected(
                        params.fieldName,
                        selectedItem,
                        requireView()
                            .findViewById<ClearableEditText>(R.id.search_box)!!
                            .text
                            .toString(),
                        targetRequestCode,
                        cardState,
                    )
                    dismissDialog()
                }
            }
        // The no_items view appears whenever the adapter is empty, including after a not-found
        // result.
        requireView()
            .findViewById<ListView>(R.id.searchCardChoiceList)!!
            .emptyView = requireView().findViewById<FrameLayout>(R.id.no_items)
        requireView()
            .findViewById<ListView>(R.id.searchCardChoiceList)!!
            .setOnTouchListener(this)

        // The value already chosen in the card field gets highlighted in the list
        val field = params.card.getField(params.fieldName)
        // Stays empty when the field is not a StringField or has no items. Only the first item's
        // value is used.
        var selectedItemId = ""
        if (field is StringField) {
            val f = field
            val items = f.items
            if (items.isNotEmpty()) {
                val firstItem = items.iterator().next()
                selectedItemId = firstItem.value
            }
        }

        // A null result, which the view model produces for not-found, becomes an empty list.
        val data =
            dictSearchResult?.items ?: arrayListOf()
        adapter = SearchCardChoiceAdapter(
            requireView().findViewById<ListView>(R.id.searchCardChoiceList)!!.context,
            data,
            selectedItemId,
        )
        requireView()
            .findViewById<ListView>(R.id.searchCardChoiceList)!!
            .adapter = adapter
        // Positioning priority: the saved card state first, then the already chosen item when no
        // filter is set, then the result's mostRelevantIndex.
        if (state != null) {
            // Restore the scroll position the card was left at
            requireView()
                .findViewById<ListView>(R.id.searchCardChoiceList)!!
                .setSelectionFromTop(state.position, state.offset)
            // Cleared so that results for later filters don't jump back to the old position.
            cardState = null
        } else if (!TextUtils.isEmpty(selectedItemId) && TextUtils.isEmpty(filterText)) {
            // Linear search for the chosen value. If it is absent, the list stays at the top.
            val fIterator = data.iterator()
            var selectedItemPosition = 0
            while (fIterator.hasNext()) {
                val next = fIterator.next()
                if (selectedItemId == next.value) {
                    requireView()
                        .findViewById<ListView>(R.id.searchCardChoiceList)!!
                        .setSelection(selectedItemPosition)
                    break
                } else {
                    selectedItemPosition += 1
                }
            }
        } else if (dictSearchResult != null) {
            requireView()
                .findViewById<ListView>(R.id.searchCardChoiceList)!!
                .setSelection(dictSearchResult.mostRelevantIndex)
        }
        // Applied last, so a restored list state overrides whatever position was set above.
        if (listState != null) {
            requireView()
                .findViewById<ListView>(R.id.searchCardChoiceList)!!
                .onRestoreInstanceState(listState)
            listState = null
        }
    }

    private fun onDictState(state: DictState) {
        // A result for an outdated filter triggers a reload for the current one
        if (state.filter != filterText) {
            // Happens when the stored result was for another filter. For example, the view model
            // republishes "ab" while the box now holds "abc", so an immediate reload starts and
            // the stale data is never shown.
            viewModel.loadDict(filterText, true)
        } else {
            if (state.dictResult.isLoading()) {
                setProgressVisibility(true)
            } else {
                if (state.dictResult.isError()) {
                    setErrorVisible(true)
                } else {
                    setErrorVisible(false)
                    setProgressVisibility(false)
                    // The card state is passed so that the first successful result restores the
                    // saved scroll.
                    setupList(
                        state.dictResult.getData(),
                        cardState,
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The progress/error view overlays layout_content. Its progress and error modes share a
        // single hide.
        errorView = RetryProgressView(view.context)
        errorView.setParentContainer(view.findViewById<View>(R.id.layout_content) as ViewGroup)
        errorView.setOnRetryListener(
            object : RetryProgressView.RetryListener {
                override fun onRetry() {
                    // A retry loads at once, without the typing delay.
                    viewModel.loadDict(filterText, true)
                }
            },
        )

        cardState = params.state

        requireView().findViewById<ListView>(R.id.searchCardChoiceList)!!.run {
            // Stops the list from restoring its own position before the data arrives.
            // onSaveInstanceState and setupList handle this by hand.
            isSaveEnabled = false
        }

        listState =
            savedInstanceState?.getParcelable<Parcelable?>(
                "list_state",
            )
        // Runs only on first creation. After recreation the view model already holds a state, and
        // LiveData delivers its latest value to the new observer.
        if (savedInstanceState == null) {
            errorView.showProgress()
            filterText = cardState?.filter ?: ""
            // Set before the text watcher exists, so this does not start a delayed load; the
            // immediate load below covers it.
            requireView()
                .findViewById<ClearableEditText>(R.id.search_box)!!
                .setText(filterText)
            viewModel.loadDict(
                requireView()
                    .findViewById<ClearableEditText>(R.id.search_box)!!.text.toString(),
                true,
            )
        }
        // Bound to viewLifecycleOwner so the observer goes away with the view.
        viewModel
            .dictLiveData
            .observe(
                viewLifecycleOwner,
                object : Observer<DictState> {
                    override fun onChanged(t: DictState) {
                        onDictState(t)
                    }
                },
            )

        requireView()
            .findViewById<ClearableEditText>(R.id.search_box)!!
            .setHint(R.string.filter)
        requireView()
            .findViewById<ClearableEditText>(R.id.search_box)!!
            .setOnEditorActionListener(
                object : TextView.OnEditorActionListener {
                    // Handles every action ID the same way: hides the keyboard, drops focus and
                    // consumes the action.
                    override fun onEditorAction(
                        v: TextView?,
                        actionId: Int,
                        event: KeyEvent?,
                    ): Boolean {
                        hideKeyboard(
                            requireView()
                                .findViewById<ClearableEditText>(R.id.search_box),
                        )
                        requireView()
                            .findViewById<ClearableEditText>(R.id.search_box)!!
                            .clearFocus()
                        return true
                    }
                },
            )
    }

    /**
     * Also runs on first creation. Reading the restored box text keeps filterText in step with
     * what the user sees.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        filterText =
            requireView()
                .findViewById<ClearableEditText>(R.id.search_box)!!
                .text
                .toString()
        // The watcher is attached after restoration, so the text restored into the box does not
        // trigger a second, delayed load.
        addFilterListener()
    }

    private fun addFilterListener() {
        requireView()
            .findViewById<ClearableEditText>(R.id.search_box)!!
            .addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        filterText = s.toString().trim()
                        // Typing uses the delayed path, so fast keystrokes collapse into one load.
                        viewModel.loadDict(filterText, false)
                    }
                },
            )
    }

    /**
     * Ignored once the fragment is detached, since a result can arrive after that.
     */
    private fun setErrorVisible(visible: Boolean) {
        if (isAdded) {
            if (visible) {
                errorView.showDefaultError()
            } else {
                errorView.hide()
            }
        }
    }

    /**
     * Hiding progress also hides any error, because both modes live in the same view.
     */
    private fun setProgressVisibility(visible: Boolean) {
        if (isAdded) {
            if (visible) {
                errorView.showProgress()
            } else {
                errorView.hide()
            }
        }
    }
}
