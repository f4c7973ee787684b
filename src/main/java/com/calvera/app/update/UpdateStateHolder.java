/*
 * Lazily creates one shared UpdateState, seeded with the stored update timestamp from the app
 * settings; synchronized so concurrent first calls build only one.
 */
package com.calvera.app.update;

import com.calvera.app.core.CalveRaApp;

public class UpdateStateHolder {

    private static UpdateState instance;

    public static synchronized UpdateState getInstance() {
        if (instance == null) {
            instance = new UpdateState(CalveRaApp.getInstance().getSettings().getUpdateTimestamp());
        }

        return instance;
    }
}
