package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalAbsoluteTonalElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.theme.consultantRippleTheme
import com.calvera.onlinex.model.ReviewListItem
import update.UpdateAttentionState

/**
 * The whole width is clickable, not just the title text.
 */
@Composable
private fun ReviewListItem(
    reviewListItem: ReviewListItem,
    onClick: () -> Unit
){

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick))
    {
        Text(reviewListItem.title,
            modifier = Modifier.padding(start = 56.dp, top=12.dp, end=16.dp, bottom=12.dp),
            color = AppTheme.textColor(),
            style = MaterialTheme.typography.bodyLarge
        )
    }

}

/**
 * Full-screen menu over a scrim. Nothing is drawn while scrimColor is fully transparent, even if
 * showMenu is true.
 */
@Composable
private fun ScrimMenu(
    showMenu: Boolean,
    scrimColor: Color,
    onDismiss: () -> Unit,
    hasNews: Boolean,
    hasTutorials: Boolean,
    updateAttentionRequired: UpdateAttentionState,
    onMenuNewsClick: () -> Unit,
    onMenuCodexClick: () -> Unit,
    onMenuTutorialClick: () -> Unit,
    onMenuInfoClick: () -> Unit,
    onMenuReviewClick: () -> Unit,
    onMenuSearchCardClick: () -> Unit,
    onMenuUpdateClick: () -> Unit,
    onMenuPreferencesClick: () -> Unit,
    onMenuSocialClick: () -> Unit,
    onMenuAboutClick: () -> Unit
){
    // The scrim is drawn only while it has some opacity
    if(scrimColor.alpha > 0f) {
        // The scrim covers the whole screen and consumes taps, so a tap anywhere outside a menu
        // item calls onDismiss.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(scrimColor)
                .clickable(onClick = onDismiss)
        ) {
            Box(
                modifier = Modifier.fillMaxSize().systemBarsPadding(),
            ){
                // The scrim can still be visible while showMenu is false, for example while its
                // colour fades, so it keeps blocking and dismissing taps without drawing any
                // items.
                if (showMenu)
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 16.dp, top = 54.dp, end = 16.dp, bottom = 16.dp)
                    ) {
                        // Only the surface colour is replaced; shapes and typography are passed
                        // through unchanged, so items inherit the outer theme apart from their
                        // background.
                        MaterialTheme(
                            colorScheme = MaterialTheme.colorScheme.copy(surface = AppTheme.scrimSurfaceColor()),
                            shapes = MaterialTheme.shapes,
                            typography = MaterialTheme.typography
                        )
                        {
                            // Surfaces inside start from an absolute tonal elevation of -3.dp and
                            // add their own elevation to it; menu items also use the app's ripple
                            // theme.
                            CompositionLocalProvider(
                                LocalAbsoluteTonalElevation provides (-3).dp,
                                LocalRippleTheme provides consultantRippleTheme()
                            ) {
                                // The column scrolls, so all items stay reachable when the screen
                                // is shorter than the menu.
                                Column(
                                    modifier = Modifier.verticalScroll(rememberScrollState())
                                )
                                {
                                    // Close is always the first item and calls the same onDismiss
                                    // as a tap on the scrim.
                                    ScrimMenuItem(
                                        R.drawable.ic_outline_close_24dp,
                                        stringResource(R.string.action_close_menu),
                                        onClick = onDismiss
                                    )

                                    // The news item is left out entirely when hasNews is false,
                                    // and later items move up.
                                    if (hasNews)
                                        ScrimMenuItem(
                                            R.drawable.ic_outline_newspaper_24dp,
                                            stringResource(R.string.title_collection_news),
                                            onClick = onMenuNewsClick
                                        )

                                    ScrimMenuItem(
                                        R.drawable.ic_outline_gavel_24dp,
                                        stringResource(R.string.title_collection_legal_codex),
                                        onClick = onMenuCodexClick
                                    )

                                    // The tutorial item is likewise left out when hasTutorials is
                                    // false.
                                    if (hasTutorials)
                                        ScrimMenuItem(
                                            R.drawable.ic_outline_school_24dp,
                                            stringResource(R.string.title_collection_tutorial),
                                            onClick = onMenuTutorialClick
                                        )

                                    ScrimMenuItem(
                                        R.drawable.ic_outline_info_24dp,
                                        stringResource(R.string.title_collection_general_info),
                                        onClick = onMenuInfoClick
                                    )

                                    ScrimMenuItem(
                                        R.drawable.ic_outline_book_24dp,
                                        stringResource(R.string.title_collection_recommended),
                                        onClick = onMenuReviewClick
                                    )

                                    ScrimMenuItem(
                                        R.drawable.ic_outline_saved_search_24dp,
                                        stringResource(R.string.title_search_field),
                                        onClick = onMenuSearchCardClick
                                    )

                                    // The row has the same click handler as the update item, so
                                    // tapping the warning text beside it also opens updates.
                                    Row(
                                        modifier = Modifier.clickable(onClick = onMenuUpdateClick),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The badge is stacked on the item's bottom-start corner
                                        // instead of taking space in the row.
                                        Box(
                                            modifier = Modifier.wrapContentSize(Alignment.BottomStart),
                                            contentAlignment = Alignment.BottomStart
                                        ) {
                                            ScrimMenuItem(
                                                R.drawable.ic_outline_cloud_download_24dp,
                                                stringResource(R.string.title_documents_update_info_short),
                                                onClick = onMenuUpdateClick
                                            )
                                            if(updateAttentionRequired == UpdateAttentionState.ATTENTION_REQUIRED)
                                                // The 24dp box with 12dp start padding leaves 12dp
                                                // of width for the glyph, pushing it right of the
                                                // corner.
                                                Icon(
                                                    painter = painterResource(R.drawable.ic_baseline_notification_important_24dp),
                                                    contentDescription = stringResource(id = R.string.content_description_menu_required_attention),
                                                    modifier = Modifier
                                                        .size(24.dp, 24.dp)
                                                        .padding(start = 12.dp),
                                                    tint = AppTheme.unreadIndicatorColor()
                                                )
                                        }

                                        // The badge and this text use the same check, so they
                                        // appear together and only for ATTENTION_REQUIRED; any
                                        // other state shows the plain item.
                                        if(updateAttentionRequired == UpdateAttentionState.ATTENTION_REQUIRED)
                                        // Aligned to the top with 12dp padding instead of the
                                        // row's vertical centring.
                                        Text(
                                            stringResource(R.string.title_documents_attention_required),
                                            modifier =
                                            Modifier
                                                .align(Alignment.Top)
                                                .padding(top = 12.dp),
                                            color = AppTheme.unreadIndicatorColor()
                                        )

                                    }
                                    ScrimMenuItem(
                                        R.drawable.ic_outline_settings_24dp,
                                        stringResource(R.string.title_preferences),
                                        onClick = onMenuPreferencesClick
                                    )

                                    ScrimMenuItem(
                                        R.drawable.ic_outline_people_24dp,
                                        stringResource(R.string.title_consultant_community),
                                        onClick = onMenuSocialClick
                                    )

                                    // Uses the same icon as the general info item.
                                    ScrimMenuItem(
                                        R.drawable.ic_outline_info_24dp,
                                        stringResource(R.string.title_about),
                                        onClick = onMenuAboutClick
                                    )

                                }
                            }
                        }
                    }
            }
        }
    }
}
