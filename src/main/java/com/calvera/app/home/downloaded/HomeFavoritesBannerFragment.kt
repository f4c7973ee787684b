/*
 * Adds banners to the favorites screen: after the base view is built, a new banner adapter and the
 * view model's banner controller are joined to the base concat adapter.
 */
package com.calvera.app.home.downloaded

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvera.app.banners.presentation.add_ins.BannerFunctions
import com.calvera.app.banners.presentation.ui.BannerAdapter

class HomeFavoritesBannerFragment : HomeFavoritesFragment() {
    private val viewModel: FavoritesViewModel by viewModels()

    /**
     * Hands the base class the same fragment-scoped instance that supplies the banner controller.
     */
    override fun getViewModel() = viewModel

    private var bannerFunctions: BannerFunctions? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bannerFunctions = BannerFunctions(
            context,
            BannerAdapter(),
            viewModel.bannerController,
            concatAdapter(),
            lifecycle
        )

        // Paired with the removal in onDestroyView, so each view lifetime registers the controller
        // once.
        lifecycle.addObserver(viewModel.bannerController)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        lifecycle.removeObserver(viewModel.bannerController)
    }
}
