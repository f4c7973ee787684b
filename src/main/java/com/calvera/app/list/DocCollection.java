package com.calvera.app.list;

import java.util.List;

import app.doclist.ListItem;

/**
 * A list of documents and groups that DocGroupActivity shows.
 */
public interface DocCollection {
	List<ListItem> getItems();
}
