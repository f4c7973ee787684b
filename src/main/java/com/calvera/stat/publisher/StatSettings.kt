/*
 * Holds one in-memory flag, false until set, that appendStatParam checks.
 */
package com.calvera.stat.publisher

object StatSettings {
    private var enabled: Boolean = false

    fun setEnabled(flag: Boolean) {
        enabled = flag
    }

    fun getEnabled() = enabled
}
