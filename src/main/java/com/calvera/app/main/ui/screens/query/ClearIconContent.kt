/*
 * Draws a clear icon in a text field slot, shown only while the captured text is non-empty.
 * Tapping it runs a ClearText action built from the same setter, so the field is emptied through
 * the caller's state.
 */
package com.calvera.app.main.ui.screens.query

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.calvera.app.R

internal class ClearIconContent(
    private val text: TextFieldValue,
    private val setText: (TextFieldValue) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, int: Int) {
        // With empty text nothing is emitted, so the icon disappears as soon as the field is
        // cleared.
        if (text.text.isNotEmpty())
            Image(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = "Очистить поле ввода",
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable(
                        onClick = remember(setText) {
                            ClearText(setText)
                        }
                    )
            )
    }
}
