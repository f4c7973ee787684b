/*
 * Drives the refine screen: it reads the query, search mode, tree uid and cache id from
 * SavedStateHandle, fetches refine results from the Repository and exposes them as a State flow,
 * alongside paged search results. The state starts as Loading, and the init collector calls
 * fetchRefine whenever the state becomes Loading, so retry works by setting Loading again.
 * fetchRefine turns the repository result into SyntaxChecked, Results or Error, and the two
 * with... helpers attach a RefineState to the first two. UI callbacks resolve actions, select tree
 * nodes and report paging errors, and paging errors can move the state to Error.
 */
package com.calvera.app.main.ui.screens.refine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Target
import com.calvera.onlinex.repository.Repository
import com.calvera.onlinex.repository.SearchPage
import com.calvera.onlinex.repository.SearchPagingSource
import com.calvera.onlinex.repository.UnrecoverableCacheException
import dagger.hilt.android.lifecycle.HiltViewModel
import com.calvera.onlinex.model.RefineResult
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.SyntaxCheck
import com.calvera.onlinex.model.TreeModel.Node as TreeListNode
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class RefineScreenViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val online: Repository,
    private val searchPagingSource: Provider<SearchPagingSource>,

    ) : ViewModel() {

    /**
     * Starts with isRetry false, so the first fetch does not reload the tree list. query and
     * treeUid are getters over savedStateHandle, so they can be read here even though they are
     * declared below.
     */
    private val state: MutableStateFlow<State> = MutableStateFlow(
        State.Loading(query, treeUid, isRetry = false)
    )

    /**
     * initialKey is computed once, from the initial Loading state, which maps to SearchPage.Empty.
     * cachedIn keeps the loaded pages for the ViewModel's lifetime.
     */
    private val pagingData = Pager(
        PagingConfig(pageSize = 20),
        initialKey = searchPage
    ) {
        // The factory runs for every new paging source, so each source gets the SearchPage derived
        // from the state at that moment, not the initial one.
        searchPagingSource.get().also { it.setPage(searchPage) }
    }.flow.cachedIn(viewModelScope)

    private val stateFlow: StateFlow<State> = state.asStateFlow()

    private val searchPage: SearchPage get() = state.value.toSearchPage()

    private val query: String get() = savedStateHandle["query"] ?: ""

    /**
     * checkNotNull throws IllegalStateException with this message when the key is absent, and the
     * key is read again on every access.
     */
    private val searchMode: String get() = checkNotNull(savedStateHandle["search_mode"]) { "Please provide searchMode" }

    private val treeUid: String get() = checkNotNull(savedStateHandle["tree_uid"]) { "Please provide treeUid" }

    private val cacheId: String get() = checkNotNull(savedStateHandle["cache_id"]) { "Please provide cacheId" }

    /**
     * Unlike the getters above, this is read once at construction, and an absent value means
     * syntax fixing is on.
     */
    private val fixSyntax: Boolean = savedStateHandle["fix_syntax"] ?: true

    private val treeListQuery = savedStateHandle.treeListQuery

    init {
        // Every time the state goes back to Loading, the refine results are fetched again
        viewModelScope.launch {
            // With collectLatest, a newer emission cancels any fetch that is still running.
            getState.collectLatest {
                if (it is State.Loading) fetchRefine()
            }
        }
    }

    private suspend fun fetchRefine() {
        // Only a retry after an UnrecoverableCacheException (see retry) reloads the tree list
        // before asking for refine results again.
        if (state.value is State.Loading && (state.value as State.Loading).isRetry) {
            online.getTreeList(treeListQuery)
        }

        // Assigning the folded result ends Loading. Success gives SyntaxChecked or Results, and
        // any failure gives an Error that keeps the current query and tree uid.
        state.value = online.getRefine(cacheId, query, searchMode, treeUid, fixSyntax)
            .fold(
                onSuccess = {
                    when (it) {
                        RefineResult.Empty -> State.SyntaxChecked(
                            query,
                            state.value.treeUid,
                            refine = null
                        )
                            .withSyntaxCheck()
                        is RefineResult.Refined -> {
                            // When the syntax check suggests a correction, the corrected text
                            // replaces the shown query. A missing syntax check becomes
                            // Correction.None with an empty list.
                            State.Results(
                                query = (it.syntax?.correction as? SyntaxCheck.Correction.Suggested)?.corrected ?: query,
                                nodes = it.tree.navigator,
                                selectedNode = it.tree.node,
                                cacheId = it.tree.queryUid,
                                searchMode = it.tree.mode,
                                treeListSource = savedStateHandle.treeListSource,
                                hitCount = it.count,
                                syntax = it.syntax ?: SyntaxCheck(SyntaxCheck.Correction.None, listOf()),
                                refine = null
                            ).withSearchResultState()
                        }
                    }
                },
                onFailure = { State.Error(query, state.value.treeUid, throwable = it) }
            )
    }

    fun getPagingData() = pagingData

    /**
     * With hits, Results throws. Zero-hit Results and SyntaxChecked resolve from the tree list
     * query and query, rethrowing a failed resolution. Error and Loading throw
     * IllegalStateException.
     */
    fun resolveCurrentAction(): Action = when (val state = stateFlow.value) {
        is State.Results -> if (state.hitCount > 0) {
            throw IllegalStateException()
        } else resolveAction(treeListQuery, query).getOrThrow()
        is State.SyntaxChecked -> resolveAction(treeListQuery, query).getOrThrow()
        is State.Error -> error("State.Error")
        is State.Loading -> error("State.Loading")
    }

    fun resolveItemAction(searchItem: SearchItem) = searchItem.action

    val getState: StateFlow<State> get() = stateFlow

    /**
     * Does nothing outside Error, and the new Loading state makes the init collector fetch again.
     */
    fun retry(): Unit {
        val s = stateFlow.value
        if (s is State.Error) {
            state.value =
                State.Loading(
                    query,
                    state.value.treeUid,
                    isRetry = s.throwable is UnrecoverableCacheException
                )
        }
    }

    fun selectNode(node: TreeListNode) {
        // Non-expandable nodes are ignored, and a selection applies only in Results, where
        // RefineState is recomputed for the new node.
        if (!node.expandable) return
        val s = state.value
        if (s is State.Results) {
            state.value = s.copy(selectedNode = node).withSearchResultState()
        }
    }

    fun cancelAutocorrection(): Action {
        val s = stateFlow.value
        // Throws IllegalArgumentException outside Results, and the cast below does the same when
        // there is no suggested correction.
        require(s is State.Results) { "cancelAutocorrection should not be called in state ${s}" }
        val fixedState =
            s.syntax.correction as? SyntaxCheck.Correction.Suggested ?: throw IllegalArgumentException("cancelAutocorrection should not be called if syntax is not fixed")

        return fixedState.action
    }

    /**
     * Returns true only when refresh, append or prepend failed with an
     * UnrecoverableCacheException. The first such error moves the screen to Error, so a later
     * retry reloads the tree list. Other errors leave the state untouched and return false.
     */
    fun handleLoadErrors(loadStates: CombinedLoadStates): Boolean {
        val errors = listOf(
            loadStates.refresh,
            loadStates.append,
            loadStates.prepend
        ).filterIsInstance<LoadState.Error>().map { it.error }
        if (errors.isEmpty()) return false

        val unrecoverableCacheException = errors.firstOrNull {
            it is UnrecoverableCacheException
        } ?: return false

        state.value =
            State.Error(
                query,
                treeUid = state.value.treeUid,
                throwable = unrecoverableCacheException
            )
        return true
    }

    fun clearQuery(): String {
        savedStateHandle["query"] = ""
        // query reads back from the handle, so this returns the value just stored.
        return query
    }

    fun openActualEdition(): Action = savedStateHandle.actualEdition.let {
        // Throws IllegalArgumentException when no actual edition is stored. Otherwise its base,
        // document number and position open as a blank actual edition.
        requireNotNull(it) { "actualEdition must not be null" }
        Action.OpenDoc(
            it.base,
            it.docNum,
            Target.BlankActualEdition,
            it.position
        )
    }

    private fun State.SyntaxChecked.withSyntaxCheck(): State.SyntaxChecked {
        // hasActualEdition is true when resolving an action from the tree list query and query
        // succeeds.
        return copy(
            refine = RefineState.ResultsState(
                hitCount = 0,
                query = query,
                hasActualEdition = resolveAction(
                    treeListQuery,
                    query,
                ).isSuccess
            )
        )
    }

    private fun State.Results.withSearchResultState(): State.Results {
        val state = this
        return copy(
            refine = when {
                state.selectedNode.docCount > 0 -> RefineState.EmptyState
                state.selectedNode.docCount == 0 && savedStateHandle.actualEdition != null -> RefineState.TreeListState
                else -> RefineState.ResultsState(
                    hitCount = state.hitCount,
                    query = state.query,
                    hasActualEdition = state.hitCount == 0 && resolveAction(
                        treeListQuery,
                        state.query,
                    ).isSuccess
                )
            }
        )
    }

    private fun State.toSearchPage(): SearchPage = when (this) {
        is State.Results -> {
            // Only a Results state whose selected node has documents pages through that node; for
            // example, docCount 5 gives a TreeNode with count 5. Error carries its throwable, and
            // every other state is Empty.
            if (this.selectedNode.docCount > 0) {
                SearchPage.TreeNode(
                    this.cacheId,
                    this.searchMode,
                    this.selectedNode.treeUid,
                    this.selectedNode.docCount
                )
            } else SearchPage.Empty
        }
        is State.Error -> SearchPage.Error(this.throwable)
        else -> SearchPage.Empty
    }
}
