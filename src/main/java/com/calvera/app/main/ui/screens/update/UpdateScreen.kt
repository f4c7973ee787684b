/*
 * Renders the document-update screen from a view model's state and refreshing flows. UpdateScreen
 * watches the skipped and attention-required flags: it shows a metered-network dialog, an
 * indefinite retry snackbar, or both, and it retries when connectivity returns. UpdateList turns
 * the current LoadState into a title and subtitle. It then shows either an empty placeholder or a
 * status Balloon above a date-grouped lazy list. Balloon colours itself by severity and spins its
 * sync icon while downloading, then finishes the partial turn when downloading stops.
 * formatLocalDateTime renders timestamps for the subtitles.
 */
package com.calvera.app.main.ui.screens.update

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.tools.graphViewModel

import com.calvera.app.R
import com.calvera.app.main.ui.components.Date
import com.calvera.app.main.ui.components.DocListItem
import com.calvera.app.main.ui.components.DocListItemHeadline
import com.calvera.app.main.ui.components.DocListItemIcon
import com.calvera.app.main.ui.components.SmallTopAppBar
import com.calvera.app.main.ui.dialogs.LocalDialogsSender
import com.calvera.onlinex.model.ListCuts
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.tools.InternetAvailableEffect

import java.time.format.DateTimeFormatter
import java.time.LocalDateTime
import java.util.Locale
import kotlin.math.roundToInt

import com.calvera.onlinex.model.UpdateGroup
import com.calvera.onlinex.model.UpdateItem

