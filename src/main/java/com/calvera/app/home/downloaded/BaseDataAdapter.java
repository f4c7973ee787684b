/*
 * Adds a batch of items to the filterable adapter without per-item notifications and then signals
 * one full data-set change; replacing clears the list first and then takes the same path.
 */
package com.calvera.app.home.downloaded;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.recyclerview.FilterableListAdapter;

import java.util.List;

public abstract class BaseDataAdapter<DATA_TYPE> extends FilterableListAdapter<DATA_TYPE, RecyclerView.ViewHolder> {

    public void addItems(List<DATA_TYPE> items) {
        for (DATA_TYPE item : items) {
            addItemSilently(item);
        }
        notifyDataSetChanged();
    }

    public void replaceItems(List<DATA_TYPE> items) {
        clear();
        addItems(items);
    }

}
