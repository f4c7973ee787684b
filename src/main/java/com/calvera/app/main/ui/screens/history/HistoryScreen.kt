/*
 * Shows the user's viewing history as a scrolling list grouped by date, inside a scaffold with the
 * bottom tab bar. HistoryScreen collects the group list from the view model and passes it, along
 * with one shared list state, to HistoryList. HistoryList then shows a spinner, an empty-state
 * message or the list itself. Tapping an entry reports its group and item to the view model, then
 * navigates by the item's action. Because the list state is shared, tapping the History tab again
 * can scroll the list from outside HistoryList.
 */
package com.calvera.app.main.ui.screens.history

import com.calvera.onlinex.model.HistoryListGroup
import com.calvera.onlinex.model.HistoryListItem
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.Date
import com.calvera.app.main.ui.components.DocListItem
import com.calvera.app.main.ui.components.DocListItemHeadline
import com.calvera.app.main.ui.components.DocListItemIcon
import com.calvera.app.main.ui.components.EmptyImageTextComponent
import com.calvera.app.main.ui.components.Tab
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.ScreenBackground
import kotlinx.coroutines.launch

/**
 * Placeholder for a loaded but empty history: one image with a title and two lines of text, all
 * taken from resources.
 */
@Composable
private fun HistoryListEmpty() {
  EmptyImageTextComponent(
    image = painterResource(R.drawable.ic_history_empty),
    title = stringResource(R.string.empty_ic_history_line3),
    text1 = stringResource(R.string.empty_ic_history_line1),
    text2 = stringResource(R.string.empty_ic_history_line2)
  )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HistoryList(
  modifier: Modifier = Modifier,
  lazyListState: LazyListState,
  isExpanded: Boolean,
  historyTreeList: List<HistoryListGroup>?,
  onClick: (HistoryListGroup, HistoryListItem) -> Unit
) {
  Box(modifier) {
    // The list has three states. Null means nothing has been published yet and shows the spinner.
    // An empty list shows the placeholder. Any other list is shown as rows.
    if (historyTreeList == null) {
      CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    } else if (historyTreeList.isEmpty()) {
      HistoryListEmpty()
    } else {
      LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = 12.dp),
      ) {
        // Each group adds a date header followed by its entries, all flattened into one column.
        // Lazy keys must be unique across the whole column, so two groups with the same date, or
        // two entries sharing a key, would collide.
        for (historyListGroup in historyTreeList) {
          // The "date=" prefix marks header keys. animateItemPlacement depends on these stable
          // keys to animate headers when rows above them are added or removed.
          item(key = "date=${historyListGroup.date}") {
            Date(
              modifier = Modifier
                .animateItemPlacement()
                .defaultMinSize(minHeight = 48.dp),
              date = historyListGroup.date,
            )
          }

          items(
            items = historyListGroup.items,
            key = { historyListItem ->
              historyListItem.key
            }
          ) { historyListItem ->
            DocListItem(
              modifier = Modifier
                .fillMaxWidth()
                .clickable {
                  // The lambda captures the enclosing group, so the handler receives both the
                  // group and the tapped entry.
                  onClick(historyListGroup, historyListItem)
                },
              isExpanded = isExpanded,
              leadingContent = {
                DocListItemIcon(
                  docStatus = historyListItem.docStatus,
                  contentDescription = "Просмотренный документ"
                )
              },
              headlineContent = {
                DocListItemHeadline(
                  docStatus = historyListItem.docStatus,
                  prefix = historyListItem.docNameParsed.category,
                  name = historyListItem.docNameParsed.name,
                  suffix = historyListItem.docNameParsed.type,
                  listcuts = historyListItem.cutsInfo
                )
              }
            )
          }
        }
      }
    }
  }
}

@Composable
fun HistoryScreen(
  vm: HistoryViewModel = graphViewModel(),
  isExpanded: Boolean = false,
) {
  // This value stays null until the view model emits a list, which keeps HistoryList on its
  // spinner until then.
  val historyTreeList by vm.historyGroups.collectAsState()
  val coroutineScope = rememberCoroutineScope()
  val lazyListState = rememberLazyListState()
  val nav = LocalNavigation.current
  Scaffold(
    bottomBar = {
      BottomTabBar(
        selected = Tab.History,
        onHistoryClick = {
          // Selecting the tab again scrolls the history back to the top
          coroutineScope.launch {
            // scrollToItem suspends, so it runs in the remembered composition scope, which is
            // cancelled when the screen leaves composition. Index 0 is the first date header.
            lazyListState.scrollToItem(0)
          }
        }
      )
    }
  ) { paddingValues ->
    Surface(
      modifier = Modifier.fillMaxSize(),
      color = ScreenBackground
    ) {
      // The scaffold padding keeps the list clear of the bottom bar. In the click handler, the
      // view model logs the tap before navigation runs.
      HistoryList(
        modifier = Modifier
          .fillMaxSize()
          .padding(paddingValues),
        lazyListState = lazyListState,
        isExpanded = isExpanded,
        historyTreeList = historyTreeList,
        onClick = { group, item ->
          vm.logHistoryClick(group, item)
          nav.navByAction(item.action)
        }
      )
    }
  }
}
