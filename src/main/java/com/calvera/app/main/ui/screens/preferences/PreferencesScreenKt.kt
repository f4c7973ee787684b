/*
 * Builds the settings screen as one scrolling list of section headers and rows inside a scaffold
 * that also hosts a snackbar. The screen collects the only-Wi-Fi and notifications flags from the
 * view model as state, so the rows recompose whenever those values change. It passes the coroutine
 * scope and snackbar state down to the clear-history row. Each row is a private composable: the
 * Wi-Fi row toggles through the view model, the notifications row calls the navigation's
 * openNotificationsSettings, and the clear-history row clears the history and then shows a
 * confirmation.
 */
package com.calvera.app.main.ui.screens.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeastWrapContent
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.navigation.LocalNavigation
import java.util.Locale
import com.calvera.app.main.ui.theme.TextAccent
import com.calvera.app.main.ui.theme.TextPrimary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Экран настроек.
 */
@Composable
fun PreferencesScreen(vm: PreferencesScreenViewModel = graphViewModel()) {
    // Click handlers are not suspend functions, so the snackbar coroutine needs this
    // composition-bound scope, which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // remember keeps the same host across recompositions, so a snackbar that is already showing is
    // not dropped when the flags change.
    val snackbarHostState = remember { SnackbarHostState() }
    // The message is resolved here because stringResource only works in composable context and
    // cannot be called from inside the click lambda.
    val snackbarText =
        stringResource(id = R.string.preferences_screen_clear_history_success_message)
    // The by delegate reads the collected value, so each emission from either flow recomposes this
    // screen with the new flag.
    val isOnlyWiFi by vm.onlyWifi.collectAsState()
    val isNotificationsAvailable by vm.notificationsEnabled.collectAsState()

    Scaffold(
        topBar = ComposableSingletonsPreferencesScreen.topBar,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        content = { paddingValues ->
            Surface(
                modifier = Modifier
                    .fillMaxSize(),
                color = Color(0xFFFFFFFF)
            ) {
                // The scaffold's paddingValues keep the first header from sliding under the top
                // bar.
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                ) {
                    item {
                        GroupHeader(text = stringResource(id = R.string.preferences_screen_network_header))
                    }
                    item {
                        OnlyWifiItem(
                            vm = vm,
                            isOnlyWiFi = isOnlyWiFi
                        )
                    }

                    // This check runs each time the list content is built; when it returns false,
                    // both the notifications header and the row are left out. The collected
                    // notifications flag only picks the row's status label.
                    if (vm.isNotificationsAvailable()) {
                        item {
                            GroupHeader(text = stringResource(id = R.string.preferences_screen_notifications_header))
                        }
                        item {
                            NotificationsItem(isNotificationsAvailable = isNotificationsAvailable)
                        }
                    }

                    item {
                        GroupHeader(text = stringResource(id = R.string.preferences_screen_license_header))
                    }
                    item {
                        GroupHeader(text = stringResource(id = R.string.preferences_screen_appearance_header))
                    }
                    item {
                        GroupHeader(text = stringResource(id = R.string.preferences_screen_search_header))
                    }
                    // The content of these two items comes from
                    // ComposableSingletonsPreferencesScreen, the same holder that supplies the top
                    // bar.
                    item(content = ComposableSingletonsPreferencesScreen.documentHistoryHeader)
                    item(content = ComposableSingletonsPreferencesScreen.clearDocumentHistoryItem)
                    item {
                        ClearSearchHistoryItem(
                            vm = vm,
                            scope = scope,
                            snackbarHostState = snackbarHostState,
                            snackbarText = snackbarText
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun OnlyWifiItem(
    vm: PreferencesScreenViewModel,
    isOnlyWiFi: Boolean
) {
    // The whole row is the touch target. Because the checkbox has no onCheckedChange, taps on it
    // reach this clickable, and its checked state comes back only through isOnlyWiFi after the
    // view model updates.
    ConstraintLayout(
        modifier = Modifier
            .clickable { vm.toggleOnlyWifi() }
    ) {
        // createRefs hands out the references in declaration order, so the names here are bound to
        // the constraints below.
        val (
            title, subtitle, checkbox
        ) = createRefs()
        Text(
            text = stringResource(id = R.string.preferences_screen_only_wifi_title),
            style = MaterialTheme.typography.bodyLarge,
            color = TextPrimary,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    width = Dimension.preferredWrapContent
                }
                .padding(start = 16.dp, top = 16.dp)
        )
        Text(
            text = stringResource(id = R.string.preferences_screen_only_wifi_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = colorResource(id = R.color.secondary_text),
            modifier = Modifier
                .constrainAs(subtitle) {
                    // The subtitle spans from the parent's start to the checkbox's start with
                    // fillToConstraints, so long text wraps before it reaches the checkbox.
                    top.linkTo(title.bottom)
                    end.linkTo(checkbox.start)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 16.dp, bottom = 16.dp)
        )
        Checkbox(
            checked = isOnlyWiFi,
            onCheckedChange = null,
            modifier = Modifier
                .constrainAs(checkbox) {
                    // The checkbox hangs from the title's bottom, which puts it on the same line
                    // as the subtitle rather than the title.
                    top.linkTo(title.bottom)
                    end.linkTo(parent.end)
                    // The checkbox width fills the space the constraints allow but never shrinks
                    // below its own wrapped size.
                    width = Dimension.fillToConstraints.atLeastWrapContent
                }
                .padding(end = 16.dp, start = 16.dp)
        )
    }
    // The divider sits outside the ConstraintLayout but is emitted in the same list item, directly
    // under the row.
    Divider()
}

@Composable
private fun NotificationsItem(isNotificationsAvailable: Boolean) {
    // The navigation is read during composition, and its openNotificationsSettings lambda is
    // passed straight to the click handler.
    val navigation = LocalNavigation.current
    ConstraintLayout(
        modifier = Modifier
            .clickable(onClick = navigation.openNotificationsSettings)
    ) {
        val (
            title, subtitle, state
        ) = createRefs()
        Text(
            text = stringResource(id = R.string.preferences_screen_notifications_title),
            style = MaterialTheme.typography.bodyLarge,
            color = TextAccent,
            modifier = Modifier
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    width = Dimension.preferredWrapContent
                }
                .padding(start = 16.dp, top = 16.dp)
        )
        Text(
            text = stringResource(id = R.string.preferences_screen_notifications_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = colorResource(id = R.color.secondary_text),
            modifier = Modifier
                .constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    // As in the Wi-Fi row, the subtitle stops at the status label's start, so the
                    // label keeps its width on narrow screens.
                    end.linkTo(state.start)
                    start.linkTo(parent.start)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 16.dp, bottom = 16.dp)
        )
        // The status label shows the allowed string when the flag is true and the not-allowed
        // string when it is false.
        Text(
            text = stringResource(
                id = if (isNotificationsAvailable) R.string.notifications_screen_allowed
                else R.string.notifications_screen_not_allowed
            ),
            style = MaterialTheme.typography.bodyMedium,
            color = colorResource(id = R.color.secondary_text),
            modifier = Modifier
                .constrainAs(state) {
                    top.linkTo(title.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints.atLeastWrapContent
                }
                .padding(end = 16.dp, start = 16.dp)
        )
    }
    Divider()
}

@Composable
private fun ClearSearchHistoryItem(
    vm: PreferencesScreenViewModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    snackbarText: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // clearSearchHistory is called synchronously before the coroutine starts, so the
                // snackbar does not wait for any result from it.
                vm.clearSearchHistory()
                // showSnackbar suspends until the snackbar is dismissed, which is why it runs in a
                // launched coroutine and not directly in the handler.
                scope.launch {
                    snackbarHostState.showSnackbar(message = snackbarText)
                }
            }
    ) {
        Text(
            text = "Очистить историю поиска",
            color = TextAccent,
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * A section title, in capitals, as the settings' other headers.
 */
@Composable
private fun GroupHeader(text: String) {
    // Locale.ROOT makes the upper-casing independent of the device locale. For example, under a
    // Turkish locale a plain "i" still becomes "I" and not a dotted capital.
    Text(
        text.uppercase(Locale.ROOT),
        Modifier.padding(start = 16.dp, top = 25.dp, bottom = 10.dp),
        colorResource(R.color.red),
        style = MaterialTheme.typography.labelLarge
    )
}
