/*
 * Finds a RecyclerViewEmpty, once the view exists, by the id the subclass returns from getRVId,
 * and keeps the adapter and layout manager installed on it. setLayoutManager and setRVAdapter use
 * that view directly, so they must be called after onViewCreated. setRVAdapter then calls the
 * onAdapterInstalled hook.
 */
package com.calvera.app.util;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.recyclerview.HeaderFooterAdapter;
import com.calvera.app.widget.RecyclerViewEmpty;

public abstract class RecyclerViewFragment extends Fragment {

    private RecyclerViewEmpty recyclerView;
    private HeaderFooterAdapter recyclerAdapter;

    private RecyclerView.LayoutManager layoutManager;

    @SuppressWarnings("unused")
    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @SuppressWarnings("SameReturnValue")
    protected abstract int getRVId();

    public HeaderFooterAdapter getRVAdapter() {
        return recyclerAdapter;
    }

    public RecyclerViewEmpty getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view with this id must be a RecyclerViewEmpty, otherwise the cast throws
        // ClassCastException.
        this.recyclerView = (RecyclerViewEmpty) view.findViewById(getRVId());
    }

    protected void onAdapterInstalled() {
    }

    @SuppressWarnings("WeakerAccess")
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.recyclerView.setLayoutManager(this.layoutManager);
    }

    @SuppressWarnings("WeakerAccess")
    public void setRVAdapter(HeaderFooterAdapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
        this.recyclerView.setAdapter(this.recyclerAdapter);
        // Runs after the adapter is attached, so overrides can rely on getRVAdapter and on the
        // view's adapter being set.
        onAdapterInstalled();
    }

}
