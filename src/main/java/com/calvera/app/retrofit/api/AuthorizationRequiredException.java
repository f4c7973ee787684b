/*
 * Defines an XML parser exception meaning authorization is required, and a check for it on a
 * throwable or its direct cause.
 */
package com.calvera.app.retrofit.api;

import org.xmlpull.v1.XmlPullParserException;

public class AuthorizationRequiredException extends XmlPullParserException {
    private static final long serialVersionUID = -6307166296080306780L;

    public AuthorizationRequiredException() {
        super("Authorization required");
    }

    public static boolean isAuthorizationRequired(Throwable e) {
        // Looks only one cause deep, so an exception wrapped twice returns false.
        return e instanceof AuthorizationRequiredException || e.getCause() != null && e.getCause() instanceof AuthorizationRequiredException;
    }
}
