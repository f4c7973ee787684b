/*
 * Builds the app's main screen in Jetpack Compose: a Scaffold with a collapsing top bar, a bottom
 * tab bar, a snackbar host and the screen content, plus a full-screen scrim menu drawn over it,
 * along with the tutorials, codex, news and review cards, their list rows and the quick search
 * field. Each view model exposes flows that the composables read with collectAsState, and each tap
 * is wired by chaining a view model method with a navigation handler from LocalNavigation through
 * then. MainScreen owns the shared pieces: the menu flag from the view model drives the toolbar
 * icon crossfade, the animated scrim colour and the menu's visibility, while one TopAppBar scroll
 * behaviour plus remembered list and grid states let the Main tab and the menu reset scrolling and
 * re-expand the toolbar.
 */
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
import androidx.compose.material3.LocalRippleConfiguration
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
import com.calvera.onlinex.model.AttentionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.calvera.app.main.ui.theme.AppTypography
import com.calvera.app.main.ui.tools.boxShadow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import com.calvera.app.main.ui.components.Card
import com.calvera.app.main.ui.theme.ListItemTextColor
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.listItemTextColor
import com.calvera.onlinex.model.CodexListItem
import androidx.compose.animation.Crossfade
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import com.calvera.app.main.ui.theme.LightPrimary
import com.calvera.app.main.ui.theme.myColorOnSurface
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.calvera.app.main.ui.components.BottomTabBar
import com.calvera.app.main.ui.components.InAppUpdateProgressIndicator
import com.calvera.app.main.ui.components.Tab
import com.calvera.app.main.ui.theme.MainScreenBackground
import com.calvera.app.main.ui.tools.InternetAvailableEffect
import com.calvera.app.main.ui.tools.then
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import com.calvera.app.main.ui.theme.importantBadgeColor
import com.calvera.app.main.ui.theme.primaryTextColor
import com.calvera.app.main.ui.theme.secondaryTextColor
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.news.ui.format
import java.time.LocalDate

/**
 * Draws one review title as a full-width tappable row; the 56dp start inset matches the codex and
 * tutorial rows, so titles in every card line up.
 */
