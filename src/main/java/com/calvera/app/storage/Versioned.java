/*
 * Serializable base that stamps objects with a version number. isOutdated is true when the stamp
 * is below 1217, and setCurrentVersion restamps it.
 */
package com.calvera.app.storage;

import java.io.Serializable;

public class Versioned implements Serializable {
    private static final long serialVersionUID = -8308917698123474395L;
    private int _version = 1217;
    
    public int getVersion() {
        return _version;
    }

    public boolean isOutdated() {
        return _version < 1217;
    }

    public void setCurrentVersion() {
        _version = 1217;
    }
}
