/*
 * Lays out a top-aligned column with a second box beneath it that stretches to fill whatever
 * viewport height the column leaves unused, and scrolls the whole thing once the content is taller
 * than the viewport. The viewport height measured by BoxWithConstraints becomes the minimum height
 * of a ConstraintLayout inside the scroll container, where the fill box is constrained between the
 * column's bottom and the layout's bottom.
 */
package com.calvera.app.main.ui.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeastWrapContent

@Composable
fun ScrollableFillColumn(
    modifier: Modifier,
    mainContent: @Composable ColumnScope.() -> Unit,
    fillContent: @Composable BoxScope.() -> Unit,
    fillContentAlignment: Alignment = Alignment.Center,
) {
    // maxHeight is read here, outside the scroll container, because inside verticalScroll the
    // height constraint is unbounded and the viewport height could no longer be known.
    BoxWithConstraints(modifier) {
        val constraintLayoutHeight = maxHeight

        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            // At least as tall as the viewport, growing with its content.
            ConstraintLayout(
                modifier = Modifier
                    .heightIn(min = constraintLayoutHeight)
                    .fillMaxWidth(),
            ) {
                val (mainRef, fillRef) = createRefs()

                Column(
                    modifier = Modifier.constrainAs(mainRef) {
                        // Only the top is linked, so the column keeps its natural height and any
                        // spare space falls below it.
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = mainContent,
                )

                Box(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .constrainAs(fillRef) {
                            // Linking to both mainRef.bottom and parent.bottom stretches this box
                            // across the gap left by the column.
                            top.linkTo(mainRef.bottom)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            // With an 800dp viewport and a 300dp column the box gets 500dp; if the
                            // column is 900dp, the box keeps its own content height and the layout
                            // grows and scrolls.
                            height = Dimension.fillToConstraints.atLeastWrapContent
                        },
                    contentAlignment = fillContentAlignment,
                    content = fillContent,
                )
            }
        }
    }
}
