/*
 * Adds banners to the recent-documents screen. Once the view exists, it builds a BannerFunctions
 * from a new BannerAdapter, the view model's banner controller and the base class's concat
 * adapter. It then registers that controller on the fragment lifecycle until the view is
 * destroyed.
 */
package com.calvera.app.home.recent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvera.app.banners.presentation.add_ins.BannerFunctions
import com.calvera.app.banners.presentation.ui.BannerAdapter

/* Fragment with banners. */
class HomeRecentBannerFragment : BaseHomeRecentBannerFragment() {

    private var bannerFunctions: BannerFunctions? = null

    /**
     * Scoped to the fragment, so the same view model and banner controller outlive view
     * recreation. The add in onViewCreated and the removal in onDestroyView keep registrations
     * balanced.
     */
    private val recentViewModel: RecentViewModel by viewModels()

    override fun recentViewModel(): RecentViewModel {
        return recentViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller observes the fragment lifecycle, not the view lifecycle, so without this
        // removal it would stay observed after the view is gone.
        lifecycle.removeObserver(recentViewModel.getBannerController())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerFunctions = BannerFunctions(
            context = context,
            bannerAdapter = BannerAdapter(),
            bannerController = recentViewModel.getBannerController(),
            concatAdapter = concatAdapter(),
            lifecycle = lifecycle,
        )
        lifecycle.addObserver(recentViewModel.getBannerController())
    }
}
