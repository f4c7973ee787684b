/*
 * Holds the last reported scroll position, offset and direction, where -1 and "undef" mean nothing
 * is known yet. update stores new values and returns whether any of the three changed, and reset
 * returns to the unknown state. topZoneIndex and bottomZoneIndex read position and offset.
 */
package com.calvera.app.doc.viewer.kitkat

import android.text.TextUtils

class ScrollState {

    var direction = D_UNDEF
        private set
    var position = -1
        private set
    var offset = -1
        private set

    /**
     * Neither reset nor update changes this flag.
     */
    var isEnabled = false

    fun reset() {
        position = -1
        offset = -1
        direction = D_UNDEF
    }

    /**
     * Returns true if any one field differs. For example, the same pos and offset with a direction
     * changing from undef to down still returns true.
     */
    fun update(pos: Int, offset: Int, direct: String): Boolean {
        var changed = false
        if (position != pos) {
            position = pos
            changed = true
        }

        if (this.offset != offset) {
            this.offset = offset
            changed = true
        }

        if (!TextUtils.equals(direction, direct)) {
            direction = direct
            changed = true
        }
        return changed
    }

    val topZoneIndex: Int
        get() = position

    val bottomZoneIndex: Int
        get() = offset

    val isDown: Boolean
        get() = D_DOWN == direction

    val isUndef: Boolean
        get() = D_UNDEF == direction

    companion object {
        const val D_UNDEF = "undef"
        const val D_DOWN = "down"
    }

}
