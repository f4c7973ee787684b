/*
 * Renders the bookmarks screen, where BookmarkScreen collects the view model's bookmark and
 * progress state and passes the list to BookmarkList, together with callbacks wired to the view
 * model, navigation and dialog sender. BookmarkList shows either an empty-state message or a
 * LazyColumn in which every row sits in a SwipeableContainer. Swiping a row reveals a rename
 * button, plus a delete button when the bookmark allows it. All rows share one swipeable state
 * keyed by the same strings as the lazy list, and a remembered flag limits the automatic scroll to
 * the nearest bookmark to one time. When the screen leaves composition, the current progress value
 * is logged.
 */
@file:JvmName("BookmarkScreenKt")

package com.calvera.app.main.ui.screens.bookmark

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.DeleteWidth
import com.calvera.app.main.ui.components.RenameWidth
import com.calvera.app.main.ui.components.SwipeableUnderlayButtons
import com.calvera.app.main.ui.components.SwipeableContainer
import com.calvera.app.main.ui.components.TotalWidth
import com.calvera.app.main.ui.components.rememberSwipeableListState
import com.calvera.app.main.ui.dialogs.LocalDialogsSender
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.BackgroundPrimary
import com.calvera.app.main.ui.theme.TextPrimary
import com.calvera.app.main.ui.tools.then
import com.calvera.onlinex.model.Bookmark
import com.calvera.stat.flurry.DocumentEvents

