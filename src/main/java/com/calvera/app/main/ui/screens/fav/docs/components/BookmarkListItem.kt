/*
 * Renders one bookmark as a swipeable row: the front shows the bookmark's name inside a document
 * list item, and swiping it aside reveals rename and delete buttons underneath. Taps, long presses
 * and both buttons only pass the bookmark, and for rename and long press also its group root, on
 * to the caller's callbacks. Swipe position lives in the shared SwipeableListState, so this row
 * keeps no state of its own.
 */
package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import com.calvera.app.main.ui.components.DocListItem
import com.calvera.app.main.ui.components.DocListItemQuote
import com.calvera.app.main.ui.components.SwipeableListState
import com.calvera.app.main.ui.components.SwipeableContainer
import com.calvera.app.main.ui.components.SwipeableUnderlayButtons
import com.calvera.app.main.ui.components.getDeleteWidth
import com.calvera.app.main.ui.components.getRenameWidth
import com.calvera.app.main.ui.components.getTotalWidth
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.model.BookmarkGroupNode

/**
 * onLongClick has no default, so every caller must supply it, unlike the other three callbacks.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun BookmarkListItem(
    modifier: Modifier,
    swipeableListState: SwipeableListState<String>,
    isExpanded: Boolean,
    root: BookmarkGroupNode,
    data: BookmarkItem,
    onDelete: (bookmark: BookmarkItem) -> Unit = {},
    onRename: (root: BookmarkGroupNode, bookmark: BookmarkItem) -> Unit = { _, _ -> },
    onClick: (bookmark: BookmarkItem) -> Unit = {},
    onLongClick: (root: BookmarkGroupNode, bookmark: BookmarkItem) -> Unit,
) {
    // The key passed below is the bookmark id prefixed with "bookmark_", so two bookmarks with the
    // same id would share one key within the shared swipe state.
    SwipeableContainer(
        modifier = modifier,
        swipeableListState = swipeableListState,
        backWidth = getTotalWidth(),
        back = {
            SwipeableUnderlayButtons(
                deleteWidth = getDeleteWidth(),
                renameWidth = getRenameWidth(),
                renameClick = { onRename(root, data) },
                deleteClick = { onDelete(data) }
            )
        },
        front = {
            DocListItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .combinedClickable(
                        onLongClick = { onLongClick(root, data) },
                        onClick = { onClick(data) }
                    )
                    .semantics {
                        // Every bookmark row gets this same fixed label, not the bookmark's name.
                        contentDescription = "Закладка"
                    },
                isExpanded = isExpanded
            ) {
                // The name is limited to three lines.
                DocListItemQuote(
                    modifier = Modifier.fillMaxWidth(),
                    text = buildAnnotatedString {
                        // The name goes in as plain text with no styled spans.
                        append(data.name)
                    },
                    maxLines = 3,
                )
            }
        },
        key = "bookmark_${data.id}"
    )
}
