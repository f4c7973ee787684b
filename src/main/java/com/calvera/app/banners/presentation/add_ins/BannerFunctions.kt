/*
 * Connects a banner adapter to a banner controller. The five-argument constructor inserts the
 * adapter into a ConcatAdapter and registers this object as the adapter's listener. It then
 * collects the controller's banner state while the lifecycle is at least STARTED. Each emitted
 * state is pushed to the adapter. Taps come back through the listener callbacks, which either
 * advance to another message or run an action and then hide and snooze or dismiss the banner.
 */
package com.calvera.app.banners.presentation.add_ins

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.calvera.app.banners.BannerController
import com.calvera.app.banners.BannerController.BannerState
import com.calvera.app.banners.data.models.BannerActionModel
import com.calvera.app.banners.data.models.getSnoozeTimeMs
import com.calvera.app.banners.presentation.ui.BannerAdapter
import com.calvera.app.util.IntentUtils
import kotlinx.coroutines.launch

class BannerFunctions : BannerAdapter.BannerListener {

    private val bannerAdapter: BannerAdapter
    private val bannerViewModel: BannerController
    private val context: Context?

    /**
     * Plugin constructor
     */
    constructor(
        applicationContext: Context?,
        bannerAdapter: BannerAdapter,
        bannerViewModel: BannerController,
        concatAdapter: ConcatAdapter,
        lifecycle: Lifecycle,
    ) : this(applicationContext, bannerAdapter, bannerViewModel) {

        // Index 0 places the banner row ahead of every other adapter in the ConcatAdapter, so it
        // shows at the top of the combined list.
        concatAdapter.addAdapter(0, bannerAdapter)
        bannerAdapter.setListener(this)

        // flowWithLifecycle stops collecting when the lifecycle drops below STARTED and resumes on
        // return, so state changes are not applied to a stopped screen; the coroutine ends with
        // the lifecycle scope.
        lifecycle.coroutineScope.launch {
            bannerViewModel.bannerState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { bannerStatus: BannerState? ->
                    updateBanner(bannerStatus)
                }
        }
    }

    constructor(
        applicationContext: Context?,
        bannerAdapter: BannerAdapter,
        bannerViewModel: BannerController,
    ) {
        this.context = applicationContext
        this.bannerAdapter = bannerAdapter
        this.bannerViewModel = bannerViewModel
    }

    private fun updateBanner(bannerState: BannerState?) {
        // A null state means no banner, so the row is hidden rather than refreshed.
        if (bannerState != null) {
            bannerAdapter.showBanner(
                reference = bannerState.name,
                currentMessageName = bannerState.currentMessageName,
                currentMessage = bannerState.currentMessage
            )
            bannerAdapter.refresh()
        } else {
            bannerAdapter.hideBanner()
        }
    }

    override fun openScreen(nextScreenName: String) {
        bannerViewModel.showNextMessage(nextScreenName)
    }

    override fun onBannerAction(bannerName: String, action: BannerActionModel?) {
        val context = this.context
        if (context != null) {
            // The "close" default only feeds the log line; the when below still sees a null type
            // and opens nothing.
            val type = action?.type ?: "close"
            Log.i("CPBanner", "action: id=$bannerName type=$type")
            // Types other than link, sendEmail and rate, and a null action, start no intent but
            // still fall through to hiding and dismissing.
            when (action?.type) {
                "link" -> IntentUtils.openLink(context, action.link)
                "sendEmail" -> IntentUtils.sendEmail(context, action.subj)
                "rate" -> IntentUtils.rateApp(context)
            }
        }
        // This runs even when context is null, so the banner is hidden and then snoozed or
        // dismissed whether or not an intent was started.
        bannerAdapter.hideBanner()

        // Snoozing needs a non-null action whose snooze flag is true; for example, type "rate"
        // with snooze true opens rating, hides the row, then calls snoozeBanner with
        // getSnoozeTimeMs(action).
        if (action?.snooze == true) {
            bannerViewModel.snoozeBanner(bannerName, getSnoozeTimeMs(action))
        } else {
            bannerViewModel.dismissBanner(bannerName)
        }
    }
}
