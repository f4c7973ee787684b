/*
 * Turns each history emission from getHistory into groups of list items, one group per local
 * calendar day of the record's date. For each emission, entries are grouped by view date and
 * converted to HistoryListItem values carrying the parsed name, status, cuts info and an
 * open-document action. Each date bucket is then wrapped in a HistoryListGroup. flowOn moves this
 * mapping, and the upstream history flow, onto Dispatchers.IO.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.HistoryListGroup
import com.calvera.onlinex.model.HistoryListItem
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.api.DocNameParser
import com.calvera.onlinex.api.GetHistory
import com.calvera.onlinex.internal.toDocStatus
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import com.calvera.app.daos.DocItemDao
import com.calvera.app.storage.history.HistoryEntry
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UseCaseHistoryTreeList(
    private val getHistory: GetHistory,
    private val docNameParser: DocNameParser,
) {
    /**
     * groupBy keeps groups in the order their date first appears and keeps entry order inside each
     * group, so the emitted order follows getHistory. It can call the suspend converter because
     * groupBy is inline inside the suspending map lambda.
     */
    operator fun invoke(apiListcuts: ApiListcuts): Flow<List<HistoryListGroup>> =
        getHistory().map { historyItems ->
            // Groups history entries by the day they were opened
            historyItems.groupBy(
                keySelector = { item -> item.viewDate() },
                valueTransform = { item ->
                    item.toRecentListItem(item.viewDate(), docNameParser, apiListcuts)
                }
            ).map { entry -> entry.toHistoryListGroup() }
        }.flowOn(Dispatchers.IO)

    private fun Map.Entry<LocalDate, List<HistoryListItem>>.toHistoryListGroup(): HistoryListGroup =
        HistoryListGroup(
            date = key,
            items = value
        )

    /**
     * Uses the device's default time zone, so day boundaries shift with it: a record at 23:30 UTC
     * falls on the next day in UTC+2.
     */
    private fun HistoryEntry.viewDate(): LocalDate =
        historyRecord.date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

    private suspend fun HistoryEntry.toRecentListItem(
        date: LocalDate,
        docNameParser: DocNameParser,
        listcuts: ApiListcuts,
    ): HistoryListItem {
        // A null title is parsed as an empty string.
        val parsedName = docNameParser.parse(item.title.orEmpty())
        // valueOf throws if dtil names no DocTypeInList constant, which fails the whole emission.
        // The position is Paragraph when the record has par, otherwise Unknown. The key includes
        // the ISO date, so the same document opened on two days gets distinct keys.
        return HistoryListItem(
            docId = item.docId,
            docName = item.name,
            docStatus = toDocStatus(DocItemDao.DocTypeInList.valueOf(item.dtil)),
            docNameParsed = parsedName,
            docType = item.edType.orEmpty(),
            cutsInfo = listcuts.get(false, nodeId = item.base),
            action = Action.OpenDoc(
                base = item.base,
                docNum = item.docId,
                target = Target.Blank,
                position = historyRecord.par?.let { position -> Position.Paragraph(position) }
                    ?: Position.Unknown
            ),
            key = "${date.format(DateTimeFormatter.ISO_LOCAL_DATE)}_${item.docId}_${item.name}"
        )
    }
}
