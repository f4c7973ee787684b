/*
 * Builds update items from favorite and recent document lists, decides which recent documents get
 * a full update, merges item lists between queues and logs them. Favorites always become
 * DOC_UPDATE items. Recent documents are sorted with RecentDocComparator, and the leading run with
 * at least two views, at most ten items, is promoted from info-only to DOC_UPDATE.
 */
package com.calvera.app.retrofit.loader

import android.util.Log

import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.daos.UpdatableItemDao

internal fun List<FavDocItemDao>.toFavoriteItems() = map {
    UpdatableItemDao(it, UpdatableItemDao.Type.DOC_UPDATE, it.isUnsupportedEdition)
}

internal fun List<RecentDocDao>.toRecentItems(): List<UpdatableItemDao> {
    val sorted = sortedWith(RecentDocComparator())
    val start: List<UpdatableItemDao> = sorted.map {
        UpdatableItemDao(it, UpdatableItemDao.Type.DOC_UPDATE_ONLY_INFO, false)
    }
    // takeWhile stops at the first item under two views, so with view counts 5, 3, 1, 4 only the
    // first two are promoted; this depends on the comparator's order.
    val withHighCounter: List<UpdatableItemDao> = start.takeWhile {
        (it.docItemDao as RecentDocDao).getNumOfViews() >= 2
    }
    // These are the same objects held in start, so changing them here changes the returned list.
    withHighCounter.take(10).forEach {
        it.isFlagToActualEdition = true
        it.type = UpdatableItemDao.Type.DOC_UPDATE
    }
    return start
}

/**
 * Only DOC_UPDATE items are compared, and the subtraction matches items by equality.
 */
internal fun mergeDocUpdates(current: DocUpdateQueue, other: DocUpdateQueue): List<UpdatableItemDao> {
    val currentUpdates = current.getAllItems().filter {
        it.type == UpdatableItemDao.Type.DOC_UPDATE
    }
    val otherUpdates = other.getAllItems().filter {
        it.type == UpdatableItemDao.Type.DOC_UPDATE
    }
    // updates of the other queue that this queue does not already have
    return otherUpdates - currentUpdates
}

// items of b not already in a, followed by all of a
internal fun combine(a: List<UpdatableItemDao>, b: List<UpdatableItemDao>) = (b - a) + a

fun logAll(list: Iterable<UpdatableItemDao>) {
    logBegin()
    list.forEach {
        // The source text goes into the numberOfViews slot, and load is true only for DOC_UPDATE
        // items.
        logItem(it.base, it.docNumber, it.offlineDocNumber, describeSource(it), it.type == UpdatableItemDao.Type.DOC_UPDATE)
    }
    logEnd()
}

private const val TAG_SMALL = "CPSmartLoader"

fun logBegin() = Log.i(TAG_SMALL, "BEGIN")
fun logEnd() = Log.i(TAG_SMALL, "END")
fun logItem(base: String, docNum: String, name: String, numberOfViews: String, load: Boolean) =
    Log.i(TAG_SMALL, "${base}_$docNum $name: $numberOfViews; load=$load")

fun describeSource(item: UpdatableItemDao): String {
    return when (val dao = item.docItemDao) {
        is FavDocItemDao -> "fav"
        is RecentDocDao -> dao.getNumOfViews().toString()
        else -> "???"
    }
}
