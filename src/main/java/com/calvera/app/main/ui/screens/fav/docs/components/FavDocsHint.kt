/*
 * Shows a full-width hint card on the favorite documents screen, made of an outer padded strip, an
 * inner rounded and shadowed card, and a column holding the hint text above a right-aligned
 * button. The component keeps no state and only passes the button tap to onClick.
 */
package com.calvera.app.main.ui.screens.fav.docs.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calvera.app.R
import com.calvera.app.main.ui.theme.BackgroundColor
import com.calvera.app.main.ui.tools.boxShadow

/**
 * Подсказка на экране избранных документов
 * @param isWideScreen - широкий экран
 * @param isBigHeight - увеличить нижний отступ компонента
 * @param onClick - действие по нажатию на кнопку
 */
@Composable
fun FavDocsHint(
    isWideScreen: Boolean = false,
    isBigHeight: Boolean = false,
    onClick: () -> Unit,
) {
    // Side padding depends on isWideScreen and bottom padding on isBigHeight, while top stays
    // 16dp. With the defaults this gives 8dp at the sides and bottom; with both flags set it gives
    // 16dp all round.
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(BackgroundColor)
        .padding(
            start = if (isWideScreen) 16.dp else 8.dp,
            top = 16.dp,
            end = if (isWideScreen) 16.dp else 8.dp,
            bottom = if (isBigHeight) 16.dp else 8.dp,
        )
    ) {
        // The rounded shape and shadow come before background in the modifier chain, so the fill
        // color is applied after the shadow setup.
        Box(modifier = Modifier
            .fillMaxWidth()
            .boxShadow(
                color = Color.Black.copy(alpha = 0.08f),
                blurRadius = 1.dp,
                shape = RoundedCornerShape(10.dp),
                clip = true,
            )
            .background(color = Color(0xFF705DC1))
        ) {
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 24dp bottom padding keeps the text apart from the button. The text color has
                // partial alpha.
                Text(modifier = Modifier.padding(
                    start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp
                ),
                    text = stringResource(R.string.fav_docs_back_hint),
                    color = Color(0xDFFFFFFF),
                    style = MaterialTheme.typography.bodyLarge
                )
                // align(Alignment.End) overrides the column's Start alignment for the button
                // alone. Its 8dp padding adds to the column's 8dp, placing it 16dp from the card
                // edge.
                Button(onClick = { onClick() },
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.End),
                    content = { Text(text = stringResource(R.string.fav_docs_back_to_fav)) }
                )
            }
        }
    }
}
