/*
 * Adds banners to the simple review list. It supplies a fragment-scoped view model and, once the
 * view exists, wires BannerFunctions to the base class's concat adapter and lifecycle. The banner
 * controller stays registered as a lifecycle observer between view creation and view destruction.
 */
package com.calvera.app.home.simple_review

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvera.app.banners.presentation.add_ins.BannerFunctions
import com.calvera.app.banners.presentation.ui.BannerAdapter

class HomeSimpleReviewBannerFragment : HomeSimpleReviewFragment() {

    private val reviewViewModel: SimpleReviewViewModel by viewModels()
    private lateinit var bannerFunctions: BannerFunctions

    override fun getViewModel(): SimpleReviewViewModel = reviewViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addObserver from onViewCreated, because the controller lives in the view
        // model and the fragment's lifecycle outlasts its view.
        lifecycle.removeObserver(reviewViewModel.bannerController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bannerFunctions =
            BannerFunctions(context, BannerAdapter(), reviewViewModel.bannerController, getConcatAdapter(), lifecycle)

        lifecycle.addObserver(reviewViewModel.bannerController)
    }
}
