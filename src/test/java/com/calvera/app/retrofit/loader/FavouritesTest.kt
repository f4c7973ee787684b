/*
 * Tests that favourites, their bookmarks and recent documents are stored by ContentLoader and read
 * back unchanged after the app starts again. Each test starts the app itself and builds favourites
 * from document info fetched from the local server. It edits them through the loader's callback
 * methods, then calls afterRestart, which starts the app again and reads the list back. The list
 * is compared as display names in order, each paired with its bookmarks' names. Recent documents
 * are added without a callback, so the test drains the fixture's queued work before it subscribes
 * to the list.
 */
package com.calvera.app.retrofit.loader

import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.daos.RecentDocDao
import com.calvera.app.html.HtmlSpanParser
import com.calvera.app.html.ItemDivSpanned
import com.calvera.app.storage.AddBookmarkResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    /**
     * Looked up on every call rather than kept in a field, so calls made after afterRestart starts
     * the app again reach whatever instance getInstance returns at that point.
     */
    private fun service() = ContentLoader.getInstance()

    /**
     * Fetches the LAW document's info from the server, then waits for the loader to turn that info
     * into a favourite item.
     */
    private fun favourite(n: String): FavDocItemDao {
        val info = DocServerFixture.await<DocInfoDao> { service().loadDocInfo("LAW", n, n, null, false, null, it) }
        return DocServerFixture.await { service().loadFavDocItem(info, it) }
    }

    /** The favourites as a restarted app reads them: names in their order, with the bookmarks' names. */
    private fun afterRestart(): List<Pair<String, List<String>>> {
        // The app is started before reading, so the list below comes from storage as a newly
        // started app would see it.
        DocServerFixture.startApp()
        // The name is the text of the first NAME div in the favourite's HTML header. Bookmarks at
        // the default position are dropped, so a favourite whose only bookmark is the unnamed "0"
        // one shows an empty list.
        return DocServerFixture.await<ArrayList<FavDocItemDao>> { callback ->
            service().subscribeFavDocs(callback.asConsumer())
        }.map { doc ->
            HtmlSpanParser.create(doc.header).findFirstDiv(ItemDivSpanned.DIV.NAME).toString() to
                    doc.bookmarks.filter { !it.isDefaultPosition }.map { it.bookmarkName }
        }
    }

    @Test
    fun favouritesAndBookmarksAreAddedRenamedReorderedAndDeletedAcrossRestarts() {
        DocServerFixture.startApp()
        val civil = favourite("1001")
        // Kept in a variable because the rename and the removal below identify the bookmark by
        // this object.
        val mark = FavBookmarkDao("Article 17", "170", 0, "p17")
        assertEquals(AddBookmarkResult.OK, DocServerFixture.await<AddBookmarkResult> { service().addBookmark(civil, mark, it) })
        val labour = favourite("1002")
        assertEquals(AddBookmarkResult.OK, DocServerFixture.await<AddBookmarkResult> {
            service().addBookmark(labour, FavBookmarkDao("", "0", 0, "p0"), it)
        })
        DocServerFixture.await<Boolean> { service().renameFavDoc(civil, "My code", it) }
        DocServerFixture.await<Boolean> { service().updateFavBookmark(civil, mark, "Capacity", it) }
        // Labour was added later and sits at index 0, above civil; this call moves civil from 1 to
        // 0, which is why "My code" comes first below.
        service().updateFavOrder(civil, 1, 0)
        // Labour Code shows no bookmark names because its only bookmark is the unnamed default
        // one.
        assertEquals(listOf("My code" to listOf("Capacity"), "Labour Code" to listOf()), afterRestart())

        // After these removals civil keeps no named bookmark and labour leaves the list, so one
        // pair with an empty list remains.
        DocServerFixture.await<Boolean> { service().removeFavBookmark(civil, mark, it) }
        DocServerFixture.await<Boolean> { service().removeFavDoc(labour, it) }
        assertEquals(listOf("My code" to listOf<String>()), afterRestart())
    }

    @Test
    fun aNewFavouriteGoesAboveOneRenamedInTheViewer() {
        DocServerFixture.startApp()
        val civil = favourite("1001")
        DocServerFixture.await<AddBookmarkResult> { service().addBookmark(civil, FavBookmarkDao("", "0", 0, "p0"), it) }
        DocServerFixture.await<Boolean> { service().renameFavDoc(civil, "My code", it) }
        val labour = favourite("1002")
        DocServerFixture.await<AddBookmarkResult> { service().addBookmark(labour, FavBookmarkDao("", "0", 0, "p0"), it) }
        // Civil was renamed before labour was added, yet labour, the newer favourite, comes first.
        assertEquals(listOf("Labour Code", "My code"), afterRestart().map { it.first })
    }

    @Test
    fun recentDocumentsCountTheirViews() {
        DocServerFixture.startApp()
        // Every call records a view of the document through addRecentDoc, passing true as the
        // second argument.
        fun open(n: String, title: String) =
            service().addRecentDoc(RecentDocDao(title, "LAW", n, null, "10", 0, "p1", null, null, null, null, null), true)
        open("1001", "Civil Code. Part One")
        open("1002", "Labour Code")
        open("1001", "Civil Code. Part One")
        // The adds are not awaited, so drain lets them finish before the list is read.
        DocServerFixture.drain()

        val recent = DocServerFixture.await<ArrayList<RecentDocDao>> { callback ->
            service().subscribeRecentDocs(callback.asConsumer())
        }
        // 1001, opened twice, appears once with 2 views rather than as two entries, and it comes
        // after 1002.
        assertEquals(listOf("1002" to 1, "1001" to 2), recent.map { it.docNum to it.numOfViews })
    }
}
