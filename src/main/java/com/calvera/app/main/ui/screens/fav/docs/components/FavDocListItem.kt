package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.components.DocListItem
import com.calvera.app.main.ui.components.DocListItemHeadline
import com.calvera.app.main.ui.components.DocListItemIcon
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.onlinex.model.DocStatus
import com.calvera.onlinex.model.BookmarkGroupNode
import com.calvera.onlinex.model.ListCuts

/**
 * Элемент списка "Избранное Документы".
 * @param[modifier] модификатор, который должен быть применен к контейнеру Box
 * @param[isExpanded] true, если карточка раскрыта
 * @param[editMode] true, если список находится в режиме редактирования
 * @param[doc] ссылка на картотечную карточку документа
 * @param[onIconClick] колбэк для реакции на нажатие на иконку "Удалить документ из избранного"
 * @param[onClick] колбэк для реакции на нажатие на область элемента
 * @param[onLongClick] колбэк для реакции на долгое нажатие на область элемента
 * @param[draggableModifier] модификатор, который должен быть применен к элементу управления перетаскиванием
 * @param[elevation] размер тени
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FavDocListItem(
    modifier: Modifier,
    isExpanded: Boolean,
    editMode: Boolean = false,
    doc: BookmarkGroupNode,
    onIconClick: () -> Unit = {},
    onClick: (BookmarkGroupNode) -> Unit,
    onLongClick: (BookmarkGroupNode) -> Unit,
    draggableModifier: Modifier,
    elevation: Dp
) {
    // The caller's modifier comes first, so its size and placement also bound the click area. Both
    // click and long click pass this item's own doc.
    Box(
        modifier = modifier
            .combinedClickable(
                onLongClick = { onLongClick(doc) },
                onClick = { onClick(doc) }
            )
            .background(AppTheme.backgroundColor)
            .shadow(elevation = elevation),
        contentAlignment = Alignment.Center
    ) {
        // The bookmark group is read once and shared by the texts, status, edition info and list
        // cuts below.
        val bookmarkGroup = doc.group
        val docTexts = bookmarkGroup.docName
        FavDoc(
            isExpanded = isExpanded,
            name = docTexts.name,
            prefix = docTexts.category,
            suffix = docTexts.type,
            docStatus = bookmarkGroup.status,
            editionInfo = null,
            listcuts = bookmarkGroup.docInfo
                ?: ListCuts(Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE),
            editMode = editMode,
            draggableModifier = draggableModifier,
            onIconClick = onIconClick
        )
    }
}

/**
 * Takes already extracted fields instead of a BookmarkGroupNode. The remove callback takes no arguments, so
 * the caller must bind it to the item.
 */
@Composable
internal fun FavDoc(
    isExpanded: Boolean,
    name: AnnotatedString,
    prefix: AnnotatedString,
    suffix: AnnotatedString,
    docStatus: DocStatus,
    editionInfo: String?,
    listcuts: ListCuts,
    editMode: Boolean,
    draggableModifier: Modifier,
    onIconClick: () -> Unit
) {
    // In edit mode the status icon is replaced by the remove icon and a drag handle is added at
    // the end. Outside edit mode endContent is null, so the row has no drag handle.
    DocListItem(
        isExpanded = isExpanded,
        leadingContent = {
            if (editMode)
                Image(
                    painter = painterResource(id = R.drawable.ic_remove_doc),
                    contentDescription = "Удалить документ из избранного",
                    modifier = Modifier.clickable(onClick = { onIconClick() })
                )
            else
                DocListItemIcon(docStatus = docStatus, contentDescription = "Избранный документ")
        },
        trailingContent = if (editMode) ({
            // Dragging is handled by draggableModifier alone, so a tap on the handle does nothing.
            IconButton(
                modifier = draggableModifier,
                onClick = {}
            ) {
                // The 2 dp inset is on the start side only.
                Icon(
                    painter = painterResource(id = R.drawable.ic_list_item_drag),
                    contentDescription = "Перетащить документ в избранном",
                    modifier = Modifier.padding(2.dp, 0.dp, 0.dp, 0.dp)
                )
            }
        }) else null,
        headlineContent = {
            DocListItemHeadline(
                docStatus = docStatus,
                editionInfo = editionInfo,
                name = name,
                prefix = prefix,
                suffix = suffix,
                listcuts = listcuts
            )
        }
    )
}
