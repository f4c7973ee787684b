package com.calvera.app.recyclerview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Adapter for RecyclerView with groups and expandable
 *  header-footer support.
 */
@SuppressLint("NotifyDataSetChanged")
abstract class ExpandableRecyclerViewAdapter<T, GVH, CVH>(
    items: List<T>, savedInstanceState: Bundle?)
    : HeaderFooterAdapter<T, RecyclerView.ViewHolder>(), ExpandToggler
    where T : ExpandableNode<T>,
          GVH : GroupViewHolder,
          CVH : ItemViewHolder {

    // Synthetic node whose isExpanded is always true, so top-level items are flattened like the
    // children of an expanded group.
    private lateinit var root: ExpandableNode<T>     // handy abstraction to treat roots in same way as groups
    // Unfiltered copy of the items. Filtering always starts from this list, never from the current
    // root.
    private lateinit var originItems: ArrayList<T>

    // These three lists are parallel: one index is one visible row. A path such as [1, 0] means
    // the first child of the second top-level item.
    private var flattenToUnflattenIndexMap: ArrayList<List<Int>> = arrayListOf()
    private var flatten: ArrayList<T> = arrayListOf()
    // Holds each row's direct parent; top-level rows point at root.
    private var parents: ArrayList<ExpandableNode<T>> = arrayListOf()

    // Keys are item hash codes and presence means expanded. Items with equal hash codes share a
    // state.
    private val expandedState = HashMap<Int, Boolean>()

    private var groupListener: ExpandCollapseListener<T>? = null
    private var toggleListener: ExpandToggler? = null

    init {

        // Restored keys are the hash codes written by onSaveInstanceState. They are in place
        // before setItems, so the first flatten already shows the restored groups expanded.
        savedInstanceState
            ?.getIntegerArrayList(getExpandStateKey())
            ?.forEach { originalIndex -> expandedState[ originalIndex ] = true }
        @Suppress("UNCHECKED_CAST")
        setItems(items)
    }

    override fun getDataCount(): Int = flatten.size

    override fun getDataItemViewType(position: Int): Int {
        val index = toDataPosition(position)
        // Any node with children renders as a group, whatever its expanded state.
        return if (flatten[index].childCount > 0) getGroupViewType()
        else getChildViewType()
    }

    // Starting from originItems keeps successive queries from narrowing an earlier result.
    final override fun filterData(constraint: CharSequence): List<T> = when {
        isFiltering() -> filterList(originItems, constraint)
        else -> originItems
    }

    /** This method should implement the search which you need for the adapter's
     * filter and return a filtered list of items.
     */
    open fun filterList(items: ArrayList<T>, constraint: CharSequence): List<T> = items

    /** This method have to return group view holder with group view.
     *  Can be overridden.
     */
    abstract fun createGroupViewHolder(parent: ViewGroup, viewType: Int): GVH

    /** This method have to return child view holder with item view.
     *  Can be overridden.
     */
    abstract fun createChildViewHolder(parent: ViewGroup, viewType: Int): CVH

    abstract fun bindChildViewHolder(holder: CVH,
                                     unflattenIndex: List<Int>,
                                     flattenIndex: Int,
                                     item: T)

    abstract fun bindGroupViewHolder(holder: GVH,
                                     unflattenIndex: List<Int>,
                                     flattenIndex: Int,
                                     group: T)

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val index = toDataPosition(position)
        val unflattenIndex = flattenToUnflattenIndexMap[index]
        val item = flatten[index]

        when {
            item.childCount > 0 -> {
                val groupHolder = holder as GVH
                bindGroupViewHolder(
                    groupHolder,
                    unflattenIndex, index, item)

                // Recycled holders may carry an old state, so the indicator is reset on every
                // bind.
                when {
                    item.isExpanded -> groupHolder.setExpandedState()
                    else -> groupHolder.setCollapsedState()
                }
            }
            else -> {
                val childHolder = holder as CVH
                bindChildViewHolder(
                    childHolder,
                    unflattenIndex, index, item)
            }
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            getGroupViewType() -> {
                createGroupViewHolder(parent, viewType).also {
                    // Group clicks come back through onToggle, which removes the header offset.
                    it.toggleListener = this
                }
            }
            getChildViewType() -> {
                createChildViewHolder(parent, viewType)
            }
            else -> throw IllegalArgumentException("viewType is not valid")
        }
    }

    // Only expanded groups are saved; collapsed ones are simply absent.
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putIntegerArrayList(getExpandStateKey(),
            expandedState.keys.toCollection(ArrayList()))
    }

    /** This method dynamically update root node structure and rebuild its flattened version.
     *  Outside of filtering it replaces the original items.
     */
    override fun updateItems(items: List<T>) {
        // While filtering, root wraps the filtered result but originItems is kept, so the full
        // list can be rebuilt later.
        if(isFiltering()) {
            root = ConstantItemsGroup(items)
            rebuildFlatten()
        } else setItems(items)
    }

    /** Returns the parent node of the item element. */
    fun getParent(child: T): T {
        // The child must be a visible row. Otherwise indexOf returns -1 and the lookup throws.
        val position = flatten.indexOf(child)
        return parents[position] as T
    }

    /** Returns level of node in tree. */
    fun getLevel(element: T): Int {
        var e = getParent(element)
        var i = 0

        // Top-level items give 0 and their children give 1.
        while (e != root) {
            e = getParent(e)
            ++i
        }

        return i
    }

    // The external toggler receives the flat position, not the adapter position.
    override fun onToggle(position: Int): Boolean {
        toggleListener?.onToggle(toDataPosition(position))
        return toggleGroup(toDataPosition(position))
    }

    fun getFlatPosition(item: T) = flatten.indexOf(item)

    /** Automatically notifies group listener about collapse group event.
     *
     *  @param groupRealPosition group will be collapsed.
     *  @param sizeChanged quantity of children the group contains.
     */
    fun collapseGroup(groupRealPosition: Int, sizeChanged: Int, silent: Boolean) {
        // The group row is refreshed even when no rows change, so its indicator updates.
        notifyItemChanged(toAdapterPosition(groupRealPosition))

        if(sizeChanged > 0) {
            // The listener runs before rebuildFlatten, so flatten still holds the group at this
            // index.
            groupListener?.takeUnless { silent }
                ?.onGroupCollapsed(flatten[groupRealPosition], groupRealPosition)

            // Removed rows start right after the group. sizeChanged is a row count, which is why
            // toggleGroup negates the difference.
            notifyItemRangeRemoved(toAdapterPosition(groupRealPosition + 1), sizeChanged)
            rebuildFlatten()
        }
    }

    /** Automatically notifies group listener about expand group event.
     *
     *  @param groupRealPosition group will be expanded.
     *  @param sizeChanged quantity of children the group contains.
     */
    fun expandGroup(groupRealPosition: Int, sizeChanged: Int, silent: Boolean) {
        notifyItemChanged(toAdapterPosition(groupRealPosition))

        if(sizeChanged > 0) {
            groupListener?.takeUnless { silent }
                ?.onGroupExpanded(flatten[groupRealPosition], groupRealPosition)

            notifyItemRangeInserted(toAdapterPosition(groupRealPosition + 1), sizeChanged)
            rebuildFlatten()
        }
    }

    /** Forgets the expansion kept by the adapter and lays the rows out again from the expansion
     *  that each node holds.
     */
    fun initExpansion() {
        expandedState.clear()
        rebuildFlatten()
        notifyDataSetChanged()
    }

    /** Quickly expands a group at zero position,
     *  which notifies the group listener.
     */
    fun expandFirstGroup() {
        val element = flatten.firstOrNull()
        // Toggles only when the first row is a collapsed group. toggleGroup is not silent, so the
        // listener is notified.
        if(element?.childCount ?: 0 > 0 && !element!!.isExpanded)
            toggleGroup(0)
    }

    // Returns a new list so that sibling paths never share one mutable list.
    private fun extendPath(path: List<Int>, index: Int): List<Int> =
        path.toCollection(ArrayList()).apply { add(index) }

    // Visible rows in the tree as it stands, minus the current flat list. Example: expanding a
    // group with 3 collapsed children in 10 rows gives 13 - 10 = 3. It is negative after a
    // collapse.
    private fun countExpandedChildren(): Int {
        val oldFlatten = flatten
        val newFlatten = arrayListOf<T>()
        flattenChildren(root, arrayListOf(), newFlatten, arrayListOf(), arrayListOf())
        return newFlatten.size - oldFlatten.size
    }

    // Pre-order traversal: each row precedes its visible descendants, and all three lists grow in
    // lockstep.
    private fun flattenChildren(node: ExpandableNode<T>,
                                path: List<Int>,
                                flattenList: ArrayList<T>,
                                parents: ArrayList<ExpandableNode<T>>,
                                unflattenIndex: ArrayList<List<Int>>) {
        for(i in 0 until node.childCount) {
            val item = node.items[i]
            unflattenIndex
                .plusAssign(extendPath(path, i))

            flattenList
                .plusAssign(item)

            parents
                .plusAssign(node)

            // Reapplies saved expansion to matching nodes. It only ever sets true, never false.
            if(item.hashCode() in expandedState.keys)
                item.isExpanded = true

            when {
                item.isExpanded -> flattenChildren(item, extendPath(path, i),
                    flattenList, parents, unflattenIndex)
                else -> { /* do nothing */ }
            }
        }
    }

    /** Rebuilding the flattened node tree. */
    private fun rebuildFlatten() {
        // All three lists are replaced together so they stay parallel.
        flattenToUnflattenIndexMap = arrayListOf()
        flatten = arrayListOf()
        parents = arrayListOf()

        flattenChildren(root, arrayListOf(), flatten, parents,
            flattenToUnflattenIndexMap)
    }

    /** Returns whether the group is expanded. */
    private fun toggleGroup(flatPos: Int): Boolean {
        val last = flatten.size - 1

        // Negative positions, for example from NO_POSITION or a header click, and positions past
        // the end change nothing and return false.
        if(flatPos < 0 || last < flatPos) return false

        val elem = flatten[flatPos]
        // The state changes before counting, because countExpandedChildren measures the tree after
        // the toggle.
        if(elem.isExpanded) {
            elem.isExpanded = false
            expandedState.remove(elem.hashCode())
            collapseGroup(flatPos, -countExpandedChildren(), false)
        } else {
            elem.isExpanded = true
            expandedState[elem.hashCode()] = true
            expandGroup(flatPos, countExpandedChildren(), false)
        }

        return elem.isExpanded
    }

    fun setItems(items: List<T>) {
        // originItems is a copy, while root wraps the list that was passed in.
        @Suppress("UNCHECKED_CAST")
        originItems = items.toCollection(ArrayList())

        root = ListBackedItemsGroup(items)

        rebuildFlatten()
        // The whole structure may change, so a full refresh is issued.
        notifyDataSetChanged()
    }

    /** Always returns "true". */
    protected class ConstantItemsGroup<N : ExpandableNode<N>>(override val items: List<N>)
        : ExpandableNode<N> {

        /**
         * Writes are ignored so the root can never collapse.
         */
        override var isExpanded: Boolean
            get() = true   // root should always be expanded
            set(expanded) {}

        override val childCount: Int
            get() = items.size
    }

    /** Always returns "true". */
    private class ListBackedItemsGroup<N : ExpandableNode<N>>(override val items: List<N>)
        : ExpandableNode<N> {

        override var isExpanded: Boolean
            get() = true   // root should always be expanded
            set(expanded) {}

        override val childCount: Int
            get() = items.size
    }

    /** Sets the group listener for the adapter. */
    fun setGroupListener(listener: ExpandCollapseListener<T>) {
        groupListener = listener
    }
}
