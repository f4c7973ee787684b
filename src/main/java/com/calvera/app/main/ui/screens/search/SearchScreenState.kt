package com.calvera.app.main.ui.screens.search

import androidx.lifecycle.SavedStateHandle
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.TreeListQuery
import com.calvera.onlinex.model.TreeModel
import com.calvera.stat.flurry.TimedEvents
import kotlinx.serialization.json.Json

/**
 * The search tree screen: loading, nothing found, the found tree with the chosen section, or a
 * failure.
 */
sealed class SearchScreenState {
    object Idle : SearchScreenState()

    data class Empty(val editionStatus: EditionStatus = EditionStatus.NotAvailable) : SearchScreenState()

    data class Loaded(
        val cacheId: String,
        val searchMode: String,
        val navTree: TreeModel,
        val node: TreeModel.Node,
        val editionStatus: EditionStatus = EditionStatus.NotAvailable,
    ) : SearchScreenState()

    data class Failed(val throwable: Throwable) : SearchScreenState()
}

/**
 * Whether the screen offers to open the actual edition of the document the search started from.
 */
enum class EditionStatus {
    NotAvailable,
    Available,
    NoResultsState,
}

/**
 * The search that the route names (its "query" argument, as TreeListQuery.encode wrote it).
 */
internal fun readTreeListQuery(savedStateHandle: SavedStateHandle): TreeListQuery =
    TreeListQuery.decode(requireNotNull(savedStateHandle.get<String>("query")) { "query must be set" })

/**
 * The document position the search relates to, when the route carries one.
 */
internal fun readActualEdition(savedStateHandle: SavedStateHandle): Action.Search.ActualEdition? =
    savedStateHandle.get<String>("actual_edition")
        ?.let { Json.decodeFromString(Action.Search.ActualEdition.serializer(), it) }

/**
 * Where the search came from, for the timed tree list event; an unknown source counts as UNKNOWN.
 */
internal fun searchScreenParams(savedStateHandle: SavedStateHandle): TimedEvents.TreeListSource =
    TimedEvents.TreeListSource.values().firstOrNull { it.name == savedStateHandle.get<String>("search_source") }
        ?: TimedEvents.TreeListSource.UNKNOWN
