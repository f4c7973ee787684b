/*
 * Keeps per-banner event counters. A map of banner name to event threshold is rebuilt from each
 * non-null emission of the provider's banner flow. flushCounters turns that map into one counter
 * increment for each banner not yet marked shown. Counts, shown marks and snoozes all live in
 * BannerSettingsStorage, which most methods here simply forward to. flushCounters does nothing
 * until the provider flow has emitted at least once.
 */
package com.calvera.app.banners.domain

import android.util.Log
import com.calvera.app.banners.data.provider.BannerProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class BannerCounters(
    private val storage: BannerSettingsStorage,
    provider: BannerProvider,
) {
    private var counters = HashMap<String, Int>()

    private fun setCounters(counters: HashMap<String, Int>) {
        this.counters = counters
    }

    init {
        // This is collected eagerly on a MainScope that is never cancelled here. Each emission
        // replaces the whole map, so a banner dropped by the provider loses its threshold here.
        provider.getBannersFlow().onEach {
            if (it != null) {
                val builder = HashMap<String, Int>()
                for (key in it.banners.keys) {
                    builder[key] = it.banners.getValue(key).eventThreshold
                }
                setCounters(builder)
            }
        }.shareIn(MainScope(), SharingStarted.Eagerly)
    }

    private fun recordEvents(events: ArrayList<Pair<String, Int>>) {
        val updatedEvents = ArrayList<BannerSettingsStorage.UpdatedCounter>()
        for (event in events) {
            val id = event.first
            val threshold = event.second

            var value = storage.getCounter(id)
            // Counters stop at their threshold. With threshold 3, a stored 3 stays unchanged,
            // while a stored 1 becomes 2 and is queued for saving.
            if (value < threshold) {
                value++
                updatedEvents.add(BannerSettingsStorage.UpdatedCounter(id, value))

                Log.i("CPBanner", "new event: id=$id $value/$threshold")
            }
        }

        // All increments are written in one saveCounters call, and nothing is written when no
        // counter moved.
        if (updatedEvents.isNotEmpty()) {
            storage.saveCounters(updatedEvents)
        }
    }


    fun markShown(counterId: String) {
        storage.removeSnooze(counterId)
        storage.addShown(counterId)
    }

    fun snooze(
        name: String,
        lastTimeShown: Long,
        snoozeTime: Long
    ) {
        storage.snooze(name, lastTimeShown, snoozeTime)
    }

    fun observeShownList(): StateFlow<Set<String>> {
        return storage.getShownListFlow()
    }

    fun getCounter(counterId: String): Int {
        return storage.getCounter(counterId)
    }

    fun reset(counterId: String) {
        storage.saveCounters(listOf(BannerSettingsStorage.UpdatedCounter(counterId, 0)))
    }

    fun observeSnoozedList(): StateFlow<List<BannerSettingsStorage.SnoozedObject>> {
        return storage.getSnoozedListFlow()
    }

    fun flushCounters() {
        if (counters.isEmpty()) return
        val events = ArrayList<Pair<String, Int>>()
        for (key in counters.keys) {
            val threshold = counters[key]!!
            // Banners already marked shown are left out, so their counters stay frozen.
            if (!storage.isMarkedShown(key)) events.add(Pair(key, threshold))
        }
        recordEvents(events)
    }

}
