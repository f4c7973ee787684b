/*
 * Drives a search screen from one state flow: a collector started in init reacts to each state
 * change that is not Editing and does not repeat the previous value. For each such change it
 * invalidates the current paging source and, for Idle or Querying, asks the repository for a tree
 * list or a refine result, whose outcome becomes the next state. The pager builds each new paging
 * source's page from whatever state is current, so every loaded or failed state reaches the paged
 * list through that invalidation. Search info and one-off events go out through a second state
 * flow and a buffered channel. Editing wraps the state it interrupted, so stopping or submitting a
 * query can restore or replace it.
 */
package com.calvera.app.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calvera.app.daos.SearchHintDao
import com.calvera.onlinex.model.TreeListQuery
import com.calvera.onlinex.repository.Repository
import com.calvera.onlinex.repository.SearchPage
import com.calvera.onlinex.repository.SearchPagingSource
import com.calvera.onlinex.repository.UnrecoverableCacheException
import searchdata.RefineHeader
import searchdata.RefineResult
import searchdata.HintItem
import searchdata.RefinedTreeList.RefinedTreeListNode
import searchdata.SearchItem
import searchdata.TreeList
import searchdata.TreeList.TreeListNode
import searchdata.TreeResult
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import searchstate.SearchAction
import searchstate.SearchFilter
import searchstate.SearchFilter.ErrorCleared
import searchstate.SearchFilter.InfoChanged
import searchstate.SearchFilter.NodeToggled
import searchstate.SearchFilter.PagingError
import searchstate.SearchFilter.QueryAccepted
import searchstate.SearchFilter.QueryRejected
import searchstate.SearchFilter.RefreshError
import searchstate.SearchFilter.TreeEmpty
import searchstate.SearchInfo
import searchstate.SearchState
import searchstate.SearchState.Editing
import searchstate.SearchState.Empty
import searchstate.SearchState.Idle
import searchstate.SearchState.Querying
import searchstate.SearchState.RefineFailed
import searchstate.SearchState.RefineRequested
import searchstate.SearchState.RefinedLoaded
import searchstate.SearchState.Saved
import searchstate.SearchState.TreeFailed
import searchstate.SearchState.TreeLoaded
import retrofit2.HttpException

/**
 * The paging source comes through a Provider, so every pager invalidation can obtain a new
 * instance from it.
 */
class SearchViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val online: Repository,
    private val searchPagingSource: Provider<SearchPagingSource>
) : ViewModel() {
    /**
     * The most recently created paging source, kept so the state collector can invalidate it. It
     * stays null until the pager first builds one.
     */
    private var pagingSource: SearchPagingSource? = null

    /**
     * Kept for retryLastError, which clears it only after a retry in a non-failed state.
     */
    private var lastPagingError: Throwable? = null

    /**
     * Checked before lastPagingError in retryLastError.
     */
    private var lastRefreshError: Throwable? = null

    /**
     * Starting at Idle makes the init collector fetch the tree list as soon as the view model is
     * created.
     */
    private val stateFlow = MutableStateFlow<SearchState>(Idle)

    /**
     * stateFlow is declared above, so initialKey is computed while the state is still Idle, which
     * buildPage maps to SearchPage.Empty.
     */
    private val pagingData = Pager(
        config = PagingConfig(pageSize = 20),
        initialKey = buildPage()
    ) {
        // Runs on each invalidation: it reads the state current at that moment and records the
        // instance so the next state change can invalidate it.
        searchPagingSource.get().apply {
            setCurrentPage(buildPage())
            pagingSource = this
        }
    }.flow.cachedIn(viewModelScope)

    private val uiState = stateFlow.asStateFlow()

    // Editing states are skipped, and returning to an unchanged state is not reported again.
    private val filteredState = uiState.filter { state -> state !is Editing }.distinctUntilChanged()

    /**
     * Every distinct value is forwarded as InfoChanged by the second collector in init.
     */
    private val searchInfoFlow = MutableStateFlow(SearchInfo())

    private val searchInfoState = searchInfoFlow.asStateFlow()

    /**
     * Cleared whenever a new tree list loads; callers get this same mutable map through
     * getExpandedTreeNodes.
     */
    private val expandedTreeNodes = mutableMapOf<TreeListNode, Boolean>()

    /**
     * Cleared whenever a new refine result loads; callers get this same mutable map through
     * getExpandedNodes.
     */
    private val expandedNodes = mutableMapOf<RefinedTreeListNode, Boolean>()

    /**
     * The trySend calls below fail without waiting once the buffer is full, while postEvent and
     * the init collectors use send, which suspends instead.
     */
    private val eventChannel = Channel<SearchFilter>(Channel.BUFFERED)

    /**
     * With receiveAsFlow each event goes to only one collector, even if several collect this flow.
     */
    private val events = eventChannel.receiveAsFlow()

    fun getSelectedAction() =
        SearchIntents.actualEdition(savedStateHandle)

    fun getEvents(): Flow<SearchFilter> = events

    /**
     * Keeps only Hint items and marks each one as local; a failed hints result yields an empty
     * list instead of an error.
     */
    suspend fun getHints() =
        online.hints()
            .map { hintsResult ->
                hintsResult.items
                    .filterIsInstance<HintItem.Hint>()
                    .map { item -> SearchHintDao(item.text, isLocal = true) }
            }
            .getOrDefault(emptyList())

    private fun getSortOrder() =
        SearchIntents.sortOrder(savedStateHandle)

    /**
     * Maps the current state to the page the next paging source loads. A TreeLoaded whose tree has
     * count 5 gives a TreeNode with count 5, count 0 gives Empty, both failure states carry their
     * error, and every other state gives Empty.
     */
    private fun buildPage(): SearchPage =
        when (val state = stateFlow.value) {
            is TreeLoaded ->
                if (state.tree.count > 0)
                    SearchPage.TreeNode(
                        docId = state.docId,
                        path = state.path,
                        name = state.tree.name,
                        count = state.tree.count
                    )
                else
                    SearchPage.Empty

            is RefinedLoaded ->
                if (state.list.count > 0)
                    SearchPage.TreeNode(
                        docId = state.docId,
                        path = state.path,
                        name = state.list.name,
                        count = state.list.count
                    )
                else
                    SearchPage.Empty

            is TreeFailed ->
                SearchPage.Failure(state.error)

            is RefineFailed ->
                SearchPage.Failure(state.error)

            else ->
                SearchPage.Empty
        }

    /**
     * A null sort leaves the tree with the sort it already has.
     */
    private fun withSort(
        tree: TreeList,
        sort: TreeList.Sort?
    ) =
        if (sort != null)
            tree.copy(sort = sort)
        else
            tree

    fun getExpandedNodes() = expandedNodes

    fun getPagingData(): Flow<PagingData<SearchItem>> = pagingData

    fun getUiState(): StateFlow<SearchState> = uiState

    fun getExpandedTreeNodes() = expandedTreeNodes

    /**
     * Unwraps a Saved state once, then replaces the search info with one built from the resulting
     * state.
     */
    fun restoreState() {
        with(stateFlow) {
            (value as? Saved)?.also { state ->
                value = state.previous
            }
        }

        searchInfoFlow.value = SearchInfo(state = uiState.value)
    }

    /**
     * A state that is already Editing is left as it is, so Editing never wraps another Editing.
     * Editing states are filtered out, so starting an edit triggers no fetch.
     */
    fun startEditing() {
        when (val state = uiState.value) {
            !is Editing -> stateFlow.value = Editing(state)
        }
    }

    /**
     * Restoring the wrapped state triggers no new fetch, because the filtered flow drops a value
     * equal to the last one it emitted. The info event is posted directly because searchInfoState
     * has not changed and so will not emit again.
     */
    fun stopEditing() {
        when (val state = uiState.value) {
            is Editing -> {
                stateFlow.value = state.previous

                postEvent(InfoChanged(searchInfoState.value))
            }
        }
    }

    /**
     * A tree with results hides the action. An empty tree gets the selected action when one exists
     * and Hidden otherwise.
     */
    private fun attachAction(state: TreeLoaded) =
        with(getSelectedAction()) {
            state.copy(
                action = when {
                    state.tree.count > 0 ->
                        SearchAction.Hidden

                    this != null ->
                        SearchAction.Attached(this)

                    else ->
                        SearchAction.Hidden
                }
            )
        }

    /**
     * Unavailable matters beyond the UI: the init collector sends TreeEmpty when an Empty state
     * carries it.
     */
    private fun attachActionToEmpty(state: Empty): Empty =
        with(getSelectedAction()) {
            state.copy(
                action = when {
                    this != null ->
                        SearchAction.Attached(this)

                    else ->
                        SearchAction.Unavailable
                }
            )
        }

    /**
     * The when covers the three query kinds, and only a Ref query sets isRef to true.
     */
    private fun withRefFlag(state: RefineRequested): RefineRequested =
        state.copy(
            action = SearchAction.Refine(
                query = state.query,
                isRef = when (SearchIntents.query(savedStateHandle)) {
                    is TreeListQuery.Ref ->
                        true

                    is TreeListQuery.Tree, is TreeListQuery.SearchCard ->
                        false
                }
            )
        )

    /**
     * For example, count 0 with totalCount 0 and a selected action gives Attached, while count 0
     * with totalCount 3 gives Node for the current node.
     */
    private fun attachActionToNode(state: RefinedLoaded): RefinedLoaded =
        with(getSelectedAction()) {
            state.copy(
                action = when {
                    state.list.count > 0 ->
                        SearchAction.Hidden

                    state.list.totalCount == 0 &&
                    this != null ->
                        SearchAction.Attached(this)

                    else ->
                        SearchAction.Node(state.node)
                }
            )
        }

    /**
     * Does nothing unless editing. A query such as " !?" is rejected and leaves the state in
     * Editing, while "a1" is accepted.
     */
    fun onQueryChanged(query: String, refine: Boolean) {
        val state = uiState.value
        if (state !is Editing) return

        when {
            !hasLettersOrDigits(query) -> {
                postEvent(QueryRejected)
            }

            else -> {
                postEvent(QueryAccepted)

                stateFlow.value = state.previous

                // Only a TreeLoaded, or the state a Saved wraps, becomes Querying and so starts a
                // refine; any other state is restored unchanged.
                stateFlow.value = when (val previous = state.previous) {
                    is TreeLoaded ->
                        Querying(previous, query, refine)

                    is Saved ->
                        Querying(previous.previous, query, refine)

                    else ->
                        state.previous
                }
            }
        }
    }

    /**
     * Returns false for an empty string.
     */
    private fun hasLettersOrDigits(
        text: String
    ): Boolean =
        text.any { it.isDigit() || it.isLetter() }

    /**
     * Sending from a launched coroutine lets the caller return at once even when the buffer is
     * full.
     */
    fun postEvent(event: SearchFilter) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * An unrecoverable cache error resets to Idle with empty info on the main dispatcher, which
     * makes the collector fetch the tree list again. Other errors only send an event.
     */
    fun onPagingError(throwable: Throwable) {
        lastPagingError = throwable

        when (throwable) {
            is UnrecoverableCacheException ->
                viewModelScope.launch(Dispatchers.Main) {
                    stateFlow.value = Idle
                    searchInfoFlow.value = SearchInfo()
                }

            is HttpException ->
                eventChannel.trySend(PagingError.Http)

            else ->
                eventChannel.trySend(PagingError.Other)
        }
    }

    /**
     * Follows the same rules as onPagingError, but sends refresh events and records the error as
     * lastRefreshError.
     */
    fun onRefreshError(throwable: Throwable) {
        lastRefreshError = throwable

        when (throwable) {
            is UnrecoverableCacheException ->
                viewModelScope.launch(Dispatchers.Main) {
                    stateFlow.value = Idle
                    searchInfoFlow.value = SearchInfo()
                }

            is HttpException ->
                eventChannel.trySend(RefreshError.Http)

            else ->
                eventChannel.trySend(RefreshError.Other)
        }
    }

    /**
     * A failed tree goes back to Idle, which fetches the tree again, and a failed refine becomes
     * Querying again with its stored arguments. In any other state the recorded errors are cleared
     * and ErrorCleared is sent, but only if one was recorded.
     */
    fun retryLastError() {
        val lastError = lastRefreshError ?: lastPagingError

        when (val state = uiState.value) {
            is TreeFailed ->
                stateFlow.value = Idle

            is RefineFailed ->
                stateFlow.value = Querying(state.loaded, state.query, state.refine)

            else -> {
                if (lastError != null) {
                    lastRefreshError = null
                    lastPagingError = null

                    eventChannel.trySend(ErrorCleared)
                }
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun expandNode(node: RefinedTreeListNode) {
        when {
            !node.isExpandable -> return
        }

        when (val state = stateFlow.value) {
            is RefinedLoaded -> {
                eventChannel.trySend(NodeToggled)

                stateFlow.value = attachActionToNode(state.copy(node = node))
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun expandTreeNode(node: TreeListNode) {
        when {
            !node.isExpandable -> return
        }

        when (val state = stateFlow.value) {
            is TreeLoaded -> {
                eventChannel.trySend(NodeToggled)

                stateFlow.value = attachAction(state.copy(node = node))
            }
        }
    }

    /**
     * Uses the query stored in the saved state. On success the sort order is applied and the info
     * keeps its query but takes the new state. Every failure, an unrecoverable cache error
     * included, becomes TreeFailed.
     */
    private suspend fun fetchTreeList() {
        online.treeList(SearchIntents.query(savedStateHandle))
            .onSuccess { result ->
                stateFlow.value = when (result) {
                    is TreeResult.Empty -> {
                        attachActionToEmpty(Empty())
                    }

                    is TreeResult.Success -> {
                        attachAction(
                            TreeLoaded(
                                tree = withSort(
                                    tree = result.tree,
                                    sort = getSortOrder()
                                ),
                                docId = result.docId,
                                path = result.path,
                                node = result.node,
                                refined = SearchIntents.isRefined(savedStateHandle)
                            )
                        ).also { value ->
                            searchInfoFlow.value = searchInfoFlow.value
                                .copy(state = value)

                            getExpandedTreeNodes().clear()
                        }
                    }
                }
            }
            .onFailure { throwable ->
                stateFlow.value = TreeFailed(throwable)
            }
    }

    /**
     * The info takes the query before the request starts, while the state is still Querying.
     */
    private suspend fun fetchRefine(
        query: String,
        loaded: TreeLoaded,
        refine: Boolean
    ) {
        searchInfoFlow.value = SearchInfo(query, stateFlow.value)

        // Replaced by the header text when the result has one. A failure keeps the typed query,
        // because it is only changed on success.
        var currentQuery = query

        online.refine(loaded.docId, query, loaded.path, loaded.tree.name, refine)
            .onSuccess { result ->
                stateFlow.value = when (result) {
                    is RefineResult.Empty ->
                        withRefFlag(RefineRequested(loaded = loaded, query = query))

                    is RefineResult.Success -> {
                        (result.header.item as? RefineHeader.HeaderItem.HeaderText)
                            ?.also { header -> currentQuery = header.text }

                        attachActionToNode(
                            RefinedLoaded(
                                list = result.list,
                                node = result.node,
                                docId = result.docId,
                                path = result.path,
                                count = result.count,
                                loaded = loaded,
                                query = currentQuery
                            )
                        ).also { state ->
                            searchInfoFlow.value = SearchInfo(
                                query = currentQuery,
                                state = state,
                                tips = result.header
                            )

                            getExpandedNodes().clear()
                        }
                    }
                }
            }
            .onFailure { throwable ->
                stateFlow.value = when (throwable) {
                    is UnrecoverableCacheException -> {
                        // Resetting to Idle and empty info makes the collector fetch the tree list
                        // again instead of showing a refine failure.
                        searchInfoFlow.value = SearchInfo()
                        Idle
                    }

                    else -> {
                        RefineFailed(
                            loaded = loaded,
                            error = throwable,
                            query = currentQuery,
                            refine = refine
                        )
                    }
                }
            }
    }

    /**
     * Both collectors run in viewModelScope and stop when the view model is cleared.
     */
    init {
        with(viewModelScope) {
            launch {
                // collectLatest cancels a fetch still running when a newer state arrives. Each
                // state a fetch writes comes back through this collector, so invalidating first is
                // what sends loaded and failed states into the paged list.
                filteredState.collectLatest { state ->
                    pagingSource?.invalidate()

                    when (state) {
                        is Idle ->
                            fetchTreeList()

                        is Querying ->
                            fetchRefine(state.query, state.loaded, state.refine)

                        is Empty ->
                            if (with(state.action) {
                                    this == SearchAction.Unavailable
                                }
                            )
                                eventChannel.send(TreeEmpty)
                    }
                }
            }

            launch {
                searchInfoState.collectLatest { info ->
                    eventChannel.send(InfoChanged(info))
                }
            }

        }
    }

    /**
     * Calls the block only when the current state is a loaded tree or refined list with a count
     * above zero; otherwise nothing happens.
     */
    fun invokeWithCurrentNode(block: (
        docId: String,
        path: String,
        name: String
    ) -> Unit) {
        val page = buildPage()

        when (page) {
            is SearchPage.TreeNode ->
                block(page.docId, page.path, page.name)
        }
    }
}
