/*
 * Builds the Compose pieces of the main screen: an info card of reference items, columns of news
 * rows with a shimmer placeholder for loading, and a no-connection message with a retry button.
 * InfoCard reads its item list from the view model as state, trims the list when collapsed, and
 * sends item clicks first to the view model's logging and then to navigation. reorderImportantNews
 * shapes a news list for display by placing the first important item at a chosen position within a
 * size limit. The other composables hold no state and get their data and click callbacks from
 * callers.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.main.ui.components.Card
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.tools.then
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.onlinex.model.InfoListItem
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.calvera.app.R
import com.calvera.app.main.ui.components.VioletButton
import com.calvera.app.main.ui.theme.ShimmerColor
import com.calvera.app.main.ui.tools.shimmerEffect

@Composable
/* synthetic access */
internal fun InfoCard(
  modifier: Modifier = Modifier,
  isExpanded: Boolean,
  vm: InfoCardViewModel = graphViewModel(),
) {
  val nav = LocalNavigation.current

  // collectAsState recomposes the card each time the view model's infoList emits a new list.
  val infoListItems by vm.infoList.collectAsState()

  // The header click joins the view model's open-logging and pushInfo with `then`, so the
  // section-open log and the navigation come from one handler.
  Card(
    modifier = modifier,
    name = stringResource(R.string.card_header_important_info),
    all = stringResource(R.string.card_description_important_info),
    onHeaderClick = vm::logInfoSectionOpen then nav.pushInfo,
    icon = painterResource(R.drawable.tiles),
    contentDescription = "Вся справочная информация"
  ) {
    // Each item click is logged before navigating by that item's action, so the log call runs even
    // if navigation leaves the screen.
    InfoColumn(
      infoListItems = if (isExpanded) {
        infoListItems
      } else {
        // When collapsed, at most three items are shown.
        infoListItems.take(3)
      },
      onClick = { infoListItem ->
        vm.logInfoItemClick(infoListItem)
        nav.navByAction(infoListItem.action)
      }
    )
  }
}

@Composable
/* synthetic access */
private fun InfoColumn(
  infoListItems: List<InfoListItem>,
  onClick: (InfoListItem) -> Unit,
) {
  Column {
    infoListItems.forEach { infoListItem ->
      InfoListItem(
        infoListItem = infoListItem,
        onClick = { onClick(infoListItem) }
      )
    }
  }
}

/* synthetic access */
internal fun List<NewsBlockItem>.reorderImportantNews(
  initialListMaxSize: Int,
  importantItemNotTopIndex: Int,
): List<NewsBlockItem> {
  // Importance attribute appears if attributes of this item are present
  // and an important boolean of attributes equals to true.
  val importantItem = this.find { it.attributes?.important == true }
  // If there is no important item, just take a list needed size.
  if (importantItem == null) {
    return take(initialListMaxSize)
  }
  // Only the first important item found is kept; any later important items are dropped along with
  // the filter. Example: initialListMaxSize 5, importantItemNotTopIndex 1, eight items with the
  // one at index 4 important gives four others [a, b, c, d] and the result [a, important, b, c,
  // d]. initialListMaxSize must be at least 1 and the index not negative, or take and drop throw
  // IllegalArgumentException; an index past the list's end puts the important item last.
  val list = this
    // Filter out important items from original list.
    .filter { it.attributes?.important != true }
    // Take initial news item count minus one elements, leaving room
    // for the important item.
    .take(initialListMaxSize - 1)

  // Items before the given index, then the important item, then the rest.
  return list.take(importantItemNotTopIndex) + importantItem + list.drop(importantItemNotTopIndex)
}

/**
 * The Box fills the width so the whole row is the click target, not just the text; the larger
 * start padding indents the title.
 */
@Composable
/* synthetic access */
private fun InfoListItem(
  infoListItem: InfoListItem,
  onClick: () -> Unit
) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(
        onClick = onClick
      )
  ) {
    Text(
      text = infoListItem.title,
      modifier = Modifier.padding(
        start = 56.dp,
        end = 16.dp,
        top = 12.dp,
        bottom = 12.dp
      ),
      color = AppTheme.listItemTextColor(),
      style = MaterialTheme.typography.bodyLarge
    )
  }
}

/**
 * Renders one row per item in list order; each row's lambda captures its own item so the caller's
 * onClick gets the item that was tapped.
 */
@Composable
internal fun NewsColumn(newsBlockItems: List<NewsBlockItem>, onClick: (NewsBlockItem) -> Unit) {
    Column(
        modifier = Modifier
    ) {
        newsBlockItems.forEach { newsBlockItem ->
            NewsBlockItem(
                newsBlockItem = newsBlockItem,
                onClick = { onClick(newsBlockItem) }
            )
        }
    }
}

// Shimmer placeholder rows shown while the news are loading.
@Composable
internal fun NewsColumnLoading() {
    Column(
        modifier = Modifier
            .padding(start = 16.dp)
    ) {
        // Four placeholder entries, each a full-width bar, an 8dp gap and a half-width bar, mimic
        // a title line and a shorter second line.
        repeat(4) {
            NewsEmptyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                        end = 16.dp
                    )
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

            NewsEmptyRow(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(
                        end = 16.dp,
                        bottom = 12.dp
                    )
            )
        }
    }
}

@Composable
private fun NewsEmptyRow(
    modifier: Modifier
) {
    // clip comes before shimmerEffect so the shimmer is drawn only inside the 16dp-high rounded
    // shape.
    Box(
        modifier = modifier
            .height(16.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .shimmerEffect(ShimmerColor)
    )
}

/**
 * The message and button defaults resolve string resources during composition; the modifier
 * applies only to the outer column.
 */
@Composable
internal fun NoInternetConnection(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.no_internet_connection),
    button: String = stringResource(id = R.string.retry),
    onRetryClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = message,
            textAlign = TextAlign.Center
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
        )

        // The retry callback is passed straight to the button with no logging or state change
        // here.
        VioletButton(
            onClick = onRetryClick,
            content = {
                Text(text = button)
            }
        )
    }
}
