/*
 * The composable body that draws the search tree list inline rather than as a modal. It builds a
 * padded modifier, reads the current screen state, and forwards the expansion map and both click
 * handlers to showTreeList. The modal flag is fixed to false and no hide callback is passed, so
 * this path has nothing to dismiss.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import model.SearchTree

internal class TreeListDraw(
    private val paddingValues: PaddingValues,
    private val treeListNodesExpansionState: SnapshotStateMap<SearchTree.Node, Boolean>,
    private val onTreeListItemClick: (SearchTree.Node, Boolean) -> Unit,
    private val onTreeListItemArrowClick: (SearchTree.Node) -> Unit,
    private val state: State<SearchScreenState>) : Function2<Composer, Int, Unit>
{
    override operator fun invoke(composer: Composer, changed: Int) =
        drawTreeList(composer, changed)

    private fun drawTreeList(composer: Composer, changed: Int) {
        // Draw unless the arguments are unchanged and the composer may skip
        if (changed and 0x0000000B != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1592227502,
                    changed,
                    -1,
                    "com.calvera.app.main.ui.screens.search.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:130)"
                )
            }
            // paddingValues is applied after Modifier.f(), so the padding is part of the modifier
            // chain handed to showTreeList.
            val modifier = Modifier.f().padding(paddingValues)
            val currentState = state.currentState()
            // The expansion map is a snapshot state map, so writes to it trigger recomposition of
            // whatever reads it.
            val treeListNodesExpansionState = treeListNodesExpansionState
            val onTreeListItemClick = onTreeListItemClick
            val onTreeListItemArrowClick = onTreeListItemArrowClick
            val isTreeListModal = false
            val onHideTreeListModal: Function0<Unit>? = null
            showTreeList(
                modifier,
                currentState,
                treeListNodesExpansionState,
                onTreeListItemClick,
                onTreeListItemArrowClick,
                isTreeListModal,
                onHideTreeListModal,
                composer,
                196992,
                64
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the tree list drawn last time stays in place.
            composer.skipToGroupEnd()
        }
    }
}
