/*
 * Compose pieces of the search tree screen. treeNodeItems flattens a tree into lazy-list rows
 * depth first, and scrollToMatch walks the same order to turn a match into a row index, so the two
 * agree only when given the same isExpanded and children. The other composables draw a tree row,
 * the section header and a plain title, the auto-correction notice, the button that opens the
 * sections, the prompt for the actual edition and the refine bar.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.theme.LightPrimary
import com.calvera.onlinex.model.TreeModel

/**
 * The rows of a node and, while it is expanded, of its children, depth first.
 */
fun <T> LazyListScope.treeNodeItems(
    node: T,
    key: (T) -> Any,
    isExpanded: (T) -> Boolean,
    children: (T) -> List<T>,
    content: @Composable LazyItemScope.(item: T, expanded: Boolean) -> Unit,
) {
    // isExpanded is read once per node; while it is false neither the children nor any deeper node
    // is requested, so a collapsed node hides its whole subtree.
    val expanded = isExpanded(node)
    // key(node) must be unique over every row of the list, because a lazy list rejects duplicate
    // keys.
    item(key = key(node)) { content(node, expanded) }
    if (expanded) {
        children(node).forEach { treeNodeItems(it, key, isExpanded, children, content) }
    }
}

/**
 * Scrolls to the row of the first node that matches, counting the rows as treeNodeItems lays them
 * out; stays put when no shown node matches.
 */
suspend fun <T> LazyListState.scrollToMatch(
    nodes: List<T>,
    predicate: (T) -> Boolean,
    isExpanded: (T) -> Boolean,
    children: (T) -> List<T>,
) {
    // index counts rows before the match in treeNodeItems order from zero, so it assumes these
    // rows start the list. Example: nodes [A expanded with children B and C, D], predicate matches
    // D: A raises index to 1, B and C to 3, then D matches, and row 3 is D.
    var index = 0
    fun find(list: List<T>): Boolean {
        for (node in list) {
            // The check comes before index++, so on a match index still points at the matching
            // node's own row.
            if (predicate(node)) return true
            index++
            if (isExpanded(node) && find(children(node))) return true
        }
        return false
    }
    // When find returns false nothing scrolls, although index then equals the number of shown
    // rows.
    if (find(nodes)) scrollToItem(index)
}

/**
 * A section of the search tree with its document count. The arrow of a section with subsections
 * shows whether it is expanded.
 */
@Composable
fun TreeListItem(
    node: TreeModel.Node,
    isSelected: Boolean,
    isExpanded: Boolean,
    hideArrow: Boolean,
    onClick: () -> Unit,
    onArrowClick: () -> Unit,
    data: String = node.docCount.toString(),
) {
    // Selection tints the whole row and a tap anywhere calls onClick, except on the arrow, whose
    // own clickable takes taps on it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) LightPrimary else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = node.title,
            modifier = Modifier.weight(1f),
            color = AppTheme.textColor(),
            style = MaterialTheme.typography.bodyLarge
        )
        // data defaults to the node's document count, but a caller may show any text in its place.
        Text(
            text = data,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = AppTheme.secondaryTextColor(),
            style = MaterialTheme.typography.bodyMedium
        )
        // Leaf sections and rows with hideArrow set get no arrow, so onArrowClick cannot fire for
        // them.
        if (!hideArrow && node.children.isNotEmpty()) {
            // The content description follows the expanded state, as the icon does.
            Image(
                painter = painterResource(if (isExpanded) R.drawable.arrow_up else R.drawable.arrow_down),
                contentDescription = if (isExpanded) "Скрыть" else "Раскрыть",
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onArrowClick)
            )
        }
    }
}

/**
 * The spelling check changed the query: tells so, with the way back to the query as typed.
 */
@Composable
fun AutoCorrection(text: String, onCancel: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "${stringResource(R.string.plus_auto_correction)}: $text",
            modifier = Modifier.weight(1f),
            color = AppTheme.textColor()
        )
        // The composable keeps no state, so hiding the notice after cancel is up to the caller.
        TextButton(onClick = onCancel) {
            Text(stringResource(R.string.button_cancel))
        }
    }
}

/**
 * The chosen section above its documents.
 */
@Composable
fun TreeListHeader(modifier: Modifier = Modifier, title: String, docCount: Int) {
    // Title and count make one string: title "Acts" with docCount 5 shows "Acts (5)".
    Text(
        text = "$title ($docCount)",
        modifier = modifier.padding(start = 16.dp, top = 12.dp, end = 120.dp, bottom = 12.dp),
        color = AppTheme.textColor(),
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * A title row with the same style as TreeListHeader but no count and no wide end inset.
 */
@Composable
fun TreeListTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        color = AppTheme.textColor(),
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Opens the sections of the tree.
 */
@Composable
fun SelectBaseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label string doubles as the icon's content description.
        Text(stringResource(2131886156), color = Color(0xFFFF871F))
        Image(painterResource(2131165350), contentDescription = stringResource(2131886156))
    }
}

/**
 * No document of the chosen section refers to this edition: offers to open the actual one.
 */
@Composable
fun ActualEditionRequired(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.treelist_empty_text_common), color = AppTheme.textColor())
        TextButton(onClick = onClick) {
            // The regex strips tags from the string resource, so "<u>a</u>b" becomes "ab";
            // entities are left as they are.
            Text(stringResource(R.string.treelist_empty_actual_edition_button).replace(Regex("<[^>]*>"), ""))
        }
    }
}

/**
 * The bar that refines the search with a query of its own, on narrow screens only.
 */
@Composable
fun showBox(text: String, isExpanded: Boolean, onClick: () -> Unit, onArrowClick: () -> Unit) {
    // While isExpanded is true the bar emits nothing, so neither click handler can fire.
    if (isExpanded) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An empty text falls back to the refine label.
        Text(text.ifEmpty { stringResource(R.string.query_title_refine) }, modifier = Modifier.weight(1f), color = AppTheme.textColor())
        Image(
            painter = painterResource(R.drawable.arrow_down),
            contentDescription = stringResource(R.string.query_title_refine),
            modifier = Modifier.clickable(onClick = onArrowClick)
        )
    }
}
