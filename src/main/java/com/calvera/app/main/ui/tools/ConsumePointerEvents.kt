package com.calvera.app.main.ui.tools

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * While [enabled], takes every pointer event before the content sees it, so nothing under it
 * reacts to taps or scrolls.
 */
fun Modifier.consumePointerEvents(enabled: Boolean): Modifier =
    if (!enabled) this else pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
            }
        }
    }
