/*
 * Supplies ready-made composable lambdas for a settings screen: a top bar, several red section
 * headers and a tappable row that opens the clear-history dialog, meant as items in a lazy list.
 * All headers share the same padding, red colour and labelLarge style. Some headers take localized
 * strings and uppercase them, while others show fixed text that is already uppercase. The
 * clear-history row reads LocalDialogsSender from composition, so it must be composed beneath a
 * provider of that local.
 */
package com.calvera.app.main.ui.screens.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.components.SmallTopAppBar
import com.calvera.app.main.ui.dialogs.LocalDialogsSender
import com.calvera.app.main.ui.theme.ActionTextColor
import java.util.Locale

/**
 * Each field holds one lambda instance created when the object initializes, so every caller
 * receives that same instance.
 */
internal object ComposableSingletonsPreferencesScreen {
    val topBar: @Composable () -> Unit = {
        SmallTopAppBar(stringResource(R.string.settings))
    }
    /**
     * Uppercasing with Locale.ROOT keeps the result the same whatever the device language is, so a
     * Turkish locale cannot turn "i" into a dotted capital.
     */
    val appSettingsHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.settings_category_app_settings).uppercase(Locale.ROOT),
            Modifier.padding(start = 16.dp, top = 25.dp, bottom = 10.dp),
            colorResource(R.color.red),
            style = MaterialTheme.typography.labelLarge
        )
    }
    val summaryHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.settings_category_summary).uppercase(Locale.ROOT),
            Modifier.padding(start = 16.dp, top = 25.dp, bottom = 10.dp),
            colorResource(R.color.red),
            style = MaterialTheme.typography.labelLarge
        )
    }
    /**
     * The literal is not looked up from resources, so it stays the same in every locale and needs
     * no uppercase call.
     */
    val documentHistoryHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            "ИСТОРИЯ ПРОСМОТРЕННЫХ ДОКУМЕНТОВ",
            Modifier.padding(start = 16.dp, top = 25.dp, bottom = 10.dp),
            colorResource(R.color.red),
            style = MaterialTheme.typography.labelLarge
        )
    }
    val clearDocumentHistoryItem: @Composable LazyItemScope.() -> Unit = {
        Column(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = LocalDialogsSender.current.showDialogClearHistory)
        ) {
            // Uniform 16.dp padding gives the action text a larger touch area than the headers'
            // asymmetric padding does.
            Text(
                "Очистить историю просмотренных документов",
                Modifier.padding(16.dp),
                ActionTextColor,
                style = MaterialTheme.typography.bodyLarge
            )
            // Divider below the item
            Divider()
        }
    }
    val searchHistoryHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            "ИСТОРИЯ ПОИСКА",
            Modifier.padding(start = 16.dp, top = 25.dp, bottom = 10.dp),
            colorResource(R.color.red),
            style = MaterialTheme.typography.labelLarge
        )
    }
}
