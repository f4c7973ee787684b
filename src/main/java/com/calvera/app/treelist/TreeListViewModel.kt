/*
 * A ViewModel that loads a tree list for a link, a card or a keyphrase id read from saved state,
 * then loads document entries for one chosen base node, publishing both through LiveData wrapped
 * in LoadingData. Loading starts in init, and the tree result picks the saved base node, or the
 * tree's own selected node, and passes it to applyBaseNode, which stores the node and requests the
 * first page of entries. In SEARCH mode a separate searchBase is used, and a search runs searchLaw
 * and then refineTreeList. The normal base node is kept in the SavedStateHandle under baseKey, and
 * network errors during entry or refine loads clear the cache and reload the whole tree.
 */
package com.calvera.app.treelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calvera.app.arch.EventLiveData
import com.calvera.app.arch.LoadingData
import com.calvera.app.daos.CardDao
import com.calvera.app.daos.ListCutsDao
import com.calvera.app.daos.TreeListDao
import com.calvera.app.daos.TreeListEntriesDao
import com.calvera.app.html.Link
import com.calvera.app.retrofit.PageRange2
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.ErrorIgnoringCallback
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.search.CardCriteria
import com.calvera.app.search.KeyphraseCriteria
import com.calvera.app.search.SearchCriteria
import com.calvera.app.search.SimpleTreeCriteria
import com.calvera.app.util.RxSchedulers
import com.calvera.stat.flurry.TimedEvents.TreeListSource
import io.reactivex.disposables.Disposable

@Suppress("FunctionName")
class TreeListViewModel(private val savedState: SavedStateHandle) : ViewModel() {
    /**
     * Base node outside search mode, restored from the saved state so a recreated ViewModel
     * reopens the same node.
     */
    private var base: TreeListDao.NodeDao? = savedState[baseKey]
    /**
     * Node chosen while in SEARCH mode; it is not persisted and resetSearch clears it.
     */
    private var searchBase: TreeListDao.NodeDao? = null
    /**
     * Last tree returned by loadTreeList, read by title and the other text getters; refined search
     * trees are not stored here.
     */
    private var treeList: TreeListDao? = null
    /**
     * Handle of the running entries request only; loadEntries and onCleared dispose it.
     */
    private var loadDisposable: Disposable? = null

    /**
     * Filled in asynchronously from init and stays null until that result arrives.
     */
    var listCuts: ListCutsDao? = null

    /**
     * A success holding null data means the screen shows the empty state described by emptyState.
     */
    private val treeListDataImpl = MutableLiveData<LoadingData<TreeListDao?>?>()
    private val entriesDataImpl = MutableLiveData<LoadingData<TreeListEntriesDao>?>()
    /**
     * Carries the result of each appended page, while entriesDataImpl keeps the first page.
     */
    private val entriesEventImpl = EventLiveData<LoadingData<TreeListEntriesDao?>>()
    /**
     * Set to true when the tree fails with a network error and there is no link to fall back on.
     */
    private val emptyEventImpl = EventLiveData<Boolean>()

    private val card: CardDao? = TreeListIntent.getCard(
        savedState
    )
    private val cardTitle: String? = card?.div
    private val cardSubtitle: String? = card?.mb
    private val cardId: String? = TreeListIntent.getFastSearchKeyphrase(
        savedState
    )
    private val criteria: SearchCriteria? = TreeListIntent.getSearchCriteria(
        savedState
    )
    val link: Link? = TreeListIntent.getLink(
        savedState
    )
    /**
     * Kept so that a tree reload or retry in SEARCH mode can run the same search again.
     */
    private var keyphrase = ""

    var mode = TreeListMode.NONE
        private set
    /**
     * Chooses which empty message applies; it only matters when the tree or entries hold a success
     * with null data.
     */
    var emptyState: TreeListEmptyState = TreeListEmptyState.TO_ACTUAL_EDITION
        private set

    fun getKeyphrase(): String = keyphrase

