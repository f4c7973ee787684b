/*
 * Group-row toggle callback; the adapter's implementation returns whether the group ends expanded.
 */
package com.calvera.app.recyclerview

interface ExpandToggler {
    fun onToggle(adapterPosition: Int): Boolean
}
