/*
 * Keeps composable content blocks for the search screen as shared lambdas. The list-item blocks
 * are an 8 dp spacer and two identical centered loading indicators. There is also a row-scoped
 * label reading the continue_search string and a full-width error message. Each block is built
 * once and reused, and none of them holds state.
 */
package com.calvera.app.main.ui.screens.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R

internal object ComposableSingletonsSearchScreenKt {

    @JvmField
    val spacerLambda : @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }


    /**
     * The full-width box with 12 dp vertical padding centers the spinner horizontally and keeps it
     * apart from neighbouring items.
     */
    @JvmField
    val progressIndicatorLambda : @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
        ) { CircularProgressIndicator(Modifier.align(alignment = Alignment.Center)) }
    }


    /**
     * Draws exactly the same content as progressIndicatorLambda above.
     */
    @JvmField
    val progressIndicatorAltLambda : @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth()
        ) { CircularProgressIndicator(Modifier.align(alignment = Alignment.Center)) }
    }


    /**
     * It has a RowScope receiver, so it can only be invoked where a row scope is supplied.
     */
    @JvmField
    val textButtonLambda : @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.continue_search)
        )
    }


    /**
     * It has no receiver, so any plain composable slot can use it; fillMaxWidth lets the text span
     * the available width.
     */
    @JvmField
    val errorTextLambda : @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.error_occurred),
            modifier = Modifier.fillMaxWidth()
        )
    }

}
