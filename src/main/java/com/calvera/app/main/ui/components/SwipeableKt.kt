/*
 * Builds list rows that slide their front content left to reveal an underlay of rename and delete
 * buttons. Each SwipeableContainer keeps its own two-anchor swipe state and reports to a
 * SwipeableListState shared by the list: starting a drag records its key as open, and when the
 * open key moves to another key the row returns to closed. Pausing also closes an open row. The
 * width constants size the underlay buttons, and TotalWidth is their sum.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.calvera.app.R
import com.calvera.app.main.ui.screens.fav.OnPauseEffect
import com.calvera.app.main.ui.theme.BackgroundColor
import com.calvera.app.main.ui.theme.DeleteColor
import com.calvera.app.main.ui.theme.RenameColor
import com.calvera.app.main.ui.theme.TextColor

@ExperimentalMaterialApi
@Composable
fun <T> SwipeableContainer(
    modifier: Modifier,
    swipeableListState: SwipeableListState<T>,
    backWidth: Dp,
    back: @Composable BoxScope.() -> Unit,
    front: @Composable BoxScope.() -> Unit,
    key: T,
) {
    // Starts at anchor 0, closed.
    val swipeableState = rememberSwipeableState(0)
    val interactionSource = remember { MutableInteractionSource() }
    // Anchors are in pixels, so the Dp width is converted with the current density; for example
    // 194 dp at density 2 gives 388 px, placing anchor 1 at -388.
    val backWidthPx = with(LocalDensity.current) { backWidth.toPx() }
    // 0 - closed, 1 - front shifted left by the width of the underlay
    val anchors = mapOf(0f to 0, -backWidthPx to 1)
    val scope = rememberCoroutineScope()

    // Collects every interaction from the source handed to swipeable; remember keeps the source
    // stable, so the collection is not restarted on recomposition.
    LaunchedEffect(interactionSource, block = { interactionSource.interactions.collect(DragInteractionCollector(swipeableListState, key)) })

    // Reruns each time the open key changes, closing every row whose key is not the open one.
    LaunchedEffect(swipeableListState.openKey.value, block = {
        if (swipeableListState.openKey.value != key) {
            // Only the row matching closingKey animates back; any other non-open row jumps to 0
            // without animation.
            if (swipeableListState.closingKey.value == key) swipeableState.animateTo(0) else swipeableState.snapTo(0)
        }
    })

    // With reverseDirection false and a negative anchor, dragging left moves toward state 1.
    val swipeableModifier = modifier.fillMaxWidth().wrapContentHeight().swipeable(
        state = swipeableState,
        anchors = anchors,
        orientation = Orientation.Horizontal,
        reverseDirection = false,
        thresholds = FractionalThresholds,
        interactionSource = interactionSource,
    )

    ConstraintLayout(modifier = swipeableModifier) {
        val (backConstr, frontConstr) = createRefs()
        // The underlay is placed first, so the front box added after it is drawn on top.
        Box(modifier = Modifier.constrainAs(backConstr, FrontConstraints(frontConstr))) { back() }
        Box(
            modifier = Modifier
                .constrainAs(frontConstr, BackConstraints)
                .offset(SwipeOffset(swipeableState))
                .background(BackgroundColor)
        ) { front() }
    }

    // Runs once per change of the settled value; whenever the row settles off anchor 0, its key is
    // passed to resetSwipe.
    LaunchedEffect(key1 = swipeableState.currentValue, block = { if (swipeableState.currentValue != 0) swipeableListState.resetSwipe(key) })

    // On pause an open row is closed and snapped back; a closed row is left unchanged.
    OnPauseEffect(ResetSwipeState(swipeableState, swipeableListState, scope))
}

@Composable
fun SwipeableUnderlayButtons(deleteWidth: Dp, renameWidth: Dp, renameClick: () -> Unit, deleteClick: () -> Unit) {
    // The Row is aligned to the top end, so the buttons sit at the right edge, where the shifted
    // front uncovers them.
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        Row(
            modifier = Modifier.fillMaxHeight().align(Alignment.TopEnd)
        ) {
            // Rename is laid out before delete, putting delete at the far right.
            UnderlayButton(renameWidth, RenameColor, stringResource(id = R.string.dialog_rename), renameClick)
            UnderlayButton(deleteWidth, DeleteColor, stringResource(id = R.string.fav_item_delete), deleteClick)
        }
    }
}

@Composable
private fun UnderlayButton(widthDp: Dp, color: Color, text: String, onClick: () -> Unit) {
    // Fixed width per button, full height of the underlay, which the constraints stretch to the
    // front row.
    Box(modifier = Modifier.width(widthDp).fillMaxHeight().background(color).clickable(onClick = onClick)) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp).align(Alignment.Center),
            color = TextColor,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun <T> rememberSwipeableListState(): SwipeableListState<T> = remember { SwipeableListState() }

val DeleteWidth: Dp = 72.dp
val RenameWidth: Dp = 122.dp
/**
 * 72 + 122 = 194 dp, the combined width of both buttons.
 */
val TotalWidth: Dp = DeleteWidth + RenameWidth
/**
 * Without JvmName, each function would clash with the JVM getter generated for the property of the
 * same name above.
 */
@JvmName("deleteWidth")
fun getDeleteWidth() = DeleteWidth
@JvmName("renameWidth")
fun getRenameWidth() = RenameWidth
@JvmName("totalWidth")
fun getTotalWidth() = TotalWidth
