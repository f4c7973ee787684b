/*
 * Shows the document's table of contents as a full-screen dialog with a search box that filters
 * the list. The host activity must implement TableOfContentsController, which onAttach checks;
 * onViewCreated then sets up the list and search box and observes the document info. Each emission
 * runs bindDocInfo, which builds a new adapter and scrolls to the current item. While the user
 * types, the unfiltered scroll state is saved so it can be restored once the filter yields rows
 * again. A chosen entry is passed to the controller and logged, and onPause logs a visit in which
 * nothing was chosen.
 */
package com.calvera.app.doc.toc

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.FullscreenDialogFragment
import com.calvera.app.R
import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.recyclerview.ExpandCollapseListener
import com.calvera.app.widget.ClearableEditText
import com.calvera.app.widget.RecyclerViewEmpty
import com.calvera.stat.flurry.DocumentEvents
import com.calvera.stat.flurry.Events

class TableOfContentsFragment : FullscreenDialogFragment(), ExpandCollapseListener<ContentsItemWrapper>, View.OnTouchListener {
    /**
     * Set in onAttach; any use before attach throws.
     */
    private lateinit var controller: TableOfContentsController
    private var adapter: TableOfContentsAdapter? = null
    private var title: String? = null
    /**
     * Holds the scroll state of the unfiltered list, restored when filtering yields a non-empty
     * list.
     */
    private var layoutState: Parcelable? = null
    /**
     * This one instance is attached to the list in onViewCreated and queried by the watcher, the
     * scroll listener and the configuration handler.
     */
    private var layoutManager = LinearLayoutManager(activity)
    /**
     * Once true, onPause skips the "not selected" event.
     */
    private var itemSelected = false
    /**
     * First visible row, refreshed on scroll state changes and before each filter, and reused
     * after a configuration change.
     */
    private var scrollPosition = 0

    override fun getContentLayoutId(): Int =
        R.layout.table_of_contents

    override fun getHeaderLayoutId(): Int =
        R.layout.fullscreen_dialog_header_filter

    private val searchWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            scrollPosition = layoutManager.findFirstVisibleItemPosition()
            // State is saved only while the adapter is not filtering, so later keystrokes in the
            // same search leave the unfiltered state in place.
            adapter?.takeUnless { it.isFiltering() }?.let { layoutState = layoutManager.onSaveInstanceState() }
            adapter?.filter?.filter(s.toString().trim())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    private fun bindDocInfo(docInfo: DocInfoDao?) {
        // A null document info closes the dialog instead of showing an empty list.
        docInfo ?: run {
            dismissDialog()
            return
        }

        setTitle(docInfo.title.also { title = it })

        val contents = docInfo.contents
        val currentItem = controller.currentItem
        // A fresh adapter is built on every emission from the observed document info.
        adapter = TableOfContentsAdapter(contents, currentItem, object : TocListener {
            override fun onContentItemSelected(item: ContentsItemDao) {
                itemSelected = true
                controller.selectItem(item)
                DocumentEvents.logTableOfContents(Events.Selected.TRUE, searchText)
            }

            override fun onListEmptyChanged(isEmpty: Boolean) {
                view?.let { rootView ->
                    val recyclerView = rootView.findViewById<RecyclerViewEmpty>(R.id.table_of_contents_list)
                    // Posting defers the scroll until the list has taken the new results: a
                    // non-empty list returns to the saved position, and an empty one jumps to the
                    // top.
                    recyclerView?.post {
                        if (!isEmpty)
                            layoutManager.onRestoreInstanceState(layoutState)
                        else
                            view?.findViewById<RecyclerViewEmpty>(R.id.table_of_contents_list)?.scrollToPosition(0)
                    }
                }
            }
        })?.also { adapter ->
            adapter.setGroupListener(this)
            val listView = view!!.findViewById<RecyclerViewEmpty>(R.id.table_of_contents_list)!!
            listView.adapter = adapter
            // The list first opens scrolled to the current item.
            scrollPosition = adapter.positionOf(controller.currentItem)
            listView.run {
                // Listeners added here pile up across binds until onDestroyView clears them.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        scrollPosition = this@TableOfContentsFragment.layoutManager.findFirstVisibleItemPosition()
                    }
                })

