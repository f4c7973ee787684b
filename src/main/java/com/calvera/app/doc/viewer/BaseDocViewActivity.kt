/*
 * Adapts the app bar drawer activity for document screens by exposing the base class's dialog,
 * content, menu and animation hooks as open methods that subclasses override. It tracks two pieces
 * of state. A resumed flag with a queue lets callers defer work until onResume, and a counter
 * follows both framework and support action modes. onResume calls super first, while onPause
 * clears the flag before calling super.
 */
package com.calvera.app.doc.viewer

import android.os.Bundle
import android.view.ActionMode
import androidx.appcompat.view.ActionMode as SupportActionMode
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.navdrawer.AAppBarLayout
import com.calvera.app.navdrawer.AppBarDrawerActivity
import com.calvera.app.util.KeyboardUtils
import com.calvera.app.widget.AnimatingCollapsibleToolbar

/**
 * Base of the document screens: the app bar with its content, dialogs by title id, work that
 * waits for the resumed state, and the hooks of the app bar animation.
 */
abstract class BaseDocViewActivity : AppBarDrawerActivity() {

    /**
     * Filled only while the activity is not resumed; emptied and run in order on each resume.
     */
    private val pendingWhenResumed = ArrayList<() -> Unit>()
    private var resumed = false
    /**
     * Counts open action modes; framework and support modes add to the same total.
     */
    private var actionModes = 0

    protected val appBar: AAppBarLayout
        get() = appBarLayout

    protected val _toolbar: AnimatingCollapsibleToolbar
        get() = toolbar

    /**
     * Runs the block now when the activity is resumed, else on the next resume.
     */
    fun runWhenResumed(block: () -> Unit) {
        if (resumed) {
            block()
        } else {
            // Blocks are kept in call order and each runs once.
            pendingWhenResumed.add(block)
        }
    }

    fun showAlertDialogWithArgs(titleId: Int, args: Bundle) {
        showDialogWithBundle(titleId, args)
    }

    fun dismissAlertDialog(titleId: Int) {
        cancelDialog(titleId)
    }

    /**
     * True when the dialog is already on screen, so the caller need not show it again.
     */
    fun updateAlertDialog(titleId: Int, args: Bundle?): Boolean {
        return isDialogHandled(titleId, args)
    }

    fun getSearchHints(): RecyclerView = suggestionsList

    fun setAppBarContent(layoutId: Int) {
        inflateContent(layoutId)
    }

    fun setToolbarOffset(offset: Int) {
        appBar.setScrollOffset(offset)
    }

    fun isInActionMode(): Boolean = actionModes > 0

    fun handleSearchClosed() {
        hideSoftKeyboard()
    }

    fun hideSoftKeyboard() {
        KeyboardUtils.hideKeyboard(this)
    }

    open fun navigateBack() {
        // Calls the parent class's onBackPressed directly, bypassing any onBackPressed override in
        // a subclass.
        super.onBackPressed()
    }

    open fun reload() {
        recreate()
    }

    open fun onConnectionStateChanged(online: Boolean) {}

    open fun onAnimationStarted(offset: Int, duration: Long, views: List<*>) {}

    open fun onAnimationFinished() {}

    open fun getCheckedDrawerItemId(): Int = -1

    open fun getBalloonMenuRes(): Int = -1

    override fun onConnectivityChanged(connected: Boolean) {
        super.onConnectivityChanged(connected)
        onConnectionStateChanged(connected)
    }

    override fun onAnimationStart(toHeight: Int, i: Long, animationParts: List<*>) {
        super.onAnimationStart(toHeight, i, animationParts)
        onAnimationStarted(toHeight, i, animationParts)
    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        onAnimationFinished()
    }

    override fun getSelectedMenuId(): Int = getCheckedDrawerItemId()

    override fun getMenuResId(): Int = getBalloonMenuRes()

    override fun onSupportActionModeStarted(mode: SupportActionMode) {
        super.onSupportActionModeStarted(mode)
        actionModes++
    }

    override fun onSupportActionModeFinished(mode: SupportActionMode) {
        super.onSupportActionModeFinished(mode)
        actionModes--
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        super.onActionModeStarted(mode)
        actionModes++
    }

    override fun onActionModeFinished(mode: ActionMode?) {
        super.onActionModeFinished(mode)
        actionModes--
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The list is copied and cleared before any block runs, so a block that changes the list
        // cannot disturb the loop; with resumed already true, a block queued now runs at once.
        val pending = ArrayList(pendingWhenResumed)
        pendingWhenResumed.clear()
        pending.forEach { it() }
    }

    override fun onPause() {
        // Cleared before super.onPause, so work requested from inside pause handling is queued for
        // the next resume.
        resumed = false
        super.onPause()
    }
}
