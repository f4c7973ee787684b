/*
 * Shows banners on the info screen by building banner support on top of the base fragment's view,
 * reusing its concat adapter and the view model's banner controller.
 */
package com.calvera.app.home.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvera.app.banners.presentation.add_ins.BannerFunctions
import com.calvera.app.banners.presentation.ui.BannerAdapter

class HomeInfoBannerFragment : HomeInfoFragment() {
    private val infoViewModel: InfoViewModel by viewModels()

    /**
     * The base class and the banner setup below read this same instance.
     */
    override val viewModel: InfoViewModel get() = infoViewModel

    private var bannerFunctions: BannerFunctions? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bannerFunctions = BannerFunctions(
            context,
            BannerAdapter(),
            infoViewModel.bannerController,
            concatAdapter(),
            lifecycle
        )

        lifecycle.addObserver(infoViewModel.bannerController)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Undoes the observer added in onViewCreated, since the controller lives in the view model
        // and would otherwise keep observing after the view is gone.
        lifecycle.removeObserver(infoViewModel.bannerController)
    }
}
