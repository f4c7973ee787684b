@file:JvmName("HistoryMapper")

package com.calvera.app.storage.history

import com.calvera.app.daos.DocItemDao
import com.calvera.app.daos.RecentDocDao

/**
 * The update queue's recent document: the document's names with the place of the view.
 */
fun historyItemToDoc(entry: HistoryEntry): RecentDocDao = RecentDocDao(
    entry.item.title,
    entry.item.base,
    entry.item.docId,
    entry.item.header,
    entry.historyRecord.dst,
    entry.historyRecord.offset,
    entry.historyRecord.par,
    entry.item.edition,
    entry.item.edType,
    entry.item.redDate,
    entry.historyRecord.text,
    DocItemDao.DocTypeInList.valueOf(entry.item.dtil)
)