    val emptyEventLiveData: LiveData<Boolean> = emptyEventImpl


    private fun getBaseNode(): TreeListDao.NodeDao? = base

    /**
     * Search selections go to searchBase so the persisted base is left untouched until the search
     * is reset.
     */
    private fun assignNode(node: TreeListDao.NodeDao?) {
        if (mode == TreeListMode.SEARCH) {
            searchBase = node
        } else {
            saveBase(node)
        }
    }

    private fun saveBase(node: TreeListDao.NodeDao?) {
        savedState[baseKey] = node
        base = node
    }

    /**
     * Reads searchBase in SEARCH mode, so this can be null during a search even when a base is
     * saved.
     */
    val currentNode: TreeListDao.NodeDao? get() = if (mode == TreeListMode.SEARCH) searchBase else getBaseNode()

    /**
     * Criteria type wins over the link; for example a link whose mode is "backrefs" with no
     * criteria gives ILINK, any other link mode gives MULTILINK.
     */
    fun getSource(): TreeListSource {
        var source = TreeListSource.UNKNOWN
        if (criteria is KeyphraseCriteria) {
            source = TreeListSource.QUICK_SEARCH
        } else if (criteria is CardCriteria) {
            source = TreeListSource.SEARCH_CARD
        } else if (link != null) {
            source =
                if ("backrefs" == link.mode) TreeListSource.ILINK else TreeListSource.MULTILINK
        }
        return source
    }

    val treeListLiveData: LiveData<LoadingData<TreeListDao?>?> = treeListDataImpl
    val entriesLiveData: LiveData<LoadingData<TreeListEntriesDao>?> = entriesDataImpl
    val entriesEventLiveData: LiveData<LoadingData<TreeListEntriesDao?>> = entriesEventImpl

    /**
     * Both loads start at construction, so observers receive the loading state as soon as they
     * subscribe.
     */
    init {
        DocumentService.getInstance().loadListCuts(object : ErrorIgnoringCallback<ListCutsDao>() {
            override fun onResult(listCutsDao: ListCutsDao) {
                listCuts = listCutsDao
            }
        })
        loadTreeList()
    }

    /**
     * The source is picked in the order link, card, card id; if none is set no request is made and
     * the tree stays in its loading state.
     */
    private fun loadTreeList() {
        val callback: LoaderCallback<TreeListDao> =
            object : LoaderCallback<TreeListDao>() {
                override fun onError(throwable: Throwable) {
                    // On a network error a link shows an empty tree with TO_ACTUAL_EDITION, while
                    // other sources raise the one-shot empty event instead.
                    if (isNetworkError(throwable)) {
                        if (link != null) {
                            treeListDataImpl.value = LoadingData.success(null)
                            emptyState = TreeListEmptyState.TO_ACTUAL_EDITION
                        } else {
                            emptyEventImpl.setValue(true)
                        }
                    } else {
                        treeListDataImpl.setValue(LoadingData.error(throwable))
                    }
                }

                override fun onResult(treeListDao: TreeListDao) {
                    treeList = treeListDao
                    // In search mode the tree is only the basis for the search: the base is
                    // checked against it and the search runs again, which sets the tree data
                    // itself.
                    if (mode == TreeListMode.SEARCH) {
                        if (getBaseNode() == null || !treeListDao.containsNode(
                                getBaseNode()
                            )
                        ) {
                            saveBase(treeListDao.selectedBaseNode)
                        }
                        searchKeyphrase(keyphrase)
                    } else {
                        treeListDataImpl.value = (
                                LoadingData.success(
                                    treeList
                                ))
                        // The stored base may not exist in the freshly loaded tree, in which case
                        // the tree's selected node is used instead.
                        var base = getBaseNode()
                        if (base == null || !treeListDao.containsNode(base)) {
                            base = treeListDao.selectedBaseNode
                        }
                        if (base != null) {
                            applyBaseNode(base)
                        }
                    }
                }
            }
        // In search mode searchKeyphrase sets the loading state itself, so it is not set here.
        if (mode != TreeListMode.SEARCH) {
            treeListDataImpl.value = LoadingData.loading()
        }
        if (link != null) {
            DocumentService.getInstance().loadTreeListByLink(link, callback)
        } else if (card != null) {
            DocumentService.getInstance().loadTreeList(card, callback)
        } else if (cardId != null) {
            DocumentService.getInstance().loadTreeListById(cardId, callback)
        }
    }

