/*
 * Picks at most one banner for the "main" page and publishes it through a StateFlow. Three sources
 * drive the choice: the snooze records, the already-shown list and the banner config map from the
 * provider. Each of their emissions reruns selectBanner, which does nothing until both observer
 * lists have loaded. Dismissing or snoozing clears the state at once and records the action
 * through the counters. Every non-null banner the state flow emits is logged as a show event.
 */
package com.calvera.app.banners.presentation.add_ins

import android.util.Log
import com.calvera.app.banners.data.models.BannerConfigModel
import com.calvera.app.banners.data.models.BannersMap
import com.calvera.app.banners.data.provider.BannerProvider
import com.calvera.app.banners.domain.BannerAlreadyShown
import com.calvera.app.banners.domain.BannerCounters
import com.calvera.app.banners.domain.BannerSnooze
import com.calvera.stat.flurry.HomePageEvents
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class BannerController(
    private val counters: BannerCounters,
    private val provider: BannerProvider,
    private val snoozeObserver: BannerSnooze,
    private val shownListObserver: BannerAlreadyShown,
    private val scope: CoroutineScope
) {
    val targetPage = "main"

    // state variables
    private var bannersMap: BannersMap? = null
    /**
     * Holds the selected banner, or null when there is none. StateFlow skips consecutive equal
     * values, so selecting the same BannerPackage again does not emit or log again.
     */
    private val bannerState = MutableStateFlow<BannerPackage?>(null)

    init {
        //observe core stuff
        snoozeObserver.observe(scope) {
            selectBanner()
        }

        shownListObserver.observe(scope) {
            selectBanner()
        }

        // local observer
        provider.getBannersFlow().onEach {
            // The latest map is stored before reselecting, so selectBanner always reads the newest
            // config.
            bannersMap = it

            selectBanner()
        }.shareIn(scope, SharingStarted.Eagerly)

        // stat
        // триггерим стату на открытие баннера
        observeBanner().onEach {
            it?.let {
                HomePageEvents.logShowBanner("${it.name}", targetPage)
            }
        }.launchIn(scope)
    }

    private fun incrementCounter(bannerName: String) {
        counters.markShown(bannerName)
    }

    private fun setCurrentBanner(
        name: String,
        model: BannerConfigModel?,
        messageKey: String
    ) {
        if (model == null) {
            bannerState.value = null
        } else {
            // A model without a message for messageKey clears the state.
            bannerState.value = model.messages[messageKey]?.let {
                BannerPackage(name, model)
            }
        }
    }

    /**
     * Walks the banners in the map's key order and shows the first one that meets all four checks:
     * its counter has reached its eventThreshold, its target pages include this page, it is not
     * already shown, and it is not snoozed. For example, a counter of 3 with a threshold of 3
     * qualifies, while 2 does not.
     */
    private fun selectBanner() {
        // Both lists must be loaded first; otherwise the shown and snoozed checks would answer
        // before their data arrives.
        if (!shownListObserver.isListLoaded()) return

        if (!snoozeObserver.hasSnoozeList()) return

        // select banner core
        bannersMap?.let {
            for (bannerName in it.banners.keys) {
                it.banners[bannerName]?.let { bannerModel ->
                    if (counters.getCounter(bannerName) >= bannerModel.eventThreshold) {
                        if (bannerModel.targetPages.contains(targetPage)) {
                            if (!shownListObserver.isAlreadyShown(bannerName)) {
                                if (!snoozeObserver.isSnoozed(bannerName)) {
                                    setCurrentBanner(
                                        bannerName,
                                        bannerModel,
                                        bannerModel.firstMessage
                                    )
                                    // Stopping at the first match gives earlier keys priority.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

        // если обработка баннеров дошла сюда - значит активных баннеров нет и тогда уберем их со стейта
        if (bannerState.value != null) {
            bannerState.value?.let {
                Log.i("CPBanner", "skip page id:${it.name} targetPage: $targetPage")
            }

            // An empty name with a null model only sets the state to null.
            setCurrentBanner("", null, "")
        }
    }

    fun observeBanner(): StateFlow<BannerPackage?> = bannerState.asStateFlow()

    // api:
    fun dismissBanner(bannerName: String) {
        bannerState.value = null
        // инкрементация происходит при закрытии, а не при показе
        incrementCounter(bannerName)
    }

    fun snooze(bannerName: String, snoozeTime: Long) {
        // The banner is hidden immediately, and the stored snooze runs for snoozeTime starting
        // from now.
        bannerState.value = null

        val now = Calendar.getInstance().timeInMillis
        snoozeObserver.snooze(bannerName, now, snoozeTime)
    }

    fun onPageShown() {
        // If selection changes the banner, the state flow emits and the init collector logs it. So
        // this method logs only when the same banner is still shown, which counts the repeated
        // page view.
        val previous = observeBanner().value
        selectBanner()

        //also pushing stat if some banner shown immediately
        val banner = observeBanner().value
        if (banner != null && banner == previous && banner.name.isNotEmpty()) {
            HomePageEvents.logShowBanner(banner.name, targetPage)
        }
    }

    data class BannerPackage(
        val name: String,
        val banner: BannerConfigModel
    )
}
