/*
 * Builds a search screen whose header, button and background all change with the view model's
 * query mode. Text typed into the field is sent to the view model to load hints, and the returned
 * hints are shown in a lazy list. A hint tap is first handled by the view model and then passed to
 * navigation. A button press builds a search action from the current text, which either leads to
 * navigation or opens a dialog when no words are found. Two state values drive the screen: the
 * editable field value and the dialog flag.
 */
package com.calvera.app.main.ui.screens.query

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.pm.ShortcutManagerCompat
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.main.ui.components.SmartHint
import com.calvera.app.main.ui.components.TextHint
import com.calvera.app.main.ui.navigation.Destination
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.tools.boxShadow
import com.calvera.app.main.ui.tools.fold
import com.calvera.app.main.ui.tools.then
import com.calvera.onlinex.model.Hint

/**
 * Starts the field from the view model's saved query and shows the view model's hint state.
 * Entering the screen in SearchPlus mode also reports the "fast_search" shortcut as used.
 */
@Composable
fun QueryScreen(
    vm: QueryScreenViewModel = graphViewModel(),
) {
    val query by vm.query.collectAsState()
    // Because remember has no key, this value is set only on the first composition, and later
    // emissions of vm.query do not overwrite what the user types. The whole query starts selected,
    // so for "cat" the range is 0..3 and the first keystroke replaces it.
    val (editQuery, setEditQuery) = remember {
        mutableStateOf(TextFieldValue(query, TextRange(0, query.length)))
    }
    val hints by vm.state.collectAsState()
    // Only the fold error lambda below sets this to true, and the dialog's dismiss callback sets
    // it back to false.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        DialogNoWordsFound(onDismiss = { showDialog = false })
    }

    Scaffold(
        topBar = {
            QueryScreenHeader(queryBarColor(vm.queryMode), queryScreenTitle(vm.queryMode))
        },
        containerColor = Color.Transparent,
        contentWindowInsets = WindowInsets.systemBars,
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The button passes the raw field text to vm.buildSearchAction. The result is
                // given to fold together with navByAction and a lambda that opens the no-words
                // dialog.
                SearchTextFieldWithButton(
                    text = editQuery,
                    setText = setEditQuery,
                    onButtonClick = { str: String ->
                        vm.buildSearchAction(str)
                    }.fold(
                        LocalNavigation.current.navByAction,
                        { _ ->
                            showDialog = true
                        },
                    ),
                    buttonText = queryButtonText(vm.queryMode),
                    buttonTextColor = queryButtonTextColor(vm.queryMode),
                    buttonColor = queryButtonColor(vm.queryMode),
                )

                // The hint tap is composed with then, so vm.handleHint runs on the tapped hint and
                // navByAction is paired with it.
                HintsLazyColumn(
                    modifier = queryBackground(Modifier.fillMaxSize(), vm.queryMode, hints.hints.isEmpty()),
                    hints = hints.hints,
                    onClick = { hint: Hint ->
                        vm.handleHint(hint)
                    } then LocalNavigation.current.navByAction,
                )
            }
            LaunchedEffect(editQuery.text) {
                // Keyed on the text, so every edit, including the clear button setting "", cancels
                // the previous effect and loads hints for the new text. The following SaveState
                // call receives the current field text on each recomposition.
                vm.load(editQuery.text)
            }
            LocalNavigation.current.SaveState(query = editQuery.text)
        },
    )

    val context: Context = LocalContext.current
    // Keyed on Unit, so the mode check and the shortcut report run once each time the screen
    // enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        if (vm.queryMode == Destination.QueryMode.SearchPlus) {
            ShortcutManagerCompat.reportShortcutUsed(context, "fast_search")
        }
    }
}

/**
 * Both the OK button and a dismiss outside the dialog call the same onDismiss, so either one
 * clears the caller's flag.
 */
@Composable
private fun DialogNoWordsFound(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                Text(
                    text = stringResource(android.R.string.ok),
                )
            }
        },
        text = {
            Text(
                text = stringResource(2131886453),
            )
        },
    )
}

/**
 * Each row's click is wrapped so the caller's callback receives the row's own Hint.
 */
@Composable
private fun HintsLazyColumn(
    modifier: Modifier = Modifier,
    hints: List<Hint>,
    onClick: (Hint) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        items(hints) { hint ->
            SearchViewHint(
                hint = hint,
                onClick = {
                    onClick(hint)
                },
            )
        }
    }
}

/**
 * The same color is used for the scrolled and unscrolled states, so the bar does not change tint
 * when the content scrolls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun QueryScreenHeader(color: Color, title: String) {
    TopAppBar(
        modifier = Modifier.boxShadow(
            Color.Black.copy(alpha = 0.04f),
            0.dp,
            offset = DpOffset(0.dp, 1.dp),
        ),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = color,
            scrolledContainerColor = color,
        ),
        navigationIcon = {
            val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                // The dispatcher is read when composed and may be null, and in that case the back
                // arrow does nothing when tapped.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        title = {
            Text(
                text = title,
                color = AppTheme.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
    )
}

/**
 * The field is controlled: it shows only the value the caller passes in, and every edit goes back
 * through setText. The button reads text.text when it is clicked.
 */
