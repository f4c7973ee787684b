/*
 * Holds the banner dependencies once and passes them, with the caller's coroutine scope, to a new
 * BannerController on every create call, so each controller is bound to the scope it was made
 * with.
 */
package com.calvera.app.banners.presentation.add_ins

import com.calvera.app.banners.data.provider.BannerProvider
import com.calvera.app.banners.domain.BannerAlreadyShown
import com.calvera.app.banners.domain.BannerCounters
import com.calvera.app.banners.domain.BannerSnooze
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the main screen's banner controller, living as long as the given scope.
 */
class BannerControllerFactory(
    private val counters: BannerCounters,
    private val provider: BannerProvider,
    private val snoozeObserver: BannerSnooze,
    private val shownListObserver: BannerAlreadyShown,
) {
    fun create(scope: CoroutineScope) =
        BannerController(counters, provider, snoozeObserver, shownListObserver, scope)
}
