/*
 * Converts between the Room bookmark rows and the FavDocItemDao and FavBookmarkDao objects in both
 * directions; the JVM class is named BookmarkMapper.
 */
@file:JvmName("BookmarkMapper")

package com.calvera.app.storage.bookmarks

import com.calvera.app.daos.DocItemDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao

fun dbRootToFavDocItem(roomItem: BookmarkRootDb): FavDocItemDao {
    // Argument order matters: edBeginning is passed before edType. valueOf throws if dtil is not a
    // DocTypeInList name.
    val favDocItem = FavDocItemDao(
        roomItem.userName,
        roomItem.base,
        roomItem.docNum,
        roomItem.edition,
        roomItem.edBeginning,
        roomItem.edType,
        roomItem.header,
        DocItemDao.DocTypeInList.valueOf(roomItem.dtil)
    )
    favDocItem.originalDocName = roomItem.originalDocName
    favDocItem.name = roomItem.userName
    favDocItem.roomKeyId = roomItem.id
    favDocItem.roomPosition = roomItem.position

    return favDocItem
}

fun dbRootWithBookmarksToFavDocItem(roomFavDocWithBookmarks: BookmarkRootWithBookmarks): FavDocItemDao {
    val favDocItem = dbRootToFavDocItem(roomFavDocWithBookmarks.docItem)

    for (roomBookmark in roomFavDocWithBookmarks.bookmarks) {
        val bookmark = dbBookmarkToFavBookmark(roomBookmark)
        // Bookmarks arrive in Room's order; placement is left to addBookmarkSorted.
        favDocItem.addBookmarkSorted(bookmark)
    }

    // The empty bookmark is added after all stored ones.
    favDocItem.addEmptyBookmark()

    return favDocItem
}

fun dbBookmarkToFavBookmark(roomItem: BookmarkDb): FavBookmarkDao {
    val bookmark =
        FavBookmarkDao(roomItem.bookmarkName, roomItem.dst, roomItem.offset, roomItem.par)
    bookmark.roomKeyId = roomItem.id

    return bookmark
}

/**
 * name fills userName, displayDocNum fills docNumOffline, description fills edType and subtitle
 * fills edBeginning; baseFamily and syncDate take their -1 defaults.
 */
fun favDocItemToRootDb(itemDao: FavDocItemDao): BookmarkRootDb {
    return BookmarkRootDb(
        itemDao.roomKeyId,
        itemDao.rubr,
        itemDao.base,
        itemDao.docNum,
        itemDao.name,
        itemDao.displayDocNum,
        itemDao.edition,
        itemDao.header,
        itemDao.docTypeInList.name,
        itemDao.description,
        itemDao.subtitle,
        itemDao.originalDocName,
        itemDao.roomPosition
    )
}

/**
 * key2 is stored in the par column, and the root id comes from the argument.
 */
fun favBookmarkToDb(itemDao: FavBookmarkDao, rootId: Long): BookmarkDb {
    return BookmarkDb(
        itemDao.roomKeyId,
        itemDao.bookmarkName,
        itemDao.dst,
        itemDao.offset,
        itemDao.key2,
        itemDao.dateAdded,
        rootId
    )
}

/**
 * The favourites database's document, in the arguments' order that dbRootToFavDocItem gives them.
 */
fun bookmarkToDoc(entity: BookmarkEntity): FavDocItemDao = entity.record.run {
    // Only roomKeyId is set afterwards, unlike dbRootToFavDocItem, which also copies the name,
    // original name and position.
    FavDocItemDao(
        userName,
        base,
        number,
        edition,
        subheading,
        caption,
        name,
        DocItemDao.DocTypeInList.valueOf(docType)
    ).also { it.roomKeyId = id }
}
