/*
 * Logs one fixed Flurry event per navigation button press, with no parameters attached.
 */
package com.calvera.stat.flurry;

import com.flurry.android.FlurryAgent;

public class ButtonEvents extends Events {
    public static final void buttonBack() {
        FlurryAgent.logEvent("Button Back");
    }

    public static final void buttonHome() {
        FlurryAgent.logEvent("Button Home");
    }
}
