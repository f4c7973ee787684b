package com.calvera.onlinex.model

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * A document among the favourites, with its bookmarks' root record id.
 */
data class BookmarkGroup(
    val id: Long,
    val news: Boolean,
    val name: String,
    val status: DocStatus,
    val docName: DocName,
    val os: String,
    val number: String,
    val action: Action,
    val timestamp: Long,
    val favoriteTimestamp: Long,
    val docInfo: ListCuts? = null,
)

/**
 * A bookmark in a favourite document.
 */
data class BookmarkItem(
    val id: Long,
    val name: String,
    val position: Position,
    val action: Action,
    val timestamp: Long,
)

data class BookmarkGroupNode(val group: BookmarkGroup, val items: List<BookmarkItem>)

/**
 * A row of a document's bookmark list: the document itself, then its bookmarks.
 */
sealed class Bookmark {
    /**
     * Whether the row stands in the document's own group; a document's bookmarks have no other.
     */
    val isDefault: Boolean
        get() = true

    /**
     * A bookmark can be deleted from the list; the document's own row is removed with the
     * favourite, on the favourites screen.
     */
    val canDelete: Boolean
        get() = this is PositionBookmark

    /**
     * The list holds the bookmarks of the shown part of the document, so its first bookmark is the
     * one nearest to the reader.
     */
    val isNearest: Boolean
        get() = this is PositionBookmark

    data class NullBookmark(val group: BookmarkGroup, val emptyEnd: Boolean) : Bookmark()

    data class PositionBookmark(val item: BookmarkItem) : Bookmark()
}

sealed class AddResult {
    data class Added(val isOffline: Boolean) : AddResult()

    data class Failed(val reason: Reason) : AddResult()

    sealed class Reason {
        object LimitReached : Reason()

        object Duplicate : Reason()

        data class Unexpected(val throwable: Throwable) : Reason()
    }
}

/**
 * Viewed documents of one day.
 */
data class HistoryListGroup(val date: LocalDate, val items: List<HistoryListItem>)

data class HistoryListItem(
    val docId: String,
    val docName: String,
    val docStatus: DocStatus,
    val docNameParsed: DocName,
    val docType: String,
    val cutsInfo: ListCuts,
    val action: Action,
    val key: String,
)

/**
 * Favourite documents updated on one day.
 */
data class UpdateGroup(val date: LocalDate, val items: List<UpdateItem>)

data class UpdateItem(
    val id: Long,
    val name: String,
    val docName: DocName,
    val status: DocStatus,
    val action: Action,
    val cuts: ListCuts?,
    val lastModifiedDate: LocalDateTime,
)
