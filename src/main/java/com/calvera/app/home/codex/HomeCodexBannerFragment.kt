/*
 * Adds a banner section to the codex home screen. It supplies a fragment-scoped CodexViewModel
 * and, on each view creation, builds BannerFunctions around that view model's banner controller
 * and the list's concat adapter. The controller observes the fragment lifecycle only between
 * onViewCreated and onDestroyView.
 */
package com.calvera.app.home.codex

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.calvera.app.banners.presentation.add_ins.BannerFunctions
import com.calvera.app.banners.presentation.ui.BannerAdapter

class HomeCodexBannerFragment : BaseCodexBannerFragment() {
    /**
     * Scoped to this fragment, so the same view model and banner controller survive view
     * recreation and configuration changes.
     */
    private val viewModel: CodexViewModel by viewModels()

    override val codexViewModel: CodexViewModel get() = viewModel

    /**
     * Replaced with a new instance every time a view is created.
     */
    private var bannerFunctions: BannerFunctions? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the addObserver in onViewCreated, so the controller gets no fragment lifecycle
        // events while no view exists.
        lifecycle.removeObserver(viewModel.bannerController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        bannerFunctions = BannerFunctions(
            context = context,
            adapter = BannerAdapter(),
            bannerController = viewModel.bannerController,
            concatAdapter = concatAdapter(),
            lifecycle = lifecycle,
        )

        lifecycle.addObserver(viewModel.bannerController)
    }
}
