/*
 * Reads an element's style attribute into a Style with a column width, a horizontal gravity and a
 * background colour. Each part is null when its property is missing or its value can't be read.
 */
package com.calvera.news.html.a

import android.view.Gravity
import org.jsoup.nodes.Element

/**
 * The parts of an element's inline style that the views follow.
 */
internal data class Style(val columnWidth: ColumnWidth?, val gravity: Int?, val backgroundColor: RgbaColor?)

internal object StyleParser {
    private val namedColors = listOf(
        NamedColor("white", 255, 255, 255, 255),
        NamedColor("black", 0, 0, 0, 255),
        NamedColor("gray", 128, 128, 128, 255),
        NamedColor("red", 255, 0, 0, 255),
        NamedColor("green", 0, 128, 0, 255),
        NamedColor("blue", 0, 0, 255, 255),
        NamedColor("yellow", 255, 255, 0, 255),
        NamedColor("transparent", 0, 0, 0, 0),
    )

    fun parse(element: Element): Style {
        // Declarations are split on ';' and each one on its first ':', with names and values
        // trimmed and lowercased. Pieces without ':' are dropped, and a repeated name keeps its
        // last value. For example, "Width: 50%; text-align:center" gives PercentWidth(50) and
        // CENTER_HORIZONTAL.
        val props = element.attr("style").split(';').mapNotNull {
            val parts = it.split(':', limit = 2)
            if (parts.size == 2) parts[0].trim().lowercase() to parts[1].trim().lowercase() else null
        }.toMap()
        return Style(
            props["width"]?.let(::parseWidth),
            when (props["text-align"]) {
                "center" -> Gravity.CENTER_HORIZONTAL
                "right" -> Gravity.END
                "left" -> Gravity.START
                else -> null
            },
            props["background-color"]?.let(::parseColor),
        )
    }

    /**
     * A value ending in % becomes a percentage; anything else becomes a fixed number after "px" is
     * stripped. "50 %" gives 50, while "12.5px", "auto" or "2em" give null.
     */
    private fun parseWidth(value: String): ColumnWidth? = when {
        value.endsWith("%") -> value.removeSuffix("%").trim().toIntOrNull()?.let { ColumnWidth.PercentWidth(it) }
        else -> value.removeSuffix("px").trim().toIntOrNull()?.let { ColumnWidth.FixedWidth(it) }
    }

    /**
     * "#rgb", "#rrggbb", "rgb(r, g, b)", "rgba(r, g, b, a)" with a from 0 to 1, or a named colour.
     */
    fun parseColor(value: String): RgbaColor? {
        if (value.startsWith("#")) {
            // Three digits are doubled, so "#abc" becomes "aabbcc". Any other length than 6 after
            // that, such as eight digits, gives null.
            val hex = value.substring(1).let { if (it.length == 3) it.map { c -> "$c$c" }.joinToString("") else it }
            val rgb = hex.toIntOrNull(16)?.takeIf { hex.length == 6 } ?: return null
            return RgbaColor(rgb shr 16 and 0xff, rgb shr 8 and 0xff, rgb and 0xff, 255)
        }
        if (value.startsWith("rgb")) {
            val parts = value.substringAfter('(').substringBefore(')').split(',').map { it.trim() }
            // If any of the first three parts isn't an integer, the whole colour is null; the
            // return leaves parseColor, not just the map.
            val rgb = parts.take(3).map { it.toIntOrNull() ?: return null }
            if (rgb.size < 3) return null
            // Alpha is scaled and truncated, so 0.5 gives 127; an absent or unreadable alpha gives
            // 255.
            val alpha = parts.getOrNull(3)?.toFloatOrNull()?.let { (it * 255).toInt() } ?: 255
            return RgbaColor(rgb[0], rgb[1], rgb[2], alpha)
        }
        // A named colour must match the whole value exactly; parse has already lowercased it.
        return namedColors.firstOrNull { it.name == value }?.rgba
    }
}
