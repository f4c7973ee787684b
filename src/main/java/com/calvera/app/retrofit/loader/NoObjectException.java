/*
 * Checked exception that the loaders throw when storage holds no object for a request.
 */
package com.calvera.app.retrofit.loader;

import java.io.Serializable;

public class NoObjectException extends Exception implements Serializable {
    private static final long serialVersionUID = 4083670988630682934L;

    /**
     * Checks only t itself with instanceof, so subclasses match but an exception wrapped as a
     * cause does not.
     */
    public static boolean isNoObject(Throwable t) {
        if (t instanceof NoObjectException) {
            return true;
        }
        return false;
    }

    public NoObjectException() {

    }

    public NoObjectException(String message) {
        super(message);
    }
}
