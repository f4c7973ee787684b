/*
 * Private composables for a document search panel build a match counter, a no-matches label, a
 * pair of up and down icon buttons, and the displayed form of an FTS query. The counter and the
 * label each emit their text followed by an 8dp spacer. The buttons only forward clicks to the
 * callbacks they are given. Word-based queries get a styled label prefix before their text, while
 * ID-based queries show their raw text.
 */
package com.calvera.app.doc.query

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.app.main.ui.theme.TextColor
import search.FTS

@Composable
private fun DeterminedFragments(
    modifier: Modifier = Modifier,
    current: Int,
    total: Int
) {
    // For example, current = 3 and total = 12 render as "3 из 12"; the values are shown as given,
    // with no clamping or check that current does not exceed total.
    Text(
        "$current из $total",
        modifier = modifier,
        color = TextColor,
        style = MaterialTheme.typography.m()
    )
    // The spacer is emitted as a sibling after the text, so where the gap lands depends on the
    // parent layout.
    Spacer(modifier = Modifier.width(8.dp))
}

@Composable
private fun NothingFound(
    modifier: Modifier = Modifier,
) {
    Text(
        "Нет совпадений",
        modifier = modifier,
        color = TextColor,
        style = MaterialTheme.typography.m()
    )
    Spacer(modifier = Modifier.width(8.dp))
}

@Composable
private fun Buttons(onPrevClick: () -> Unit, onNextClick: () -> Unit) {
    // Each button remembers its own interaction source, which keeps the press states of the two
    // buttons apart; the unbounded ripple may draw outside the 44x34dp box.
    val btnModifier =
        Modifier.size(44.dp, 34.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = false),
                onClick = onPrevClick
            )
    Box(
        contentAlignment = Alignment.Center,
        modifier = btnModifier
    ) {
        Image(
            painterResource(id = R.drawable.upicon),
            contentDescription = "Перейти вверх"
        )
    }
    // This uses the same size and ripple as the first button, but its clicks go to onNextClick.
    val btn1Modifier = Modifier.size(44.dp, 34.dp)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = false),
            onClick = onNextClick
        )
    Box(
        contentAlignment = Alignment.Center,
        modifier = btn1Modifier
    ) {
        Image(
            painterResource(id = R.drawable.downicon),
            contentDescription = "Перейти вниз"
        )
    }
}

@Composable
private fun query(query: FTS) =
    when (query) {
        is FTS.WordBasedQuery -> buildAnnotatedString {
            // Only the label gets this span, so the query text appended after it keeps the default
            // style. For example, the label "Title: " with the text "war" becomes "Title war".
            withStyle(
                MaterialTheme.typography.m().toSpanStyle().copy(
                    color = TextColor
                )
            ) {
                // Label is shown without its trailing whitespace and colons
                append(query.label.trimEnd { it.isWhitespace() || it == ':' }.toString())
            }
            append(" ${query.text}")
        }
        is FTS.IDBasedQuery -> buildAnnotatedString {
            // ID-based queries show only their text, without a label or an explicit style.
            append(query.text)
        }
    }
