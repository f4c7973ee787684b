/*
 * Base for home codex list fragments, where subclasses supply the CodexViewModel. It installs a
 * CodexListAdapter and collects the view model's state while the view is at least STARTED. Each
 * state becomes a list of items whose clicks log an event and open the document. Touches on the
 * list are passed to the hosting HomeController without being consumed.
 */
package com.calvera.app.home.codex

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocumentViewerBuilder
import com.calvera.app.home.HomeController
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.CodexListItem
import com.calvera.stat.flurry.DocOpenSourceType
import com.calvera.stat.flurry.HomePageEvents
import state.CodexState
import kotlinx.coroutines.launch
import list.ListItem
import adapter.CodexListAdapter

abstract class HomeCodexFragment :
    BaseListFragment(),
    View.OnTouchListener {
    /**
     * Set in onCreate by casting the activity. A host that does not implement HomeController
     * throws ClassCastException there.
     */
    private var homeController: HomeController? = null

    override fun getListId(): Int = R.id.codex_list

    abstract val codexViewModel: CodexViewModel

    /**
     * A null adapter passes the cast and yields null, but an adapter of another type throws.
     */
    val adapter get() = getListAdapter() as CodexListAdapter?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeController = activity as HomeController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.home_codex_fragment, container, false)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The loading indicator stays visible until the first state is received, which clears it.
        setLoadingVisible(true)
        val recyclerView = recyclerView()
        recyclerView.setOnTouchListener(this)

        setListAdapter(CodexListAdapter())

        // flowWithLifecycle stops collecting below STARTED and restarts on return. Because the
        // source is a StateFlow, the latest state is delivered again on each restart.
        viewLifecycleOwner.lifecycleScope.launch {
            codexViewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state -> HomeCodexFragment.dispatchState(this@HomeCodexFragment, state) }
        }
    }

    /**
     * The list is filled first, then both the loading and empty views are hidden.
     */
    private fun onCodexStateReceived(codexState: CodexState) {
        setDocList(codexState.items())
        setLoadingVisible(false)
        setEmptyVisible(false)
    }

    private fun onCodexListItemClick(item: CodexListItem) {
        HomePageEvents.codexItemClicked(
            item.pageId,
            item.pageName,
            item.itemId,
        )
        openDocument(buildDocumentOpener(item))
    }

    /**
     * Only OpenDoc actions are handled. Any other action throws IllegalStateException naming the
     * item at click time.
     */
    private fun buildDocumentOpener(item: CodexListItem): DocumentViewerBuilder =
        when (val action = item.action) {
            is Action.OpenDoc -> {
                DocumentViewerBuilder(activity).apply {
                    setDocument(action.base, action.docNum)
                    setSourceType(DocOpenSourceType.POP)
                    markAsLoadedFromHomePage(true)
                }
            }

            else -> error("Not supported action for item: $item")
        }

    /**
     * Each item is keyed by its itemId and wired to the click handler. With no adapter set, the
     * list is dropped.
     */
    private fun setDocList(list: List<CodexListItem>) {
        adapter?.submitItems(
            list.map { item ->
                ListItem(item, item.itemId) { onCodexListItemClick(it) }
            },
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        view: View?,
        event: MotionEvent?,
    ): Boolean {
        homeController?.onFragmentTouched(this)
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
        // handles clicks.
        return false
    }

    companion object {
        private fun dispatchState(
            fragment: HomeCodexFragment,
            state: CodexState,
        ) {
            fragment.onCodexStateReceived(state)
        }
    }
}
