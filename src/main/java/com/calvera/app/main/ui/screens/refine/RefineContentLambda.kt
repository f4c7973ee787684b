/*
 * Supplies the composable body of the refine screen: each invocation either takes the composer.A()
 * path or renders RefineList. RefineList receives the constructor's values unchanged, plus
 * handlers built on the spot. Each handler pairs a view-model member with onAction or onQuery from
 * the object composer.B returns for LocalNavigation. Only the switch handler is kept in the
 * composer's slot between invocations; every other handler is rebuilt each time.
 */
package com.calvera.app.main.ui.screens.refine

import com.calvera.onlinex.model.SearchItem
import model.TreeListNodes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.andThen
import com.calvera.app.main.ui.tools.thenAccept

class RefineContentLambda(
    private val vm: RefineScreenViewModel,
    private val paddingValues: PaddingValues,
    private val isExpanded: Boolean,
    private val treeListNodesExpansionState: SnapshotStateMap<TreeListNodes.TreeListNode, Boolean>,
    private val onTreeListItemClick: (node: TreeListNodes.TreeListNode, isExpanded: Boolean) -> Unit,
    private val onTreeListItemArrowClick: (node: TreeListNodes.TreeListNode) -> Unit,
    private val onRetry: () -> Unit,
    private val lazyPagingItems: LazyPagingItems<SearchItem>,
    private val state: State<RefineState>,
    private val isTreeListModalDelegate: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Mask 0xb keeps bits 0, 1 and 3, so the test passes only when bit 1 is set and bits 0 and
        // 3 are clear. For example, changed 2 passes, but 3 or 10 does not, and composer.t() is
        // consulted only then.
        if ((changed and 0xb) == 0x2 && composer.t()) {
            composer.A()
        } else {
            // This guard matches the one around ComposerKt.T() at the end, so the trace start and
            // its closing call run together.
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(1170212891, changed, -1, "com.calvera.app.main.ui.screens.refine.RefineScreen.<anonymous>.<anonymous> (RefineScreen.kt:165)")
            }
            // The switch callback is remembered so the same instance is reused across recompositions
            composer.e(1424575482)
            var rememberedSwitch = composer.g()
            // A new lambda is made only when the stored slot value equals Composer.a.a(). Later
            // invocations get the stored one back, which keeps the delegate it was first built
            // with.
            if (rememberedSwitch == Composer.a.a()) {
                rememberedSwitch = { isTreeListModalDelegate.setTreeListModal(true) }
                composer.I(rememberedSwitch)
            }
            // The slot value comes back untyped; the cast holds because the lambda above is the
            // only value this group stores.
            @Suppress("UNCHECKED_CAST")
            val onSwitchButtonPressed = rememberedSwitch as () -> Unit
            composer.N()
            RefineList(
                paddingValues = paddingValues,
                isExpanded = isExpanded,
                state = state.value,
                treeListNodesExpansionState = treeListNodesExpansionState,
                onTreeListItemClick = onTreeListItemClick,
                onTreeListItemArrowClick = onTreeListItemArrowClick,
                onGetSearchItemFromTreeRequest = vm::getSearchItemAction.andThen(composer.B(LocalNavigation).onAction),
                onQueryChange = state.value::query.thenAccept(composer.B(LocalNavigation).onQuery),
                onClearButtonPressed = vm::clearAndGetQuery.thenAccept(composer.B(LocalNavigation).onQuery),
                onSwitchButtonPressed = onSwitchButtonPressed,
                onRetry = onRetry,
                onSearchEverywhereRequest = vm::getActualEditionAction.thenAccept(composer.B(LocalNavigation).onAction),
                onCancelButtonPressed = vm::cancelAutocorrection.thenAccept(composer.B(LocalNavigation).onAction),
                onSetSearchArea = vm::getSearchEverywhereAction.thenAccept(composer.B(LocalNavigation).onAction),
                lazyPagingItems = lazyPagingItems
            )
            if (ComposerKt.I()) {
                ComposerKt.T()
            }
        }
    }
}
