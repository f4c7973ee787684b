/*
 * Shared callback that does nothing, for callers that require a () -> Unit.
 */
package com.calvera.app.main.ui.screens.main

internal val CollapsibleToolbarNoop: () -> Unit = {
    noop()
}

private fun noop() = Unit