                scrollToPosition(scrollPosition)
            }
        }

        view!!.findViewById<ClearableEditText>(R.id.search_box)!!.addTextChangedListener(searchWatcher)
        // Touching the list hides the keyboard, as handled in onTouch.
        view!!.findViewById<RecyclerViewEmpty>(R.id.table_of_contents_list)!!.setOnTouchListener(this)
    }

    /**
     * Trimmed query that is sent with the analytics events.
     */
    val searchText: String
        get() = view?.findViewById<ClearableEditText>(R.id.search_box)?.text.toString().trim()

    override fun onGroupCollapsed(group: ContentsItemWrapper, groupPosition: Int) {
        DocumentEvents.logTableOfContentsCollapsed()
    }

    override fun onGroupExpanded(group: ContentsItemWrapper, groupPosition: Int) {
        DocumentEvents.logTableOfContentsExpanded()
    }

    /**
     * Falls back to the generic heading until the document info supplies a title.
     */
    override fun getTitle(): String = title ?: getString(R.string.doc_table_of_contents)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the controller fails right away, and the exception names
        // both classes.
        if (context is TableOfContentsController) controller = context
        else throw ClassCastException(String.format("%s must implement %s", context.javaClass.name, TableOfContentsController::class.java.name))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Bottom padding equal to the close button's height keeps the last rows clear of it, and
        // the 100 ms delay lets relayout finish before the scroll back to scrollPosition.
        val buttonHeight = resources.getDimensionPixelOffset(R.dimen.doc_dialog_fabclose_button_height)
        view!!.findViewById<RecyclerViewEmpty>(R.id.table_of_contents_list)!!.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, buttonHeight)
            postDelayed({ this@TableOfContentsFragment.layoutManager.scrollToPositionWithOffset(scrollPosition, 0) }, 100)
        }
    }

    override fun onDestroyView() {
        // Listeners are detached while the view still exists, before super tears it down.
        view!!.findViewById<ClearableEditText>(R.id.search_box)!!.removeTextChangedListener(searchWatcher)
        view!!.findViewById<RecyclerViewEmpty>(R.id.table_of_contents_list)!!.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (!itemSelected) DocumentEvents.logTableOfContents(Events.Selected.FALSE, searchText)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v === view?.findViewById<RecyclerViewEmpty>(R.id.table_of_contents_list)) hideKeyboard(view?.findViewById(R.id.search_box))
        // Returning false lets the touch still reach the list for scrolling and clicks.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerViewEmpty>(R.id.table_of_contents_list)!!.apply {
            setLayoutManager(this@TableOfContentsFragment.layoutManager)
            setEmptyView(view.findViewById(R.id.no_items))
        }
        // The observer is tied to the fragment's lifecycle, so bindDocInfo runs only while the
        // fragment is active.
        controller.observeDocInfo().observe(this, Observer { bindDocInfo(it) })
        view.findViewById<ClearableEditText>(R.id.search_box)!!.run {
            setHint(R.string.search_hint_table_of_contents)
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Any editor action hides the keyboard and drops focus, and returning true
                    // consumes the action.
                    hideKeyboard(view.findViewById(R.id.search_box))
                    view.findViewById<ClearableEditText>(R.id.search_box)!!.clearFocus()
                    return true
                }
            })
        }
    }

    /**
     * The host supplies the current item, the document info stream and the handling of a chosen
     * entry.
     */
    interface TableOfContentsController {
        val currentItem: ContentsItemDao?

        fun observeDocInfo(): LiveData<DocInfoDao>

        fun selectItem(item: ContentsItemDao)
    }
}
