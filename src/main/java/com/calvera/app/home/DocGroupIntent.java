/*
 * Intent aimed at DocGroupActivity that carries that screen's extras and offers static readers for
 * them.
 */
package com.calvera.app.home;

import android.content.Context;
import android.content.Intent;

import com.calvera.app.list.DocCollection;

import java.io.Serializable;

public class DocGroupIntent extends Intent {

	public DocGroupIntent(Context context) {
		super(context, DocGroupActivity.class);
	}

	public void setDocList(DocCollection docGroup) {
		// The cast means the collection must implement Serializable, or a ClassCastException is
		// thrown here.
		putExtra("doc_list", (Serializable)docGroup);
	}
	
	public void setFromLink(boolean isFromLink) {
		putExtra("from_link", isFromLink);
	}

	public static DocCollection getDocList(Intent intent) {
		return (DocCollection)intent.getSerializableExtra("doc_list");
	}

	public static boolean isExpandable(Intent intent) {
		// Defaults to false when the extra is absent, giving the flat list.
		return intent.getBooleanExtra("expandable", false);
	}

	public static String getTitle(Intent intent) {
		return intent.getStringExtra("title");
	}
}
