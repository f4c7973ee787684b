package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.calvera.app.R
import com.calvera.app.main.ui.components.Card
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.then
import com.calvera.onlinex.model.ReviewListItem

@Composable
private fun ReviewCard(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    model: ReviewCardViewModel = hiltViewModel()
) {
    // Each new value of model.reviews recomposes this card.
    val reviewListItems by model.reviews.collectAsState()
    // Read during composition so the review click lambda below can use it, since it runs outside
    // composition where CompositionLocal values can't be read.
    val navigation = LocalNavigation.current

    Card(
        modifier = modifier,
        title = stringResource(R.string.reviews_title),
        description = stringResource(R.string.reviews_caption),
        onHeaderClick = (model::onCardHeaderSelected).then(LocalNavigation.current.pushReview),
        icon = painterResource(R.drawable.ic_chevron_right),
        contentDescription = "Все обзоры"
    ) {
        // A collapsed card shows only the first two reviews
        val list = reviewListItems.let {
            // A collapsed card needs at least two reviews, because subList throws
            // IndexOutOfBoundsException on a shorter or empty list.
            if (isExpanded) it else it.subList(0, 2)
        }
        ReviewColumn(list, { reviewListItem -> model.onReviewSelected(reviewListItem, navigation) })
    }
}

/**
 * Renders every item it is given; the caller trims the list.
 */
@Composable
private fun ReviewColumn(list: List<ReviewListItem>, onClick: (ReviewListItem) -> Unit) {
    Column {
        list.forEach { item ->
            ReviewCardItem(
                item,
                onClick = { onClick(item) }
            )
        }
    }
}
