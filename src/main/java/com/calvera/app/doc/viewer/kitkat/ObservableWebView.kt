/*
 * A WebView that forwards scroll, size and drag events to one optional ScrollListener and adds a
 * bookmark entry to the text-selection action mode. Each touch event goes to a GestureDetector
 * first, whose onScroll reports the vertical drag distance, and then to WebView's own handling, so
 * the listener sees drags without taking them from the page. When an action mode starts, its
 * existing items are rebuilt after a new bookmark item. Tapping that item calls
 * onBookmarkRequested and closes the mode.
 */
package com.calvera.app.doc.viewer.kitkat

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.GestureDetector
import android.view.MenuItem
import android.view.MotionEvent
import android.webkit.WebView
import com.calvera.app.R

class ObservableWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        WebView(context, attrs, defStyleAttr) {
    interface ScrollListener {
        fun onScrolled(webView: WebView, l: Int, t: Int, oldl: Int, oldt: Int)
        fun onViewSizeChanged(webView: WebView, l: Int, t: Int, oldl: Int, oldt: Int)
        fun onVerticalScroll(webView: WebView, dy: Int)
        fun onBookmarkRequested()
    }

    private var listener: ScrollListener? = null

    private var gestureDetector: GestureDetector? = null

    init {
        initGestureDetector()
    }

    private fun initGestureDetector() {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // distanceY is the change since the previous onScroll, positive when the finger
                // moves up, truncated to Int.
                listener?.onVerticalScroll(this@ObservableWebView, distanceY.toInt())
                return true
            }
        })
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScrolled(this, l, t, oldl, oldt)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        listener?.onViewSizeChanged(this, w, h, oldw, oldh)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(event)
        // The detector's result is ignored, so WebView always handles the event as well.
        return super.onTouchEvent(event)
    }

    fun setListener(listener: ScrollListener?) {
        this.listener = listener
    }

    override fun startActionMode(callback: ActionMode.Callback): ActionMode? {
        // A view with no parent gets no action mode, and null is returned to the caller.
        if (parent == null) {
            return null;
        }
        val actionMode = super.startActionMode(callback)
        if (actionMode != null) {
            addBookmarkMenuItem(actionMode)
        }
        return actionMode
    }

    /**
     * The overload that takes a mode type exists from API 23 and adds the same bookmark item.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun startActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
        if (parent == null) {
            return null;
        }
        val actionMode = super.startActionMode(callback, type)
        if (actionMode != null) {
            addBookmarkMenuItem(actionMode)
        }
        return actionMode
    }

    private fun addBookmarkMenuItem(actionMode: ActionMode) {
        // Items are copied before clear() removes them. Each is re-added with only its group, id,
        // title and intent, and its order raised by 10, so one at order 0 moves to 10, behind the
        // bookmark item at order 1.
        val list: MutableList<MenuItem> = ArrayList()
        for (i in 0 until actionMode.menu.size()) {
            list.add(actionMode.menu.getItem(i))
        }
        actionMode.menu.clear()
        for (item in list) {
            actionMode.menu.add(item.groupId, item.itemId, item.order + 10, item.title).setIntent(item.intent)
        }
        // Group 0, id 0, order 1 places the bookmark item ahead of every rebuilt item.
        actionMode.menu.add(0, 0, 1, context.getString(R.string.menu_bookmark)).setOnMenuItemClickListener {
            listener?.onBookmarkRequested()
            actionMode.finish()
            true
        }
    }
}
