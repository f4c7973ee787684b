/*
 * Holds a named colour whose RgbaColor value is built lazily on first access.
 */
package com.calvera.news.html.a

internal class NamedColor(val name: String, red: Int, green: Int, blue: Int, alpha: Int) {
    val rgba by lazy { RgbaColor(red, green, blue, alpha) }
}
