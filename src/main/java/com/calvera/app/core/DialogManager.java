/*
 * Shows and dismisses BaseAlertDialogFragment dialogs for one FragmentActivity, each keyed by an
 * integer id turned into a fragment tag by BaseAlertDialogFragment.makeTag. Show requests are
 * posted to the UI thread. While setPaused(true) is in effect, they are stored in pendingDialogs
 * instead of being shown, and showPendingDialogs replays them later. Tag lookups let callers check
 * whether a dialog with given arguments is still open, or dismiss it.
 */
package com.calvera.app.core;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class DialogManager {
    private FragmentActivity activity;
    private boolean paused;
    /**
     * Queued show requests by dialog id; a null value means the dialog has no arguments. There is
     * one entry per id, so a second request for the same id while paused replaces the first one's
     * bundle.
     */
    private SparseArray<Bundle> pendingDialogs = new SparseArray<>();

    public DialogManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * True when every key of requiredArgs is present in args with an equal value; a null bundle on
     * either side counts as a match, so a null filter matches any open dialog. Example: args
     * {page=3, doc=a} with required {page=3} gives true, with {page=4} gives false.
     */
    private static boolean containsAllArgs(Bundle args, Bundle requiredArgs) {
        if (args == null || requiredArgs == null) {
            return true;
        }
        for (String k : requiredArgs.keySet()) {
            Object value = requiredArgs.get(k);
            if (!args.containsKey(k) || !value.equals(args.get(k))) {
                return false;
            }
        }
        return true;
    }

    public void showPendingDialogs() {
        // Always takes index 0, the smallest id, because SparseArray keeps keys sorted; the queue
        // is therefore drained in ascending id order. Each request goes back through the posting
        // methods, which check paused and isFinishing again.
        while (pendingDialogs.size() > 0) {
            int key = pendingDialogs.keyAt(0);
            Bundle b = pendingDialogs.get(key);

            Log.d("DocReader-App", "Pending dialog: id=" + key + " data=[" + b + "]");

            // The entry is removed before the show call because that call may put the id back into
            // pendingDialogs.
            pendingDialogs.remove(key);

            if (b == null) {
                showDialogOnUi(key);
            } else {
                showDialogWithDataOnUi(key, b);
            }
        }
    }

    /**
     * True only if a fragment with this id's tag exists, is a BaseAlertDialogFragment, is not
     * done, and its arguments contain all of args.
     */
    public boolean isDialogShowing(final int dialogId, Bundle args) {
        return hasDialogWithArgs(BaseAlertDialogFragment.makeTag(dialogId), args);
    }

    protected boolean hasDialogWithArgs(String fragmentTag, Bundle args) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(
                fragmentTag);
        // A fragment that reports isDone counts as not showing, even if the fragment manager still
        // holds it.
        if (dialog == null || !(dialog instanceof BaseAlertDialogFragment) || (((BaseAlertDialogFragment) dialog)
                .isDone())) {
            return false;
        }

        return containsAllArgs(dialog.getArguments(), args);
    }

    protected void dismissDialog(final int dialogId) {
        dismissDialogByTag(BaseAlertDialogFragment.makeTag(dialogId));
    }

    protected void dismissDialogByTag(String fragmentTag) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(
                fragmentTag);
        // Does nothing when no BaseAlertDialogFragment carries the tag.
        if (dialog != null && dialog instanceof BaseAlertDialogFragment) {
            ((BaseAlertDialogFragment) dialog).dismiss();
        }
    }

    /**
     * Also drops any queued request for the id, so a dialog asked for while paused does not appear
     * on resume. A RuntimeException from dismissing is logged and swallowed.
     */
    public final void removeDialog(final int dialogId) {
        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    dismissDialog(dialogId);
                    pendingDialogs.delete(dialogId);
                } catch (RuntimeException e) {
                    Log.e("DocReader-App", "Removing dialog that is not shown");
                }
            }
        });
    }

    public final void showDialogOnUi(final int dialogId) {

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Requests that arrive once the activity is finishing are dropped, not queued.
                if (activity.isFinishing()) {
                    return;
                }

                if (!paused) {
                    showDialogFragment(dialogId);
                    // Committing immediately means isDialogShowing can find the new fragment by
                    // tag as soon as this runnable returns.
                    activity.getSupportFragmentManager().executePendingTransactions();
                } else {
                    Log.d("DocReader-App", "Dialog id=" + dialogId + " is pending");

                    pendingDialogs.put(dialogId, null);
                }
            }
        });
    }

    public final void showDialogWithDataOnUi(final int dialogId, final Bundle b) {

        activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }

                if (!paused) {
                    showDialogFragmentWithData(dialogId, b);
                    activity.getSupportFragmentManager().executePendingTransactions();
                } else {
                    Log.d("DocReader-App", "Dialog id=" + dialogId + " data=[" + b + "] is pending");

                    pendingDialogs.put(dialogId, b);
                }
            }
        });
    }

    /**
     * Only flips the flag; queued dialogs stay queued until showPendingDialogs is called.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    protected void showDialogFragment(final int dialogId) {
        BaseAlertDialogFragment dialog = BaseAlertDialogFragment.newInstance(dialogId);
        // This tag is the one that hasDialogWithArgs and dismissDialogByTag look up.
        dialog.show(activity.getSupportFragmentManager(), BaseAlertDialogFragment.makeTag(dialogId));
    }

    protected void showDialogFragmentWithData(final int dialogId, final Bundle b) {
        BaseAlertDialogFragment dialog = BaseAlertDialogFragment.newInstance(dialogId, b);
        dialog.show(activity.getSupportFragmentManager(), BaseAlertDialogFragment.makeTag(dialogId));
    }
}
