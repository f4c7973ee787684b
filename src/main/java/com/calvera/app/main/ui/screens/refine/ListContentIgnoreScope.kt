package com.calvera.app.main.ui.screens.refine

import androidx.compose.foundation.lazy.LazyListScope

// Default list content that adds no items.
fun ListContentIgnoreScope(
    @Suppress("UNUSED_PARAMETER") listContent: LazyListScope
) = Unit
