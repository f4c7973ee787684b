package com.calvera.app.quicksearch

import com.calvera.stat.flurry.TimedEvents
import searchstate.SearchEvent
import searchstate.SearchResultState

/**
 * Times each quick search for the statistics, from its results until one of them is opened.
 * Nothing is posted while the screen is paused.
 */
class QuickSearchEvents(private val hasFolder: Boolean) {
    private var resumed = false
    private var count = 0

    fun post(event: SearchEvent) {
        if (!resumed || event !is SearchEvent.ResultChanged) return
        when (val state = event.result) {
            is SearchResultState.Results -> {
                count = state.data().result().items.size
                TimedEvents.watchSearchQuery(state.data().keyphrase(), searchPath(state.data().searchId()), hasFolder)
            }
            else -> Unit
        }
    }

    fun onItemClicked(keyphrase: String) {
        TimedEvents.endWatchSearchQuery(count)
    }

    fun pause() {
        resumed = false
    }

    fun resume() {
        resumed = true
    }

    // Search sources: 1 server hint, 2 recent query, 3 voice, 5 see-also, others typed.
    private fun searchPath(searchId: Int) = when (searchId) {
        1 -> TimedEvents.SearchPath.AUTOCOMPLETESERVER
        2 -> TimedEvents.SearchPath.AUTOCOMPLETELOCAL
        3 -> TimedEvents.SearchPath.VOICE
        5 -> TimedEvents.SearchPath.SEE_ALSO
        else -> TimedEvents.SearchPath.MANUAL
    }
}
