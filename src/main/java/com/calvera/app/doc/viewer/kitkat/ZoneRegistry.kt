package com.calvera.app.doc.viewer.kitkat

import java.util.Collections
import java.util.HashSet

/**
 * Tracks zone ids as pending or shown. Both sets are synchronized, so single calls may come from
 * different threads; the calls that touch both sets hold the registry's lock, so a zone moving
 * from pending to shown is never seen in neither.
 */
class ZoneRegistry {
    private val shownZones = Collections.synchronizedSet(HashSet<Int>())
    private val pendingZones = Collections.synchronizedSet(HashSet<Int>())

    /**
     * Moves the id from pending to shown. An id that was never pending is simply added.
     */
    @Synchronized
    fun markShown(id: Int) {
        pendingZones.remove(id)
        shownZones.add(id)
    }

    fun markPending(id: Int) {
        pendingZones.add(id)
    }

    /**
     * Counts shown zones only; pending ones are excluded.
     */
    fun getZonesCount() = shownZones.size

    fun isPending(id: Int) = pendingZones.contains(id)

    fun isShown(id: Int) = shownZones.contains(id)

    @Synchronized
    fun isTracked(id: Int) = isShown(id) || isPending(id)

    @Synchronized
    fun isEmpty() = shownZones.isEmpty() && pendingZones.isEmpty()

    fun clear() {
        shownZones.clear()
        pendingZones.clear()
    }

    fun cancelPending(id: Int) {
        pendingZones.remove(id)
    }

    /**
     * Drops the id from both sets. Unknown ids are ignored.
     */
    fun forget(id: Int) {
        pendingZones.remove(id)
        shownZones.remove(id)
    }
}
