package com.calvera.app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.app.R;

import java.util.List;

import app.doclist.ListItem;

/**
 * Rows of a document group: documents and nested groups. A row shows the item's key as its title,
 * its title as the subtitle, and its view type as the icon when that is a drawable.
 */
public class DocGroupAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private List items;
	private int viewMode;

	public DocGroupAdapter(Context context, List items) {
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setViewMode(int viewMode) {
		if (this.viewMode != viewMode) {
			this.viewMode = viewMode;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.list_item_entry, parent, false);
		ListItem item = (ListItem) items.get(position);
		((TextView) view.findViewById(R.id.list_item_entry_title)).setText(item.getKey());
		TextView subtitle = view.findViewById(R.id.list_item_entry_subtitle);
		subtitle.setText(item.getTitle());
		subtitle.setVisibility(item.getTitle() == null ? View.GONE : View.VISIBLE);
		ImageView icon = view.findViewById(R.id.drag);
		if (item.getViewType() > 0)
			icon.setImageResource(item.getViewType());
		else
			icon.setImageDrawable(null);
		return view;
	}
}