/**
 * Draws a divider, then either the empty state or the lazy list; long-click and rename callbacks
 * receive the whole current list along with the tapped bookmark.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
private fun BookmarkList(
    modifier: Modifier = Modifier,
    bookmarkList: List<Bookmark>,
    onClick: (Bookmark) -> Unit,
    onLongClick: (Bookmark, bookmarkList: List<Bookmark>) -> Unit,
    onDelete: (Bookmark) -> Unit,
    onRename: (Bookmark, bookmarkList: List<Bookmark>) -> Unit
) {
    val isEmpty = bookmarkList.isEmpty()
    val lazyListState = rememberLazyListState()
    // Remembered across recompositions, so the automatic scroll happens for the first non-empty
    // list only and later list updates keep the user's scroll position.
    var scrollToNearest by remember { mutableStateOf(true) }
    // One state for every row, keyed by the same strings the LazyColumn uses, so swipe handling
    // can tell rows apart by key.
    val swipeableListState = rememberSwipeableListState<String>()

    Column(modifier = modifier) {
        HorizontalDivider(thickness = 1.dp, color = Color(0x1A000000))

        if (isEmpty) {
            BookmarkListEmpty()
        } else {
            // Main and secondary bookmarks have separate id ranges, so the key carries a prefix
            fun getKeyForBookmark(bookmark: Bookmark): String =
                when (bookmark) {
                    is Bookmark.NullBookmark -> "main_${bookmark.group.id}"
                    is Bookmark.PositionBookmark -> "secondary_${bookmark.item.id}"
                }

            // Stable string keys let animateItemPlacement animate rows that move when the list
            // changes. They also keep, for example, main id 5 and secondary id 5 apart as "main_5"
            // and "secondary_5", since a lazy list rejects duplicate keys.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState
            ) {
                items(
                    bookmarkList,
                    key = { bookmark -> getKeyForBookmark(bookmark) }
                ) { bookmark ->
                    if (bookmark.canDelete) {
                        // canDelete picks how far a row can slide open: TotalWidth leaves room for
                        // both buttons, while the other branch uses RenameWidth only.
                        SwipeableContainer(
                            Modifier.animateItemPlacement(),
                            swipeableListState,
                            TotalWidth,
                            {
                                SwipeableUnderlayButtons(
                                    DeleteWidth,
                                    RenameWidth,
                                    { onRename(bookmark, bookmarkList) },
                                    { onDelete(bookmark) }
                                )
                            },
                            {
                                // Both branches render the same foreground item; they differ only
                                // in the underlay and the swipe width.
                                BookmarkListItem(
                                    bookmark = bookmark,
                                    onClick = { onClick(bookmark) },
                                    onLongClick = { onLongClick(bookmark, bookmarkList) }
                                )
                            },
                            getKeyForBookmark(bookmark)
                        )
                    } else {
                        SwipeableContainer(
                            Modifier.animateItemPlacement(),
                            swipeableListState,
                            RenameWidth,
                            {
                                // Delete gets zero width and a no-op callback, so the same
                                // underlay component shows only the rename button.
                                SwipeableUnderlayButtons(
                                    0.dp,
                                    RenameWidth,
                                    { onRename(bookmark, bookmarkList) },
                                    { }
                                )
                            },
                            {
                                BookmarkListItem(
                                    bookmark = bookmark,
                                    onClick = { onClick(bookmark) },
                                    onLongClick = { onLongClick(bookmark, bookmarkList) }
                                )
                            },
                            getKeyForBookmark(bookmark)
                        )
                    }
                }
            }
        }
    }

    // Scroll once to the nearest bookmark when the list is shown
    LaunchedEffect(bookmarkList) {
        // The effect restarts on every new list, but an empty list does not clear the flag, so the
        // scroll waits until real bookmarks arrive.
        if (!isEmpty && scrollToNearest) {
            val mainBookmarkIndex = bookmarkList.indexOfFirst { it.isNearest }
            // If no bookmark is marked nearest, indexOfFirst yields -1 and no scroll is made.
            if (mainBookmarkIndex >= 0) lazyListState.animateScrollToItem(mainBookmarkIndex)
            // Cleared after the first non-empty list even when no bookmark is nearest, so a later
            // list that gains a nearest bookmark does not trigger a scroll.
            scrollToNearest = false
        }
    }
}

@Composable
private fun BookmarkListEmpty() {
    // Fills the available space so the message can be centred in the area below the divider.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        Text(
            text = stringResource(R.string.bookmarks_empty),
            modifier = Modifier.align(Alignment.Center),
            color = TextPrimary
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BookmarkListItem(
    bookmark: Bookmark,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // The whole row width is the touch target, and combinedClickable separates a tap from a long
    // press; the semantics block sets a fixed content description for accessibility services.
    val modifier = Modifier
        .fillMaxWidth()
        .combinedClickable(onLongClick = onLongClick, onClick = onClick)
        .semantics { contentDescription = "Закладка" }

    Box(modifier = modifier) {
        // The two branches cover the subtypes handled here; a bookmark tied to a group shows the
        // document name, and a positional one shows its item name.
        val text = when (bookmark) {
            is Bookmark.NullBookmark -> bookmark.group.docName.name.text
            is Bookmark.PositionBookmark -> bookmark.item.name
        }
        val style = MaterialTheme.typography.bodyLarge

        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = TextPrimary,
            style = style
        )
    }
}

@Composable
fun BookmarkScreen(vm: BookmarkScreenViewModel = graphViewModel()) {
    // collectAsState without an initial value reads a StateFlow, so each new list recomposes the
    // screen.
    val bookmarkList by vm.bookmarks.collectAsState()
    val selected by vm.progress.collectAsState()

    Scaffold(
        topBar = { BookmarkScreenHeader(title = stringResource(R.string.bookmarks)) }
    ) { paddingValues ->
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = BackgroundPrimary
        ) {
            // A tap passes through vm::resolveAction combined with the navigation's navByAction
            // via the then helper. A long press and rename open dialogs through
            // LocalDialogsSender, while delete goes straight to the view model.
            BookmarkList(
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                bookmarkList = bookmarkList,
                onClick = vm::resolveAction then LocalNavigation.current.navByAction,
                onLongClick = LocalDialogsSender.current.bookmarkAction,
                onDelete = vm::deleteBookmark,
                onRename = LocalDialogsSender.current.bookmarkRenameAction
            )
        }
    }

    // Keyed on Unit, so it is set up once for the screen's lifetime. Because selected is a
    // delegated state read inside onDispose, the logged value is the progress current when the
    // screen is disposed, not the value at setup.
    DisposableEffect(Unit) {
        onDispose {
            DocumentEvents.logBookmarkList(selected)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BookmarkScreenHeader(title: String) {
    // An empty navigationIcon leaves no back button. Giving the container and scrolled colours the
    // same value keeps the bar from changing colour as the list scrolls under it.
    TopAppBar(
        title = {
            Text(
                text = title,
                color = TextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = { },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = BackgroundPrimary,
            scrolledContainerColor = BackgroundPrimary
        )
    )
}
