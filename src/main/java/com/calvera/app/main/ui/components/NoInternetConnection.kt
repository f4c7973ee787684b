/*
 * Builds a centered column, shown when a list fails to load, with a message and a retry button
 * that passes clicks to the caller's onRetryClick.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calvera.app.R

@Composable
fun NoInternetConnection(onRetryClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 60dp gap places the message below the top edge.
        Spacer(
            modifier = Modifier.fillMaxWidth().height(60.dp)
        )
        // The message is fixed in the code, with \n breaks splitting it into three lines, and is
        // center-aligned. Only the button label comes from string resources.
        Text(
            text = "Не удалось загрузить список.\nПожалуйста, проверьте настройки подключения к интернету.\nВы можете работать с документами из Избранного.",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(24.dp))
        VioletButton(
            onClick = onRetryClick
        ) {
            Text(text = stringResource(R.string.retry_try_again))
        }
    }
}
