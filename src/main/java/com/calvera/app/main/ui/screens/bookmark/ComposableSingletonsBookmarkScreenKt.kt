/*
 * Holds fixed composable lambdas for the bookmark screen: a header titled from a string resource,
 * a close button, and an empty-state placeholder. The placeholder derives two flags from its
 * BoxWithConstraints bounds, which decide whether the picture is shown and whether both texts get
 * a fixed 360dp width or full width with side padding.
 */
package com.calvera.app.main.ui.screens.bookmark

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.components.closeIconButton

object ComposableSingletonsBookmarkScreenKt {

  val header: @Composable () -> Unit = {
    displayBookmarkScreenHeader(
      title = stringResource(R.string.bookmarks_header_title)
    )
  }

  val closeButton: @Composable () -> Unit = {
    closeIconButton()
  }

  // Placeholder shown when there are no bookmarks; layout adapts to the available size.
  val emptyStub: @Composable BoxWithConstraintsScope.() -> Unit = {
    val showPhone = maxWidth >= 360.dp
    val showTables = maxWidth >= 600.dp && maxHeight >= 720.dp
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The top gap is a tenth of the available height, so it scales with the container instead of
      // being a fixed dp.
      Spacer(Modifier.fillMaxHeight(0.1f))
      // The illustration appears only at 360dp width or more; below that, only the two texts
      // remain.
      if (showPhone) {
        Image(
          painter = painterResource(R.drawable.fun_bookmarks),
          contentDescription = stringResource(
            R.string.bookmarks_stub_title
          ),
        )
      }
      Spacer(Modifier.height(20.dp))
      // Containers at least 600dp wide and 720dp tall get a fixed 360dp column, so a 700 by 800dp
      // box uses 360dp, while a 500dp-wide box falls to the padded branch.
      val titleModifier = if (showTables) {
        Modifier.width(360.dp)
      } else {
        // Narrow screens without the picture get 40dp padding instead of 28dp, so a 320dp width
        // leaves 240dp for text.
        val rawHorizontalPadding = if (showPhone) 28.dp else 40.dp
        Modifier.fillMaxWidth().padding(horizontal = rawHorizontalPadding)
      }
      Text(
        text = stringResource(
          R.string.bookmarks_stub_title
        ),
        modifier = titleModifier,
        fontWeight = FontWeight.Bold,
      )
      Spacer(Modifier.height(12.dp))
      // Uses the same width rule as the title, so both texts line up.
      val textModifier = if (showTables) {
        Modifier.width(360.dp)
      } else {
        val rawHorizontalPadding = if (showPhone) 28.dp else 40.dp
        Modifier.fillMaxWidth().padding(horizontal = rawHorizontalPadding)
      }
      Text(
        text = stringResource(
          R.string.bookmarks_stub_text
        ),
        modifier = textModifier,
      )
    }
  }
}