    /**
     * With append the states go to entriesEventImpl so the first page already on screen stays
     * visible while more load.
     */
    private fun loadEntries(node: TreeListDao.NodeDao, pageRange: PageRange2, append: Boolean) {
        // Cancels the previous request so a slower earlier response cannot overwrite the entries
        // of the newly chosen node.
        disposeLoading()
        if (append) {
            entriesEventImpl.setValue(LoadingData.loading())
        } else {
            entriesDataImpl.value =LoadingData.loading()
        }
        // Highlighting is requested only when the tree was not opened from a link.
        val supportsHighlight = link == null
        val treeListData = treeListDataImpl.value
        val list = treeListData?.data
        // A node with no documents in a loaded tree clears both entry outputs without a request,
        // replacing the loading state just set.
        if (list != null && node.ndoc == 0) {
            entriesDataImpl.value = null
            entriesEventImpl.value = null
            return
        }
        val callback: LoaderCallback<TreeListEntriesDao> =
            object : LoaderCallback<TreeListEntriesDao>() {
                override fun onError(throwable: Throwable) {
                    // A network error clears the service cache and reloads the tree, whose result
                    // applies the base node again and so requests the entries anew.
                    if (isNetworkError(throwable)) {
                        DocumentService.getInstance().notifyCacheCleared()
                        treeListDataImpl.value = LoadingData.error(throwable)
                        entriesDataImpl.value = LoadingData.error(throwable)
                        if (append) {
                            entriesEventImpl.setValue(LoadingData.error(throwable))
                        }
                        loadTreeList()
                    } else {
                        if (append) {
                            entriesEventImpl.setValue(LoadingData.error(throwable))
                        } else {
                            entriesDataImpl.value = LoadingData.error(throwable)
                        }
                    }
                }

                override fun onResult(entries: TreeListEntriesDao) {
                    // The new page is merged into the first page object in place; entriesDataImpl
                    // is not set again, so only the event observers hear of it.
                    if (append) {
                        entriesEventImpl.setValue(LoadingData.success(entries))
                        val entriesData = entriesDataImpl.value
                        val firstPage = entriesData?.data
                        firstPage?.merge(entries)
                    } else {
                        entriesDataImpl.value = LoadingData.success(entries)
                    }
                }
            }
        // Before the tree has loaded, cache id and mode are sent as null.
        loadDisposable = DocumentService.getInstance().loadTreeListEntries(
            if (list == null) null else list!!.cacheid,
            if (list == null) null else list!!.mode,
            cardTitle, cardSubtitle,
            node.baseNodeString,
            pageRange,
            supportsHighlight,
            callback
        )
    }

