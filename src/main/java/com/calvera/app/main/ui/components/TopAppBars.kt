/*
 * Wraps the Material 3 top app bars (center-aligned, small and medium) so each one uses
 * topBarColor for both its resting and its scrolled container, and shows the title in titleColor
 * on one line that ends with an ellipsis when too long. Each bar's navigation slot defaults to
 * BackIconButton, which hooks the back-button event into the back action from
 * backDispatcher.current. Two screen-level bars build on these: TreeListSmallTopAppBar closes
 * through a caller callback, and TreeListScreenTopAppBar rewrites its title when expanded. All of
 * them read composition locals and resources, so they can only be called during composition.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.RowScope

import com.calvera.app.R
import com.calvera.app.main.ui.navigation.backDispatcher
import com.calvera.app.main.ui.theme.titleColor
import com.calvera.app.main.ui.theme.topBarColor
import com.calvera.app.main.ui.tools.then
import com.calvera.stat.flurry.ButtonEvents

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CenterAlignedTopAppBar(
    title: String,
    navigationIcon: @Composable () -> Unit = {
        BackIconButton()
    }
) {
    // Using the same color for the resting and scrolled container keeps the bar from changing tint
    // when content scrolls under it.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = topBarColor,
        scrolledContainerColor = topBarColor
    )

    CenterAlignedTopAppBar(
        colors = colors,
        navigationIcon = navigationIcon,
        title = {
            Text(
                text = title,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmallTopAppBar(
    title: String,
    navigationIcon: @Composable () -> Unit = {
        BackIconButton()
    }
) {
    // The center-aligned color defaults are reused for the plain TopAppBar, with only the two
    // container colors overridden.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = topBarColor,
        scrolledContainerColor = topBarColor
    )

    TopAppBar(
        colors = colors,
        navigationIcon = navigationIcon,
        title = {
            Text(
                text = title,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediumTopAppBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    title: String = "",
    actions: @Composable (RowScope.() -> Unit) = {},
    navigationIcon: @Composable () -> Unit = {
        BackIconButton()
    }
) {
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = topBarColor,
        scrolledContainerColor = topBarColor
    )

    MediumTopAppBar(
        modifier = modifier,
        scrollBehavior = scrollBehavior,
        colors = colors,
        title = {
            Text(
                text = title,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        actions = actions,
        navigationIcon = navigationIcon
    )
}

@Composable
fun BackIconButton(
    startPadding: Dp = 10.dp,
    endPadding: Dp = 10.dp,
    topPadding: Dp = 20.dp,
    bottomPadding: Dp = 20.dp
) {
    // Padding comes before clickable, so only the image itself reacts to taps. The unbounded
    // ripple can still spread past it.
    Image(
        painter = painterResource(id = R.drawable.chevron_back),
        contentDescription = "Назад",
        modifier = Modifier
            .padding(
                start = startPadding,
                top = topPadding,
                end = endPadding,
                bottom = bottomPadding
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = ButtonEvents::buttonBack then backDispatcher.current.onBackAction
            )
    )
}

@Composable
fun CloseIconButton() {
    // Unlike BackIconButton, this button runs the back action without logging a button event.
    Image(
        painter = painterResource(id = R.drawable.xmark_circle_fill),
        contentDescription = "Закрыть",
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 20.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = backDispatcher.current.onBackAction
            )
    )
}

@Composable
fun TreeListSmallTopAppBar(onDismissRequest: () -> Unit) {
    SmallTopAppBar(
        title = stringResource(id = R.string.contents),
        navigationIcon = {
            IconButton(onClick = onDismissRequest) {
                Image(
                    painter = painterResource(id = R.drawable.xmark),
                    contentDescription = stringResource(id = R.string.close)
                )
            }
        }
    )
}

@Composable
fun TreeListScreenTopAppBar(name: String, isExpanded: Boolean) {
    // When expanded, each occurrence of the favorites string and then of the my-folder string in
    // name is replaced with the replacement string, in that order. For example, a name that
    // contains the favorites string shows the replacement text in that place. A collapsed bar
    // shows name unchanged.
    val title = if (isExpanded) {
        name
            .replace(stringResource(id = R.string.favorites), stringResource(id = R.string.tree_title_replacement))
            .replace(stringResource(id = R.string.my_folder), stringResource(id = R.string.tree_title_replacement))
    } else {
        name
    }

    // The bar keeps the default BackIconButton as its navigation icon.
    CenterAlignedTopAppBar(title = title)
}
