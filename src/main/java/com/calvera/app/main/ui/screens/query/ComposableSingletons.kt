/*
 * Provides three prebuilt composable lambdas for the query screen as slot content: a close button,
 * the search button's label and a title shown when there are no words.
 */
@file:Suppress("ObjectPropertyName")

package com.calvera.app.main.ui.screens.query

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvera.app.R
import com.calvera.app.main.ui.components.CloseIconButton

// Shared composable lambdas used by the query screen.
object ComposableSingletons {
    /**
     * This nested object only groups the lambdas and holds no state.
     */
    object QueryScreenKt {
        val closeButton: @Composable () -> Unit = {
            CloseIconButton()
        }

        // Content of the text button.
        val searchButtonText: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.search))
        }

        /**
         * Looks up the string by its numeric resource id instead of an R constant, and makes the
         * text fill the available width.
         */
        val noWordsTitle: @Composable () -> Unit = {
            Text(stringResource(2131886264), Modifier.fillMaxWidth())
        }
    }
}
