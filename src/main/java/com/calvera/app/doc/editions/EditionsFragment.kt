/*
 * Shows a document's editions in a fullscreen dialog list and reports the tapped edition to the
 * host. The host activity must implement EditionsController, and its DocInfoDao LiveData drives
 * populateEditions. That method builds a new adapter, wires up clicks, and scrolls the list. It
 * scrolls either to the position and offset saved in onSaveInstanceState, or to the current
 * edition centred in the list.
 */
package com.calvera.app.doc.editions

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.lifecycle.LiveData
import app.ui.dialog.FullscreenDialogFragment
import com.calvera.app.R
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.EditionItemDao
import com.calvera.stat.flurry.DocumentEvents
import com.calvera.stat.flurry.Events

class EditionsFragment : FullscreenDialogFragment() {
    private  lateinit var controller: EditionsController
    private lateinit var list: ListView
    /**
     * Bundle from onViewCreated, kept so populateEditions can restore the scroll. It is never
     * cleared, so every later emission also restores the saved position instead of centring.
     */
    private var savedState : Bundle? = null

    override fun getTitle(): String =
        getString(R.string.doc_editions)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is EditionsController) {
            throw ClassCastException("$context must implement EditionsController")
        }

        controller = context
    }

    /**
     * Device configuration has changed
     * @param newConfig the new Activity configuration
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // add bottom padding
        val height = resources.getDimensionPixelOffset(R.dimen.doc_dialog_fabclose_button_height)

        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, height)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // save position
        outState.putInt("pos", list.firstVisiblePosition)
        // save scroll
        val v = list.getChildAt(0)

        // The offset is the first visible child's top measured from the top padding, or 0 if no
        // child is laid out. Together with pos, it lets setSelectionFromTop restore the exact
        // scroll.
        outState.putInt("offset", if (v != null) v.top - list.paddingTop else 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        list = view.findViewById(R.id.editions_list)!!

        controller.observeDocInfo().observe(viewLifecycleOwner) { dao ->
            populateEditions(dao)
        }

        savedState = savedInstanceState
    }

    override fun getContentLayoutId(): Int =
        R.layout.editions

    override fun getHeaderLayoutId(): Int =
        R.layout.fullscreen_dialog_header_def

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun populateEditions(dao : DocInfoDao?) {
        if (dao == null) {
            dismissDialog()
            return
        }

        val context = activity!!
        // Copies the dao's editions into a new list before handing them to the adapter.
        val editions = ArrayList<EditionItemDao>(dao.editions)

        val adapter = EditionsAdapter(context, editions, dao.docNumber)
        list.adapter = adapter

        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val controller = controller
            val edition = adapter.getItem(position)

            if (edition != null) {
                controller.onEditionSelected(edition)
                DocumentEvents.logEditions(Events.Selected.TRUE)
            }
        }

        val savedState = this.savedState

        // A saved bundle wins. Without one, the adapter's current-edition position is used.
        val pos = savedState?.getInt("pos") ?: adapter.selectedPosition

        val autoCenterOffset = -1
        // -1 means "centre the row", used when no offset was saved.
        val offset = savedState?.getInt("offset") ?: autoCenterOffset

        list.setSelection(pos)
        // Delayed 100 ms so the list has laid out its children, whose height is needed for
        // centring.
        list.postDelayed({
            // check if somehow our list is empty. If yes, then return
            if (list.getChildAt(0) == null) {
                return@postDelayed
            }

            var desiredOffset = offset
            if (desiredOffset == autoCenterOffset) {
                val wholeHeight = list.height
                val itemHeight = list.getChildAt(0).height

                // Example: a list 1000 px high with 80 px rows gives 500 - 40 = 460, placing the
                // row's middle at the list's middle.
                desiredOffset = (wholeHeight / 2) - (itemHeight / 2)
            }

            list.setSelectionFromTop(pos, desiredOffset)
        }, 100)
    }

    /**
     * Contract for the host activity: it supplies the document info stream and handles the chosen
     * edition.
     */
    interface EditionsController {
        fun observeDocInfo(): LiveData<DocInfoDao>
        fun onEditionSelected(item: EditionItemDao)
    }

}
