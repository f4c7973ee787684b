/*
 * RecyclerView adapter for the home list with two row kinds: getDataItemViewType picks a section
 * or an entry layout from isSection. Both kinds use ItemViewHolder, which fills the row from the
 * item's key and title. Clicks are forwarded to the ItemClickListener with the position and the
 * item.
 */
package com.calvera.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;

import app.doclist.DocListAdapter;
import app.doclist.ListItem;

import java.util.List;

public class HomeItemsAdapter extends DocListAdapter {
	private ItemClickListener clickListener;

	public HomeItemsAdapter(List<? extends ListItem> docs, ItemClickListener clickListener, Bundle savedState) {
		this.clickListener = clickListener;
		appendDocs(docs);
	}

	// view types: 0 is a section header, 1 is a regular entry
	@Override
	public int getDataItemViewType(int position) {
		ListItem item = getItem(position);
		return item.isSection() ? 0 : 1;
	}

	@Override
	public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder;
		if (viewType == 0) {
			View v = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.list_item_section, parent, false);
			// The same holder class serves both layouts, so views missing from a layout are null,
			// hence the null checks in bind.
			holder = new ItemViewHolder(v);
		} else {
			View v = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.list_item_entry, parent, false);
						holder = new ItemViewHolder(v);
		}

		return holder;
	}

	@Override
	public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
		ListItem item = getItem(position);
		((ItemViewHolder) holder).bind(position, item, clickListener);
	}

  public static class ItemViewHolder extends RecyclerView.ViewHolder {
		View mainView;
		TextView titleView;
		TextView subtitleView;
		ImageView dragHandle;
		ImageView sectionIcon;
		TextView sectionText;

		ItemViewHolder(View view) {
			super(view);
			mainView = view.findViewById(R.id.main);
			dragHandle = view.findViewById(R.id.drag);
			titleView = view.findViewById(R.id.list_item_entry_title);
			subtitleView = view.findViewById(R.id.list_item_entry_subtitle);
			sectionIcon = view.findViewById(R.id.list_item_section_drawable);
			sectionText = view.findViewById(R.id.list_item_section_text);
		}

		void bind(int position, ListItem item, ItemClickListener listener) {
			// The branch follows the holder's own view type, which was set from the item at that
			// position.
			int viewType = getItemViewType();
			if (viewType == 0) {
				if (sectionIcon != null) {
					sectionIcon.setImageResource(R.drawable.lawbooks_0002_android);
				}
				if (sectionText != null) sectionText.setText(item.getKey());
				// The position is fixed when the row is bound and passed as it is when clicked.
				mainView.setOnClickListener(v -> {
					listener.onItemClick(position, item);
				});
			} else if (viewType == 1) {
				if (titleView != null) {
					titleView.setText(item.getKey());
				}
				// A positive item view type shows the handle and a negative one hides it. Zero
				// leaves whatever visibility the recycled view had. The handle is not
				// null-checked, so the entry layout must contain R.id.drag.
				if (item.getViewType() > 0) {
					dragHandle.setImageResource(R.drawable.lawbooks_0002_android);
					dragHandle.setVisibility(View.VISIBLE);
				} else if (item.getViewType() < 0) {
					dragHandle.setVisibility(View.GONE);
				}

				if (subtitleView != null) {
					// A null or empty title hides the subtitle instead of leaving stale text.
					if (!TextUtils.isEmpty(item.getTitle())) {
						subtitleView.setText(item.getTitle());
						subtitleView.setVisibility(View.VISIBLE);
					} else
						subtitleView.setVisibility(View.GONE);
				}
				if (mainView != null) {
					mainView.setOnClickListener(v -> {
						listener.onItemClick(position, item);
					});
				}
			}
		}
	}
}
