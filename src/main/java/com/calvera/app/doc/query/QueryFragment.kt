/*
 * Shows a full-screen dialog that hosts a Compose navigation graph. The graph starts at the query
 * destination, seeded with mode "TextF7" and the search text from the activity-scoped
 * DocViewModel. On back, the inner navigation stack is popped first. Once nothing is left to pop,
 * the query saved in the current entry's state is written back to the view model and the dialog
 * closes. Any navigation action goes to the view model and also closes the dialog.
 */
package com.calvera.app.doc.query

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocViewModel
import com.calvera.app.main.ui.navigation.ConsultantApp
import com.calvera.app.main.ui.navigation.DeepLink
import com.calvera.app.main.ui.navigation.Destination
import com.calvera.app.main.ui.navigation.Navigation
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

class QueryFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so the search text and the actions sent from here reach the
     * document screen that outlives this dialog.
     */
    private val viewModel by activityViewModels<DocViewModel>()

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConsultantApp(
                    calculateWindowSizeClass(requireActivity()),
                    startDestination = Destination.Query.getRoute(),
                    defaultNavArguments = mapOf(
                        "mode" to "TextF7",
                        "query" to viewModel.getSearchText()
                    )
                ) { context, navController ->
                    Navigation(
                        navController = navController,
                        context = context,
                        deepLink = DeepLink.parse(null),
                        popBackStack = {
                            val searchText =
                                navController.currentBackStackEntry?.savedStateHandle?.get<String>("query")
                            if (!navController.popBackStack()) {
                                // searchText was read before popping, so it holds the last
                                // screen's query, or null if that entry saved none.
                                viewModel.updateSearchText(searchText)
                                dismiss()
                            }
                        },
                        navByAction = { action ->
                            viewModel.onAction(action)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    override fun getTheme() = R.style.Theme_Main_Fullscreen

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the full-screen theme returned by getTheme.
        val dialog = Dialog(requireContext(), theme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Lets the content draw behind the system bars, so insets must be handled inside the
            // Compose content.
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }
        return dialog
    }
}
