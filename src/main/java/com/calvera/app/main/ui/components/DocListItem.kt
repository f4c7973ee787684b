/*
 * Renders one document entry in a list with Jetpack Compose. DocListItem is a slot row: a leading
 * slot that defaults to an icon, a headline slot and an optional trailing slot, with side gaps set
 * by isExpanded. DocListItemIcon and DocListItemHeadline are the usual fillers for the leading and
 * headline slots, and both switch on the same DocStatus value. DocListItemQuote draws an excerpt
 * behind a vertical bar, for use in a headline's extra content or on its own. The components share
 * no state, so callers pass the same status to the icon and the headline to keep them consistent.
 */
package com.calvera.app.main.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calvera.app.R
import com.calvera.onlinex.model.DocStatus
import com.calvera.onlinex.model.Restriction
import com.calvera.onlinex.model.ListCuts

/**
 * The default leading slot resolves its string resource at composition time and shows
 * DocListItemIcon with DEFAULT status and NONE restriction. Horizontal gaps in an expanded row are
 * 24 dp, the leading slot, 12 dp, the headline, 16 dp, the trailing slot and 24 dp. In a compact
 * row they are 16, 12, 8 and 16 dp.
 */
@Composable
fun DocListItem(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    leadingContent: @Composable () -> Unit = {
        val simpleContentDescription = stringResource(R.string.document)
        DocListItemIcon(contentDescription = simpleContentDescription)
    },
    trailingContent: @Composable (() -> Unit)? = null,
    headlineContent: @Composable () -> Unit,
) {
    Row(
        modifier = modifier.padding(top = 12.dp, bottom = 12.dp),
    ) {
        Spacer(modifier = Modifier.width(if (isExpanded) 24.dp else 16.dp))
        leadingContent()
        Spacer(modifier = Modifier.width(12.dp))
        // The weight gives the headline all width left after the fixed spacers and slots, so a
        // long title wraps or ellipsizes instead of pushing the trailing slot out of the row.
        Box(modifier = Modifier.weight(1f)) {
            headlineContent()
        }
        Spacer(modifier = Modifier.width(if (isExpanded) 16.dp else 8.dp))
        // With no trailing slot the closing spacer is dropped as well, so the row ends with the 16
        // or 8 dp gap after the headline.
        if (trailingContent != null) {
            trailingContent()
            Spacer(modifier = Modifier.width((if (isExpanded) 24 else 16).dp))
        }
    }
}

@Composable
fun DocListItemIcon(
    docStatus: DocStatus = DocStatus.DEFAULT,
    restriction: Restriction = Restriction.NONE,
    contentDescription: String?,
) {
    Box {
        // The when is an exhaustive expression over DocStatus with no else branch, so a new
        // DocStatus constant will not compile until it is mapped to an icon here. Three statuses
        // share the obsolete icon, two share the icon_document_not icon, and DEFAULT gets the
        // plain one.
        val iconRes = when (docStatus) {
            DocStatus.Документ_утратил_силу_или_отменен,
            DocStatus.Недействующая_редакция,
            DocStatus.Документ_не_применяется,
                -> R.drawable.icon_document_obsolete

            DocStatus.Документ_не_вступил_в_силу,
            DocStatus.Редакция_с_изменениями_не_вступившими_в_силу,
                -> R.drawable.icon_document_not

            DocStatus.DEFAULT -> R.drawable.icon_document
        }
        // Box stacks its children at the top start, so the key badge drawn next is painted over
        // the document icon's top-left area.
        Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
        )
        // The AVAILABLE badge has a null description and is skipped by accessibility services.
        // NOT_AVAILABLE carries a fixed literal description instead of a string resource. NONE
        // draws no badge.
        when (restriction) {
            Restriction.AVAILABLE -> Image(
                painter = painterResource(R.drawable.icon_small_key_available),
                contentDescription = null,
            )

            Restriction.NOT_AVAILABLE -> Image(
                painter = painterResource(R.drawable.icon_small_key_not_available),
                contentDescription = "Документ недоступен",
            )

            Restriction.NONE -> {}
        }
    }
}

@Composable
fun DocListItemHeadline(
    modifier: Modifier = Modifier,
    docStatus: DocStatus,
    editionInfo: String? = null,
    prefix: AnnotatedString,
    name: AnnotatedString,
    suffix: AnnotatedString,
    listcuts: ListCuts,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
    ) {
        // Every non-default status adds one full-width notice line above the title. The two
        // statuses about taking effect later share one color, and the other three share a second
        // color. DEFAULT adds nothing.
        when (docStatus) {
            DocStatus.Редакция_с_изменениями_не_вступившими_в_силу -> Text(
                text = stringResource((R.string.rev_with_changes_not_yet_in_force)),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFE08600),
                style = MaterialTheme.typography.bodyMedium,
            )

            DocStatus.Документ_не_вступил_в_силу -> Text(
                text = stringResource((R.string.doc_not_in_force)),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFE08600),
                style = MaterialTheme.typography.bodyMedium,
            )

            DocStatus.Недействующая_редакция -> Text(
                text = stringResource((R.string.invalid_revision)),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFB30001),
                style = MaterialTheme.typography.bodyMedium,
            )

            DocStatus.Документ_утратил_силу_или_отменен -> Text(
                text = stringResource((R.string.doc_losed_his_strength_or_cancelled)),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFB30001),
                style = MaterialTheme.typography.bodyMedium,
            )

            DocStatus.Документ_не_применяется -> Text(
                text = stringResource((R.string.doc_is_not_applied)),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFFB30001),
                style = MaterialTheme.typography.bodyMedium,
            )

            DocStatus.DEFAULT -> {}
        }

        // Edition info
        editionInfo?.let {
            // A null and an empty editionInfo are treated the same way, and neither adds a line.
            if (it.isNotEmpty()) {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0x8A000000),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // Title
        if (prefix.isNotEmpty()) {
            // Each of the prefix, name and suffix parts is skipped when empty, so no blank line is
            // left in the layout. Each part is ellipsized at the line cap that listcuts returns
            // for it.
            Text(
                text = prefix,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = listcuts.prefixMaxLines(),
            )
        }
        if (name.isNotEmpty()) {
            // The name uses a different style and color from the prefix and suffix around it.
            Text(
                text = name,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF1A0DAB),
                style = MaterialTheme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = listcuts.nameMaxLines(),
            )
        }
        if (suffix.isNotEmpty()) {
            Text(
                text = suffix,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = listcuts.suffixMaxLines(),
            )
        }
        // The extra content runs with this Column as its receiver, so it can use ColumnScope
        // modifiers, and it is placed below the title.
        content?.invoke(this)
    }
}

@Composable
fun DocListItemQuote(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    maxLines: Int,
) {
    // IntrinsicSize.Min sets the row's height to the quote text's minimum intrinsic height. The
    // fillMaxHeight divider then spans exactly the rendered lines instead of stretching to the
    // parent's maximum height.
    Row(
        modifier = modifier.height(IntrinsicSize.Min)
    ) {
        Divider(
            modifier = Modifier.fillMaxHeight().width(2.dp),
            thickness = 2.dp,
            color = Color(0xFFCCCCCC)
        )
        Spacer(Modifier.width(8.dp))
        // The text stops after maxLines lines and ends with an ellipsis, and the bar's height
        // follows that cut height.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}
