/*
 * Wraps the ModalMessageModel found under the JSON key android-19; getMessage returns null when
 * that key is absent.
 */
package com.calvera.app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModalMessageRootModel {
    @SerializedName("android-19")
    @Expose(serialize = false)
    private ModalMessageModel modalMessage;

    public ModalMessageModel getMessage() {
        return modalMessage;
    }
}
