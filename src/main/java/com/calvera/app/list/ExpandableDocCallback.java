package com.calvera.app.list;

import android.content.Context;

/**
 * What ExpandableDocAdapter takes from the fragment that shows it: the context to inflate rows in.
 */
public class ExpandableDocCallback {
	private final ExpandableDocListFragment fragment;

	public ExpandableDocCallback(ExpandableDocListFragment fragment) {
		this.fragment = fragment;
	}

	public Context getContext() {
		return fragment.requireContext();
	}
}
