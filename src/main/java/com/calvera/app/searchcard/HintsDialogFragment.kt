/*
 * Shows a Compose-based hint search inside a dialog and hands the picked text back to the caller
 * through the fragment result API. newInstance stores HintsParams in the arguments, and params
 * reads them back lazily. onCreateView maps the request key to a search mode and starts
 * ConsultantApp at the query route. It routes a text SetSearchCardFieldValue action to
 * sendSearchCardResult, which posts the result under the same request key and closes the dialog.
 */
package com.calvera.app.searchcard

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.calvera.app.main.ui.navigation.ConsultantApp
import com.calvera.app.main.ui.navigation.DeepLink
import com.calvera.app.main.ui.navigation.Destination
import com.calvera.app.main.ui.navigation.Navigation
import com.calvera.onlinex.model.Action

class HintsDialogFragment(
) : DialogFragment() {
    /**
     * Lazy, so requireArguments runs only after the fragment has its arguments; an instance not
     * built through newInstance throws on first use.
     */
    private val params by lazy {
        HintsParams(requireArguments())
    }

    companion object {
        fun newInstance(
            params: HintsParams
        ) =
            HintsDialogFragment().apply {
                arguments = params.toBundle()
            }
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Ties disposal of the composition to the fragment's view lifecycle, so it is torn down
        // when the dialog's view is destroyed.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            val windowSizeClass = calculateWindowSizeClass(requireActivity())
            val startDestination = Destination.Query.getRoute()
            // Only "docName" and "docText" are accepted, mapping to "Name" and "Text"; any other
            // key throws while composing.
            val mode = when (params.requestKey) {
                "docName" -> "Name"
                "docText" -> "Text"
                else -> error("Not supported reqKey: ${params.requestKey}")
            }
            ConsultantApp(
                windowSizeClass,
                startDestination,
                mapOf(
                    "mode" to mode,
                    "query" to params.query
                )
            ) { context, navController ->
                val deepLink = DeepLink.parse(
                    null
                )
                Navigation(
                    navController = navController,
                    context = context,
                    deepLink = deepLink,
                    popBackStack = {
                        if (!navController.popBackStack()) {
                            // popBackStack returns false when no earlier entry is left to return
                            // to, so going back from the first screen closes the dialog instead.
                            dismiss()
                        }
                    },
                    navByAction = { action ->
                        when (action) {
                            is Action.SetSearchCardFieldValue -> {
                                when (val value = action.value) {
                                    is Action.SetSearchCardFieldValue.Value.NumberValue -> {
                                        // Numeric values are rejected; only text can be sent back
                                        // as a filter.
                                        error("Not supported value: $value")
                                    }
                                    is Action.SetSearchCardFieldValue.Value.TextValue -> {
                                        sendSearchCardResult(
                                            filter = value.text,
                                            fieldName = params.fieldName,
                                            requestKey = params.requestKey
                                        )
                                    }
                                }
                            }
                            else -> error("Not supported action: $action")
                        }
                    }
                )
            }
        }
        return view
    }

    override fun getTheme(): Int = 2131951940

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), theme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A transparent window background with decor fitting turned off lets the Compose
            // content draw edge to edge behind the system bars.
            window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
        }
    private fun sendSearchCardResult(filter: String, fieldName: String, requestKey: String) {
        // Only the filter text carries information; both integer fields are fixed at 0.
        val result = CardState(filter, 0, 0)
        val bundle = Bundle().apply {
            putString("field_name", fieldName)
            putString("filter", filter)
            putSerializable("card_state", result)
        }
        // The caller receives field_name, filter and card_state only if it listens under this same
        // requestKey; the dialog is closed right after the result is set.
        setFragmentResult(requestKey, bundle)
        dismiss()
    }

}