@Composable
private fun SearchTextFieldWithButton(
    text: TextFieldValue,
    setText: (TextFieldValue) -> (Unit),
    onButtonClick: (String) -> Unit,
    buttonText: String,
    buttonTextColor: Color,
    buttonColor: Color,
) {
    // The requester is remembered so the same instance is attached to the field and focused by the
    // effect below.
    val focusRequester: FocusRequester = remember { FocusRequester() }
    ConstraintLayout(
        modifier = Modifier.background(AppTheme.background),
    ) {
        val (textField, button, divider) = createRefs()
        TextField(
            value = text,
            onValueChange = { setText(it) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .constrainAs(textField) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The field's end is tied to the button's start and its width fills the
                    // constraints, so it takes whatever width the button leaves.
                    end.linkTo(button.start)
                    width = Dimension.fillToConstraints
                },
            textStyle = MaterialTheme.typography.bodyLarge,
            // Clears the query
            trailingIcon = {
                if (text.text.isNotEmpty()) {
                    // Clearing replaces the whole value with an empty one, which also resets the
                    // selection. The empty text then restarts the caller's load effect.
                    IconButton(onClick = { setText(TextFieldValue("")) }) {
                        Icon(Icons.Default.Clear, contentDescription = null)
                    }
                }
            },
            maxLines = 3,
            shape = RectangleShape,
            colors = TextFieldDefaults.colors(
                focusedTextColor = AppTheme.text,
                focusedContainerColor = AppTheme.background,
                unfocusedContainerColor = AppTheme.background,
                disabledContainerColor = AppTheme.background,
                cursorColor = AppTheme.text,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
        // The end padding keeps 16dp between the button and the parent's end edge.
        Button(
            onClick = { onButtonClick(text.text) },
            modifier = Modifier
                .padding(end = 16.dp)
                .constrainAs(button) {
                    // Linking both the top and the bottom to the field centers the button
                    // vertically against it, even when the field grows to three lines.
                    top.linkTo(textField.top)
                    bottom.linkTo(textField.bottom)
                    end.linkTo(parent.end)
                },
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = buttonColor,
            ),
            content = {
                Text(
                    text = buttonText,
                    color = buttonTextColor,
                )
            },
        )
        // Only the bottom is constrained, so the divider sits at the layout's bottom edge and is
        // placed at the start horizontally.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                bottom.linkTo(parent.bottom)
            },
            thickness = 1.dp,
            color = Color.Black.copy(alpha = 0.08f),
        )
    }
    // Requests focus once, after the first composition has attached focusRequester to the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun SearchViewHint(
    hint: Hint,
    onClick: () -> (Unit),
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only Smart and Text hints are drawn, and any other Hint kind leaves an empty full-width
        // column.
        when (hint) {
            is Hint.Smart -> {
                SmartHint(hint, onClick)
            }

            is Hint.Text -> {
                TextHint(hint, onClick)
            }

            else -> {}
        }
    }
}

/**
 * Name and Text modes use the bar color for the button, and every other mode, including null, uses
 * the button color.
 */
@Composable
private fun queryButtonColor(mode: Destination.QueryMode?): Color {
    return if (mode == Destination.QueryMode.Name || mode == Destination.QueryMode.Text) {
        AppTheme.bar
    } else {
        AppTheme.button
    }
}

@Composable
private fun queryButtonText(mode: Destination.QueryMode?): String {
    return if (mode == Destination.QueryMode.Name || mode == Destination.QueryMode.Text) {
        stringResource(2131886146)
    } else {
        stringResource(2131886147)
    }
}

/**
 * This mirrors queryButtonColor: in Name and Text modes the text takes the button color that the
 * other modes use as background.
 */
@Composable
private fun queryButtonTextColor(mode: Destination.QueryMode?): Color {
    return if (mode == Destination.QueryMode.Name || mode == Destination.QueryMode.Text) {
        AppTheme.button
    } else {
        AppTheme.onButton
    }
}

/**
 * In TextF7 mode with no hints, no background is added, so the transparent Scaffold container
 * shows what is behind the list. With hints present, or in any other mode, the list is painted
 * with the theme background.
 */
private fun queryBackground(
    modifier: Modifier,
    mode: Destination.QueryMode?,
    isHintsEmpty: Boolean,
): Modifier {
    return if (mode == Destination.QueryMode.TextF7 && isHintsEmpty) {
        modifier
    } else {
        modifier.background(
            color = AppTheme.background,
        )
    }
}

/**
 * Only TextF7 gets its own bar color, and all other modes, including null, share the default bar.
 */
private fun queryBarColor(mode: Destination.QueryMode?): Color {
    return if (mode == Destination.QueryMode.TextF7) {
        AppTheme.barTextF7
    } else {
        AppTheme.bar
    }
}

/**
 * Because this when is used as an expression with no else, every QueryMode value needs its own
 * branch. Adding a mode will therefore not compile until a title is added here.
 */
@Composable
private fun queryScreenTitle(mode: Destination.QueryMode?): String {
    return when (mode) {
        Destination.QueryMode.SearchPlus -> stringResource(2131886567)
        Destination.QueryMode.Number -> stringResource(2131886564)
        Destination.QueryMode.Category -> stringResource(2131886562)
        Destination.QueryMode.Refine -> stringResource(2131886566)
        Destination.QueryMode.Text -> stringResource(2131886569)
        Destination.QueryMode.TextF7 -> stringResource(2131886568)
        Destination.QueryMode.Name -> stringResource(2131886563)
        Destination.QueryMode.Authority -> stringResource(2131886561)
        // A null mode gives an empty title rather than a default label.
        null -> ""
    }
}
