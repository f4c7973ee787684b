/*
 * Shows info groups from InfoViewModel as an expandable two-level list and turns item taps into a
 * search or a document-viewer launch. Each InfoState emitted while the view is started rebuilds
 * the whole NodeListAdapter tree, reading each group's open flag from the view model so it
 * persists across rebuilds. Group taps write the flag back and may scroll to reveal the opened
 * children; item taps log a stat event, then start the activity built for the item's action. Any
 * touch on the list is reported to the hosting HomeController.
 */
package com.calvera.app.home.info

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocumentViewerBuilder
import com.calvera.app.home.HomeController
import com.calvera.app.search.SearchIntents
import com.calvera.app.settings.AppSettings
import com.calvera.app.ui.items.GroupItem
import com.calvera.app.ui.items.ListItem
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.InfoListGroup
import com.calvera.onlinex.model.InfoListItem
import com.calvera.onlinex.model.InfoState
import com.calvera.stat.flurry.DocOpenSourceType
import com.calvera.stat.flurry.HomePageEvents
import com.calvera.stat.flurry.TimedEvents
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import treelist.NodeListAdapter
import treelist.TreeNodeItem

abstract class HomeInfoFragment : BaseListFragment(), View.OnTouchListener {
    abstract val viewModel: InfoViewModel
    /**
     * Set in onCreate from the host activity; the as-cast throws if the activity does not
     * implement HomeController.
     */
    private var homeController: HomeController? = null

    @Inject
    lateinit var viewModelFactory: AppSettings

    private val linearLayoutManager: LinearLayoutManager
        get() = recyclerView.layoutManager as LinearLayoutManager

    val docListAdapter: NodeListAdapter?
        get() = listAdapter as NodeListAdapter?

    private fun createItemIntent(item: InfoListItem): Intent {
        // Only Search and OpenDoc actions are handled; any other action throws
        // IllegalStateException out of the item click.
        return when (val action = item.action) {
            is Action.Search -> SearchIntents.createSearchIntent(
                requireActivity(),
                action.query,
                DocOpenSourceType.POP,
                TimedEvents.TreeListSource.POP,
                source = null,
                edition = item.edition
            )
            is Action.OpenDoc -> {
                DocumentViewerBuilder(activity)
                    .apply {
                        setDocument(action.base, action.docNum)
                        setNewTask(true)
                        setSource(DocOpenSourceType.POP)
                    }
            }
            else -> {
                throw IllegalStateException("Not supported action for item: $item")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeController = activity as HomeController
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.home_info_fragment, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared again by renderState once the first state has been rendered.
        isLoading = true
        recyclerView.setOnTouchListener(this)
        recyclerView.setEmptyView(view.findViewById(R.id.empty))
        listAdapter = NodeListAdapter()
        // Collection runs in the view's lifecycle scope and only while it is at least STARTED, so
        // rendering pauses when the view stops and ends when it is destroyed; as infoState is a
        // StateFlow, the current state arrives as soon as collection begins.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.infoState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state -> renderState(state) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        homeController?.onFragmentTouched(this)
        // Returning false leaves the event unconsumed, so the list still scrolls and handles
        // clicks normally.
        return false
    }

    override fun getListId() = android.R.id.list

    private fun onInfoListGroupClick(group: GroupItem<InfoListGroup>, list: InfoListGroup, expanded: Boolean) {
        // Stored in the view model so later rebuilds in setDocList keep this group's state.
        viewModel.setGroupExpanded(list, expanded)
        if (expanded) {
            val adapter = docListAdapter ?: return
            val index = adapter.indexOf(group)
            // Index 0 is skipped, as there is no row above it to scroll to.
            if (index > 0) {
                val linearLayoutManager = linearLayoutManager
                val count = list.items.size
                // Scroll so that the expanded group's items become visible
                if (linearLayoutManager.findLastVisibleItemPosition() < index + count - 2) {
                    // For a group at position 5 with 4 items the threshold is 5 + 4 - 2 = 7: if
                    // the last visible position is 6 or less, position 4 is pinned to the top.
                    linearLayoutManager.scrollToPositionWithOffset(index - 1, 0)
                }
            }
        }
    }

    private fun onInfoListItemClick(item: InfoListItem) {
        HomePageEvents.logInfoItemClick(item.statCategory, item.statSection, item.edition)
        startActivity(createItemIntent(item))
    }

    private fun setDocList(groups: List<InfoListGroup>) {
        val adapter = docListAdapter ?: return
        // The tree is rebuilt from scratch on every state, taking expansion from
        // viewModel.isGroupExpanded rather than from the previous nodes.
        val groupNodes = ArrayList<TreeNodeItem>(groups.size)
        for (group in groups) {
            val groupItem = GroupItem(group, group.title, ::onInfoListGroupClick)
            val groupNode = TreeNodeItem(groupItem, viewModel.isGroupExpanded(group))
            val childItems = ArrayList<ListItem<InfoListItem>>(group.items.size)
            for (item in group.items) {
                childItems.add(ListItem(item, item.edition, ::onInfoListItemClick))
            }
            groupNode.children = childItems
            groupNodes.add(groupNode)
        }
        adapter.items = groupNodes
    }

    private fun renderState(state: InfoState) {
        setDocList(state.groups)
        isLoading = false
        emptyState = false
    }
}
