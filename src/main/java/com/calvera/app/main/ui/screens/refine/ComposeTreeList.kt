/*
 * Composable body that draws RefinedTreeList, passing the constructor's padding, expansion map and
 * click handlers straight through. The tree comes from state.value, which is read on each
 * invocation, so the list shows whatever RefineState is current when this body runs.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier

class ComposeTreeList(
    private val paddingValues: PaddingValues,
    private val treeListNodesExpansionState: SnapshotStateMap<TreeListNodes.TreeListNode, Boolean>,
    private val onTreeListItemClick: (node: TreeListNodes.TreeListNode, isExpanded: Boolean) -> Unit,
    private val onTreeListItemArrowClick: (node: TreeListNodes.TreeListNode) -> Unit,
    private val state: State<RefineState>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Mask 0b1011 keeps bits 0, 1 and 3, so only flags with bit 1 set and the other two clear,
        // such as 2, go on to consult composer.t().
        if ((flags and 0b1011) == 0b0010 && composer.t()) {
            composer.A()
        } else {
            // The trace start and the closing ComposerKt.T() below use the same guard, so they
            // always run as a pair.
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(1866853316, flags, -1, "com.calvera.app.main.ui.screens.refine.RefineScreen.<anonymous>.<anonymous> (RefineScreen.kt:134)")
            }
            RefinedTreeList(
                modifier = SizeKt.f(Modifier, 0.0f, 1, null).padding(paddingValues),
                treeListNodes = state.value,
                treeListNodesExpansionState = treeListNodesExpansionState,
                onTreeListItemClick = onTreeListItemClick,
                onTreeListItemArrowClick = onTreeListItemArrowClick,
                false
            )
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    }
}
