package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calvera.app.R
import com.calvera.app.main.ui.components.EmptyImageTextComponent

/**
 * Shown in place of the favourite documents list.
 */
@Composable
fun FavDocsEmpty() {
    // Passes the image, caption, desc2 and desc3 from resources.
    EmptyImageTextComponent(
        painter = painterResource(R.drawable.placeholder_no_fav_docs),
        caption = stringResource(R.string.title_screen_favdocs_empty),
        desc2 = stringResource(R.string.title_screen_favdocs_desc2),
        desc3 = stringResource(R.string.title_screen_favdocs_desc3)
    )
}
