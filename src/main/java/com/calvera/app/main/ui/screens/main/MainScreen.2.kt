package com.calvera.app.main.ui.screens.main

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.components.VioletButton
import com.calvera.app.main.ui.theme.ShimmerColor
import com.calvera.app.main.ui.tools.shimmerEffect
import com.calvera.news.retrofit.model.NewsBlockItem

@Composable
private fun NewsColumn(newsBlockItems: List<NewsBlockItem>, onClick: (NewsBlockItem) -> Unit) {
    Column(
        modifier = Modifier
    ) {
        // An empty list yields an empty Column. Each click hands back the item itself, not its
        // index.
        newsBlockItems.forEach { newsBlockItem ->
            showNewsBlockItem(
                item = newsBlockItem,
                onClick = { onClick(newsBlockItem) }
            )
        }
    }
}

// Shimmer placeholder rows shown while the news are loading.
@Composable
private fun NewsColumnLoading() {
    Column(
        modifier = Modifier
            .padding(start = 16.dp)
    ) {
        // Each pass draws a full-width line over a half-width one. One pass takes 16 top + 16 + 8
        // + 16 + 12 bottom = 68dp, so four passes fill about 272dp.
        repeat(4) {
            NewsEmptyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                        end = 16.dp
                    )
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

            // fillMaxWidth(0.5f) is applied before the end padding, so the 16dp comes out of the
            // half width.
            NewsEmptyRow(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .padding(
                        end = 16.dp,
                        bottom = 12.dp
                    )
            )
        }
    }
}

@Composable
private fun NewsEmptyRow(
    modifier: Modifier
) {
    // Order matters: the caller's width and padding come first so the padding stays outside the
    // bar, and clip comes before shimmerEffect so the shimmer is cut to the rounded 8dp corners.
    Box(
        modifier = modifier
            .height(16.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .shimmerEffect(ShimmerColor)
    )
}

@Composable
private fun NoInternetConnection(
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.no_internet_connection),
    button: String = stringResource(id = R.string.retry),
    onRetryClick: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = message,
            textAlign = TextAlign.Center
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
        )

        VioletButton(
            onClick = onRetryClick,
            content = {
                Text(text = button)
            }
        )
    }
}
