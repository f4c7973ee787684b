/*
 * Caches the set of banner names marked shown, filled by collecting the counters' shown-list flow
 * in the caller's scope and handing each update to a callback.
 */
package com.calvera.app.banners.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BannerAlreadyShown(private val counters: BannerCounters) {
    private var shownList: Set<String>? = null

    fun isAlreadyShown(name: String): Boolean {
        // Until observe has delivered a first set, every name counts as already shown.
        return shownList?.contains(name) ?: true
    }

    fun isListLoaded(): Boolean {
        return shownList != null
    }

    fun observe(
        scope: CoroutineScope,
        alreadyShownListUpdateCallback: (set: Set<String>) -> Unit
    ) {
        this.counters.observeShownList().onEach {
            shownList = it
            alreadyShownListUpdateCallback(it)
        }.launchIn(scope)
    }
}