    /**
     * Refines the current tree with the query, starting from searchBase or, if none, the saved
     * base node.
     */
    private fun searchInTree(query: String) {
        treeListDataImpl.value = LoadingData.loading()
        val service = DocumentService.getInstance()
        val current = treeList
        val treeListCurrentMode =
            current?.mode
        var node = searchBase
        if (node == null) {
            node = getBaseNode()
        }
        val nodeNodeString = if (node == null) null else node.baseNodeString
        service.refineTreeList(
            current, query, treeListCurrentMode,
            nodeNodeString,
            object : LoaderCallback<TreeListDao>() {
                override fun onError(throwable: Throwable) {
                    if (isNetworkError(throwable)) {
                        DocumentService.getInstance().notifyCacheCleared()
                        treeListDataImpl.value = LoadingData.error(throwable)
                        loadTreeList()
                    } else {
                        treeListDataImpl.value = LoadingData.error(throwable)
                    }
                }

                override fun onResult(treeListDao: TreeListDao) {
                    val base = treeListDao.selectedBaseNode
                    val actual = treeListDao.isActualEdition
                    // A totalAll of zero means the query matched nothing anywhere; in an actual
                    // edition that shows the nothing-found-in-tree state, otherwise the refined
                    // tree and its selected node are shown.
                    val hiddenNothingFound = treeListDao.totalAll != 0
                    if (!hiddenNothingFound && actual) {
                        emptyState = TreeListEmptyState.SEARCH_NOTHING_FOUND_TREE
                        treeListDataImpl.value = LoadingData.success(null)
                    } else {
                        treeListDataImpl.value = LoadingData.success(treeListDao)
                        // Assumes the refined tree always has a selected base node.
                        applyBaseNode(base!!)
                    }
                }
            })
    }

    /**
     * Builds criteria from the node and tree now on screen; cache id and mode are null while no
     * tree data is held.
     */
    fun buildCriteria(query: String?): SimpleTreeCriteria {
        val node = currentNode
        val nodeNodeString = node?.baseNodeString
        val data = treeListDataImpl.value
        val dao = data?.data
        val cacheid = dao?.cacheid
        val mode = dao?.mode
        return SimpleTreeCriteria(query, nodeNodeString, cacheid, mode)
    }

    /**
     * Switching mode first makes later node selections go to searchBase.
     */
    fun search(keyphrase: String) {
        mode = TreeListMode.SEARCH
        this.keyphrase = keyphrase
        searchKeyphrase(this.keyphrase)
    }

    /**
     * Choosing the node already shown does nothing once its entries are loaded; otherwise the node
     * is applied and its entries requested.
     */
    fun selectBase(base: TreeListDao.NodeDao) {
        if (base == currentNode) {
            val data = entriesDataImpl.value
            val list = data?.data
            if (list != null) {
                return
            }
        }
        applyBaseNode(base)
    }

    /**
     * Returns while entries are loading so one page is not requested twice.
     */
    fun loadMoreEntries() {
        val data = entriesDataImpl.value
        if (data == null || data.isLoading) {
            return
        }
        val firstEntriesPage = data.data
        // Requests the rest only while fewer entries are held than exist; with count 20 and total
        // 50 it asks for PageRange2.ofPage(20, 50) in append mode.
        if (firstEntriesPage != null && firstEntriesPage.total > firstEntriesPage.count && currentNode != null) {
            loadEntries(
                currentNode!!, PageRange2.ofPage(
                    firstEntriesPage.count,
                    firstEntriesPage.total
                ), true
            )
        }
    }

    /**
     * Without tree data the tree or search is loaded again; with it, only the entries of the
     * current node, or the tree's selected node, are reloaded.
     */
    fun retry() {
        if (treeListDataImpl.value?.data == null) {
            if (mode == TreeListMode.SEARCH) {
                searchKeyphrase(keyphrase)
            } else {
                loadTreeList()
            }
        } else {
            val base = currentNode ?: treeListDataImpl.value?.data?.selectedBaseNode
            if (base != null) {
                applyBaseNode(base)
            }
        }
    }

    /**
     * The Boolean result of searchLaw is not used; any successful result goes on to refine the
     * tree with the same query.
     */
    private fun searchKeyphrase(query: String) {
        treeListDataImpl.value = LoadingData.loading()
        DocumentService.getInstance().searchLaw(
            query,
            object : LoaderCallback<Boolean>() {
                override fun onError(throwable: Throwable) {
                    if (isNetworkError(throwable)) {
                        // A network error here is shown as a search that found nothing rather than
                        // as an error.
                        emptyState = TreeListEmptyState.SEARCH_NOTHING_FOUND_TREE
                        treeListDataImpl.value = LoadingData.success(null)
                    } else {
                        treeListDataImpl.value = LoadingData.error(throwable)
                    }
                }

                override fun onResult(o: Boolean) {
                    onSearchResult(o as Boolean)
                }

                private fun onSearchResult(noResultsHidden: Boolean) {
                    searchInTree(query)
                }
            })
    }

