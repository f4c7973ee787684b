/*
 * Tests the loader's search calls against the local server. The search card comes from the server,
 * its COMMON_TEXT field is filled in, and loadTreeList turns it into a tree of result nodes. The
 * tree's cacheid and mode are then passed to loadTreeListEntries, together with a node's
 * baseNodeString, to fetch that node's documents a page at a time. Other tests cover dictionaries,
 * search hints, list cuts, quick search and the correction of misspelled words, each expecting
 * fixed data from the server.
 */
package com.calvera.app.retrofit.loader

import com.calvera.app.daos.CardDao
import com.calvera.app.daos.DictDao
import com.calvera.app.daos.ListCutsDao
import com.calvera.app.daos.SearchHintsDao
import com.calvera.app.daos.SearchResultsDao
import com.calvera.app.daos.TreeListDao
import com.calvera.app.daos.TreeListEntriesDao
import com.calvera.app.daos.searchcard.TextField
import com.calvera.app.retrofit.PageRange2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var service: ContentLoader

    @Before
    fun start() {
        DocServerFixture.startApp()
        service = ContentLoader.getInstance()
    }

    @Test
    fun searchCardTextGivesATreeWhoseNodesListTheirDocumentsByPages() {
        // The card's fields come from the server; COMMON_TEXT is cast to TextField, so the test
        // fails with a cast error if the server gives it another field type.
        val card = DocServerFixture.await<CardDao> { service.loadCard(it) }
        (card.getField("COMMON_TEXT") as TextField).setText("legal capacity")
        val tree = DocServerFixture.await<TreeListDao> { service.loadTreeList(card, it) }
        // One matching document in all, held under the tree's single div.
        assertEquals(1, tree.totalAll)
        val base = tree.divs.single()
        assertEquals(listOf("Codes"), base.nodes.map { it.displayText })

        val page = DocServerFixture.await<TreeListEntriesDao> {
            // The range is page 0 sized by the node's ndoc, so one page holds every document of
            // the node and page.count is the whole result.
            service.loadTreeListEntries(tree.cacheid, tree.mode, null, null, base.baseNodeString,
                    PageRange2.ofPage(0, base.ndoc), false, it)
        }
        assertEquals(listOf("1001"), (0 until page.count).map { page.getEntry(it).nd })
    }

    @Test
    fun dictionariesHintsAndListCutsComeFromTheServer() {
        // These four texts are the same ones SearchCardTest expects in the card's document type
        // list.
        val types = DocServerFixture.await<DictDao> { service.loadDictionary("LAW", "3", "", it) }
        assertEquals(listOf("Code", "Reference", "Review", "Textbook"), types.items.map { it.text })

        val hints = DocServerFixture.await<SearchHintsDao> { service.loadSearchHints("contr", it) }
        assertEquals(listOf("contract", "contracts"), hints.hints.map { it.title })

        // Only checks that the server sends some list cuts, not which ones.
        val cuts = DocServerFixture.await<ListCutsDao> { service.loadListCuts(it) }
        assertTrue(cuts.listCuts.isNotEmpty())
    }

    @Test
    fun quickSearchFindsDocumentsAndTheServerCorrectsMisspelledWords() {
        // "fixed term" finds only 1002, read from the list pane by index up to that pane's size.
        val found = DocServerFixture.await<SearchResultsDao> { service.loadSearchResults("fixed term", null, it) }
        assertEquals(listOf("1002"), (0 until found.getPaneSize(SearchResultsDao.Pane.LISTPANE)).map {
            found.getPaneItem(SearchResultsDao.Pane.LISTPANE, it).nd
        })

        // Given the misspelled "labuor contrat" and true, the callback gets back the corrected
        // phrase.
        assertEquals("labour contract", DocServerFixture.await<String> { service.loadDocLink("LAW", "labuor contrat", true, it) })
    }
}
