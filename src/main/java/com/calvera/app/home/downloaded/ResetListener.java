/*
 * One callback that a row fires when its bind animation starts.
 */
package com.calvera.app.home.downloaded;

public interface ResetListener {
    void reset();
}