    /**
     * These texts are empty until the first tree load succeeds.
     */
    val title: String
        get() = treeList?.name ?: ""
    val description: String
        get() = treeList?.fromArticle ?: ""
    val subtitle: String
        get() = treeList?.fromSubArticle ?: ""
    val footer: String
        get() = treeList?.fromTitle ?: ""

    /**
     * Shared by every path that changes the node: it stores the node, marks it selected in the
     * tree and loads its entries or sets an empty state.
     */
    private fun applyBaseNode(base: TreeListDao.NodeDao) {
        assignNode(base)

        treeListDataImpl.value?.data?.selectedBaseNode = base
        // Sets the same value again so observers are notified of the changed selected node.
        treeListDataImpl.value = treeListDataImpl.value
        if (base.ndoc > 0) {
            // The first page asks for PageRange2.ofPage(0, ndoc) for the node's document count.
            loadEntries(base, PageRange2.ofPage(0, base.ndoc), false)
        } else {
            if (mode == TreeListMode.SEARCH) {
                val result = treeListDataImpl.value?.data
                // Counts as true when there is no tree data or the query matched something
                // somewhere in the tree.
                val ignoredResultsHidden = result == null || result.totalAll != 0
                val editionPermitsEditing = treeListDataImpl.value?.data?.isActualEdition == true
                // In an actual edition a node with no documents gives SEARCH_NOTHING_FOUND_BASE
                // when matches exist elsewhere and SEARCH_NOTHING_FOUND_TREE when none exist; in
                // other editions the node's isNotBalloonOnly flag decides.
                if (editionPermitsEditing) {
                    emptyState = if (ignoredResultsHidden) {
                        TreeListEmptyState.SEARCH_NOTHING_FOUND_BASE
                    } else {
                        TreeListEmptyState.SEARCH_NOTHING_FOUND_TREE
                    }
                } else {
                    emptyState = if (base.isNotBalloonOnly) {
                        TreeListEmptyState.NOT_ACTUAL_NOTHING_FOUND_BASE
                    } else {
                        TreeListEmptyState.TO_ACTUAL_EDITION
                    }
                }
                entriesDataImpl.value = LoadingData.success(null)
            } else if (base.total == 0) {
                entriesDataImpl.value = LoadingData.success(null)
                emptyState = TreeListEmptyState.TO_ACTUAL_EDITION
            }
        }
    }

    override fun onCleared() {
        disposeLoading()
    }

    /**
     * Has no effect outside SEARCH mode; with a cached tree and a saved base it restores them
     * without a request, otherwise it reloads the tree.
     */
    fun resetSearch() {
        if (mode == TreeListMode.SEARCH) {
            keyphrase = ""
            mode = TreeListMode.NONE
            searchBase = null
            if (treeList != null && getBaseNode() != null) {
                treeListDataImpl.value = LoadingData.success(treeList)
                applyBaseNode(getBaseNode()!!)
            } else {
                loadTreeList()
            }
        }
    }

    private fun disposeLoading() {
        RxSchedulers.disposeIfActive(loadDisposable)
    }

    enum class TreeListMode {
        SEARCH, NONE
    }

    enum class TreeListEmptyState{
        TO_ACTUAL_EDITION,
        NOT_ACTUAL_NOTHING_FOUND_BASE,
        SEARCH_NOTHING_FOUND_BASE,
        SEARCH_NOTHING_FOUND_TREE;
    }

    companion object {
        /**
         * Prefixed with the class name so the key does not clash with other entries in the same
         * SavedStateHandle.
         */
        private val baseKey = TreeListViewModel::class.java.name + ".base"
    }
}
