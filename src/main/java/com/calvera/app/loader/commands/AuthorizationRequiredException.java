/*
 * Package-private XmlPullParserException with a fixed message, so it can be thrown wherever
 * parsing declares that exception.
 */
package com.calvera.app.loader.commands;

import org.xmlpull.v1.XmlPullParserException;

class AuthorizationRequiredException extends XmlPullParserException {
	private static final long serialVersionUID = -6307166296080306780L;

	AuthorizationRequiredException() {
		super("Authorization required");
	}
}
