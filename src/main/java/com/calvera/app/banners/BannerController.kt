/*
 * Picks at most one banner for the page named pageName and publishes it, with its current message,
 * through a read-only StateFlow. Eligibility is rechecked when the snooze list or already-shown
 * list changes, when the provider emits a new banner map, and on onResume. Callers then step
 * through messages with showNextMessage and end a banner with dismissBanner, which resets its
 * counter, or with snoozeBanner. The controller must be registered as a lifecycle observer,
 * because onResume and onPause set the resumed flag that gates show logging in the state
 * collector.
 */
package com.calvera.app.banners

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.calvera.app.banners.data.models.BannerConfigModel
import com.calvera.app.banners.data.models.BannerMessageModel
import com.calvera.app.banners.data.models.BannersMap
import com.calvera.app.banners.data.provider.BannerProvider
import com.calvera.app.banners.domain.BannerAlreadyShown
import com.calvera.app.banners.domain.BannerCounters
import com.calvera.app.banners.domain.BannerSnooze
import com.calvera.stat.flurry.HomePageEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import java.util.Calendar

class BannerController(
    private val counters: BannerCounters,
    private val provider: BannerProvider,
    private val snoozeObserver: BannerSnooze,
    private val shownListObserver: BannerAlreadyShown,
    private val scope: CoroutineScope,
    val pageName: String,
    private val additionalCondition: () -> Boolean
) : DefaultLifecycleObserver {
    private var resumed = false
    private var bannersMap: BannersMap? = null

    private val state = MutableStateFlow<BannerState?>(null)
    val bannerState: StateFlow<BannerState?>
        get() = state.asStateFlow()

    /**
     * The observers, the banner flow and the state collector all start in scope at construction,
     * but showBannerIfEligible returns early until both lists report loaded.
     */
    init {
        snoozeObserver.observe(scope) {
            showBannerIfEligible()
        }
        shownListObserver.observe(scope) {
            showBannerIfEligible()
        }
        // SharingStarted.Eagerly starts collection at once, so onEach runs for every emitted map;
        // the shared flow that shareIn returns is not kept.
        provider.getBannersFlow().onEach {
            bannersMap = it
            showBannerIfEligible()
        }.shareIn(scope, SharingStarted.Eagerly)
        bannerState.onEach {
            it?.name?.let { name ->
                if (resumed && bannerState.value?.banner?.firstMessage == bannerState.value?.currentMessageName) {
                    HomePageEvents.logShowBanner(name, pageName)
                }
            }
        }.launchIn(scope)
    }

    private fun clearCounter(bannerName: String) {
        counters.reset(bannerName)
    }

    /**
     * A null banner clears the state whatever the name. For example, showNextMessage with an
     * unknown id on the showing banner leaves that banner and its message in place.
     */
    private fun setBannerState(name: String, banner: BannerConfigModel?, messageName: String) {
        if (banner == null) {
            state.value = null
        } else {
            val message = banner.messages[messageName]
            // An unknown message name leaves the same banner's state in place and clears another's.
            if (message != null) {
                state.value = BannerState(name, banner, messageName, message)
            } else if (state.value?.name != name) {
                state.value = null
            }
        }
    }

    private fun showBannerIfEligible() {
        // Returning here leaves any current state untouched until both lists are loaded.
        if (!shownListObserver.isListLoaded() || !snoozeObserver.hasSnoozeList()) {
            return
        }
        bannersMap?.let { map ->
            for (name in map.banners.keys) {
                val banner = map.banners[name]
                if (banner != null) {
                    if (counters.getCounter(name) >= banner.eventThreshold &&
                        banner.targetPages.contains(pageName) &&
                        !shownListObserver.isAlreadyShown(name) &&
                        additionalCondition() &&
                        !snoozeObserver.isSnoozed(name)
                    ) {
                        // Always sets firstMessage, so a recheck while a later message is showing
                        // moves the same banner back to its first message.
                        setBannerState(name, banner, banner.firstMessage)
                        return
                    }
                }
            }
        }
        // Reached when no banner qualified or the map is still null; the state is cleared through
        // the null-banner path.
        if (state.value != null) {
            Log.i(
                "CPBanner",
                "skip page id:${state.value?.name} targetPage: $pageName"
            )
            setBannerState("", null, "")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        showBannerIfEligible()
        // A banner still showing on resume produces no new state value for the collector, so it is
        // logged here; an empty name is skipped.
        bannerState.value?.name?.takeIf { it.isNotEmpty() }?.let {
            HomePageEvents.logShowBanner(it, pageName)
        }
        // Set after logging, so the collector's gate is open only from here until onPause.
        resumed = true
    }

    fun showNextMessage(nextMessageId: String) {
        bannerState.value?.let {
            setBannerState(it.name, it.banner, nextMessageId)
        }
    }

    /**
     * Resets the counter for the name passed in, which need not be the banner held in state.
     */
    fun dismissBanner(bannerName: String) {
        state.value = null
        clearCounter(bannerName)
    }

    fun snoozeBanner(bannerName: String, snoozeDuration: Long) {
        state.value = null
        // The current wall-clock time in milliseconds is passed as the snooze start, along with
        // the given duration.
        snoozeObserver.snooze(
            bannerName,
            Calendar.getInstance().timeInMillis,
            snoozeDuration
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
    }

    data class BannerState(
        val name: String,
        val banner: BannerConfigModel,
        val currentMessageName: String,
        val currentMessage: BannerMessageModel
    )
}
