/*
 * Shows search hints in a RecyclerView list and narrows them by text. The filterable base class
 * holds the hint list and asks matches which items to keep. Each row goes to a view holder that
 * fills in the title and, for complete hints, a subtitle. Row clicks go to the listener that was
 * set through setClickListener at the time the row was bound.
 */
package com.calvera.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.daos.SearchHintDao;
import com.calvera.app.recyclerview.FilterableListAdapter;

import java.util.List;
import java.util.Locale;

public class SearchHintAdapter extends FilterableListAdapter<SearchHintDao, SearchHintAdapter.SearchHintViewHolder> {

  /**
   * When this is false, matches accepts every item, so filtering leaves the list unchanged.
   */
  private boolean filterEnabled;

  private OnHintClickListener clickListener;

  public interface OnHintClickListener {
    void onHintClick(int position, SearchHintDao dao);
  }

  public SearchHintAdapter(final Context context, final boolean filterEnabled,
                           final List<SearchHintDao> hints) {
    this.filterEnabled = filterEnabled;
    addAll(hints);
  }

  @Override
  public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((SearchHintViewHolder) holder).bind(getItem(position), clickListener);
  }

  @Override
  public boolean matches(CharSequence constraint, SearchHintDao item) {
    // Tests case-insensitively for a substring, using the root locale. For example, the constraint
    // "Ber" matches the title "Berlin". While filtering is on, items with a null or empty title
    // never match.
    return !filterEnabled || ((!TextUtils.isEmpty(item.getTitle()) &&
            item.getTitle()
                    .toLowerCase(Locale.ROOT)
                    .contains(constraint.toString().toLowerCase(Locale.ROOT))
    ));
  }

  @Override
  public SearchHintViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.autocomplete_list_item, parent, false);
    return new SearchHintViewHolder(view);
  }

  public void setClickListener(OnHintClickListener listener) {
    clickListener = listener;
  }

  /**
   * Replaces the whole list and redraws every row, because no per-item change notification is
   * sent.
   */
  public void updateItems3(List<? extends SearchHintDao> hints) {
    clear();
    addAll(hints);
    notifyDataSetChanged();
  }

  static class SearchHintViewHolder extends RecyclerView.ViewHolder {

    private TextView titleView;
    private TextView subtitleView;

    SearchHintViewHolder(final View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.autocomplete_title);
      subtitleView = itemView.findViewById(R.id.autocomplete_subtitle);
    }

    public void bind(final SearchHintDao hint, final OnHintClickListener clickListener) {
      if (hint != null) {
        titleView.setText(hint.getTitle());

        // Complete hints get the highlighted title colour and a visible subtitle. Other hints hide
        // the subtitle with GONE, so the row shrinks to the title alone.
        if (hint.hasAllFields()) {
          titleView.setTextColor(getContext().getResources()
                  .getColor(R.color.list_smart_title));

          subtitleView.setText(hint.getSubtitle());
          subtitleView.setVisibility(View.VISIBLE);
        } else {
          titleView.setTextColor(getContext().getResources()
                  .getColor(R.color.list_title));

          subtitleView.setVisibility(View.GONE);
        }
      }

      // The listener is captured at bind time. getAdapterPosition gives the row's position at the
      // moment of the click, which can differ from the position it was bound at.
      itemView.setOnClickListener(v -> clickListener.onHintClick(getAdapterPosition(), hint));
    }

    Context getContext() {
      return itemView.getContext();
    }
  }
}
