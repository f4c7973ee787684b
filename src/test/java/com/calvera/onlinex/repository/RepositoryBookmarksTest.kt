/*
 * Drives the bookmark calls of Repository against the app started on the fixture's document
 * server. After adds, a rename, a reorder and deletes, it checks the bookmark tree, read as pairs
 * of document number and item names.
 */
package com.calvera.onlinex.repository

import com.calvera.app.daos.DocItemDao
import com.calvera.app.initializer.AppInjector
import com.calvera.app.retrofit.loader.DocServerFixture
import com.calvera.onlinex.model.AddResult
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.Position
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryBookmarksTest {

    /** Runs the calls off the main thread, which delivers the service's callbacks meanwhile. */
    private fun onMainLooper(block: suspend () -> Unit) {
        val calls = GlobalScope.async(Dispatchers.IO) { block() }
        DocServerFixture.waitUntil { calls.isCompleted }
        // await rethrows any failure of block, so a failed assertion inside it fails the test.
        runBlocking { calls.await() }
    }

    @Test
    fun favouritesAndBookmarksAreAddedRenamedReorderedAndDeletedInTheBookmarksDatabase() = onMainLooper {
        val repository = AppInjector.getComponent(DocServerFixture.startApp()).get(Repository::class.java)
        // Every bookmark goes into base LAW and is named "Article <par>" after its paragraph.
        suspend fun add(docNum: String, title: String, par: Int) = repository.addBookmark("LAW", docNum, title, "",
                DocItemDao.DocTypeInList.d, "", title, "", BookmarkDraft(Position.Paragraph(par), "Article $par", 1, 0, emptyList()))
        suspend fun tree() = repository.getBookmarkTreeList().first()
                .map { node -> node.group.number to node.items.map { it.name } }

        // The adds at paragraph 0 and at paragraph 17 both succeed, while a second add at 17 fails
        // as a duplicate.
        assertEquals(AddResult.Added(false), add("1001", "Civil Code", 0))
        assertEquals(AddResult.Added(false), add("1001", "Civil Code", 17))
        assertEquals(AddResult.Failed(AddResult.Reason.Duplicate), add("1001", "Civil Code", 17))
        assertEquals(AddResult.Added(false), add("1002", "Labour Code", 56))
        // The paragraph-0 bookmark is not among the items: each document's group lists only its
        // Article bookmark.
        assertEquals(listOf("1001" to listOf("Article 17"), "1002" to listOf("Article 56")), tree())

        val (civil, labour) = repository.getBookmarkTreeList().first()
        repository.rename(civil.items[0], "Capacity")
        // Moves the labour group from place 1 to place 0, which puts 1002 ahead of 1001.
        repository.reorderBookmark(labour.group, 1, 0)
        assertEquals(listOf("1002" to listOf("Article 56"), "1001" to listOf("Capacity")), tree())

        // Deleting the renamed item empties the civil group, which stays. Deleting the labour
        // group removes it with its item.
        repository.deleteBookmarkFolder(civil.items[0])
        repository.deleteBookmark(labour.group)
        assertEquals(listOf("1001" to listOf<String>()), tree())
    }
}
