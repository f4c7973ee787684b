/*
 * Lists recent documents grouped under headers and opens a tapped one in the document viewer.
 * onViewCreated installs a CodexListAdapter and collects the view model's state while the view is
 * at least STARTED. Idle shows loading, and Loaded rebuilds the sections, each row carrying its
 * group and item plus the click callback. A click logs a statistics event, then builds the viewer
 * intent from the item's OpenDoc action. Touches on the list are forwarded to the host activity,
 * which onCreate casts to HomeListener.
 */
package com.calvera.app.home.recent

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
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocumentViewerBuilder
import com.calvera.app.home.HomeListener
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.stat.flurry.DocOpenSourceType
import com.calvera.stat.flurry.HomePageEvents
import recentdata.RecentGroup
import recentdata.RecentItem
import listrows.GroupHeader
import listrows.RecentDocRow
import nodelist.CodexListAdapter
import nodelist.NodeListAdapter
import nodelist.NodeSection
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

abstract class HomeRecentFragment : BaseListFragment(), View.OnTouchListener {

    /**
     * Subclasses supply the view model whose state flow drives the list; it is read in
     * onViewCreated.
     */
    abstract fun recentViewModel(): RecentViewModel

    private fun createDocIntent(item: RecentItem): Intent {
        val action = item.action
        // Throws IllegalStateException for any other action, and smart-casts action so base,
        // docNum and position are usable below.
        check(action is Action.OpenDoc) {
            "Not supported action for item: $item"
        }

        val builder = DocumentViewerBuilder(activity).apply {
            setDocument(action.base, action.docNum)
            // Each position kind is passed as its toString() form to the setter that matches it.
            when (action.position) {
                is Position.Page -> {
                    setPage(action.position.toString())
                }
                is Position.Paragraph -> {
                    setParagraph(action.position.toString())
                }
                is Position.Anchor -> {
                    setAnchor(action.position.toString())
                }
            }
            setSource(DocOpenSourceType.LAST)
        }

        // The builder is returned as the Intent itself, so the setters above configure the
        // launched intent.
        return builder
    }

    private fun onListItemClick(pair: Pair<RecentGroup, RecentItem>) {
        val (group, item) = pair

        // The event is logged before the intent is built, so it is recorded even when
        // createDocIntent throws.
        HomePageEvents.onRecentDocClicked(
            base = item.base,
            docNum = item.docNum,
            docName = item.title.text.toString(),
            groupTitle = group.title
        )

        val intent = createDocIntent(item)
        startActivity(intent)
    }

    private fun onRecentListStateChanged(state: RecentViewModel.State) {
        // States other than Idle and Loaded leave the list and the loading indicator unchanged.
        if (state is RecentViewModel.State.Idle) {
            setLoading(true)
        } else if (state is RecentViewModel.State.Loaded) {
            val adapter: NodeListAdapter? = getRecentAdapter()
            // With no adapter set, the sections are skipped but loading is still cleared.
            if (adapter != null) {
                // Each group becomes one section: a header plus one row per item. For example,
                // groups of 3 and 1 items give 2 headers and 4 rows.
                adapter.setSections(state.items.map { group ->
                    NodeSection().apply {
                        setHeader(
                            GroupHeader(
                                title = group.title
                            )
                        )
                        setItems(
                            group.items.map { item ->
                                val pair = group to item
                                RecentDocRow(
                                    titleText = item.title.text,
                                    titleSubtitle = item.title.subtitle,
                                    titleHint = item.title.hint,
                                    statusText = item.status,
                                    labelText = item.label,
                                    leftImage = item.icon,
                                    pair,
                                    this@HomeRecentFragment::onListItemClick
                                )
                            }
                        )
                    }
                })
            }

            setLoading(false)
        }
    }

    override fun listViewId(): Int = android.R.id.list

    open fun getRecentAdapter(): CodexListAdapter? {
        // Throws ClassCastException if some other adapter type was set; a null adapter yields
        // null.
        return listAdapter as CodexListAdapter?
    }

    private var homeListener: HomeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null activity leaves the listener null; a non-null activity that does not implement
        // HomeListener throws ClassCastException.
        homeListener = activity as HomeListener?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.home_recent_fragment, container, false)

        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        homeListener?.onListTouched(this)
        // Returning false leaves the event unconsumed, so scrolling and row clicks still work.
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView().setOnTouchListener(this)

        // Loading shows until the first Loaded state arrives.
        setLoading(true)
        listView().setEmptyView(view.findViewById(R.id.empty))
        listAdapter = CodexListAdapter()
        // flowWithLifecycle stops collecting below STARTED and restarts when started again.
        // collectLatest cancels an unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            recentViewModel().observeState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state ->
                    onRecentListStateChanged(state)
                }
        }
    }
}
