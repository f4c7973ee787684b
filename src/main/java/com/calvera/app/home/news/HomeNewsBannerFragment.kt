/*
 * Shows the news list through BaseNewsFragment, which receives its RecyclerView id and
 * NewsViewModel from here. The fragment also ties the view model's banner controller to its own
 * lifecycle. The controller is registered as a lifecycle observer in onViewCreated and removed
 * again in onDestroyView, so it observes only while a view exists.
 */
package com.calvera.app.home.news

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvera.app.R
import com.calvera.app.banners.presentation.add_ins.BannerFunctions
import com.calvera.app.banners.presentation.ui.BannerAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeNewsBannerFragment : BaseNewsFragment() {
    /**
     * Scoped to this fragment, so the view model and its banner controller survive view
     * re-creation.
     */
    private val newsViewModel: NewsViewModel by viewModels()

    private var bannerFunctions: BannerFunctions? = null

    override val recyclerViewId: Int
        get() = R.id.news_list_recycler_view

    override val viewModel: NewsViewModel
        get() = newsViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment lifecycle outlives its view, so without this removal the controller would
        // keep getting lifecycle events after the view is gone.
        lifecycle.removeObserver(newsViewModel.bannerController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Banner setup
        bannerFunctions = BannerFunctions(
            context,
            BannerAdapter(),
            newsViewModel.bannerController,
            concatAdapter,
            lifecycle,
        )
        lifecycle.addObserver(newsViewModel.bannerController)
    }
}
