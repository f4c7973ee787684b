/*
 * Draws the favorites screen from the view model's bookmark tree and hint flag. While the tree is
 * null it shows a spinner, when it is empty it shows a placeholder, and otherwise it shows a lazy
 * list with one row per group followed by that group's bookmarks. In edit mode the group rows can
 * be dragged: a local copy of the list is reordered while the drag runs, and only the net source
 * and target are sent to the view model when the drag stops. Outside edit mode, group and bookmark
 * rows share one swipe state, which is reset whenever edit mode changes. Whether the list is empty
 * is also written into the caller's emptyListState.
 */
package com.calvera.app.main.ui.screens.fav.docs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.theme.dividerColor
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.main.ui.components.rememberSwipeableListState
import com.calvera.app.main.ui.dialogs.LocalDialogsSender
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.screens.fav.docs.components.BookmarkListItem
import com.calvera.app.main.ui.screens.fav.docs.components.FavDocEditable
import com.calvera.app.main.ui.screens.fav.docs.components.FavDocSwipeable
import com.calvera.app.main.ui.screens.fav.docs.components.FavDocsEmpty
import com.calvera.app.main.ui.screens.fav.docs.components.FavDocsHint
import com.calvera.app.main.ui.screens.fav.docs.components.ReorderableItem
import com.calvera.app.main.ui.screens.fav.docs.components.rememberReorderableLazyColumnState
import com.calvera.app.main.ui.theme.MainColor
import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.model.BookmarkGroupNode

// One-pixel divider row for the favorites list.
internal val favoriteDocsDivider: @Composable LazyItemScope.() -> Unit = {
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(dividerColor),
    )
}

@Composable
fun FavoriteDocsComponent(
    vm: FavoriteDocsViewModel = graphViewModel(),
    listState: LazyListState,
    isExpanded: Boolean,
    editMode: Boolean = false,
    emptyListState: MutableState<Boolean>
) {
    // Both flows are StateFlows, so their current values are read on first composition. A null
    // tree means the first repository emission has not arrived yet.
    val bookmarksTree by vm.getDocs().collectAsState()
    val showHint by vm.getHintVisible().collectAsState()

    // While loading (null) this is false, so the caller's flag turns true only once a list has
    // arrived and is actually empty.
    val isEmpty = bookmarksTree != null && bookmarksTree!!.isEmpty()
    // Keyed on isEmpty, so the caller's state is written from an effect only when emptiness flips,
    // not on every recomposition.
    LaunchedEffect(isEmpty) {
        emptyListState.value = bookmarksTree != null && bookmarksTree!!.isEmpty()
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The null branch must come first, because the later branches unwrap bookmarksTree with
        // !!.
        when {
            bookmarksTree == null -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

            bookmarksTree!!.isEmpty() -> FavDocsEmpty()

            else -> FavDocsList(
                listState = listState,
                bookmarksTree = bookmarksTree!!,
                isExpanded = isExpanded,
                editMode = editMode,
                needShowHint = showHint,
                onHintClosed = vm::dismissHint,
                onDocSelected = vm::trackDocClick,
                onRemoveBookmark = vm::removeBookmark,
                onItemMoved = { doc, from, to ->
                    vm.reorderDoc(doc, from, to)
                }
            )
        }
    }
}

