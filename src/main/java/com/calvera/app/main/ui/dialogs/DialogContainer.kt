/*
 * Wraps the main screen so that its content can open dialogs, and draws those dialogs over it.
 * MainScreenDialogContainer first finds the hosting AppCompatActivity, then builds a Dialogs
 * object whose callbacks pass requests to the prompt view models, or show a fragment dialog. It
 * hands that object down to the content through LocalDialogs. The dialog composables after it show
 * whatever state those view models hold. NotificationsDialog is one of them: it stays hidden until
 * its view model's dialogState turns true.
 */
package com.calvera.app.main.ui.dialogs

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.util.ActivityUtils
import com.calvera.news.fragment.NewsScopesDialog
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.then

/**
 * Any lookup made outside MainScreenDialogContainer's provider gets a Dialogs() built with no
 * arguments.
 */
private val LocalDialogs = compositionLocalOf { Dialogs() }

/**
 * The getter returns the same private local, so callers can read it and also provide their own
 * Dialogs with it.
 */
val LocalDialogsSender: ProvidableCompositionLocal<Dialogs>
    get() = LocalDialogs

@Composable
fun MainScreenDialogContainer(
    modifier: Modifier = Modifier,
    promptFavoriteDocumentViewModel: PromptFavoriteDocumentViewModel = graphViewModel(),
    promptFavoriteNewsViewModel: PromptFavoriteNewsViewModel = graphViewModel(),
    promptClearHistoryViewModel: PromptClearHistoryViewModel = graphViewModel(),
    promptMeteredNetworkViewModel: PromptMeteredNetworkViewModel = graphViewModel(),
    promptNotificationsViewModel: PromptNotificationsViewModel = graphViewModel(),
    isExpanded: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    // Children of the Box stack in call order, so the dialogs composed after content are drawn
    // above it.
    Box(modifier = modifier) {
        // Unwrap the context until the hosting activity is reached
        val mainActivity = LocalContext.current.let {
            // A context that is not a ContextWrapper fails here at once with
            // IllegalStateException, before the walk starts.
            check(it is ContextWrapper) {
                "Expected context: ${AppCompatActivity::class.simpleName}"
            }
            var ctx: Context = it
            // This walks down the baseContext chain until it reaches an activity. For example, a
            // ContextThemeWrapper around the activity takes one step. Any link that is neither a
            // wrapper nor an AppCompatActivity raises an error.
            while (true) {
                ctx = when (ctx) {
                    is AppCompatActivity -> break
                    is ContextWrapper -> ctx.baseContext
                    else -> error("Expected context: ${AppCompatActivity::class.simpleName}")
                }
            }
            // The loop ends only through the break on AppCompatActivity, so this cast cannot fail.
            ctx as AppCompatActivity
        }
        // This is not wrapped in remember, so a new Dialogs is built on each recomposition. Its
        // lambdas capture the view models passed in.
        val dialogs = Dialogs(
            showDialogDeleteFavoriteNews = { news -> promptFavoriteNewsViewModel.delete(news) },
            _showDialogFavoriteDocument = { doc, folders, withControlCode, isFront, isResultForLoose ->
                promptFavoriteDocumentViewModel.showItemsDialogState(doc, folders, withControlCode, isFront, isResultForLoose)
            },
            _showDialogFavoriteDocumentRename = { doc, folders, withControlCode, isFront ->
                promptFavoriteDocumentViewModel.showDocumentItemsDialog(doc, folders, withControlCode, isFront)
            },
            _showDialogFavoriteDocumentBookmark = { doc, folders, bookmarkItem, withControlCode, isFront, isResultForLoose ->
                promptFavoriteDocumentViewModel.showBookmarkDialogState(doc, folders, bookmarkItem, withControlCode, isFront, isResultForLoose)
            },
            _showDialogFavoriteDocumentBookmarkRename = { doc, folders, bookmarkItem, withControlCode, isFront ->
                promptFavoriteDocumentViewModel.showBookmarkDialog(doc, folders, bookmarkItem, withControlCode, isFront)
            },
            _showDialogFavoriteDocumentDelete = { doc, folders, withControlCode, isFront ->
                promptFavoriteDocumentViewModel.confirmDeleteItems(doc, folders, withControlCode, isFront)
            },
            showDialogSelectScopesNews = {
                ActivityUtils.runIfActive(mainActivity) {
                    // The fragment manager and the labels come from the resolved activity, and the
                    // strings are read when the callback runs.
                    NewsScopesDialog.show(
                        mainActivity.supportFragmentManager,
                        mainActivity.getString(R.string.doc_loc_catalog_area_news),
                        mainActivity.getString(R.string.ng_fav_befEntScope),
                        mainActivity.getString(R.string.ng_fav_onlyCurScope),
                        mainActivity.getString(R.string.button_cancel)
                    )
                }
            },
            showDialogClearHistory = { promptClearHistoryViewModel.showPrompt() },
            showDialogMeteredNetwork = { promptMeteredNetworkViewModel.showDialog() },
            showDialogNotifications = { promptNotificationsViewModel.showDialog() }
        )
        // Only content is inside the provider, so it alone sees these callbacks. The dialog
        // composables below resolve LocalDialogs outside it.
        CompositionLocalProvider(
            LocalDialogs provides dialogs,
            content = { content() }
        )
        // Each dialog reads its own view model state and draws nothing while that state is hidden.
        // The ones given isExpanded receive the same flag as the container.
        DialogUpdateAttentionRequired()
        dialogFavoriteDocument(isExpanded = isExpanded)
        DialogFavoriteNews()
        DialogClearHistory()
        DialogMeteredNetwork()
        NotificationsDialog(isExpanded = isExpanded)
        Onboarding(isExpanded = isExpanded)
    }
}

/**
 * Asks to turn the news notifications on: the button opens the system's notification settings of
 * the app. Either way the prompt is put off until its next request.
 */
@Composable
fun NotificationsDialog(
    isExpanded: Boolean,
    vm: PromptNotificationsViewModel = graphViewModel(),
) {
    // When the state is false, nothing is composed and the dialog stays closed.
    val visible by vm.dialogState.collectAsState()
    if (!visible) return
    // The navigation is read here because CompositionLocal values can only be read in composable
    // scope, and the click lambdas below are not composable.
    val navigation = LocalNavigation.current
    // Dismissing outside the dialog and pressing Close both call only dismissDialog. The confirm
    // button also opens the notification settings.
    AlertDialog(
        onDismissRequest = vm::dismissDialog,
        title = { Text(stringResource(R.string.notifications_settings)) },
        text = { Text(stringResource(R.string.not_subscribe_text_bottom)) },
        confirmButton = {
            Button(onClick = vm::dismissDialog then navigation.openNotificationsSettings, content = notificationsLambda1)
        },
        dismissButton = {
            TextButton(onClick = vm::dismissDialog) { Text(stringResource(R.string.close)) }
        },
    )
}
