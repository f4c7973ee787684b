package com.calvera.app.main.ui.tools

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * The default highlight is mainColor at 10% alpha.
 */
fun Modifier.shimmerEffect(
    mainColor: Color,
    effectColor: Color = mainColor.copy(alpha = 0.1f)
): Modifier = composed {
    // Stays zero until the first layout pass, so the first frames animate from 0 to 0 and show no
    // sweep.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // The rememberInfiniteTransition function creates an InfiniteTransition,
    // which holds one or more child animations like animateFloat().
    val transition = rememberInfiniteTransition(label = "")

    // animateFloat() returns a State<Float>, continuously updated
    // by the animation. We define the 'start' and 'end' values of
    // this animation inside our Modifier expression.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            // Defines characteristics of the animation,
            // such as the duration of one iteration.
            animation = tween(
                durationMillis = 1000 // ms
            )
        ),
        label = ""
    )
    // Gradient spans one width and its start sweeps from -2w to 2w, so the bright band enters and
    // leaves fully off-view. For width 100, start goes -200..200 and end -100..300 each second.
    background(
        brush = Brush.linearGradient(
            colors = listOf(mainColor, effectColor, mainColor),
            // Use the offset computed by the animation.
            start = Offset(startOffsetX, 0f), // x is the moving value, y value (zero in this case) is fixed
            end = Offset(startOffsetX + size.width, size.height.toFloat())
        )
    ).onGloballyPositioned { size = it.size } // Get the size of the Composable
}
