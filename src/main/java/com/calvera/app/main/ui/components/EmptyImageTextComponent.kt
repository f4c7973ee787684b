/*
 * Lays out a full-screen empty-state message: an optional image above a bold title and two lines
 * of text, stacked and centered horizontally. BoxWithConstraints supplies the available height and
 * width, and two flags derived from them decide whether the image is drawn and how wide the texts
 * are.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun EmptyImageTextComponent(
    image: Painter,
    title: String,
    text1: String,
    text2: String
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        // The image is dropped when less than 360dp of height is available, for example a
        // 320dp-tall landscape phone, which leaves the space for the texts.
        val isImageVisible = maxHeight >= 360.dp
        // The large layout needs both 360dp of height and 720dp of width, so a 400 by 600dp area
        // is not large and its texts fill the width with side padding.
        val isLargeScreen = maxHeight >= 360.dp && maxWidth >= 720.dp
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top gap is 10% of the column's height, so the block starts lower on taller
            // screens.
            Spacer(Modifier.fillMaxHeight(0.1f))
            if (isImageVisible) {
                Image(
                    painter = image,
                    contentDescription = title
                )
            }
            Spacer(Modifier.height(20.dp))
            // On large screens each of the three texts is fixed at 360dp and centered by the
            // column. Otherwise it spans the width, with 40dp side padding when the image is
            // hidden instead of 28dp.
            Text(
                text = title,
                modifier = if (isLargeScreen) Modifier.width(360.dp)
                else Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (isImageVisible) 28.dp else 40.dp),
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = text1,
                modifier = if (isLargeScreen) Modifier.width(360.dp)
                else Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (isImageVisible) 28.dp else 40.dp)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = text2,
                modifier = if (isLargeScreen) Modifier.width(360.dp)
                else Modifier
                    .fillMaxWidth()
                    .padding(horizontal = if (isImageVisible) 28.dp else 40.dp)
            )
        }
    }
}
