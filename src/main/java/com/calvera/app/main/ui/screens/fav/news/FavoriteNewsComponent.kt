/*
 * Shows the user's favorite news as a list whose rows can be swiped to reveal a delete action.
 * FavoriteNewsComponent collects the view model's news flow and hands the value to FavNewsList.
 * FavNewsList picks one of three views: a progress indicator, an empty-state text, or a LazyColumn
 * of FavNewsListItem rows. Each row wraps an inflated view binding in a SwipeableContainer.
 * Tapping a row logs a click and navigates, a long press opens the delete dialog, and the swipe
 * underlay calls back into the view model's removeNews with the item's id.
 */
package com.calvera.app.main.ui.screens.fav.news

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.DeleteWidth
import com.calvera.app.main.ui.components.SwipeableUnderlayButtons
import com.calvera.app.main.ui.components.SwipeableContainer
import com.calvera.app.main.ui.components.SwipeableListState
import com.calvera.app.main.ui.components.rememberSwipeableListState
import com.calvera.app.main.ui.dialogs.LocalDialogsSender
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.news.ui.format
import com.calvera.stat.flurry.NewsEvents
import com.calvera.news.data.News
import databinding.NewsFavItemBinding
import java.time.LocalDate

/**
 * The caller supplies listState, so the scroll position is held outside this function and the list
 * does not own it.
 */
@Composable
fun FavoriteNewsComponent(
    vm: FavoriteNewsViewModel = graphViewModel(),
    listState: LazyListState
) {
    // collectAsState recomposes on every new emission, and a null value is shown below as the
    // progress indicator.
    val newsList by vm.newsFlow.collectAsState()

    // The view model removes by id, so this lambda turns the row's News into its id.
    FavNewsList(
        newsList = newsList,
        listState = listState,
        removeNews = { news -> vm.removeNews(news.id) }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FavNewsList(
    newsList: List<News>?,
    listState: LazyListState,
    removeNews: (News) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // A null list is drawn as a centered spinner and an empty list as the placeholder text.
        // Any other list is drawn as rows.
        if (newsList == null) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        } else
            if (newsList.isEmpty()) FavNewsEmpty()
            else {
                // One swipe state is shared by every row, and each row is told apart by its
                // id, passed as the container's last argument.
                val swipeableListState = rememberSwipeableListState<Int>()
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = AppTheme.bg),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 12.dp),
                ) {
                    // Keying rows by id lets animateItemPlacement move the remaining rows when one
                    // is removed, and it ties each row's state to its news item rather than to its
                    // position. Duplicate ids in the list would make LazyColumn throw.
                    items(
                        items = newsList,
                        key = { it.id }
                    ) { item ->
                        FavNewsListItem(
                            modifier = Modifier.animateItemPlacement(),
                            listState = swipeableListState,
                            news = item,
                            onClick = LocalNavigation.current.startActivityForNews,
                            onLongClick = LocalDialogsSender.current.showDialogDeleteFavoriteNews,
                            onSwipeableClick = removeNews
                        )
                    }
                }
            }
    }
}

@Composable
fun FavNewsEmpty() {
    // The placeholder fills the screen, sits 96dp below the top and keeps 30dp from each side.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 30.dp,
                end = 30.dp,
                top = 96.dp
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.substitute_favorites_news),
            textAlign = TextAlign.Center
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavNewsListItem(
    modifier: Modifier = Modifier,
    listState: SwipeableListState<Int>,
    news: News,
    onClick: (News) -> Unit,
    onLongClick: (News) -> Unit,
    onSwipeableClick: (News) -> Unit,
) {
    // The year is shown for undated news and for news not from the current year
    val currentYearPrefix =
        news.publishedAt?.let { it.year != LocalDate.now().year } ?: true
    // When publishedAt is null, date is null and the date view gets null text. A date from an
    // earlier year passes true to format, while one from this year passes false.
    val date = news.publishedAt?.let {
        format(it, stringResource(id = 2131886637), currentYearPrefix)
    }
    val name = news.descr

    // DeleteWidth is passed both here and to the underlay buttons, and news.id is the last
    // argument.
    SwipeableContainer(
        modifier,
        listState,
        DeleteWidth,
        {
            // Only the second callback does anything here: it hands this news to onSwipeableClick,
            // which removes it.
            SwipeableUnderlayButtons(
                DeleteWidth,
                0.dp,
                {},
                { onSwipeableClick(news) }
            )
        },
        {
            // The factory inflates the binding once, while update runs again on recomposition, so
            // the texts and listeners are reset to the current news each time.
            AndroidViewBinding(
                factory = NewsFavItemBinding::inflate,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = AppTheme.bg),
                update = {
                    this.date.text = date
                    this.title.text = name
                    root.setOnClickListener {
                        // The click is logged with the news id and description before navigating,
                        // with null for the two remaining values.
                        NewsEvents.logClick(news.id, news.descr, null, null)
                        onClick(news)
                    }
                    root.setOnLongClickListener {
                        onLongClick(news)
                        // Returning true consumes the long press, so the click listener does not
                        // also fire.
                        true
                    }
                }
            )
        },
        news.id
    )
}
