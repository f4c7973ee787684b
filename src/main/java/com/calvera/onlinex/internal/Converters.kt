/*
 * Converts storage objects into onlinex model objects. A search result becomes one Document item
 * followed by a Fragment for each further paragraph part. A stored bookmark becomes a
 * BookmarkItem, and a bookmark entity becomes a BookmarkGroup paired with its items. Stored
 * doc-type codes map to DocStatus, and a suspend extension fills a group's docInfo from
 * ApiListcuts.
 */
package com.calvera.onlinex.internal

import com.calvera.app.daos.DocItemDao
import com.calvera.app.daos.SearchResultsItemDao
import com.calvera.app.storage.bookmarks.Bookmark
import com.calvera.app.storage.bookmarks.BookmarkEntity
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.api.DocNameParser
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.model.DocStatus
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Restriction
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.model.DocPart
import com.calvera.onlinex.model.SearchItem

internal fun searchResultsToItems(
    dao: SearchResultsItemDao,
    docNameParser: DocNameParser,
    i: Int,
    createAction: (String, String, String) -> Action
): List<SearchItem> {

    // header supplies name, category and type, while extraHeader is parsed only for its parts,
    // with null parsed as an empty string.
    val fullDocName = docNameParser.parse(dao.header)
    val docTypeParsed = docNameParser.parse(dao.extraHeader ?: "")

    // copy keeps the header's name, category and type but takes its parts from extraHeader.
    val docName = fullDocName.copy(
        parts = docTypeParsed.parts
    )

    // Any iconId not listed, such as 1 or 6, falls to DEFAULT.
    val status = when (dao.iconId) {
        5 -> DocStatus.Недействующая_редакция
        2 -> DocStatus.Редакция_с_изменениями_не_вступившими_в_силу
        3 -> DocStatus.Документ_утратил_силу_или_отменен
        4 -> DocStatus.Документ_не_вступил_в_силу
        7 -> DocStatus.Документ_не_применяется
        else -> DocStatus.DEFAULT
    }
    // Three outcomes: no act gives NONE, an act with isAlways gives AVAILABLE, and any other act
    // gives NOT_AVAILABLE.
    val restriction = if (dao.hasAct()) {
        if (dao.isAlways) Restriction.AVAILABLE else Restriction.NOT_AVAILABLE
    } else {
        Restriction.NONE
    }

    // Every item in the list gets the same index i, base and nd, so all of them lead back to this
    // one search result.
    return buildList {
        // The same "0" fallback for a null dst goes to both number and action, so the two
        // agree.
        add(SearchItem.Document(
            names = SearchItem.Document.Names(
                name = docName.name,
                category = docName.category,
                type = docName.type,
                description = docName.parts.firstOrNull()
            ),
            index = i,
            os = dao.base,
            link = dao.nd,
            number = dao.dst ?: "0",
            status = status,
            restriction = restriction,
            action = createAction(dao.base, dao.nd, dao.dst ?: "0")
        ))

        // The first part is already the Document's description, so it is skipped, and only
        // DocPart.Item parts are kept. Example: parts [p0, p1, p2] give description p0 and
        // fragments for p1 and p2.
        val foundItems = docName.parts.drop(1).filterIsInstance<DocPart.Item>()
        addAll(
            foundItems.map {
                // A fragment's number and action both use its own paragraphId, so it opens at that
                // paragraph.
                SearchItem.Fragment(
                    part = it,
                    index = i,
                    os = dao.base,
                    link = dao.nd,
                    number = it.paragraphId,
                    status = status,
                    restriction = restriction,
                    action = createAction(dao.base, dao.nd, it.paragraphId)
                )
            }
        )
    }
}

/**
 * A null title becomes an empty name, and a null path gives Position.Unknown. The item and its
 * action compute the same position from the path.
 */
internal fun bookmarkToItem(
    bookmark: Bookmark,
    base: String,
    docNum: String,
    target: Target
): BookmarkItem = BookmarkItem(
    id = bookmark.id,
    name = bookmark.title ?: "",
    position = bookmark.path
        ?.let { Position.Paragraph(it) }
        ?: Position.Unknown,
    action = Action.OpenDoc(
        base = base,
        docNum = docNum,
        target = target,
        position = bookmark.path
            ?.let { Position.Paragraph(it) }
            ?: Position.Unknown
    ),
    timestamp = bookmark.creationTime
)

/**
 * Returns the group paired with its bookmark items, all opening the entity's base and number with
 * the given target. The group's own action opens with Position.Unknown. Enum valueOf throws
 * IllegalArgumentException if docType matches no DocTypeInList constant name.
 */
internal fun toBookmarkGroup(
    entity: BookmarkEntity,
    docNameParser: DocNameParser,
    target: Target
): Pair<BookmarkGroup, List<BookmarkItem>> = BookmarkGroup(
    id = entity.doc.id,
    news = entity.doc.news,
    name = entity.doc.name,
    status = toDocStatus(DocItemDao.DocTypeInList.valueOf(entity.doc.docType)),
    docName = docNameParser.parse(entity.doc.name),
    os = entity.doc.base,
    number = entity.doc.number,
    action = Action.OpenDoc(
        base = entity.doc.base,
        docNum = entity.doc.number,
        position = Position.Unknown,
        target = target
    ),
    timestamp = entity.doc.timestamp,
    favoriteTimestamp = entity.doc.favoriteTimestamp
) to entity.bookmarks.map { bookmarkToItem(it, entity.doc.base, entity.doc.number, target) }

/**
 * Any constant not listed here maps to DEFAULT.
 */
internal fun toDocStatus(list: DocItemDao.DocTypeInList): DocStatus = when(list) {
    DocItemDao.DocTypeInList.n1 -> DocStatus.Недействующая_редакция
    DocItemDao.DocTypeInList.n2 -> DocStatus.Документ_утратил_силу_или_отменен
    DocItemDao.DocTypeInList.v1 -> DocStatus.Редакция_с_изменениями_не_вступившими_в_силу
    DocItemDao.DocTypeInList.v2 -> DocStatus.Документ_не_вступил_в_силу
    DocItemDao.DocTypeInList.not_used -> DocStatus.Документ_не_применяется
    else -> DocStatus.DEFAULT
}

/**
 * Suspends on listcuts.get with false and the group's os, and returns a copy whose only change is
 * docInfo.
 */
internal suspend fun BookmarkGroup.transform(listcuts: ApiListcuts) = copy(
    docInfo = listcuts.get(false, os)
)
