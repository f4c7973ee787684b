package com.calvera.app.util

import android.os.Bundle

/**
 * Reading of the extras that pushes and links bring.
 */
object Document {
    /**
     * The value of the extra named [key]; with [ignoreCase] the first extra whose name differs
     * only in case is taken too.
     */
    @Suppress("DEPRECATION")
    fun getExtra(extras: Bundle, key: String, ignoreCase: Boolean): Any? =
        extras.keySet().firstOrNull { it.equals(key, ignoreCase) }?.let { extras.get(it) }
}
