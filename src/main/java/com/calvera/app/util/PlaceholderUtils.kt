/*
 * Holds only a method that does nothing, callable statically from Java.
 */
package com.calvera.app.util

object PlaceholderUtils {
    @JvmStatic
    fun noOp() {}
}
