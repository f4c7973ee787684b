/*
 * Provides a base fragment for a review list whose subclasses supply the SimpleReviewViewModel. It
 * inflates the layout and installs a CodexListAdapter. While the view is at least STARTED, it
 * collects the view model's uiState and renders each ReviewState as adapter items. Tapping an item
 * logs an event and starts either a search intent or a document viewer, chosen by the item's
 * action. Touches on the list notify the hosting HomeController.
 */
package com.calvera.app.home.simple_review

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import homedata.ReviewState
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocumentViewerBuilder
import com.calvera.app.home.HomeController
import com.calvera.app.search.createSearchIntent
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.ReviewListItem
import com.calvera.stat.flurry.DocOpenSourceType
import com.calvera.stat.flurry.HomePageEvents
import com.calvera.stat.flurry.TimedEvents
import kotlinx.coroutines.launch
import listitems.ReviewAdapterItem
import listadapters.CodexListAdapter

abstract class HomeSimpleReviewFragment : BaseListFragment(), View.OnTouchListener {

    abstract fun getViewModel(): SimpleReviewViewModel

    override fun getListViewId() = android.R.id.list

    private var homeController: HomeController? = null

    open fun getReviewAdapter(): CodexListAdapter? = super.getAdapter() as CodexListAdapter?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This cast fails unless the hosting activity implements HomeController.
        homeController = activity as HomeController
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_review_fragment_straight, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        homeController?.onFragmentTouched(this)

        // Returning false leaves the touch unconsumed, so the list still handles scrolling and
        // clicks itself.
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loading indicator stays on until the first state arrives through applyState.
        setLoading(true)

        getListView().setOnTouchListener(this)
        // The list shows the R.id.retry view whenever its adapter has no items.
        getListView().setEmptyView(view.findViewById(R.id.retry))
        setAdapter(CodexListAdapter())

        // flowWithLifecycle pauses collection below STARTED and restarts it on return, and the
        // view lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel()
                .uiState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    applyState(it)
                }
        }
    }

    private fun setDocList(list: List<ReviewListItem>) {
        // When no CodexListAdapter is set, the safe call skips the update. Each item's callback
        // routes back to onReviewListItemClick.
        getReviewAdapter()?.setItems(
            list.map {
                ReviewAdapterItem(it, it.title) { item ->
                    onReviewListItemClick(item)
                }
            }
        )
    }

    /**
     * Any received state, including one with an empty list, clears both the loading flag and the
     * error flag.
     */
    private fun applyState(state: ReviewState) {
        setDocList(state.items)
        setLoading(false)
        setError(false)
    }

    private fun onReviewListItemClick(item: ReviewListItem) {
        HomePageEvents.logReviewItemClick(item.category, item.subcategory, item.title)
        startActivity(createOpenIntent(item))
    }

    private fun createOpenIntent(
        action: ReviewListItem
    ): Intent = when (val act = action.action) {
        is Action.Search -> requireActivity().createSearchIntent(
            act.query,
            DocOpenSourceType.POP,
            TimedEvents.TreeListSource.POP,
            null,
            action.title
        )
        is Action.OpenDoc -> DocumentViewerBuilder(activity).apply {
            setDocument(act.base, act.docNum)
            setFromReview(true)
            setOpenSource(DocOpenSourceType.POP)
        }
        else -> {
            // Any action other than Search or OpenDoc ends the click with this exception.
            throw IllegalStateException("Not supported action for item: $action")
        }
    }
}
