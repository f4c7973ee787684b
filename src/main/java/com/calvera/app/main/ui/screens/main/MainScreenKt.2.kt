package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.layout.Row
import com.calvera.app.R
import com.calvera.app.main.ui.theme.AppTheme
import com.calvera.app.main.ui.theme.AppTypography
import com.calvera.app.main.ui.tools.boxShadow
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape

@Composable
private fun SearchTextField(isExpanded: Boolean, text: String, onClick: () -> Unit, onClearClick: () -> Unit) {
    // The shadow is a faint 4% black, offset 1dp downward, with zero radius.
    val boxShadowColor = Color.Black.copy(0.04f)
    val boxShadowOffset = DpOffset(0.dp, 1.dp)
    val boxShadowRadius = 0.dp

    // Градиент под текстовое поле
    val gradientBrush = Brush.verticalGradient(
        0f to AppTheme.surface.copy(alpha = 0f),
        0.49f to AppTheme.surface.copy(alpha = 0.2f),
        1f to AppTheme.surface
    )

    Box(
        Modifier
            .fillMaxWidth()
            .height(if (isExpanded) 74.dp else 66.dp)
            .boxShadow(
                color = boxShadowColor,
                radius = boxShadowRadius,
                offset = boxShadowOffset,
                shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
                clip = true
            )
            .background(AppTheme.background)
    ) {
        // This uses the same shadow colour and radius as the outer box, spread 2dp around the
        // rounded field.
        Box(
            Modifier
                .padding(
                    start = if (isExpanded) 24.dp else 16.dp,
                    end = if (isExpanded) 24.dp else 16.dp,
                    bottom = if (isExpanded) 24.dp else 16.dp,
                    top = 2.dp
                )
                .boxShadow(
                    color = boxShadowColor,
                    radius = boxShadowRadius,
                    spread = 2.dp,
                    shape = RoundedCornerShape(10.dp)
                )
        ) {
            // Текстовое поле под поиск
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(AppTheme.surface, RoundedCornerShape(10.dp))
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClick)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the descendants' semantics, so the icon and
                        // clear-button descriptions are not exposed. Screen readers get only this
                        // one label, which has the current query appended when it is non-empty.
                        if (text.isEmpty()) {
                            contentDescription = "Быстрый поиск по документам"
                        } else {
                            contentDescription = "Быстрый поиск по документам: $text"
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ConstraintLayout(Modifier.fillMaxWidth()) {
                    // All four refs are created on every composition, even though clear and
                    // gradient are constrained only when text is non-empty.
                    val (icon, textField, clear, gradient) = createRefs()

                    // This description reuses the placeholder string, but it is hidden by the
                    // row's clearAndSetSemantics.
                    Image(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = stringResource(id = R.string.quick_search_placeholder),
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 12.dp)
                            .constrainAs(icon) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                            },
                        alignment = Alignment.CenterStart
                    )

                    // The clear button and gradient exist only in the non-empty branch. An empty
                    // query shows the hint-coloured placeholder instead.
                    if (text.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.quick_search_placeholder),
                            color = AppTheme.hint,
                            style = AppTypography.body,
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .constrainAs(textField) {
                                    top.linkTo(parent.top)
                                    // The 8dp gap follows the icon's own 8dp horizontal padding.
                                    start.linkTo(icon.end, 8.dp)
                                    bottom.linkTo(parent.bottom)
                                    horizontalChainWeight = 1f
                                }
                        )
                    } else {
                        Box(
                            Modifier
                                .constrainAs(textField) {
                                    top.linkTo(parent.top)
                                    start.linkTo(icon.end, 8.dp)
                                    bottom.linkTo(parent.bottom)
                                    width = Dimension.fillToConstraints
                                    height = Dimension.fillToConstraints
                                    horizontalChainWeight = 1f
                                },
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // A long query stays on one line and is cut with an ellipsis instead
                            // of wrapping.
                            Text(
                                text = text,
                                color = AppTheme.text,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                                style = AppTypography.body,
                            )
                        }

                        // This row has a surface background and is declared after the query text,
                        // so it draws over any text running beneath the clear button.
                        Row(
                            Modifier
                                .background(AppTheme.surface)
                                .constrainAs(clear) {
                                    top.linkTo(parent.top)
                                    end.linkTo(parent.end)
                                    bottom.linkTo(parent.bottom)
                                    width = Dimension.wrapContent
                                    height = Dimension.fillToConstraints
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The padding sits outside the size, clip and clickable. The whole
                            // button is 48dp, but only the inner 24dp circle reacts to taps, and
                            // the ripple is circular.
                            Image(
                                painter = painterResource(R.drawable.ic_close_circle),
                                contentDescription = "Очистить поле ввода",
                                modifier = Modifier
                                    .padding(12.dp)
                                    .width(24.dp)
                                    .height(24.dp)
                                    .clip(CircleShape)
                                    .clickable(onClick = onClearClick)
                            )
                        }

                        // Накладываем градиент поверх всех элементов
                        Box(
                            Modifier
                                .constrainAs(gradient) {
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                    // The gradient ends at the clear button's start, so the button
                                    // is never covered.
                                    end.linkTo(clear.start)
                                    bottom.linkTo(parent.bottom)
                                    // The gradient fills the space between the parent's start and
                                    // the clear button, at full row height. It runs from
                                    // transparent at the top, through 20% alpha at 49%, to solid
                                    // surface at the bottom.
                                    width = Dimension.fillToConstraints
                                    height = Dimension.fillToConstraints
                                }
                                .background(gradientBrush)
                        )
                    }
                }
            }
        }
    }
}
