/*
 * Keeps a RecyclerView and a separate empty view from showing together: whenever the adapter is
 * swapped, its data changes or an empty view is set, updateEmptyState shows exactly one of the two
 * and reports the result to an optional listener. The change, insert and remove notifications of
 * the current adapter rerun the same check through one shared observer.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.recyclerview.HeaderFooterAdapter;

public class RecyclerViewEmpty extends RecyclerView {
    private View emptyView;
    private EmptyStateListener emptyStateListener;

    /**
     * Registered only with the adapter currently set; setAdapter moves it from the old adapter to
     * the new one, so a replaced adapter no longer toggles visibility.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public interface EmptyStateListener {
        void onEmptyStateChanged(boolean isEmpty);
    }

    public RecyclerViewEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing until an empty view is set, so the listener is not called before then either. A
     * null adapter counts as empty.
     */
    void updateEmptyState() {
        if (emptyView != null) {
            // A HeaderFooterAdapter also counts as empty when getDataCount() is zero, whatever
            // getItemCount() returns.
            final boolean isEmpty = getAdapter() == null || getAdapter().getItemCount() == 0 ||
                    (getAdapter() instanceof HeaderFooterAdapter && ((HeaderFooterAdapter) getAdapter()).getDataCount() == 0);
            emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
            setVisibility(isEmpty ? GONE : VISIBLE);
            if (emptyStateListener != null) {
                emptyStateListener.onEmptyStateChanged(isEmpty);
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        // The new adapter may already hold items, or be null, so visibility is recomputed without
        // waiting for a change notification.
        updateEmptyState();
    }

    public void setEmptyStateChangedListener(EmptyStateListener newEmptyStateListener) {
        emptyStateListener = newEmptyStateListener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }
}
