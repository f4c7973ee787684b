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
import com.calvera.app.storage.history.HistoryItem
import java.time.LocalDate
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
     * groupBy keeps dates in order of first appearance and items in source order, with no sorting.
     * flowOn puts the history read, name parsing and cuts lookups on the IO dispatcher.
     */
    operator fun invoke(apiListcuts: ApiListcuts): Flow<List<HistoryListGroup>> =
        getHistory().map { historyItems ->
            // Groups history entries by the day they were opened
            historyItems.groupBy(
                keySelector = { item -> item.meta.dateTime.toLocalDate() },
                valueTransform = { item ->
                    item.toRecentListItem(item.meta.dateTime.toLocalDate(), docNameParser, apiListcuts)
                }
            ).map { entry -> entry.toHistoryListGroup() }
        }.flowOn(Dispatchers.IO)

    private fun Map.Entry<LocalDate, List<HistoryListItem>>.toHistoryListGroup(): HistoryListGroup =
        HistoryListGroup(
            date = key,
            items = value
        )

    /**
     * The caller passes in the day it grouped by, so the key matches the group.
     */
    private suspend fun HistoryItem.toRecentListItem(
        date: LocalDate,
        docNameParser: DocNameParser,
        listcuts: ApiListcuts,
    ): HistoryListItem {
        val parsedName = docNameParser.parse(this.doc.info.fileName)
        // With no paragraph position the document opens at Position.Unknown. The key joins the ISO
        // date (yyyy-MM-dd), doc id and name, so a document opened on several days gets a distinct
        // key in each group.
        return HistoryListItem(
            docId = this.doc.id,
            docName = this.doc.name,
            docStatus = this.doc.info.status.toDocStatus(),
            docNameParsed = parsedName,
            docType = this.doc.info.type,
            cutsInfo = listcuts.get(false, docId = this.doc.id),
            action = Action.OpenDoc(
                docId = this.doc.id,
                docName = this.doc.name,
                target = Target.Blank,
                position = meta.position?.let { position -> Position.Paragraph(position) }
                    ?: Position.Unknown
            ),
            key = "${date.format(DateTimeFormatter.ISO_LOCAL_DATE)}_${this.doc.id}_${this.doc.name}"
        )
    }
}