@Composable
fun UpdateScreen(
    vm: UpdateScreenViewModel = graphViewModel(),
    isExpanded: Boolean = false
) {
    val nav = LocalNavigation.current
    val dialogs = LocalDialogsSender.current
    val state by vm.state.collectAsState()
    // The value of this flow decides whether a skipped state still needs its dialog; the dialog
    // and refresh request run only while it is false.
    val isSkippedEventConsumed by vm.refreshing.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Resolved here, in composition, because stringResource cannot be called inside the
    // LaunchedEffect coroutine below.
    val snackbarMessage = stringResource(R.string.loading_message_skipped)
    val snackbarActionLabel = stringResource(R.string.loading_action_try_again)

    // Keyed only on the two flags, so the effect restarts only when one of them flips, not on
    // other state changes; a restart cancels a still-suspended showSnackbar call.
    LaunchedEffect(state.state.isAttentionRequired, state.state.isSkipped) {
        // Clears a snackbar left from the previous run so that a new state never leaves the old
        // retry message on screen.
        snackbarHostState.currentSnackbarData?.dismiss()

        if (state.state.isSkipped && !isSkippedEventConsumed) {
            dialogs.showDialogMeteredNetwork()
            vm.requestRefresh()
        }

        if (state.state.isAttentionRequired) {
            // Suspends until the user taps the action or the snackbar is dismissed; with
            // Indefinite duration and no dismiss button, the only other way out is the dismissal
            // at the start of the next restart.
            val result = snackbarHostState.showSnackbar(
                message = snackbarMessage,
                actionLabel = snackbarActionLabel,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )

            when (result) {
                SnackbarResult.ActionPerformed -> {
                    vm.retryIfFailed()
                }
                // A dismissal, including the one triggered when the flags change, needs no action.
                SnackbarResult.Dismissed -> { }
            }
        }
    }

    Scaffold(
        topBar = { SmallTopAppBar(stringResource(R.string.title_documents_update_info_short)) },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Surface(color = AppTheme.background, modifier = Modifier.fillMaxSize()) {
            // The trailing lambda is the row click handler; it ignores the group and navigates to
            // whatever action the view model builds for the tapped item.
            UpdateList(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                isExpanded = isExpanded,
                state = state,
                onUpdateClick = vm::startUpdate
            ) { _, item: UpdateItem ->
                nav.navByAction(vm.openUpdateLink(item))
            }
        }
    }

    // Each time the effect reports connectivity, a failed load gets another try; the callback's
    // argument is not used.
    InternetAvailableEffect { _ ->
        vm.retryIfFailed()
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun UpdateList(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    state: UpdateState,
    onUpdateClick: () -> Unit,
    onClick: (dateGroup: UpdateGroup, item: UpdateItem) -> Unit
) {
    val isEmpty = state.updateList.isEmpty()
    val loadState = state.state
    // Every LoadState maps to a title and subtitle pair. States without a timestamp get an empty
    // subtitle, while all the others show the latest update time through formatLocalDateTime.
    val (title, subtitle) = when (loadState) {
        LoadState.Initial -> stringResource(R.string.update_message_loading_initial) to ""
        LoadState.NotChecked -> stringResource(R.string.update_message_not_checked) to ""
        LoadState.Idle -> stringResource(R.string.update_message_updating_miscellaneous) to ""
        is LoadState.Success -> stringResource(R.string.update_message_succeeded) to formatLocalDateTime(loadState.latestUpdateTime)
        is LoadState.Downloading -> stringResource(
            R.string.update_message_updating,
            loadState.current,
            loadState.total
        ) to ""
        is LoadState.CheckError -> stringResource(R.string.update_message_succeeded) to formatLocalDateTime(loadState.latestUpdateTime)
        is LoadState.DownloadError -> stringResource(
            R.string.update_message_error,
            loadState.failures,
            loadState.total
        ) to formatLocalDateTime(loadState.latestUpdateTime)
        is LoadState.Skipped -> stringResource(R.string.update_message_skipped) to formatLocalDateTime(loadState.latestUpdateTime)
        is LoadState.AttentionRequired -> stringResource(R.string.update_message_wait) to formatLocalDateTime(loadState.latestUpdateTime)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        when {
            // NotChecked matches neither branch, so in that state nothing is drawn below the top
            // bar, whether or not the list is empty.
            isEmpty && loadState != LoadState.NotChecked -> {
                UpdateListEmpty()
            }

            !isEmpty && loadState != LoadState.NotChecked -> {
                // The balloon's icon button starts an update, and the icon spins only while the
                // state is Downloading.
                Balloon(
                    severity = state.state.severity,
                    primary = title,
                    secondary = subtitle,
                    isAnimationRunning = state.state is LoadState.Downloading,
                    onClick = onUpdateClick
                )
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    for (updateListGroup in state.updateList) {
                        // The "date=" prefix keeps header keys apart from item ids, which share
                        // one key space in this LazyColumn.
                        item(key = "date=" + updateListGroup.date) {
                            // animateItemPlacement lets a header slide to its new position when
                            // groups are added or reordered, instead of jumping.
                            Date(
                                Modifier
                                    .animateItemPlacement()
                                    .defaultMinSize(minHeight = 48.dp),
                                updateListGroup.date
                            )
                        }
                        // Item ids must be unique across all groups, because LazyColumn rejects
                        // duplicate keys. An item without cuts gets a ListCuts with Int.MAX_VALUE
                        // in all five slots, so the headline never receives null.
                        items(updateListGroup.items, key = { updateListItem -> updateListItem.id }) { updateListItem ->
                            DocListItem(
                                Modifier
                                    .fillMaxWidth()
                                    .clickable { onClick(updateListGroup, updateListItem) },
                                isExpanded,
                                leadingContent = {
                                    DocListItemIcon(
                                        updateListItem.status,
                                        contentDescription = "Избранный документ"
                                    )
                                },
                                headlineContent = {
                                    DocListItemHeadline(
                                        docStatus = updateListItem.status,
                                        prefix = updateListItem.docName.category,
                                        name = updateListItem.docName.name,
                                        suffix = updateListItem.docName.type,
                                        listcuts = updateListItem.cuts
                                            ?: ListCuts(Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun UpdateListEmpty() {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painterResource(R.drawable.ic_outline_5), null,
                modifier = Modifier.size(72.dp),
                tint = Color.Unspecified
            )
            // Both texts are measured first with the full incoming constraints, and only then does
            // the layout choose between placing them in a row or stacking them.
            SubcomposeLayout { constraints ->
                val description = subcompose("description") {
                    Text(
                        text = stringResource(R.string.update_empty_description),
                        style = AppTheme.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }
                    .first()
                    .measure(constraints)
                val caption = subcompose("caption") {
                    Text(
                        modifier = Modifier
                            .semantics(mergeDescendants = true) {
                                // The caption's spoken description is fixed here and replaces its
                                // visible text for accessibility services.
                                contentDescription =
                                    "Обновление справочной информации"
                            },
                        text = stringResource(R.string.update_empty_caption_title),
                        style = AppTheme.titleMedium,
                        textAlign = TextAlign.Center
                    )
                }
                    .first()
                    .measure(constraints)

                // Stacking happens when both widths plus a 16 dp gap exceed the available width.
                // For example, at density 2 with a 360 px limit, a 200 px description and a 150 px
                // caption give 200 + 32 + 150 = 382 > 360, so the texts are stacked.
                val isColumnLayout =
                    description.width.plus(16.dp.roundToPx()).plus(caption.width) > constraints.maxWidth

                if (isColumnLayout) {
                    layout(
                        width = constraints.maxWidth,
                        height = description.height.plus(AppTheme.x1.roundToPx()).plus(caption.height)
                    ) {
                        description.placeWithLayer(0, 0)
                        // The caption sits below the description, separated by the theme's x1
                        // spacing; the layout height above includes that same gap.
                        caption.placeWithLayer(0, description.height.plus(AppTheme.x1.roundToPx()))
                    }
                } else {
                    layout(
                        width = constraints.maxWidth,
                        height = maxOf(description.height, caption.height)
                    ) {
                        description.placeWithLayer(0, 0)
                        // In the row case the caption starts 16 dp past the description's right
                        // edge, and the height is that of the taller text.
                        caption.placeRelativeWithLayer(description.width.plus(16.dp.roundToPx()), 0)
                    }
                }
            }
        }
    }
}

@Composable
private fun Balloon(
    severity: LoadState.Severity,
    primary: String,
    secondary: String?,
    isAnimationRunning: Boolean,
    onClick: () -> Unit
) {
    // currentRotation mirrors the animation value on each frame and drives the icon's rotate
    // modifier. The Animatable is created once, so it keeps its value across restarts of the
    // effect.
    var currentRotation by remember { mutableFloatStateOf(0f) }
    val rotation: Animatable<Float, AnimationVector1D> =
        remember { Animatable(currentRotation) }

    // The background colours are fixed per severity, while the text colours come from the theme.
    val colorBackground = when (severity) {
        LoadState.Severity.INFO -> Color(0xFFFFECB3)
        LoadState.Severity.WARNING -> Color(0xFFD94141)
    }
    val colorText = when (severity) {
        LoadState.Severity.INFO -> AppTheme.textInfo
        LoadState.Severity.WARNING -> AppTheme.textWarning
    }

    // Changing the flag cancels the running animation and starts the other branch from the angle
    // already reached.
    LaunchedEffect(isAnimationRunning) {
        if (isAnimationRunning) {
            // Each cycle runs from the start angle to 360° beyond it and then restarts from the
            // start angle, which looks seamless because the two angles coincide; a full turn takes
            // 3 seconds.
            rotation.animateTo(
                targetValue = currentRotation + 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(3_000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            ) { currentRotation = value }
        } else {
            // Finish the started turn so the icon stops upright
            if(currentRotation>0){
                // The remainder gives the angle needed to reach the next upright position, and the
                // duration is scaled so the speed roughly matches a full turn. For example,
                // stopping at 450° gives resid 90, a target of 720° and 3000 × 270 / 360 = 2250
                // ms. At 0° the icon is already upright, so no animation runs.
                val resid = currentRotation % 360f
                rotation.animateTo(
                    targetValue = currentRotation + (360f - resid),
                    animationSpec = tween(
                        (3_000 * (360f - resid) / 360f).roundToInt(),
                        easing = FastOutLinearInEasing
                    )
                ) { currentRotation = value }
            }
        }
    }

    ListItem(
        modifier = Modifier.fillMaxWidth(),
        headlineContent = {
            Text(
                text = primary,
                color = colorText
            )
        },
        supportingContent = secondary?.let {
            {
                Text(
                    text = it,
                    color = colorText
                )
            }
        },
        trailingContent = {
            IconButton(
                onClick = onClick,
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = "Обновить"
                }
            ) {
                Icon(
                    painterResource(
                        when (severity) {
                            LoadState.Severity.INFO -> R.drawable.ic_sync
                            LoadState.Severity.WARNING -> R.drawable.ic_sync_alert
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.rotate(currentRotation),
                    tint = Color.Unspecified
                )
            }
        },
        colors = ListItemDefaults.colors(containerColor = colorBackground)
    )
}

/**
 * A new formatter is built on every call. Its pattern comes from a string resource, which is why
 * the function must be composable, and the fixed ru-RU locale makes localized fields such as month
 * names Russian whatever the device locale.
 */
@Composable
private fun formatLocalDateTime(time: LocalDateTime): String =
    DateTimeFormatter
        .ofPattern(
            stringResource(R.string.update_message_datetime_format),
            Locale("ru", "RU")
        ).format(time)