/**
 * Renders the rows and owns the drag bookkeeping. It calls back into the view model only through
 * the passed lambdas and navigates through LocalNavigation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavDocsList(
    listState: LazyListState,
    bookmarksTree: List<BookmarkGroupNode>,
    isExpanded: Boolean,
    editMode: Boolean = false,
    needShowHint: Boolean,
    onHintClosed: () -> Unit,
    onDocSelected: (BookmarkGroup) -> Unit,
    onRemoveBookmark: (BookmarkGroup, BookmarkItem) -> Unit,
    onItemMoved: (BookmarkGroup, Int, Int) -> Unit
) {
    val nav = LocalNavigation.current
    // This local copy lets drag moves show at once. After every successful composition, SideEffect
    // overwrites it with the tree passed in.
    var list by remember { mutableStateOf(bookmarksTree) }
    SideEffect {
        list = bookmarksTree
    }

    // One swipe state, keyed by String, is shared by every swipeable group row and bookmark row in
    // this list.
    val swipeableListState = rememberSwipeableListState<String>()

    // These are plain locals, not remembered, and -1 means no move has been recorded yet. They are
    // shared with the onMove lambda and the drag-stop handler by closure capture.
    var fromIndex = -1
    // Both values are indices into list, which has one entry per root group. They are not
    // LazyColumn positions, which also count the divider, the hint and every bookmark row.
    var toIndex = -1

    // Items are matched by group.id, the key given to each root row. fromIndex keeps the first
    // source of a drag and toIndex the latest target. For example, dragging a root from 2 over 3
    // and then 4 gives onMove(2→3) and onMove(3→4), leaving fromIndex 2 and toIndex 4.
    val reorderState = rememberReorderableLazyColumnState(lazyListState = listState, onMove = { from, to ->
        val newList = list.toMutableList()
        val fromItemIndex = newList.indexOfFirst { it.group.id == from.key }
        val toItemIndex = newList.indexOfFirst { it.group.id == to.key }

        newList.add(toItemIndex, newList.removeAt(fromItemIndex))
        list = newList

        if (fromIndex == -1) fromIndex = fromItemIndex
        toIndex = toItemIndex
    })

    // Rows appear in this order: a divider, the optional hint, then each group row followed by its
    // bookmarks. LazyColumn requires every key to be unique, so bookmark keys combine the group id
    // with the bookmark id.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MainColor),
        state = listState,
        contentPadding = PaddingValues(vertical = 11.dp)
    ) {
        item(key = "dummy") {
            Divider()
        }

        // Show a hint
        if (needShowHint) {
            // The hint row exists only while needShowHint is true. Closing it calls the view
            // model, which hides it through its hint flow.
            item(key = "hint") {
                FavDocsHint(
                    isWideScreen = isExpanded,
                    onClick = { onHintClosed() }
                )
            }
        }

        // Show the docs
        list.forEach { root ->
            item(key = root.group.id) {
                // Edit mode swaps the swipeable row for a draggable one. It also hides the
                // bookmark rows, so only group rows can be reordered.
                if (editMode) {
                    // This key must equal the item key root.group.id, because onMove finds
                    // positions by matching that key.
                    ReorderableItem(reorderState, key = root.group.id) { isDragging ->
                        val elevation by animateDpAsState(
                            targetValue = if (isDragging) 4.dp else 0.dp,
                            label = "elevation"
                        )
                        FavDocEditable(
                            modifier = Modifier
                                .animateItemPlacement(),
                            isExpanded = isExpanded,
                            doc = root,
                            onDelete = LocalDialogsSender.current.favoriteDocumentDeleteAction,
                            onClick = { bookmarkTreeListItem ->
                                onDocSelected(bookmarkTreeListItem.group)
                                nav.navByAction(bookmarkTreeListItem.group.action)
                            },
                            onLongClick = LocalDialogsSender.current.favoriteDocumentAction,
                            draggablModifier = Modifier
                                .draggableHandle(
                                    onDragStarted = { },
                                    onDragStopped = {
                                        if (fromIndex in 0..<list.size && toIndex in 0..<list.size) {
                                            // This runs only when both indices fall inside the
                                            // current list. A handle press that never moves leaves
                                            // both at -1, so nothing is reported. The indices are
                                            // reset afterwards for the next drag.
                                            onItemMoved(root.group, fromIndex, toIndex)
                                        }
                                        fromIndex = -1
                                        toIndex = -1
                                    }
                                ),
                            shadowElevation = elevation.value
                        )
                    }
                } else {
                    // The normal-mode group row offers delete and rename through the dialog sender
                    // and shares swipeableListState with the bookmark rows.
                    FavDocSwipeable(
                        modifier = Modifier
                            .animateItemPlacement(),
                        swipeableListState = swipeableListState,
                        isExpanded = isExpanded,
                        doc = root,
                        onDelete = LocalDialogsSender.current.favoriteDocumentDeleteAction,
                        onRename = LocalDialogsSender.current.favoriteDocumentRenameAction,
                        onClick = { bookmarkTreeListItem ->
                            onDocSelected(bookmarkTreeListItem.group)
                            nav.navByAction(bookmarkTreeListItem.group.action)
                        },
                        onLongClick = LocalDialogsSender.current.favoriteDocumentAction
                    )
                }
            }

            // Bookmark items are still emitted in edit mode but draw nothing, so their keys stay
            // stable when the mode toggles.
            items(
                items = root.items, key = { "${root.group.id}_${it.id}" }
            ) { bookmark ->
                if (!editMode) {
                    // Deleting a bookmark goes straight to onRemoveBookmark with its parent group.
                    // A click logs the parent group as selected but navigates to the bookmark's
                    // own action.
                    BookmarkListItem(
                        modifier = Modifier
                            .animateItemPlacement(),
                        swipeableListState = swipeableListState,
                        isExpanded = isExpanded,
                        root = root,
                        data = bookmark,
                        onDelete = { bm -> onRemoveBookmark(root.group, bm) },
                        onRename = LocalDialogsSender.current.favoriteDocumentBookmarkRenameAction,
                        onClick = { bookmarkItem ->
                            onDocSelected(root.group)
                            nav.navByAction(bookmarkItem.action)
                        },
                        onLongClick = LocalDialogsSender.current.favoriteDocumentBookmarkAction
                    )
                }
            }
        }
    }

    // Reset swipeable state for edit mode
    LaunchedEffect(editMode) {
        // This runs on first composition and on every editMode change, so no row stays swiped open
        // across a mode switch.
        swipeableListState.reset()
    }
}
