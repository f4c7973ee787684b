/*
 * Holds per-process flags in memory: whether the device-type event is pending, whether the modal
 * message was handled, whether its fetch may still be logged, whether an update was announced, and
 * which dialog ids were already used. Nothing is persisted, so the application builds a fresh
 * instance on each start.
 */
package com.calvera.app.core;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class AppFlags {
    private boolean deviceTypeSent = false;

    private boolean modalMessageShown = false;
    private boolean updateNotified = false;
    private boolean modalDisabled = false;
    /**
     * Filled by dismissDialog; for any id in this set, canShowDialog stays false until the process
     * ends.
     */
    private Set<Integer> dismissedDialogs = new HashSet<>();

    AppFlags(Context context) { }

    public boolean canShowDialog(int dialogId) {
        return !dismissedDialogs.contains(dialogId);
    }

    public boolean getDeviceTypeSent() {
        return deviceTypeSent;
    }

    /**
     * Only the update flag's accessors are synchronized; the other fields are read and written
     * without locking.
     */
    public synchronized boolean getUpdateNotified() {
        return updateNotified;
    }

    public boolean getModalMessageShown() {
        return modalMessageShown;
    }

    public void disableModal() {
        this.modalDisabled = true;
    }

    public void setDeviceTypeSent(boolean b) {
        deviceTypeSent = b;
    }

    public synchronized void setUpdateNotified(boolean b) {
        updateNotified = b;
    }

    public void dismissDialog(int dialogId) {
        dismissedDialogs.add(dialogId);
    }

    public void setModalMessageShown(boolean b) {
        modalMessageShown = b;
    }

    public boolean isModalEnabled() {
        return !modalDisabled;
    }
}
