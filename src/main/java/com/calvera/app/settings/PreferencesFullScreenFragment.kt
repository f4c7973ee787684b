/*
 * Hosts the settings screen as a full-screen dialog: it inflates a header, puts a new
 * PreferencesContentFragment into the preference container, and reacts to events from the
 * activity-scoped AppBarDrawerViewModel. Two events are handled here: one reopens the clear-recent
 * dialog on the host activity, and the other stops online work and confirms with a snackbar. The
 * header binding is the state shared between these steps, and it exists only while the view does.
 */
package com.calvera.app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calvera.app.R
import com.calvera.app.navdrawer.AppBarDrawerActivity
import com.calvera.app.navdrawer.AppBarDrawerEvent
import com.calvera.app.navdrawer.AppBarDrawerViewModel
import com.calvera.app.update.UpdateActivity
import com.google.android.material.snackbar.Snackbar
import databinding.FullscreenDialogHeaderBinding
import kotlinx.coroutines.flow.collectLatest

class PreferencesFullScreenFragment : FullScreenFragment() {

    /**
     * Set in inflateHeaderView and cleared in onDestroyView, so snackbar requests that arrive
     * without a view do nothing.
     */
    private var binding: FullscreenDialogHeaderBinding? = null

    private val appBar: AppBarDrawerViewModel by activityViewModels()

    private fun retryClearRecent() {
        // Any host that is not an AppBarDrawerActivity is cast to UpdateActivity, so both host
        // types show the same titled dialog.
        if (activity is AppBarDrawerActivity) {
            (activity as AppBarDrawerActivity).showClearRecentDialog(R.string.dialog_clear_recent_title)
        } else {
            (activity as UpdateActivity).showClearRecentDialog(R.string.dialog_clear_recent_title)
        }
    }

    private fun clearSearchHistoryAction() {
        // The shared view model is told first, and the confirmation is shown afterwards.
        appBar.stopOnline()
        showHistoryClearedSnackbar()
    }

    override val toolbarOffset: Int get() = 0
    override val headerLayoutRes: Int get() = R.layout.fullscreen_dialog_header_def
    override fun getTitle(): String = getString(R.string.settings)

    override fun inflateHeaderView(parent: ViewGroup) {
        binding = FullscreenDialogHeaderBinding.inflate(LayoutInflater.from(context), parent, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun showHistoryClearedSnackbar() {
        // Anchors on the root view of the header's window rather than on the header itself.
        binding?.let {
            Snackbar
                .make(it.root.rootView, R.string.search_history_cleared, Snackbar.LENGTH_LONG)
                .apply { addCallback(snackbarCallback()) }.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // replace removes any earlier child in the container, so a recreated view does not stack
        // content fragments.
        val frag = PreferencesContentFragment()
        childFragmentManager
            .beginTransaction()
            .replace(R.id.preference_fragment_container, frag)
            .commit()

        // Tied to the view lifecycle: collection pauses below STARTED and ends when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            appBar.events.collectLatest { event ->
                when (event) {
                    AppBarDrawerEvent.RetryClearRecent -> retryClearRecent()
                    AppBarDrawerEvent.ClearSearchHistoryAction -> clearSearchHistoryAction()
                    else -> {}
                }
            }
        }
    }
}
