/*
 * The composable body of the search screen. It reads the current screen state, builds the
 * callbacks the list needs from the view model and from the navigation provided through
 * LocalNavigation, and passes them with the padding, expansion map and paging items to
 * showSearchList. Tree-list clicks, retry and paging items come from the constructor unchanged,
 * while the item-click, open-document and clear-query callbacks are assembled on each draw. The
 * show-tree-list callback is remembered so it keeps one identity across recompositions.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.paging.compose.LazyPagingItems
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.andThen
import com.calvera.app.main.ui.tools.thenAccept
import com.calvera.onlinex.model.SearchItem
import model.SearchTree

/**
 * isTreeListModal is shared mutable state that the remembered show callback sets to true through
 * setTreeListModal.
 */
internal class SearchScreenContent(
    private val viewModel: SearchScreenViewModel,
    private val paddingValues: PaddingValues,
    private val isExpanded: Boolean,
    private val treeListNodesExpansionState: SnapshotStateMap<SearchTree.Node, Boolean>,
    private val onTreeListItemClick: (SearchTree.Node, Boolean) -> Unit,
    private val onTreeListItemArrowClick: (SearchTree.Node) -> Unit,
    private val onRetry: () -> Unit,
    private val lazyPagingItems: LazyPagingItems<SearchItem>,
    private val state: State<SearchScreenState>,
    private val isTreeListModal: MutableState<Boolean> ) : Function2<Composer, Int, Unit>
{
    override operator fun invoke(composer: Composer, changed: Int) =
        drawSearchScreen(composer, changed)

    private fun drawSearchScreen(composer: Composer, changed: Int) {
        // Draw unless the arguments are unchanged and the composer may skip
        if (changed and 0x0000000B != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    895587077,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.screens.search.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:164)"
                )
            }
            val paddingValues = paddingValues
            val isExpanded = isExpanded
            // state.currentState() is called on every draw, so showSearchList gets the state read
            // at this composition and not a cached copy.
            val state = state.currentState()
            val treeListNodesExpansionState = treeListNodesExpansionState
            val onTreeListItemClick = onTreeListItemClick
            val onTreeListItemArrowClick = onTreeListItemArrowClick
            // LocalNavigation is consumed separately for each of the three callbacks, and each one
            // pairs a view-model or constant source with one navigation handler.
            val onSearchItemClick = andThen(viewModel::getSearchItemAction, composer.consume(LocalNavigation).onAction)
            val onRetry = onRetry;
            val onOpenDocument = thenAccept(viewModel::getActualEditionAction, composer.consume(LocalNavigation).onAction)
            // Clearing the query hands a supplier of an empty string and the navigation's onSearch
            // handler to thenAccept.
            val onClearQuery = thenAccept({ "" }, composer.consume(LocalNavigation).onSearch)
            // The lambda that opens the tree list as a modal is created once and remembered
            composer.startReplaceableGroup(-385065127)
            var onShowTreeList = composer.rememberedValue()
            // Composer.Empty marks a slot that has nothing stored yet, so the lambda is built only
            // on the first composition and later passes reuse it.
            if (onShowTreeList == Composer.Empty) {
                onShowTreeList = { setTreeListModal(isTreeListModal, true) }
                composer.updateRememberedValue(onShowTreeList)
            }
            composer.endReplaceableGroup()
            showSearchList(
                paddingValues,
                isExpanded,
                state,
                treeListNodesExpansionState,
                onTreeListItemClick,
                onTreeListItemArrowClick,
                onSearchItemClick,
                onClearQuery,
                onShowTreeList as Function0<Unit>,
                onRetry,
                onOpenDocument,
                lazyPagingItems,
                composer,
                100666368,
                LazyPagingItems.h shl 3
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
