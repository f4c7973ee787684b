/*
 * Keeps two copy-on-write lists. allItems holds every added item, and filteredItems holds what the
 * adapter shows, so getDataCount counts only filteredItems. filterData tests allItems against
 * matches and returns a new list without changing either field, while updateItems replaces
 * filteredItems. The add methods append to both lists. Positions given to getItem, swapItems and
 * removeItem are adapter positions, turned into filteredItems indices by toDataPosition.
 */
package com.calvera.app.recyclerview

import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

abstract class FilterableListAdapter<T, VH : RecyclerView.ViewHolder> : HeaderFooterAdapter<T, VH>() {

    private val allItems = CopyOnWriteArrayList<T>()
    private val filteredItems = CopyOnWriteArrayList<T>()

    override fun getDataCount(): Int = filteredItems.size

    final override fun filterData(constraint: CharSequence): List<T> {
        val result = ArrayList<T>()
        // Iterates a snapshot of the copy-on-write list, so adds made during filtering don't
        // disturb the loop.
        for (item in allItems) {
            if (matches(constraint, item)) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * Subclasses override this to filter items; by default nothing matches.
     *
     * @param constraint Filter query
     * @param item Single item from `allItems`, which is being evaluated
     * @return True if the item matches the query
     */
    open fun matches(constraint: CharSequence, item: T): Boolean {
        return false
    }

    override fun updateItems(items: List<T>) {
        // This is structural list equality, so a list with the same elements in the same order
        // leaves things as they are and skips the redraw.
        if (items != filteredItems) {
            filteredItems.clear()
            filteredItems.addAll(items)
            notifyDataSetChanged()
        }
    }

    fun addAll(items: Collection<T>) {
        allItems.addAll(items)
        // Appends to both lists with no notify call.
        filteredItems.addAll(items)
    }

    fun addItem(item: T) {
        allItems.add(item)
        filteredItems.add(item)
        // The new item is last in filteredItems, so its data index is size - 1, for example 4 when
        // 5 items are shown.
        notifyItemInserted(toAdapterPosition(filteredItems.size - 1))
    }

    /**
     * Same as addItem, but without the notifyItemInserted call.
     */
    fun addItemSilently(item: T) {
        allItems.add(item)
        filteredItems.add(item)
    }

    fun clear() {
        allItems.clear()
        filteredItems.clear()
    }

    fun getItem(position: Int): T {
        return filteredItems[toDataPosition(position)]
    }

    fun indexOfItem(item: T): Int {
        return filteredItems.indexOf(item)
    }

    fun swapItems(from: Int, to: Int) {
        val dataFrom = toDataPosition(from)
        val dataTo = toDataPosition(to)

        Collections.swap(allItems, dataFrom, dataTo)
        Collections.swap(filteredItems, dataFrom, dataTo)
        notifyItemMoved(from, to)
    }

    fun removeItem(position: Int) {
        val removed = filteredItems.removeAt(toDataPosition(position))
        // Removes the first element equal to the removed one, which with duplicates may be a
        // different instance.
        allItems.remove(removed)
        notifyItemRemoved(position)
    }

}
