package com.calvera.app.banners.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Whether the screen has a banner to show, and the banner itself, drawn with the modifier of the
 * place that the screen gives it.
 */
data class BannerState(
    val hasBanner: Boolean = false,
    val content: @Composable (Modifier) -> Unit = {},
)
