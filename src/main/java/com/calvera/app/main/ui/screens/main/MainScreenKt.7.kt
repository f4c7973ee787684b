package com.calvera.app.main.ui.screens.main

import G1.B_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.Card
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.importantBadgeColor
import com.calvera.app.main.ui.theme.primaryTextColor
import com.calvera.app.main.ui.theme.secondaryTextColor
import com.calvera.app.main.ui.tools.then
import com.calvera.app.main.ui.tools.thenAccept
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.news.ui.format
import java.time.LocalDate

/**
 * Reading state.value during composition subscribes the caller, so it recomposes when this state
 * changes.
 */
private fun readNewsBlockItems(state: State<List<NewsBlockItem>>): List<NewsBlockItem> {
    return state.value
}

private fun readFlagState(state: State<Boolean>): Boolean {
    return state.value
}

private fun readOtherFlagState(state: State<Boolean>): Boolean {
    return state.value
}

private fun readStringState(state: State<String>): String {
    return state.value
}

private fun readObjectState(state: State<B_2>): B_2 {
    return state.value
}

private fun readColorState(state: State<Color>): Color {
    return state.value
}

/**
 * clickable sits on the outer Box, outside the padding, so the padded area also responds to taps.
 */
@Composable
private fun NewsBlockItem(
    newsBlockItem: NewsBlockItem,
    onClick: () -> Unit
) = Box(
    modifier = Modifier.clickable(onClick = onClick)
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // badge for important news
        if (newsBlockItem.attributes?.important == true) {
            // An important item shows this badge instead of its date, so no publication date
            // appears for it.
            Box(
                Modifier.background(
                    color = importantBadgeColor,
                    shape = RoundedCornerShape(4.dp)
                ).padding(horizontal = 4.dp, vertical = 2.dp)
            ) {
                Text(
                    stringResource(R.string.important),
                    style = MaterialTheme.typography.d(),
                    color = primaryTextColor,
                )
            }
        } else {
            // the year is shown only for news from past years
            val isCurrentYear = newsBlockItem.attributes?.publishedAt
                ?.let { it.year == LocalDate.now().year } == true
            // With no publishedAt, no date line is drawn. isCurrentYear is then false, but it goes
            // unused. The year check uses the device's current date.
            newsBlockItem.attributes?.publishedAt
                ?.let { format(
                    date = it,
                    pattern = stringResource(R.string.news_card_date_pattern),
                    showYear = !isCurrentYear
                ) }
                ?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(vertical = 2.dp),
                        style = MaterialTheme.typography.d(),
                        color = secondaryTextColor
                    )
                }
        }

        // title
        Text(
            text = newsBlockItem.attributes?.title.orEmpty(),
            style = MaterialTheme.typography.c(),
            color = primaryTextColor
        )
    }
}

/**
 * The vm comes from hiltViewModel() unless one is passed in.
 */
@Composable
private fun NewsCard(
    modifier: Modifier = Modifier,
    vm: NewsCardViewModel = hiltViewModel(),
    newsBlockItems: List<NewsBlockItem>,
    isNewsBlockLoadingError: Boolean,
    isExpanded: Boolean,
    onRetryClick: () -> Unit
) = Card(
    modifier = modifier,
    name = stringResource(R.string.panel_news),
    description = stringResource(R.string.panel_news_desc),
    onClick = (vm::onCardHeaderSelected).then(LocalNavigation.current.onNewsOpened),
    icon = painterResource(R.drawable.ic_news),
    addCta = "Все новости",
    content = {
        when {
            // The error check comes first, so the error state replaces any items still in the
            // list.
            isNewsBlockLoadingError -> {
                NewsErrorState(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(275.dp),
                    onRetryClick = onRetryClick
                )
            }
    
            // An empty list only reaches this branch when there was no loading error.
            newsBlockItems.isEmpty() -> {
                EmptyNewsState()
            }
    
            else -> {
                // The expanded card shows every item in its given order. The collapsed card shows
                // whatever arrangeNewsItems returns for 3 and 1.
                NewsColumn(
                    newsBlockItems = if (isExpanded) {
                        newsBlockItems
                    } else {
                        arrangeNewsItems(newsBlockItems, 3, 1)
                    },
                    onIntent = (vm::onNewsItemClick).thenAccept(LocalNavigation.current.onNewsItemOpened)
                )
            }
        }
    }
)
