/*
 * Holds the About screen's fixed composable lambdas as object-level values, so each lambda
 * instance is created once and shared: the top bar with its title, and the text content for a
 * filled and an outlined button.
 */
package com.calvera.app.main.ui.screens.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.calvera.app.R
import com.calvera.app.main.ui.components.SmallTopAppBar

object ComposableSingletons {
    internal object AboutScreenKt {
        val lambdaTopBar: @Composable () -> Unit = {
            SmallTopAppBar(
                title = stringResource(R.string.about_title)
            )
        }
        /**
         * The RowScope receiver lets these lambdas fill button content slots; this one uses white
         * text, while the outlined one uses a purple color.
         */
        val lambdaButton: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.about_rate_text),
                color = Color.White
            )
        }

        val lambdaOutlinedButton: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.about_help_text),
                color = Color(0xFF705DC1)
            )
        }
    }
}
