/*
 * Renders an empty-state view: a fixed image, a title and two description texts, all read from app
 * resources through the shared EmptyImageTextComponent.
 */
package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calvera.app.R
import com.calvera.app.main.ui.components.EmptyImageTextComponent

/**
 * Takes no parameters, so what it shows changes only with the resources.
 */
@Composable
fun FavDocsEmpty() {
    // Passes the image, title and two texts from resources.
    EmptyImageTextComponent(
        image = painterResource(R.drawable.placeholder_no_fav_docs),
        title = stringResource(R.string.title_screen_favdocs_empty),
        text1 = stringResource(R.string.title_screen_favdocs_desc2),
        text2 = stringResource(R.string.title_screen_favdocs_desc3)
    )
}
