/*
 * Per-state lambdas for an empty screen's image resource, title, text and button label.
 */
package com.calvera.app.search

import screen.ScreenState

class EmptyScreenData<T : ScreenState>(
    val drawable: () -> Int = { 0 },
    val title: (T) -> String = { "" },
    val text: (T) -> String = { "" },
    val buttonText: (T) -> String = { "" }
)
