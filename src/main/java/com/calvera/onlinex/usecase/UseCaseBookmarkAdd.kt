/*
 * Adds a bookmark under a root record kept for each document, creating that root first if none
 * exists for the docId and docPath. addBookmark enables auto-update, reads the offline flag, finds
 * or inserts the root, rejects duplicates, fills in the section target through
 * withNearestLabelByPar, then inserts the Bookmark. Every outcome is an AddResult; only
 * cancellation escapes as an exception.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.AddResult
import com.calvera.app.daos.DocItemDao
import com.calvera.app.storage.bookmarks.Bookmark
import com.calvera.app.storage.bookmarks.BookmarkEntity
import com.calvera.app.storage.bookmarks.BookmarkRecord
import com.calvera.app.storage.bookmarks.BookmarksDao
import com.calvera.onlinex.api.ApiCheckDocumentOffline
import com.calvera.onlinex.api.ApiNearestLabelByPar
import com.calvera.onlinex.api.FlowApiUpdate
import com.calvera.onlinex.model.BookmarkDraft
import java.util.concurrent.CancellationException

/**
 * Adds bookmark:
 *  1) To current document. The result tells whether the document is offline.
 *  2) Detects the closest section for it
 */
class UseCaseBookmarkAdd(
    private val bookmarksDao: BookmarksDao
) {

    /**
     * Fills dst and offset from the nearest label when the draft has none; for position 250 and a
     * label at par 200, the offset becomes 50.
     */
    private suspend fun withNearestLabelByPar(
        draft: BookmarkDraft,
        par: ApiNearestLabelByPar,
        docId: String,
        docPath: String
    ): BookmarkDraft {
        if (draft.dst != 0)
            return draft

        // A failed lookup or a null result keeps the draft unchanged, so the bookmark is still
        // added with dst 0.
        return par.get(docId, docPath, draft.position)
            .getOrNull()
            ?.let { result ->
                draft.copy(dst = result.dst, offset = draft.position.value - result.par)
            }
            ?: draft
    }

    suspend fun addBookmark(
        update: FlowApiUpdate,
        par: ApiNearestLabelByPar,
        offline: ApiCheckDocumentOffline,
        docId: String,
        docPath: String,
        pageTitle: String,
        docTitle: String,
        sectionName: String,
        subheading: String,
        caption: String,
        list: DocItemDao.DocTypeInList,
        draft: BookmarkDraft
    ): AddResult {
        try {
            update.autoUpdateEnabled = true
            val documentOffline = offline.get(docId, docPath)

            // Everything after the elvis, including the early return for position 0, runs only
            // when no root exists yet.
            val currentRoot = bookmarksDao.findRootEntity(docId, docPath)
                ?: bookmarksDao.run {
                    // Caps roots at 100: with 99 stored, one more is created; at 100 the call
                    // returns LimitReached without inserting.
                    if (countRoots() >= 100)
                        return AddResult.Failed(AddResult.Reason.LimitReached)
                }.let {
                    BookmarkEntity(
                        BookmarkRecord(
                            0L,
                            null,
                            docId,
                            docPath,
                            null,
                            docPath,
                            sectionName,
                            docTitle,
                            list.name,
                            caption,
                            subheading,
                            pageTitle,
                            1
                        ),
                        emptyList()
                    )
                }.let {
                    // An id of 0 counts as a failed insert; the thrown exception is caught below
                    // and reported as Unexpected.
                    bookmarksDao.insertRecord(it.record)
                        .takeIf { it != 0L }
                        ?.let { newRootId -> it.copy(record = it.record.copy(id = newRootId)) }
                        ?: throw IllegalStateException("Error while adding bookmark root")
                }
                    .let {
                        // A new root already stands for position 0, so it is reported as Added
                        // with no child bookmark.
                        if (draft.position.value == 0)
                            return AddResult.Added(documentOffline) // Do not insert 0-based bookmark if there's no this root bookmark
                        return@let it
                    }

            // A 0-based bookmark is the root itself, which already exists
            if (draft.position.value == 0) {
                return AddResult.Failed(AddResult.Reason.Duplicate)
            }

            // Duplicates are found by comparing stored paths with the string form of the position.
            if (currentRoot.bookmarks.any { it.path == draft.position.toString() }) {
                return AddResult.Failed(AddResult.Reason.Duplicate)
            }

            val newRootId = withNearestLabelByPar(draft, par, docId, docPath)
                .let {
                    // The section target is stored as kind, the offset as pageNumber, and the
                    // parent link is the root's id.
                    Bookmark(
                        0L,
                        title = it.title.toString(),
                        kind = it.dst.toString(),
                        pageNumber = it.offset,
                        path = it.position.toString(),
                        creationTime = System.currentTimeMillis(),
                        bookmarksRecord = currentRoot.record.id
                    )
                }
                .let { bookmarkInsert -> bookmarksDao.insertBookmark(bookmarkInsert) }

            if (newRootId == 0L) {
                throw IllegalStateException("Error while adding bookmark")
            }

            return AddResult.Added(documentOffline)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops; any other throwable
            // becomes a failed result.
            if (e is CancellationException)
                throw e

            return AddResult.Failed(AddResult.Reason.Unexpected(e))
        }
    }
}
