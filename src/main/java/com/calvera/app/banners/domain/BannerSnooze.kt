/*
 * Keeps an in-memory map of banner snooze records, filled from the flow that
 * BannerCounters.observeSnoozedList emits, and checks whether a banner is still snoozed against
 * the current clock. New snoozes are written straight through to counters. The map changes only
 * when that flow emits, so observe must run before hasSnoozeList becomes true.
 */
package com.calvera.app.banners.domain

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BannerSnooze(private val counters: BannerCounters) {
    private var snoozeList: HashMap<String, Pair<Long, Long>>? = null

    fun snooze(bannerName: String, lastTimeShown: Long, snoozeTime: Long) {
        counters.snooze(bannerName, lastTimeShown, snoozeTime)
    }

    fun isSnoozed(bannerName: String): Boolean {
        // Before the first emission, every banner counts as snoozed.
        if (snoozeList == null) return true

        if (snoozeList!!.containsKey(bannerName)) {
            snoozeList?.get(bannerName)?.let {
                val now = Calendar.getInstance().timeInMillis

                // A banner stays snoozed while the sum of the two stored times is after now; for
                // example, a banner shown at 1000 and snoozed for 500 is snoozed until 1500.
                return (it.first + it.second) > now
            }
        }

        return false
    }

    fun hasSnoozeList(): Boolean {
        return snoozeList != null
    }

    fun observe(
        scope: CoroutineScope,
        snoozeListUpdateCallback: (HashMap<String, Pair<Long, Long>>) -> Unit
    ) {
        counters.observeSnoozedList().onEach {
            val map = HashMap<String, Pair<Long, Long>>()
            it.forEach { bannerItem ->
                map[bannerItem.name] = Pair(bannerItem.snoozeTime, bannerItem.lastTimeShown)
            }
            // The whole map is replaced on each emission, so banners missing from the latest list
            // are no longer snoozed.
            snoozeList = map
            snoozeListUpdateCallback(map)
        }.launchIn(scope)
    }
}
