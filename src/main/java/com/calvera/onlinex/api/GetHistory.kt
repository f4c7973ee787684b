/*
 * Builds the history list as a Flow that recomputes whenever the cache's records or its cache
 * entries change, running on the IO dispatcher. Each record is joined to the cache entry with the
 * same document id and base, and records without one are dropped. View counts of joined records
 * sharing a document id and a name are summed into each of them. The list is then cut to one
 * record per local day, document and name, capped at 75, and each record is wrapped with its cache
 * entry as a HistoryEntry.
 */
package com.calvera.onlinex.api

import com.calvera.app.storage.history.HistoryCache
import com.calvera.app.storage.history.HistoryEntry
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class GetHistory(private val historyDao: HistoryCache) {

    operator fun invoke(): Flow<List<HistoryEntry>> {
        // combine reruns the block with the latest list from each flow whenever either one emits.
        return historyDao.getRecords().combine(historyDao.getCacheEntries()) { records, cacheEntries ->
            val cacheEntriesMap = cacheEntries.associateBy { entry ->
                cacheKey(entry.docId, entry.base)
            }

            // Pairs each record with its cache entry's name, dropping records whose document id
            // and base have no entry.
            val allRecordsWithCache = records.mapNotNull { record ->
                cacheEntriesMap[cacheKey(record.docId, record.base)]?.let { cacheEntry -> record to cacheEntry.name }
            }

            // Add the view counts of other records that point to the same document under the same name
            val originalViewCounts = allRecordsWithCache.associate { (record, _) -> record.id to record.viewCount }
            allRecordsWithCache.forEach { (record, name) ->
                val viewCount = record.viewCount
                val countToAdd = allRecordsWithCache.sumOf { (otherRecord, otherName) ->
                    val isDifferentBase = record.id != otherRecord.id
                    val isSameName = name == otherName
                    val isSameDocumentId = record.docId == otherRecord.docId
                    
                    // Example: records A (5 views) and B (3 views) with the same document id and
                    // name become 8 and 8.
                    if (isDifferentBase && isSameName && isSameDocumentId) {
                        originalViewCounts.getValue(otherRecord.id)
                    } else {
                        0
                    }
                }
                // Writes into the record object itself; other records' counts are read from the
                // values taken before any were increased.
                record.viewCount = viewCount + countToAdd
            }

            // Keys are ((local date, document id), name).
            val records = mutableSetOf<Pair<Pair<Any?, String>, String>>()

            allRecordsWithCache.filter {
                // add returns false for a key already in the set, so only the first record per
                // day, document and name is kept, in the order getRecords delivered them.
                records.add((it.first.date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() to it.first.docId) to it.second)
            }.take(75).mapNotNull { (record, _) ->
                val cacheEntry = cacheEntriesMap[cacheKey(record.docId, record.base)]
                // The lookup uses the same key that let this record through the join, so it finds
                // the same entry.
                cacheEntry?.let {
                    HistoryEntry(
                        item = it,
                        historyRecord = record
                    )
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Example: document id "12" and base "LAW" give "12-LAW".
     */
    private fun cacheKey(documentId: String, baseName: String): String {
        return "$documentId-$baseName"
    }
}
