/*
 * Renders paged search results in a lazy column, turning each loaded entry into a clickable row.
 * LazyPagingSearchItemList reads the paging items by index and passes each non-null entry to
 * SearchItem, together with the shared isExpanded flag. SearchItem chooses the layout by the
 * entry's kind, and list cuts, when present, limit how many lines the quote text may take. Blocks
 * supplied by the caller add list content around the results.
 */
package com.calvera.app.main.ui.components

import com.calvera.onlinex.model.ListCuts
import com.calvera.onlinex.model.SearchItem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

/**
 * Every result row gets the same isExpanded value, and a click hands back the entry itself rather
 * than its position.
 */
@Composable
fun LazyPagingSearchItemList(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    lazyPagingItems: LazyPagingItems<SearchItem>,
    onSearchItemClick: (SearchItem) -> Unit,
    before: LazyListScope.() -> Unit = {},
    after: LazyListScope.() -> Unit = {}
) = LazyColumn(
    modifier = modifier
) {
    // Items added by before() are declared first, so they appear above every result.
    before()
    // Reading lazyPagingItems[index] tells the pager which position is being shown, and that is
    // what starts loading nearby pages.
    this.items(
        count = lazyPagingItems.itemCount,
        // Items are keyed by their position in the paged list.
        key = { index -> index }
    ) { index ->
        val searchItem = lazyPagingItems[index]
        // A null entry is a slot whose data has not loaded yet; it draws nothing until it arrives.
        if (searchItem != null) {
            SearchItem(searchItem, isExpanded) { onSearchItemClick(searchItem) }
        }
    }
    // Items added by after() are declared after the whole result range, so they come after the
    // last result.
    after()
}

/**
 * A found document draws its icon, name and description; a found fragment only its text, under the
 * document before it. Without list cuts every line is shown.
 */
@Composable
fun SearchItem(searchItem: SearchItem, isExpanded: Boolean, onClick: () -> Unit) = when (searchItem) {
    is SearchItem.Document -> DocListItem(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        isExpanded = isExpanded,
        leadingContent = {
            DocListItemIcon(
                docStatus = searchItem.status,
                restriction = searchItem.restriction,
                contentDescription = "Результат поиска"
            )
        },
        headlineContent = {
            val listcuts = searchItem.cuts ?: ListCuts(Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            DocListItemHeadline(
                docStatus = searchItem.status,
                prefix = searchItem.names.category,
                name = searchItem.names.name,
                suffix = searchItem.names.type,
                listcuts = listcuts,
            ) {
                // Without a description, the headline has no quote row.
                searchItem.names.description?.let {
                    // This quote reuses the listcuts value built for the headline, so the headline
                    // and the description follow the same cuts.
                    DocListItemQuote(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        text = it.text,
                        maxLines = listcuts.suffixMaxLines(),
                    )
                }
            }
        },
    )

    is SearchItem.Fragment -> {
        // Fragments show only their text, with no icon or headline.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
        ) {
            // The 52.dp start padding insets the text, while the Box's clickable still covers the
            // full row width.
            DocListItemQuote(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 52.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                text = searchItem.part.text,
                maxLines = searchItem.cuts?.suffixMaxLines() ?: Int.MAX_VALUE,
            )
        }
    }
}
