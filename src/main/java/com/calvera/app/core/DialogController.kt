/*
 * Shows and dismisses BaseAlertDialogFragment dialogs, keyed by an integer id, on an activity, and
 * defers requests made while the activity is paused. Public calls hop to the UI thread. There they
 * either show the fragment right away or store the id in pendingDialogs. A lifecycle observer sets
 * the paused flag on ON_PAUSE, then clears it on ON_RESUME and replays the queue. Requests are
 * dropped when the activity is finishing.
 */
package com.calvera.app.core

import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.calvera.app.util.ActivityUtils

class DialogController(private val activity: FragmentActivity) {
    /**
     * Holds one entry per id, with a null value for a dialog without data, so queuing the same id
     * twice keeps only the last data.
     */
    private val pendingDialogs = SparseArray<Bundle>()
    /**
     * Written only by the lifecycle observer below.
     */
    private var paused: Boolean = false

    private fun hasMatchingDialog(tag: String, data: Bundle?): Boolean {
        val fm = activity.supportFragmentManager
        val existingFragment = fm.findFragmentByTag(tag) as? BaseAlertDialogFragment
        // A fragment whose state is already saved does not count as showing. Null data or null
        // arguments match any existing dialog with that tag.
        return existingFragment != null && !existingFragment.isStateSaved &&
                containsAllEntries(existingFragment.arguments, data)
    }

    private fun dismissDialogFragment(id: Int) {
        val tag = BaseAlertDialogFragment.makeTag(id)
        dismissFragment(tag)
    }

    private fun dismissFragment(tag: String) {
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag)
        if (dialog is BaseAlertDialogFragment) {
            // Dismissing while allowing state loss avoids an exception when the activity state has
            // already been saved.
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun dismissPendingDialog(id: Int) {
        try {
            dismissDialogFragment(id)
            // The queued entry is cleared too, so a dialog removed while paused does not appear on
            // resume. If dismissing throws, this delete is skipped.
            pendingDialogs.delete(id)
        } catch (e: RuntimeException) {
            Log.e(TAG, "Removing dialog that is not shown")
        }
    }

    private fun showOrQueueDialog(id: Int) {
        if (!activity.isFinishing) {
            if (!paused) {
                // When not paused, the request goes straight to the fragment manager and is never
                // queued.
                ActivityUtils.runIfActive(activity) { showDialogNow(id) }
            } else {
                Log.d(TAG, "Dialog id=$id is pending")
                // The null value marks a dialog that is shown later with showDialog rather than
                // showDialogWithData.
                pendingDialogs.put(id, null)
            }
        }
    }

    private fun showDialogNow(id: Int) {
        showDialogFragment(id)
        // Running the transaction now means the fragment is added and findable by tag before this
        // returns, so isDialogShowing sees it at once.
        activity.supportFragmentManager.executePendingTransactions()
    }

    private fun showOrQueueDialogWithData(id: Int, data: Bundle) {
        if (!activity.isFinishing) {
            if (!paused) {
                ActivityUtils.runIfActive(activity) { showDialogWithDataNow(id, data) }
            } else {
                Log.d(TAG, "Dialog id=$id data=[$data] is pending")
                pendingDialogs.put(id, data)
            }
        }
    }

    private fun showDialogWithDataNow(id: Int, data: Bundle) {
        showDialogFragmentWithData(id, data)
        activity.supportFragmentManager.executePendingTransactions()
    }

    private fun showDialogFragment(id: Int) {
        BaseAlertDialogFragment.newInstance(id).show(
            activity.supportFragmentManager,
            BaseAlertDialogFragment.makeTag(id)
        )
    }

    private fun showDialogFragmentWithData(id: Int, data: Bundle) {
        BaseAlertDialogFragment.newInstance(id, data).show(
            activity.supportFragmentManager,
            BaseAlertDialogFragment.makeTag(id)
        )
    }

    fun flushPendingDialogs() {
        while (pendingDialogs.size() > 0) {
            // Each pass takes the first key and removes it before showing, so the loop shrinks the
            // array by one per pass.
            val pendingId = pendingDialogs.keyAt(0)
            val pendingData = pendingDialogs[pendingId]
            Log.d(TAG, "Pending dialog: id=$pendingId data=[$pendingData]")
            pendingDialogs.remove(pendingId)
            if (pendingData == null) {
                showDialog(pendingId)
            } else {
                showDialogWithData(pendingId, pendingData)
            }
        }
    }

    /**
     * This checks only fragments already added. A dialog still waiting in pendingDialogs returns
     * false.
     */
    fun isDialogShowing(id: Int, data: Bundle?): Boolean {
        return hasMatchingDialog(BaseAlertDialogFragment.makeTag(id), data)
    }

    fun removeDialog(id: Int) {
        // runOnUiThread runs the block at once when called on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread { dismissPendingDialog(id) }
    }

    fun showDialog(id: Int) {
        activity.runOnUiThread { showOrQueueDialog(id) }
    }

    fun showDialogWithData(id: Int, data: Bundle) {
        activity.runOnUiThread { showOrQueueDialogWithData(id, data) }
    }

    init {
        // ON_RESUME clears paused before flushing, so replayed requests are shown instead of being
        // queued again.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> paused = true
                Lifecycle.Event.ON_RESUME -> {
                    paused = false
                    flushPendingDialogs()
                }
                else -> { }
            }
        })
    }

    companion object {
        private const val TAG = "CalveRa-App"

        /**
         * Checks whether a container Bundle fully contains a subset Bundle.
         *
         * Key/value pairs in the `containee` Bundle are compared to the same entries in the
         * `container` Bundle. The comparison uses Object.equals(Object) to compare the values
         * of each entry.
         *
         * @param container The super-set container Bundle.
         * @param containee The subset Bundle presumably contained in `container`.
         * @return true if either Bundle is null or all key/value pairs in `containee` are also
         * contained in `container`, false if any values differ, or if any key is not contained
         * in both Bundles.
         */
        private fun containsAllEntries(container: Bundle?, containee: Bundle?): Boolean {
            if (container == null || containee == null) {
                return true
            }

            for (key in containee.keySet()) {
                val value = containee[key]
                // The containsKey check makes a missing key fail even when the containee value is
                // null. For example, containee {a=1} in container {a=1, b=2} gives true, while
                // {a=2} gives false.
                if (!container.containsKey(key) || value != container[key]) {
                    return false
                }
            }
            return true
        }
    }
}
