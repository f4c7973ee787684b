/*
 * Checked exception carrying an integer code beside its message; only code in the same package can
 * create it.
 */
package com.calvera.app.retrofit.api;

import java.io.Serializable;

public class AuthorizationFailedException extends Exception implements Serializable {
    private static final long serialVersionUID = -2952389126102859075L;

    private int _code;

    AuthorizationFailedException(int code, String message) {
        super(message);
        _code = code;
    }

    public int getCode() {
        return _code;
    }
}
