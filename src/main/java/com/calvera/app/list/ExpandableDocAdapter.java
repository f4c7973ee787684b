/*
 * Shows a DocListDao as an expandable list: each top-level item is a group, and a DocGroupDao
 * group exposes its document items as children. Group rows and child rows share one layout and
 * show only the item's key, inflated with the context that the callback takes from the fragment.
 * setDocList swaps the source without calling notifyDataSetChanged, so the view shows the new list
 * only after the caller notifies it.
 */
package com.calvera.app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.calvera.app.R;
import com.calvera.app.daos.DocGroupDao;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.DocListDao;

import app.doclist.ListItem;

/**
 * The groups of a DocListDao with their documents as children. A document that stands outside
 * any group is a group of its own, without children.
 */
public class ExpandableDocAdapter extends BaseExpandableListAdapter {
	private DocListDao docList;
	private final ExpandableDocCallback callback;

	public ExpandableDocAdapter(DocListDao docList, ExpandableDocCallback callback) {
		this.docList = docList;
		this.callback = callback;
	}

	public void setDocList(DocListDao docList) {
		this.docList = docList;
	}

	/**
	 * Casts the child to DocItemDao, and through getChild the group must be a DocGroupDao.
	 */
	public DocItemDao getDoc(int groupPosition, int childPosition) {
		return (DocItemDao) getChild(groupPosition, childPosition);
	}

	@Override
	public int getGroupCount() {
		return docList.getCount();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		ListItem group = docList.getItems().get(groupPosition);
		// A plain document reports zero children, so the list asks getChild nothing for it.
		return group instanceof DocGroupDao ? ((DocGroupDao) group).getDocItems().size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return docList.getItems().get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// The cast to DocGroupDao means callers may pass only positions of groups that report
		// children.
		return ((DocGroupDao) getGroup(groupPosition)).getDocItems().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are positions and hasStableIds is false, so an id moves when the list changes; a
		// child id is unique only within its group.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		return bind(convertView, parent, (ListItem) getGroup(groupPosition));
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		return bind(convertView, parent, (ListItem) getChild(groupPosition, childPosition));
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Groups and children use the same layout, so a recycled row of either kind can be rebound as
	 * the other.
	 */
	private View bind(View convertView, ViewGroup parent, ListItem item) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(callback.getContext()).inflate(R.layout.expandable_doc_list_item, parent, false);
		((TextView) view.findViewById(R.id.expandable_doc_list_item_text)).setText(item.getKey());
		return view;
	}
}
