package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Shared composable lambdas of the favourite document list item.
 */
internal object ComposableSingletonsFavDocListItem {
  // Icon shown on the control that moves a document
  internal val moveDocumentIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(2131165649),
        contentDescription = "Переместить документ",
    )
  }
}
