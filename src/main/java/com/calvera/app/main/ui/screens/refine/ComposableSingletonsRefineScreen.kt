/*
 * Holds three composable list-item lambdas in stable fields, each passing its LazyItemScope to a
 * render function: a spacer and two progress indicators.
 */
package com.calvera.app.main.ui.screens.refine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsRefineScreen {

    val lambda1: @Composable LazyItemScope.() -> Unit = { SpacerItemLambda.renderSpacerItem(this) }

    val lambda2: @Composable LazyItemScope.() -> Unit = { ProgressItemLambda.renderProgressItem(this) }

    val lambda3: @Composable LazyItemScope.() -> Unit = { ProgressItemAltLambda.renderProgressItemAlt(this) }
}
