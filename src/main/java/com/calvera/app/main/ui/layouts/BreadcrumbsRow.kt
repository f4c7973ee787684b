package com.calvera.app.main.ui.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays out a list of [views] from left to right
 * with respect to the [views] widths and [BreadcrumbsRow] width
 */
@Composable
fun BreadcrumbsRow(
    modifier: Modifier = Modifier,
    views: List<@Composable () -> Unit>,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically
) {
    SubcomposeLayout(modifier) { constraints ->
        val rowWidth = constraints.maxWidth.toDp()
        val viewsWidth = views.mapIndexed { index, composable ->
            subcompose("view$index", composable).map {
                // Unbounded constraints give each view its natural width; a slot emitting several
                // nodes contributes their summed width.
                it.measure(Constraints()).width.toDp()
            }.sumDp()
        }.fitToWidth(rowWidth)

        // Each view is composed again here inside a fixed-width cell, under a key distinct from
        // the measuring keys.
        val contentPlaceable = subcompose("content") {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                for (i in views.indices) {
                    Row(
                        modifier = Modifier.width(viewsWidth[i]),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = verticalAlignment
                    ) {
                        views[i]()
                    }
                }
            }
        }[0].measure(constraints)

        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}

/**
 * Shrinks the cell widths so that they fit into [width]: the last cell keeps at most
 * half of the width, the preceding cells share the rest recursively.
 */
private fun List<Dp>.fitToWidth(width: Dp): List<Dp> {
    // A single cell is cut to width only when it would overflow.
    if (size == 1) {
        return if (width <= this[0]) listOf(width) else this
    }

    if (sumDp() < width) {
        return this
    }

    val lastCellWidth = last()

    // Example: widths [100, 100, 100] into 200 give [50, 50, 100]; the last cell keeps 100 and the
    // others share the remaining 100.
    return if (lastCellWidth > width / 2) {
        dropLast(1).fitToWidth(width / 2) + width / 2
    }
    else {
        dropLast(1).fitToWidth(width - lastCellWidth) + lastCellWidth
    }
}

private fun Iterable<Dp>.sumDp(): Dp = fold(0.dp) { total, dp -> total + dp }
