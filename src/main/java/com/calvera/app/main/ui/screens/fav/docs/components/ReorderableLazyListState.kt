/*
 * Tracks a drag inside a lazy list so that its items can be reordered by hand. The handle modifier
 * of ReorderableItemScopeImpl turns pointer drags into onDragStart, onDrag and onDragStop calls on
 * the shared ReorderableLazyListState. That state holds the dragged key, the finger offset and an
 * animated offset used for settling after the drop. Only keys in enabledKeys can be dragged or
 * swapped with. The reordering itself is left to onMove, which is read from its State at each
 * swap.
 */
package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag state of a reorderable lazy list: the dragged item follows the finger, and each time its
 * middle passes over another enabled item, onMove swaps the two.
 */
class ReorderableLazyListState(
    private val lazyListState: LazyListState,
    private val scope: CoroutineScope,
    private val onMove: State<(from: LazyListItemInfo, to: LazyListItemInfo) -> Unit>,
    val orientation: Orientation,
    private val reverseLayout: Boolean,
    private val autoScrollThreshold: Float,
    private val autoScrollFraction: Float,
) {
    /**
     * Keys of the items that take part in reordering. onDragStart ignores any other key, and
     * onDrag never picks one as a target.
     */
    internal val enabledKeys = mutableSetOf<Any>()

    /**
     * Non-null only while a finger is down. draggingStateOf derives from it.
     */
    private var draggingKey by mutableStateOf<Any?>(null)

    /**
     * The key of the item being dragged, kept while the dropped item settles into its place.
     */
    var currentDraggedKey by mutableStateOf<Any?>(null)
        private set

    /**
     * Distance of the dragged item from its laid-out position along the list's axis, with reverse
     * layout already taken into account.
     */
    var dragOffset by mutableFloatStateOf(0f)
        private set

    /**
     * On drop it starts at the last dragOffset and animates to zero, so the item glides into its
     * slot instead of jumping.
     */
    val placementOffset = Animatable(0f)

    /**
     * derivedStateOf notifies readers only when this key's own flag flips, not on every change of
     * draggingKey.
     */
    fun draggingStateOf(key: Any): State<Boolean> = derivedStateOf { key == draggingKey }

    internal fun onDragStart(key: Any) {
        // A drag that starts on a disabled key leaves all state untouched, so the later onDrag
        // calls return at once.
        if (key !in enabledKeys) return
        draggingKey = key
        currentDraggedKey = key
        dragOffset = 0f
    }

    internal fun onDrag(delta: Float) {
        val key = draggingKey ?: return
        // In a reversed layout the screen direction runs opposite to item offsets, so the delta is
        // negated.
        dragOffset += if (reverseLayout) -delta else delta
        val items = lazyListState.layoutInfo.visibleItemsInfo
        val dragged = items.firstOrNull { it.key == key } ?: return
        // Example: an item at offset 100 with size 60, dragged by 40, has its middle at 100 + 40 +
        // 30 = 170. A target spanning 160 until 220 contains it and triggers a swap.
        val middle = (dragged.offset + dragOffset + dragged.size / 2).toInt()
        // The dragged item itself and disabled items are skipped. Items outside the visible window
        // are never targets.
        val target = items.firstOrNull {
            it.key != key && it.key in enabledKeys && middle in it.offset until it.offset + it.size
        } ?: return
        // Example: dragged at offset 100, target at offset 160, dragOffset 70. After the swap,
        // dragOffset becomes 70 + 100 − 160 = 10, measured from the new slot.
        onMove.value(dragged, target)
        // The dragged item now takes the target's place: keep it under the finger.
        dragOffset += dragged.offset - target.offset
    }

    internal fun onDragStop() {
        // Saved before the reset so that the settle animation can start from where the finger left
        // the item.
        val offset = dragOffset
        draggingKey = null
        dragOffset = 0f
        // The animation runs in the given scope, and currentDraggedKey is cleared only after the
        // offset reaches zero.
        scope.launch {
            placementOffset.snapTo(offset)
            placementOffset.animateTo(0f)
            currentDraggedKey = null
        }
    }
}

interface ReorderableItemScope {
    /**
     * Dragging this element moves its item.
     */
    fun Modifier.draggableHandle(onDragStarted: () -> Unit = {}, onDragStopped: () -> Unit = {}): Modifier
}

internal class ReorderableItemScopeImpl(
    private val state: ReorderableLazyListState,
    private val key: Any,
    private val orientation: Orientation,
) : ReorderableItemScope {
    /**
     * pointerInput is keyed on key, so the detector restarts if the item's key changes. End and
     * cancel both stop the drag. Each change is consumed so that no other handler acts on it, and
     * only the axis matching orientation is passed on.
     */
    override fun Modifier.draggableHandle(onDragStarted: () -> Unit, onDragStopped: () -> Unit): Modifier =
        pointerInput(key) {
            detectDragGestures(
                onDragStart = {
                    state.onDragStart(key)
                    onDragStarted()
                },
                onDragEnd = {
                    state.onDragStop()
                    onDragStopped()
                },
                onDragCancel = {
                    state.onDragStop()
                    onDragStopped()
                },
                onDrag = { change, amount ->
                    change.consume()
                    state.onDrag(if (orientation == Orientation.Vertical) amount.y else amount.x)
                }
            )
        }
}

object ReorderableDefaults {
    val autoScrollThreshold = 48.dp
}
