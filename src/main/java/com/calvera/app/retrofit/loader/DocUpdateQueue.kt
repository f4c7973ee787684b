/*
 * Keeps a favorites list and a recents list of update items, built by setFavorites and setRecent.
 * getAllItems combines the two lists. addMissing merges another queue into this one list by list,
 * and mergeDocUpdates reports the full-update items that only the other queue has.
 */
package com.calvera.app.retrofit.loader

import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.daos.UpdatableItemDao

class DocUpdateQueue() {
    private var favoriteItems: List<UpdatableItemDao> = ArrayList()
    private var recentItems: List<UpdatableItemDao> = ArrayList()

    fun mergeDocUpdates(that: DocUpdateQueue): List<UpdatableItemDao> {
        return mergeDocUpdates(this, that)
    }

    /**
     * Recent items that are not among the favorites come first, followed by all favorites.
     */
    fun getAllItems() = combine(favoriteItems, recentItems)

    fun logRecentUpdates(){
        val recentAll = this.recentItems
        logAll(recentAll)
    }
    fun setFavorites(value: List<FavDocItemDao>) {
        this.favoriteItems = value.toFavoriteItems()
    }

    fun setRecent(value: List<RecentDocDao>) {
        this.recentItems = value.toRecentItems()
    }

    /**
     * Adds the items of that queue which this one does not already have.
     */
    fun addMissing(that: DocUpdateQueue) {
        // Items that only the other queue has are placed ahead of this queue's own items.
        favoriteItems = combine(favoriteItems, that.favoriteItems)
        recentItems = combine(recentItems, that.recentItems)
    }

}
