/*
 * Compose helpers for drag-to-reorder in a lazy list. A ReorderableLazyListState, built once per
 * set of inputs by the remember functions, is shared by every ReorderableItem in the list. Each
 * item reads that state to choose how it is drawn: following the drag offset, following the
 * placement offset, or animating normally. Each item also adds or removes its key in the state's
 * enabledKeys. calculateDragBounds gives the main-axis range a drag may cover inside the viewport.
 */
package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.ReorderableItem(
    reorderableLazyListState: ReorderableLazyListState,
    key: Any,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable (ReorderableItemScope.(isDragging: Boolean) -> Unit)
) {
    val orientation = reorderableLazyListState.orientation
    // A State, so reading its value below makes this item recompose when its dragging flag flips.
    val dragging = reorderableLazyListState.draggingStateOf(key)
    // Exactly one branch applies, checked in order: dragging first, then matching
    // currentDraggedKey while not dragging, then every other item.
    val placeholderModifier = when {
        dragging.value -> Modifier
            .zIndex(1f)
            .graphicsLayer {
                when (orientation) {
                    // Offsets are read inside graphicsLayer, so a changing offset updates only
                    // this layer instead of recomposing the item.
                    Orientation.Vertical -> translationY = reorderableLazyListState.dragOffset
                    Orientation.Horizontal -> translationX = reorderableLazyListState.dragOffset
                }
            }

        // Not dragging, yet still the current dragged key: the item keeps a raised zIndex and
        // follows placementOffset rather than dragOffset.
        key == reorderableLazyListState.currentDraggedKey -> Modifier
            .zIndex(1f)
            .graphicsLayer {
                when (orientation) {
                    Orientation.Vertical -> translationY = reorderableLazyListState.placementOffset.value
                    Orientation.Horizontal -> translationX = reorderableLazyListState.placementOffset.value
                }
            }

        else -> Modifier
            .animateItemPlacement()

    }
    Column(
        modifier = modifier.then(placeholderModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The content gets a scope bound to this key and orientation, plus the dragging flag.
        ReorderableItemScopeImpl(reorderableLazyListState, key, orientation).content(dragging.value)
    }

    // Runs again whenever enabled changes, keeping enabledKeys in step with the flag.
    LaunchedEffect(enabled) {
        if (enabled)
            reorderableLazyListState.enabledKeys.add(key)
        else
            reorderableLazyListState.enabledKeys.remove(key)
    }
}

internal fun calculateDragBounds(
    layoutInfo: LazyListLayoutInfo,
    orientation: Orientation,
    reverseLayout: Boolean
): Pair<Int, Int> {
    return computeDragBounds(layoutInfo, orientation, reverseLayout)
}

// Returns the allowed drag range along the main axis, starting at 0.
private fun computeDragBounds(
    layoutInfo: LazyListLayoutInfo,
    orientation: Orientation,
    reverseLayout: Boolean
): Pair<Int, Int> {
    val viewportSize = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
    // Example: vertical, not reversed, height 1000 and viewportStartOffset -20 give leftTop 20 and
    // bounds (0, 980); reversed gives (0, 1000).
    val leftTop = if (!reverseLayout) -layoutInfo.viewportStartOffset else 0
    val start = when (orientation) {
        Orientation.Vertical -> layoutInfo.viewportSize.height
        Orientation.Horizontal -> layoutInfo.viewportSize.width
    } - leftTop
    return Pair(0, start)
}

/**
 * Vertical shortcut to rememberReorderableLazyListState.
 */
@Composable
fun rememberReorderableLazyColumnState(
    lazyListState: LazyListState,
    autoScrollThreshold: Dp = ReorderableDefaults.autoScrollThreshold,
    autoScrollFraction: Float = 0.05f,
    reverseLayout: Boolean = false,
    onMove: (from: LazyListItemInfo, to: LazyListItemInfo) -> Unit
): ReorderableLazyListState {
    return rememberReorderableLazyListState(
        lazyListState = lazyListState,
        autoScrollThreshold = autoScrollThreshold,
        autoScrollFraction = autoScrollFraction,
        orientation = Orientation.Vertical,
        reverseLayout = reverseLayout,
        onMove = onMove
    )
}

@Composable
fun rememberReorderableLazyListState(
    lazyListState: LazyListState,
    autoScrollThreshold: Dp,
    autoScrollFraction: Float,
    orientation: Orientation,
    reverseLayout: Boolean,
    onMove: (from: LazyListItemInfo, to: LazyListItemInfo) -> Unit
): ReorderableLazyListState {
    // The threshold is turned into pixels with the current density.
    val scrollThreshold = with(LocalDensity.current) {
        autoScrollThreshold.toPx()
    }
    val coroutineScope = rememberCoroutineScope()
    // Holding onMove in updated state lets the remembered object call the latest lambda without
    // being rebuilt.
    val onMoveState = rememberUpdatedState(onMove)
    // A new state object is built only when one of these keys changes.
    return remember(
        coroutineScope,
        lazyListState,
        autoScrollThreshold,
        autoScrollFraction,
        reverseLayout
    ) {
        ReorderableLazyListState(
            lazyListState = lazyListState,
            scope = coroutineScope,
            onMove = onMoveState,
            orientation = orientation,
            reverseLayout = reverseLayout,
            autoScrollThreshold = scrollThreshold,
            autoScrollFraction = autoScrollFraction
        )
    }
}
