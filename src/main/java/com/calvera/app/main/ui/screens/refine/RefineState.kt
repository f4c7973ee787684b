package com.calvera.app.main.ui.screens.refine

import androidx.lifecycle.SavedStateHandle
import com.calvera.app.main.ui.screens.search.readActualEdition
import com.calvera.app.main.ui.screens.search.searchScreenParams
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SyntaxCheck
import com.calvera.onlinex.model.TreeListQuery
import com.calvera.onlinex.model.TreeModel
import com.calvera.stat.flurry.TimedEvents

/**
 * The refine screen: the refine words, and the refined tree once it has come.
 */
sealed class State {
    abstract val query: String
    abstract val treeUid: String

    data class Loading(override val query: String, override val treeUid: String, val isRetry: Boolean) : State()

    /**
     * Nothing found: refine tells what the screen offers instead.
     */
    data class SyntaxChecked(override val query: String, override val treeUid: String, val refine: RefineState?) : State()

    data class Results(
        override val query: String,
        val nodes: TreeModel,
        val selectedNode: TreeModel.Node,
        val cacheId: String,
        val searchMode: String,
        val treeListSource: TimedEvents.TreeListSource,
        val hitCount: Int,
        val syntax: SyntaxCheck,
        val refine: RefineState?,
    ) : State() {
        override val treeUid: String get() = selectedNode.treeUid
    }

    data class Error(override val query: String, override val treeUid: String, val throwable: Throwable) : State()
}

/**
 * What the documents' place shows: the paged documents, the offer of the actual edition, or the
 * count of what was found in the other sections with the search everywhere.
 */
sealed class RefineState {
    object EmptyState : RefineState()

    object TreeListState : RefineState()

    data class ResultsState(val hitCount: Int, val query: String, val hasActualEdition: Boolean) : RefineState()
}

/**
 * The search that the refined one came from (the route's "from", as TreeListQuery.encode wrote it).
 */
internal val SavedStateHandle.treeListQuery: TreeListQuery
    get() = TreeListQuery.decode(requireNotNull(get<String>("from")) { "from must be set" })

internal val SavedStateHandle.treeListSource: TimedEvents.TreeListSource
    get() = searchScreenParams(this)

internal val SavedStateHandle.actualEdition: Action.Search.ActualEdition?
    get() = readActualEdition(this)

/**
 * The search of the refine words everywhere, not only in the found documents; fails for no words.
 */
internal fun resolveAction(treeListQuery: TreeListQuery, query: String): Result<Action> = runCatching {
    require(query.isNotBlank()) { "No words to search for in $treeListQuery" }
    Action.SearchPlus(query)
}
