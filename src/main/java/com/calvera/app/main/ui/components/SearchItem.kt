package com.calvera.app.main.ui.components

import model.MultiLineRenderer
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
    // Items from before sit above the paged results, and items from after sit below them.
    before()
    // Keys are plain Int indices, so any items that before or after add need keys that can never
    // equal an index, because duplicate keys in one LazyColumn throw.
    this.items(
        count = lazyPagingItems.itemCount,
        // Items are keyed by their position in the paged list.
        key = { index -> index }
    ) { index ->
        val searchItem = lazyPagingItems[index]
        // Reading by index can give null for a slot whose data hasn't arrived yet. Such a slot
        // draws nothing, so it takes no height until its item is loaded.
        if (searchItem != null) {
            SearchItem(searchItem, isExpanded) { onSearchItemClick(searchItem) }
        }
    }
    after()
}

/**
 * Only Full and Short items draw anything. Any other subtype falls to Unit and gets no row or
 * click target.
 */
@Composable
fun SearchItem(searchItem: SearchItem, isExpanded: Boolean, onClick: () -> Unit) = when (searchItem) {
    is SearchItem.Full -> DocListItem(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        isExpanded = isExpanded,
        icon = {
            DocListItemIcon(
                type = searchItem.document,
                backgroundColor = searchItem.iconColor,
                description = "Результат поиска"
            )
        },
        headline = {
            DocListItemHeadline(
                name = searchItem.document,
                description = searchItem.details.description,
                date = searchItem.details.date,
                isBookMarked = searchItem.details.isBookmarked,
                preciseNumber = searchItem.colors,
            ) {
                // Without a quote, the headline has no quote row.
                searchItem.details.quote?.let {
                    DocListItemQuote(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        quote = it.text,
                        // The quote's renderer kind selects which of the item's colors is used.
                        color = when (it) {
                            is MultiLineRenderer.Single -> searchItem.colors.primary
                            is MultiLineRenderer.Multi -> searchItem.colors.secondary
                        },
                    )
                }
            }
        },
    )

    is SearchItem.Short -> {
        // Short items show only the snippet, with no icon or headline.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
        ) {
            DocListItemQuote(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 52.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                quote = searchItem.snippet.text,
                color = searchItem.colors.primary,
            )
        }
    }

    else -> Unit
}
