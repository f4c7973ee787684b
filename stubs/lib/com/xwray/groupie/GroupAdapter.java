// Stand-in for the Groupie library's GroupAdapter (com.xwray.groupie): a RecyclerView adapter
// over groups; each item's layout is its view type.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * A RecyclerView adapter over one flattened Section, with each item's layout as its view type.
 * Here update swaps all groups and redraws everything, unlike Groupie, which diffs them.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final Section items = new Section();

    public void update(Collection<? extends Group> groups) {
        items.clear();
        items.addAll(groups);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return items.getItem(position).getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (int i = 0; i < items.getItemCount(); i++) {
            Item<?> item = items.getItem(i);
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            }
        }
        throw new IllegalStateException("No item for view type " + viewType);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ((Item) items.getItem(position)).bind(holder, position);
    }
}
