/*
 * A text button for banners whose text color can be overridden at runtime, falling back to a
 * styled default. It can also show a right arrow tinted with the same color. Each property setter
 * reapplies its effect at once, so callers should assign recolorText before needItemDecoration for
 * the arrow to pick up the override.
 */
package com.calvera.app.banners.presentation.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.calvera.app.R

class BannerTextColoredButton(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet) {
    var needItemDecoration = false
        set(value) {
            field = value
            updateArrow()
        }

    var recolorText: Int? = null
        set(value) {
            field = value
            applyTextColor()
        }

    private val arrowDrawableRes = R.drawable.ic_arrow_right_android_banner_35

    var defaultTextColor: Int? = null
        set(value) {
            field = value
            refreshDefaultColor()
        }

    init {
        // Reads the first attribute of the BannerTextColoredButton styleable, 0 when absent;
        // assigning it runs applyTextColor, and since recolorText is still null here the default
        // color is applied.
        context.obtainStyledAttributes(attributeSet, R.styleable.BannerTextColoredButton, 0, 0).run {
            defaultTextColor = getColor(0, 0)
            recycle()
        }
    }

    private fun refreshDefaultColor() {
        applyTextColor()
    }

    private fun applyTextColor() {
        // The override wins over the default; with both null the current text color is left
        // unchanged.
        recolorText?.let {
            setTextColor(it)
        } ?: run {
            defaultTextColor?.let { setTextColor(it) }
        }
    }

    private fun updateArrow() {
        // The arrow uses the same precedence as the text: override first, then default. The
        // drawable is tinted on every call but attached only while needItemDecoration is true.
        val color = recolorText ?: defaultTextColor
        val drawable = context.getDrawable(arrowDrawableRes)
        drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            color!!,
            BlendModeCompat.SRC_ATOP
        )

        if (needItemDecoration) {
            setEndDrawable(drawable)
        } else {
            setEndDrawable(null)
        }
    }

    private fun setEndDrawable(drawable: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
