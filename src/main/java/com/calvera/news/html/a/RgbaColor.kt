/*
 * Holds a colour as 0–255 channels; argb packs them into one Android colour int with alpha first.
 */
package com.calvera.news.html.a

import android.graphics.Color

data class RgbaColor(val red: Int, val green: Int, val blue: Int, val alpha: Int) {
    val argb: Int get() = Color.argb(alpha, red, green, blue)
}