@Composable
private fun ReviewListItem(
    reviewListItem: ReviewListItem,
    onClick: () -> Unit
){

    // Because this Box fills the width and carries the clickable, the whole row is the touch
    // target, not just the text.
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
 * Full-screen overlay menu controlled by two inputs from MainScreen: the scrim is drawn whenever
 * scrimColor has any alpha, while the menu panel appears only when showMenu is true, which
 * MainScreen passes only once the scrim animation has reached its full 0.2 alpha. hasNews and
 * hasTutorials hide those two entries, and updateAttentionRequired adds a warning icon and text to
 * the update entry when it is AttentionState.Due.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScrimMenu(
    showMenu: Boolean,
    scrimColor: Color,
    onDismiss: () -> Unit,
    hasNews: Boolean,
    hasTutorials: Boolean,
    updateAttentionRequired: AttentionState,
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
        // Tapping the dimmed background calls onDismiss, and because this clickable box lies over
        // the whole screen it takes the taps for as long as any scrim alpha remains, including
        // during the fade-out.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(scrimColor)
                .clickable(onClick = onDismiss)
        ) {
            // Only this inner box is inset by the system bars, so the menu stays clear of the
            // status and navigation bars while the scrim itself still covers the full screen.
            Box(
                modifier = Modifier.fillMaxSize().systemBarsPadding(),
            ){
                if (showMenu)
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 16.dp, top = 54.dp, end = 16.dp, bottom = 16.dp)
                    ) {
                        // A local MaterialTheme replaces only the surface colour with
                        // AppTheme.scrimSurfaceColor and keeps the surrounding shapes and
                        // typography, so the override is limited to this panel.
                        MaterialTheme(
                            colorScheme = MaterialTheme.colorScheme.copy(surface = AppTheme.scrimSurfaceColor()),
                            shapes = MaterialTheme.shapes,
                            typography = MaterialTheme.typography
                        )
                        {
                            // Negative absolute tonal elevation and the consultant ripple
                            // configuration are provided to everything inside the menu.
                            CompositionLocalProvider(
                                LocalAbsoluteTonalElevation provides (-3).dp,
                                LocalRippleConfiguration provides consultantRippleTheme()
                            ) {
                                // The column scrolls so every entry stays reachable on short
                                // screens or in landscape.
                                Column(
                                    modifier = Modifier.verticalScroll(rememberScrollState())
                                )
                                {
                                    // The close entry always comes first and calls the same
                                    // onDismiss as tapping the scrim.
                                    ScrimMenuItem(
                                        R.drawable.ic_outline_close_24dp,
                                        stringResource(R.string.action_close_menu),
                                        onClick = onDismiss
                                    )

                                    // hasNews comes from vm.primaryOptionEnabled in MainScreen.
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

                                    // hasTutorials comes from vm.secondaryOptionEnabled in
                                    // MainScreen.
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

                                    // The update entry is wrapped in a clickable Row, so the
                                    // attention text beside the item also triggers
                                    // onMenuUpdateClick, not only the item itself.
                                    Row(
                                        modifier = Modifier.clickable(onClick = onMenuUpdateClick),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The box wraps the item and anchors its content at the
                                        // bottom start, so the warning icon, when present, is
                                        // drawn over the item's lower-left corner instead of being
                                        // laid out beside it.
                                        Box(
                                            modifier = Modifier.wrapContentSize(Alignment.BottomStart),
                                            contentAlignment = Alignment.BottomStart
                                        ) {
                                            ScrimMenuItem(
                                                R.drawable.ic_outline_cloud_download_24dp,
                                                stringResource(R.string.title_documents_update_info_short),
                                                onClick = onMenuUpdateClick
                                            )
                                            // Any AttentionState other than Due shows neither the
                                            // icon nor the text below.
                                            if(updateAttentionRequired is AttentionState.Due)
                                                Icon(
                                                    painter = painterResource(R.drawable.ic_baseline_notification_important_24dp),
                                                    contentDescription = stringResource(id = R.string.content_description_menu_required_attention),
                                                    modifier = Modifier
                                                        .size(24.dp, 24.dp)
                                                        .padding(start = 12.dp),
                                                    tint = AppTheme.unreadIndicatorColor()
                                                )
                                        }

                                        if(updateAttentionRequired is AttentionState.Due)
                                        // The attention text is aligned to the row's top with 12dp
                                        // padding instead of being centred like the item.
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

                                    // The about entry reuses the same info icon as the general
                                    // info entry.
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

/**
 * Non-editable quick search bar: the whole rounded field is one click target that calls onClick,
 * and text only displays the current query. With an empty query it shows the placeholder;
 * otherwise it shows the query on one ellipsized line, a clear button calling onClearClick and a
 * gradient overlay. isExpanded enlarges the outer band and its insets.
 */
@Composable
internal fun SearchTextField(isExpanded: Boolean, text: String, onClick: () -> Unit, onClearClick: () -> Unit) {
    // Both shadows use 4% black with zero blur; the outer one is shifted 1dp down and the inner
    // one spreads 2dp, so each reads as a thin edge line rather than a soft shadow.
    val boxShadowColor = Color.Black.copy(0.04f)
    val boxShadowOffset = DpOffset(0.dp, 1.dp)
    val boxShadowRadius = 0.dp

    // Градиент под текстовое поле
    val gradientBrush = Brush.verticalGradient(
        0f to AppTheme.surface.copy(alpha = 0f),
        0.49f to AppTheme.surface.copy(alpha = 0.2f),
        1f to AppTheme.surface
    )

    // Heights and insets are paired so the room left for the field is the same in both modes:
    // expanded 74 − 2 top − 24 bottom = 48dp, compact 66 − 2 − 16 = 48dp; only the side margins
    // grow. The band's bottom corners are rounded and clipped.
    Box(
        Modifier
            .fillMaxWidth()
            .height(if (isExpanded) 74.dp else 66.dp)
            .boxShadow(
                color = boxShadowColor,
                blurRadius = boxShadowRadius,
                offset = boxShadowOffset,
                shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
                clip = true
            )
            .background(AppTheme.background)
    ) {
        Box(
            Modifier
                .padding(
                    start = if (isExpanded) 24.dp else 16.dp,
                    end = if (isExpanded) 24.dp else 16.dp,
                    bottom = if (isExpanded) 24.dp else 16.dp,
                    top = 2.dp
                )
                .boxShadow(
                    color = boxShadowColor,
                    blurRadius = boxShadowRadius,
                    spread = 2.dp,
                    shape = RoundedCornerShape(10.dp)
                )
        ) {
            // Текстовое поле под поиск
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(AppTheme.surface, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClick)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics replaces the descriptions of all children,
                        // including the search icon and clear button, with this single
                        // description; the query is appended only when it is non-empty, so a
                        // screen reader meets the field as one element.
                        if (text.isEmpty()) {
                            contentDescription = "Быстрый поиск по документам"
                        } else {
                            contentDescription = "Быстрый поиск по документам: $text"
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is pinned to the start and the text 8dp after it; in the non-empty case
                // the clear button is pinned to the end and the gradient spans from the start up
                // to the clear button.
                ConstraintLayout(Modifier.fillMaxWidth()) {
                    // All four references are created on every composition, but clear and gradient
                    // are only constrained when there is query text.
                    val (icon, textField, clear, gradient) = createRefs()

                    Image(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = stringResource(id = R.string.quick_search_placeholder),
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 12.dp)
                            .constrainAs(icon) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            },
                        alignment = Alignment.CenterStart
                    )

                    // Empty query: placeholder text in the hint colour and no clear button.
                    if (text.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.quick_search_placeholder),
                            color = AppTheme.hint,
                            style = AppTypography.body,
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .constrainAs(textField) {
                                    top.linkTo(parent.top)
                                    start.linkTo(icon.end, 8.dp)
                                    bottom.linkTo(parent.bottom)
                                    horizontalChainWeight = 1f
                                }
                        )
                    } else {
                        // The query text sits in a box stretched to its constraints and centred
                        // vertically, so the single line stays centred whatever the text's own
                        // height.
                        Box(
                            Modifier
                                .constrainAs(textField) {
                                    top.linkTo(parent.top)
                                    start.linkTo(icon.end, 8.dp)
                                    bottom.linkTo(parent.bottom)
                                    width = Dimension.fillToConstraints
                                    height = Dimension.fillToConstraints
                                    horizontalChainWeight = 1f
                                },
                            contentAlignment = Alignment.CenterStart
                        ) {
                            Text(
                                text = text,
                                color = AppTheme.text,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                                style = AppTypography.body,
                            )
                        }

                        // The clear button row has the surface colour as background, so it covers
                        // any query text running underneath it.
                        Row(
                            Modifier
                                .background(AppTheme.surface)
                                .constrainAs(clear) {
                                    top.linkTo(parent.top)
                                    end.linkTo(parent.end)
                                    bottom.linkTo(parent.bottom)
                                    width = Dimension.wrapContent
                                    height = Dimension.fillToConstraints
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // clip(CircleShape) comes before clickable, so the press ripple is a
                            // 24dp circle inside the 12dp padding.
                            Image(
                                painter = painterResource(R.drawable.ic_close_circle),
                                contentDescription = "Очистить поле ввода",
                                modifier = Modifier
                                    .padding(12.dp)
                                    .width(24.dp)
                                    .height(24.dp)
                                    .clip(CircleShape)
                                    .clickable(onClick = onClearClick)
                            )
                        }

                        // Накладываем градиент поверх всех элементов
                        Box(
                            Modifier
                                .constrainAs(gradient) {
                                    // The gradient is drawn after the text and the clear button,
                                    // so it lies over the query text; its end is linked to the
                                    // clear button's start, which keeps the button itself
                                    // uncovered.
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                    end.linkTo(clear.start)
                                    bottom.linkTo(parent.bottom)
                                    width = Dimension.fillToConstraints
                                    height = Dimension.fillToConstraints
                                }
                                .background(gradientBrush)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Single fixed row whose title comes from a string resource, not from view model data; it uses the
 * same 56dp inset as the other list rows.
 */
@Composable
private fun TutorialListItem(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
    ) {
        Text(
            text = stringResource(R.string.main_tutorial_name),
            modifier = Modifier.padding(
                start = 56.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
            style = MaterialTheme.typography.titleMedium,
            color = ListItemTextColor
        )
    }
}

/**
 * Card with a header that opens all tutorials and one fixed tutorial row; both taps are wired
 * through the view model and the navigator below.
 */
@Composable
internal fun TutorialsCard(
    modifier: Modifier = Modifier,
    vm: TutorialsCardViewModel = graphViewModel<TutorialsCardViewModel>()
) {
    val title = stringResource(R.string.cmn_showAllTutorials)
    // The action returned by the view model is passed on to the navigator's handler
    val onTitleClick = vm::onTutorialsClick then LocalNavigation.current.navByAction
    val icon = painterResource(R.drawable.ic_book_28dp)
    Card(
        modifier = modifier,
        name = title,
        all = stringResource(R.string.all_sections_title),
        onHeaderClick = onTitleClick,
        icon = icon,
        contentDescription = "Все учебники",
    ) {
        // Tapping the single list entry routes through the navigator's action handler just like
        // the header, but asks the view model via onTutorialsShown rather than onTutorialsClick.
        TutorialListItem(
            onClick = vm::onTutorialsShown then LocalNavigation.current.navByAction
        )
    }
}

/**
 * Codex card listing the items from vm.codexList; the header logs through logCodexSectionOpen and
 * then calls pushCodex, while each item tap logs that item and then navigates by the item's own
 * action.
 */
@Composable
internal fun CodexCard(
    modifier: Modifier = Modifier,
    vm: CodexCardViewModel = graphViewModel(),
) {
    // collectAsState recomposes the card whenever the view model publishes a new codex list.
    val codexListItems by vm.codexList.collectAsState()
    val nav = LocalNavigation.current
    Card(
        modifier,
        stringResource(2131886173),
        stringResource(2131886121),
        vm::logCodexSectionOpen then nav.pushCodex,
        painterResource(2131165494),
        "Все кодексы",
    ) {
        // Item taps use the navigation read during composition.
        CodexColumn(codexListItems) { codexListItem ->
            vm.logCodexItemClick(codexListItem)
            nav.navByAction(codexListItem.action)
        }
    }
}

/**
 * Lays the codex items out in a plain Column, composing all of them at once; an empty list leaves
 * only the card header.
 */
@Composable
private fun CodexColumn(
    codexListItems: List<CodexListItem>,
    onClick: (CodexListItem) -> Unit,
) {
    Column {
        codexListItems.forEach { codexListItem ->
            CodexListItem(codexListItem, onClick = { onClick(codexListItem) })
        }
    }
}

/**
 * One codex title row, laid out like the review rows but coloured with listItemTextColor.
 */
@Composable
private fun CodexListItem(
    codexListItem: CodexListItem,
    onClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(
            text = codexListItem.title,
            modifier = Modifier.padding(start = 56.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            color = listItemTextColor,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Top bar whose logo fades as the bar collapses and whose action slot crossfades the menu button
 * when showMenu changes; isExpanded only switches to larger paddings for the wide or expanded
 * layouts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CollapsibleToolbar(
    showMenu: Boolean,
    isExpanded: Boolean,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    onMenuClick: () -> Unit = {}
) {
    // Logo alpha is 1 − collapsedFraction: expanded (0) gives an opaque logo, half collapsed (0.5)
    // gives alpha 0.5, fully collapsed (1) hides it. Container and scrolled colours are both
    // LightPrimary, so the bar's colour does not change on collapse.
    CenterAlignedTopAppBar(
        scrollBehavior = scrollBehavior,
        title = {},
        navigationIcon = {
            // The logo fades out as the toolbar collapses
            Image(
                painter = painterResource(R.drawable.app_logo_white),
                contentDescription = "ПравоИнфо",
                modifier = Modifier
                    .padding(start = if (isExpanded) 20.dp else 12.dp, top = if(isExpanded) 8.dp else 0.dp)
                    .alpha(1.0f - scrollBehavior.state.collapsedFraction)
            )
        },
        actions = {
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .padding(top = if(isExpanded) 8.dp else 0.dp, end = if(isExpanded) 12.dp else 4.dp)
            ) {
                // Cross-fade the menu icon when showMenu changes
                Crossfade(targetState = showMenu, label = "changeMenuIcon") {
                    // MenuButton is called with the click handler and scroll behaviour and returns
                    // a function that is invoked with the crossfade's current state, so the
                    // outgoing and incoming states are both drawn during the fade.
                    MenuButton(onMenuClick, scrollBehavior)(it)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LightPrimary,
            scrolledContainerColor = LightPrimary
        ),
    )
}

/**
 * Icon-and-label row shared by the scrim menu entries; clearAndSetSemantics on the row replaces
 * the image's own description, so accessibility reads the label once as a single element.
 */
@Composable
internal fun DropdownMenuItemContent(
    text: String,
    icon: Painter
) {
    Row(modifier = Modifier
        .padding(horizontal = 2.dp)
        .clearAndSetSemantics { contentDescription = text },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            icon,
            contentDescription = text
        )
        // weight(1f) gives the text the width left after the icon and the 8dp spacing, so long
        // labels wrap instead of widening the row.
        Text(
            text,
            modifier = Modifier.weight(1f),
            color = myColorOnSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * One row of the full-screen menu: its icon and text, the whole row clickable.
 */
@Composable
private fun ScrimMenuItem(
    icon: Int,
    text: String,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the 12dp padding is part of the touch target and the
    // ripple.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 12.dp)
    ) {
        DropdownMenuItemContent(text, painterResource(icon))
    }
}

/**
 * Entry composable of the screen; twoColumns and cardsExpanded are forwarded to MainScreenContent,
 * and either of them being true switches the toolbar to its expanded paddings.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen(
    vm: MainScreenViewModel = graphViewModel(),
    twoColumns: Boolean = false,
    cardsExpanded: Boolean = false,
) {
    // These flows are kept as State objects because MainScreenContent receives the States rather
    // than their values; the isNewsLoading flow is handed over as isNewsBlockLoadingError.
    val newsBlockItems = vm.newsBlockItems.collectAsState()
    val isNewsBlockLoadingError = vm.isNewsLoading.collectAsState()
    val showMenuState = vm.isDialogVisible.collectAsState()
    // showMenu reads the same State by delegation for the toolbar, the scrim animation and the
    // effect at the end.
    val showMenu by showMenuState

    // remember keeps one SnackbarHostState across recompositions, shared by the update progress
    // indicator and the SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }

    // Both a list state and a staggered grid state are kept so scrollToTheTop can reset whichever
    // layout MainScreenContent shows.
    val listState = rememberLazyListState()
    val gridState = rememberLazyStaggeredGridState()

    val coroutineScope = rememberCoroutineScope()
    // The bar collapses as content scrolls up and expands again only when the content returns to
    // its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    val query = vm.getQuery().collectAsState()
    val menuState by vm.screenState.collectAsState()

    // Two separate launches let the list and grid scroll independently of each other, and setting
    // heightOffset to 0 re-expands the toolbar as well.
    val scrollToTheTop: () -> Unit = {
        coroutineScope.launch { listState.scrollToItem(0) }
        coroutineScope.launch { gridState.scrollToItem(0) }

        scrollBehavior.state.heightOffset = 0f
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // nestedScroll connects the content's scrolling to the toolbar's scroll behaviour, which
        // is what makes the bar collapse and expand.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CollapsibleToolbar(
                    showMenu = showMenu,
                    isExpanded = cardsExpanded || twoColumns,
                    scrollBehavior = scrollBehavior,
                    onMenuClick = vm::onMenuClick
                )
            },
            bottomBar = {
                Column {
                    InAppUpdateProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                        snackbarHostState = snackbarHostState
                    )

                    // Tapping the already selected Main tab scrolls back to the top instead of
                    // navigating.
                    BottomTabBar(
                        selected = Tab.Main,
                        onMainClick = { scrollToTheTop() },
                    )
                }
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState
                )
            },
        ) { paddingValues: PaddingValues ->

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MainScreenBackground
            ) {
                // MainScreenContent returns a function that is invoked at once, with the
                // scaffold's padding and the shared states.
                MainScreenContent(
                    paddingValues,
                    twoColumns,
                    cardsExpanded,
                    vm,
                    gridState,
                    listState,
                    scrollToTheTop,
                    query,
                    showMenuState,
                    newsBlockItems,
                    isNewsBlockLoadingError
                )()
            }
        }

        // The scrim animates between transparent and 20% black. Since ScrimMenu receives
        // scrimColor.alpha == 0.2f as its menu flag, the menu disappears as soon as the fade-out
        // begins, while the scrim stays and keeps taking taps until its alpha reaches 0.
        val scrimColor by animateColorAsState(
            targetValue = if (showMenu) Color(0f, 0f, 0f, 0.2f) else Color(0f, 0f, 0f, 0f),
            label = "scrim"
        )

        // Меню видно, когда затемнение полностью проявилось
        ScrimMenu(
            scrimColor.alpha == 0.2f,
            scrimColor,
            vm::onMenuDismissed,
            vm.primaryOptionEnabled,
            vm.secondaryOptionEnabled,
            menuState,
            vm::onMenuNewsClick.then(LocalNavigation.current.pushNews),
            vm::onMenuCodexClick.then(LocalNavigation.current.pushCodex),
            vm::onMenuTutorialsClick.then(LocalNavigation.current.navByAction),
            vm::onMenuInfoClick.then(LocalNavigation.current.pushInfo),
            vm::onMenuReviewClick.then(LocalNavigation.current.pushReview),
            vm::onMenuSearchCardSelected.then(LocalNavigation.current.startActivityForSearchCard),
            vm::onMenuUpdateSelected.then(LocalNavigation.current.pushUpdate),
            vm::onMenuPreferencesSelected.then(LocalNavigation.current.pushPreferences),
            vm::onMenuSocialSelected.then(LocalNavigation.current.pushSocial),
            vm::onMenuAboutSelected.then(LocalNavigation.current.pushAbout)
        )
    }

    InternetAvailableEffect {
        // The block handed to InternetAvailableEffect refreshes the view model's data.
        vm.refresh()
    }

    // Keyed on showMenu, the effect restarts on each change but resets the toolbar only when the
    // menu opens; closing the menu leaves the offset as it is.
    LaunchedEffect(showMenu) {
        if (showMenu) {
            // Если открыли меню, возвращаем TopAppBar в значение по умолчанию.
            scrollBehavior.state.heightOffset = 0f
        }
    }
}

internal fun readNewsBlockItems(state: State<List<NewsBlockItem>>): List<NewsBlockItem> {
    return state.value
}

private fun readFlagState(state: State<Boolean>): Boolean {
    return state.value
}

private fun readOtherFlagState(state: State<Boolean>): Boolean {
    return state.value
}

internal fun readStringState(state: State<String>): String {
    return state.value
}

private fun readObjectState(state: State<AttentionState>): AttentionState {
    return state.value
}

private fun readColorState(state: State<Color>): Color {
    return state.value
}

/**
 * One news row: an important badge when attributes.important is true, otherwise the publish date,
 * then the title. Null attributes give no badge, no date and an empty title.
 */
@Composable
internal fun NewsBlockItem(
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
            Box(
                Modifier.background(
                    color = importantBadgeColor,
                    shape = RoundedCornerShape(4.dp)
                ).padding(horizontal = 4.dp, vertical = 2.dp)
            ) {
                Text(
                    stringResource(R.string.important),
                    style = MaterialTheme.typography.bodySmall,
                    color = primaryTextColor,
                )
            }
        } else {
            // the year is shown only for news from past years
            val isCurrentYear = newsBlockItem.attributes?.publishedAt
                ?.let { it.year == LocalDate.now().year } == true
            // showYear is false only for news from the current year, so an item published in an
            // earlier year shows its year and one from this year is shown without it; a null
            // publishedAt makes isCurrentYear false and stops the chain, so no date row is drawn.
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
                        style = MaterialTheme.typography.bodySmall,
                        color = secondaryTextColor
                    )
                }
        }

        // title
        Text(
            text = newsBlockItem.attributes?.title.orEmpty(),
            style = MaterialTheme.typography.bodyLarge,
            color = primaryTextColor
        )
    }
}

/**
 * The vm comes from graphViewModel() unless one is passed in.
 */
@Composable
internal fun NewsCard(
    modifier: Modifier = Modifier,
    vm: NewsCardViewModel = graphViewModel(),
    newsBlockItems: List<NewsBlockItem>,
    isNewsBlockLoadingError: Boolean,
    isExpanded: Boolean,
    onRetryClick: () -> Unit
) = Card(
    modifier = modifier,
    name = stringResource(R.string.panel_news),
    all = stringResource(R.string.panel_news_desc),
    onHeaderClick = (vm::onNewsSectionClick).then(LocalNavigation.current.pushNews),
    icon = painterResource(R.drawable.ic_news),
    contentDescription = "Все новости",
    content = {
        when {
            // Order matters: a loading error wins over everything; otherwise an empty list shows
            // the loading placeholder, so an empty but successful result also looks like loading.
            isNewsBlockLoadingError -> {
                NoInternetConnection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(275.dp),
                    onRetryClick = onRetryClick
                )
            }
    
            newsBlockItems.isEmpty() -> {
                NewsColumnLoading()
            }
    
            else -> {
                // An expanded card passes the list unchanged, a collapsed one passes it through
                // reorderImportantNews(3, 1); each item tap goes to onNewsItemClick and then to
                // startActivityForNewsBlockItem.
                NewsColumn(
                    newsBlockItems = if (isExpanded) {
                        newsBlockItems
                    } else {
                        newsBlockItems.reorderImportantNews(3, 1)
                    },
                    onClick = (vm::onNewsItemClick).then(LocalNavigation.current.startActivityForNewsBlockItem)
                )
            }
        }
    }
)

/**
 * Review card; the header logs through onReviewsSectionClick and then calls pushReview, and a
 * collapsed card shows at most two reviews.
 */
@Composable
internal fun ReviewCard(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    model: ReviewCardViewModel = graphViewModel()
) {
    val reviewListItems by model.reviews.collectAsState()
    val navigation = LocalNavigation.current

    Card(
        modifier = modifier,
        name = stringResource(R.string.reviews_title),
        all = stringResource(R.string.reviews_caption),
        onHeaderClick = (model::onReviewsSectionClick).then(LocalNavigation.current.pushReview),
        icon = painterResource(R.drawable.ic_chevron_right),
        contentDescription = "Все обзоры"
    ) {
        // A collapsed card shows only the first two reviews
        val list = reviewListItems.let {
            // take(2) returns the whole list when it is shorter: 5 reviews give 2, 1 gives 1, an
            // empty list gives none.
            if (isExpanded) it else it.take(2)
        }
        // A tap first reports to onReviewClick, then navigates with the review's own action using
        // the navigation captured above.
        ReviewColumn(list, { reviewListItem ->
            model.onReviewClick(reviewListItem)
            navigation.navByAction(reviewListItem.action)
        })
    }
}

/**
 * Plain Column of review rows, one per item, each click forwarding its own item.
 */
@Composable
private fun ReviewColumn(list: List<ReviewListItem>, onClick: (ReviewListItem) -> Unit) {
    Column {
        list.forEach { item ->
            ReviewListItem(
                item,
                onClick = { onClick(item) }
            )
        }
    }
}
