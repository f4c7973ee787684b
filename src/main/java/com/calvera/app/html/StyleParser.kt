/*
 * Converts a space-separated style string into a StyleRun of Android text spans tied to the given
 * index. Each token maps to a list of spans or to null, and the lists are then flattened into one.
 */
@file:JvmName("StyleParser")

package com.calvera.app.html

import android.graphics.Typeface
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import com.calvera.app.util.CrashlyticsUtils

/** Creates a style run from a style as found in Html.
 *  Returns an empty style run if there are no actual styles in [style].
 */
fun parse(index: Int, style: String?): StyleRun {
    // A null style acts as an empty string, and repeated spaces yield empty tokens that are
    // dropped, so "b  i" gives one bold and one italic span.
    val parsedStyles = (style ?: "").split(" ").mapNotNull { styleAsStr ->
        when (styleAsStr) {
            "" -> null
            "b" -> listOf(StyleSpan(Typeface.BOLD))
            "i" -> listOf(StyleSpan(Typeface.ITALIC))
            "u" -> listOf(UnderlineSpan())
            "blk" -> listOf(PlainStyleSpan())
            "b1", "b2", "c1", "c2" -> null
            "sub" -> listOf(
                SubscriptSpan(),
                RelativeSizeSpan(0.75f)
            )
            "sup" -> listOf(
                SuperscriptSpan(),
                RelativeSizeSpan(0.75f)
            )
            else -> {
                // An unknown token is reported with the whole style string in the message instead
                // of being thrown.
                CrashlyticsUtils.recordException(
                    UndefinedStyleException("Undefined style encountered '$style'"))
                listOf(StyleSpan(Typeface.NORMAL))
            }
        }
    }

    return StyleRun(index, parsedStyles.flatten())
}
