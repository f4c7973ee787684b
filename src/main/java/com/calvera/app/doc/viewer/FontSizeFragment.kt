/*
 * Shows an overlay panel with bigger and smaller buttons that step the document font size between
 * 1 and 7. The starting size comes from the app settings. Each step is reported to the hosting
 * activity through FontSizeController, which must be implemented by the activity, or attaching
 * fails. The host also hears when the panel starts and stops. The button states are recomputed
 * after every change, so neither button can move the size past its limit.
 */
package com.calvera.app.doc.viewer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calvera.app.R
import com.calvera.app.core.CalveRaApp
import core.lib.ui.overlay.OverlayFragment

class FontSizeFragment : Fragment(), OverlayFragment {
    interface FontSizeController {
        fun onFontSizeChanged(settings: Int)
        fun onFontPanelShown()
        fun onFontPanelHidden()
    }

    /**
     * Set in onAttach from the host context, so it is only usable after the fragment is attached.
     */
    private lateinit var controller: FontSizeController
    private val minFontSize = 1
    private val maxFontSize = 7

    /**
     * Read once when the fragment is created. The panel only reports new sizes to the controller
     * and never writes them back to settings itself.
     */
    private var fontSize: Int = CalveRaApp.getInstance().settings.fontSize
    /**
     * Looks the view up on every access and uses requireView, so it throws if used before
     * onCreateView or after the view is destroyed.
     */
    private val fontBigger: ImageButton get() = requireView().findViewById(R.id.fontBigger)!!
    private val fontSmaller: ImageButton get() = requireView().findViewById(R.id.fontSmaller)!!

    /**
     * At the minimum only the smaller button is disabled, and at the maximum only the bigger one.
     * In between, any disabled button is re-enabled. For example, stepping from 7 down to 6
     * re-enables the bigger button and its active icon.
     */
    private fun updateButtons() {
        when (fontSize) {
            minFontSize -> {
                fontSmaller.isEnabled = false
                fontSmaller.setImageResource(R.drawable.font_minis_inactive_0132_android)
            }
            maxFontSize -> {
                fontBigger.isEnabled = false
                fontBigger.setImageResource(R.drawable.font_plus_inactive_0131_android)
            }
            else -> {
                if (!fontBigger.isEnabled) {
                    fontBigger.isEnabled = true
                    fontBigger.setImageResource(R.drawable.font_plus_active_0129_android)
                }

                if (!fontSmaller.isEnabled) {
                    fontSmaller.isEnabled = true
                    fontSmaller.setImageResource(R.drawable.font_minis_active_0130_android)
                }
            }
        }
    }

    override fun close() {
        // Pops back to the "doc_view_settings" entry inclusively, which removes this panel as
        // added by DocViewerDialogs.showFontSizeSettings.
        parentFragmentManager.popBackStack("doc_view_settings", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Rethrows with a message naming the interface, so a host that lacks
            // FontSizeController fails at attach time and not on the first click.
            controller = context as FontSizeController
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + " must implement " + FontSizeController::class.java.simpleName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.font_size, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the host sees shown and hidden notifications in order for each
        // start and stop.
        controller.onFontPanelShown()
    }

    override fun onStop() {
        super.onStop()
        controller.onFontPanelHidden()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A clickable root consumes touches, so taps on the panel's background do not reach the
        // document underneath.
        view.isClickable = true

        updateButtons()

        fontBigger.setOnClickListener {
            // The guard keeps the size within 1 to 7 even if a click lands before the button is
            // disabled. For example, 6 becomes 7, and then updateButtons disables this button.
            if (fontSize < maxFontSize) {
                fontSize += 1
                controller.onFontSizeChanged(fontSize)
                updateButtons()
            }
        }

        fontSmaller.setOnClickListener {
            if (fontSize > minFontSize) {
                fontSize -= 1
                controller.onFontSizeChanged(fontSize)
                updateButtons()
            }
        }
    }
}
