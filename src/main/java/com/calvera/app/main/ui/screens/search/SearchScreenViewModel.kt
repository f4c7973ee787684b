/*
 * Holds the search screen state as a StateFlow that starts at Idle, and fetches the tree list from
 * the repository whenever the state becomes Idle. The fetch result becomes Empty, Loaded or
 * Failed, or stays Idle after an UnrecoverableCacheException. clearFailure and checkLoadStates
 * return the state to Idle, which starts another fetch. The paging flow builds each new
 * SearchPagingSource from the current state, so results follow the selected node and its document
 * count. Edition status is recomputed on every Loaded or Empty state, because it depends on the
 * node's docCount and the saved actual edition.
 */
package com.calvera.app.main.ui.screens.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.cachedIn
import com.calvera.app.main.ui.screens.search.SearchScreenState.Empty
import com.calvera.app.main.ui.screens.search.SearchScreenState.Failed
import com.calvera.app.main.ui.screens.search.SearchScreenState.Idle
import com.calvera.app.main.ui.screens.search.SearchScreenState.Loaded
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.repository.Repository
import com.calvera.onlinex.repository.SearchPage
import com.calvera.onlinex.repository.SearchPagingSource
import com.calvera.onlinex.repository.UnrecoverableCacheException
import com.calvera.stat.flurry.TimedEvents
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.TreeListResult
import com.calvera.onlinex.model.TreeModel.Node

class SearchScreenViewModel(
        private val savedStateHandle: SavedStateHandle,
        private val online: Repository,
        private val searchPagingSource: Provider<SearchPagingSource>,
    ) : ViewModel() {

    /**
     * Starting at Idle makes the init collector fetch the tree list as soon as the ViewModel is
     * built.
     */
    private val _state = MutableStateFlow<SearchScreenState>(Idle)

    /**
     * A Loaded node with docCount 12 gives a TreeNode page with that count; with docCount 0 the
     * page is Empty, as it is for Idle.
     */
    private fun currentPage(): SearchPage {
        return when (val current = _state.value) {
            is Loaded -> {
                if (current.node.docCount > 0) {
                    SearchPage.TreeNode(
                        cacheId = current.cacheId,
                        searchMode = current.searchMode,
                        treeUid = current.node.treeUid,
                        docCount = current.node.docCount,
                    )
                } else {
                    SearchPage.Empty
                }
            }
            is Failed -> SearchPage.Error(throwable = current.throwable)
            else -> SearchPage.Empty
        }
    }

    private fun pageKey(): SearchPage = currentPage()

    /**
     * Read from the saved state on every call rather than cached, so each status check sees the
     * current value.
     */
    private fun actualEdition(): Action.Search.ActualEdition? = readActualEdition(savedStateHandle)

    /**
     * Sets [Loaded.editionStatus]: the actual edition is available only when
     * the selected node has no documents and an actual edition exists.
     */
    private fun Loaded.withEditionStatus(): Loaded {
        val actualEdition = actualEdition()
        val status = if (this.node.docCount > 0) {
            EditionStatus.NotAvailable
        } else {
            if (actualEdition != null) {
                EditionStatus.Available
            } else {
                EditionStatus.NotAvailable
            }
        }

        return copy(editionStatus = status)
    }

    /**
     * Unlike Loaded, a missing edition here gives NoResultsState, not NotAvailable.
     */
    private fun Empty.withEditionStatus(): Empty {
        val status = if (actualEdition() != null) {
            EditionStatus.Available
        } else {
            EditionStatus.NoResultsState
        }

        return copy(editionStatus = status)
    }

    /**
     * The initial key is computed once, while the state is still Idle, so it is Empty. The factory
     * sets the page again on every new source, so each later source reflects the state at that
     * moment. cachedIn shares the loaded pages across collectors for the life of viewModelScope.
     */
    val pagingData = Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = pageKey()
        ) {
            searchPagingSource.get().also {
                it.setPage(pageKey())
            }
        }.flow.cachedIn(viewModelScope)

    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished fetch block when a newer state arrives.
            state.collectLatest { state ->
                if (state == Idle) {
                    // Reload the tree whenever the state is reset to idle
                    do {
                        // StateFlow ignores setting a value equal to the current one, so a fetch
                        // that ends at Idle emits nothing; this loop is what retries.
                        fetchTreeList()
                    } while (_state.value == Idle)
                }
            }
        }
        TimedEvents.watchTreeList(searchScreenParams(savedStateHandle))
    }

    private suspend fun fetchTreeList() {
        // Success maps to Empty or Loaded with edition status applied; an unrecoverable cache
        // error maps back to Idle to force a refetch, and any other error maps to Failed.
        _state.value = online.getTreeList(readTreeListQuery(savedStateHandle))
            .fold(
                onSuccess = { result ->
                    when (result) {
                        TreeListResult.Empty -> Empty().withEditionStatus()
                        is TreeListResult.Loaded -> Loaded(
                            cacheId = result.queryUid,
                            searchMode = result.mode,
                            navTree = result.navigator,
                            node = result.node
                        ).withEditionStatus()
                    }
                },
                onFailure = {
                    if (it is UnrecoverableCacheException)
                        Idle
                    else Failed(
                        throwable = it
                    )
                }
            )
    }

    /**
     * Any other state is left as it is; setting Idle makes the init collector fetch again.
     */
    fun clearFailure() {
        if (state.value is Failed) {
            _state.value = Idle
        }
    }

    /**
     * Nodes that are not expandable are ignored, and selection changes only in Loaded; edition
     * status is recomputed because the new node may have a different docCount.
     */
    fun selectNode(node: Node) {
        if (!node.expandable) {
            return
        }
        val current = _state.value
        if (current is Loaded) {
            _state.value = current.copy(
                node = node
            ).withEditionStatus()
        }
    }

    /**
     * Errors from refresh, append and prepend are gathered; if any is an
     * UnrecoverableCacheException, the state resets to Idle and true is returned. Other errors, or
     * none, return false and leave the state unchanged.
     */
    fun checkLoadStates(loadStates: CombinedLoadStates): Boolean {
        val errors = listOf(loadStates.refresh, loadStates.append, loadStates.prepend)
                .filterIsInstance<LoadState.Error>()
            .map(LoadState.Error::error)

        if (errors.isNotEmpty()) {
            if (errors.find { it is UnrecoverableCacheException } != null) {
                _state.value = Idle
                return true
            }
        }
        return false
    }

    fun actualEditionAction(): Action {
        // Throws when there is no actual edition, so it fits only states whose editionStatus is
        // Available, which is set only when an edition exists.
        val edition = requireNotNull(actualEdition()) { "actualEdition must not be null" }
        return Action.OpenDoc(
            base = edition.base,
            docNum = edition.docNum,
            target = Target.BlankActualEdition,
            position = edition.position
        )
    }

    fun searchItemAction(searchItem: SearchItem): Action {
        return searchItem.action
    }
}
