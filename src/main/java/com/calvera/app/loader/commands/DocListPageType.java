/*
 * Maps each document list page type to the short code its toString returns.
 */
package com.calvera.app.loader.commands;

public enum DocListPageType {
	CODEX("inf0"), INFO("inf1"), REVIEW("inf2");

	private String _type;

	DocListPageType(String type) {
		_type = type;
	}

	@Override
	public String toString() {
		return _type;
	}
}
