/*
 * Binds search result items to list rows. The adapter inflates one row layout per holder and, on
 * each bind, passes the item, the shared ListCutsRule and the click listener to the holder. The
 * holder sets the edition and access icons and parses the item's header and extra-header markup
 * into spanned parts. It shows only the parts that are present, with line limits from the rule,
 * adds a row for each quote after the first, and wires clicks to report the position, the item and
 * a quote text.
 */
package com.calvera.app.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.daos.SearchResultsItemDao;
import com.calvera.app.html.HtmlSpanParser;
import com.calvera.app.html.ItemDivSpanned;
import com.calvera.app.recyclerview.FilterableListAdapter;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public abstract class SearchResultsAdapter extends FilterableListAdapter<SearchResultsItemDao, SearchResultsAdapter.SearchResultsViewHolder> {
    private ListCutsRule rule;
    private ResultClickListener clickListener;

    /**
     * Returns null for null or empty input, and also when parsing throws, after printing the stack
     * trace. Callers treat null as no markup and hide the matching views.
     */
    private static HtmlSpanParser parseMarkup(String s) {
        HtmlSpanParser res = null;
        try {
            res = !TextUtils.isEmpty(s) ? new HtmlSpanParser(s) : null;
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    public SearchResultsAdapter(ListCutsRule rule, ResultClickListener clickListener) {
        super();
        this.rule = rule;
        this.clickListener = clickListener;
    }

    /**
     * The cast relies on createDataViewHolder, which builds each data holder as a
     * SearchResultsViewHolder.
     */
    @Override
    public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultsItemDao item = getItem(position);
        ((SearchResultsViewHolder) holder).bindItem(position, item, rule, this.clickListener);
    }

    @Override
    public SearchResultsViewHolder createDataViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false leaves the attaching to RecyclerView, which adds the
        // row itself.
        View v = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.search_results_entry, viewGroup, false);

        return new SearchResultsViewHolder(v);
    }

    /**
     * The snippet argument is the tapped quote's data. For a tap on the row body it is the first
     * quote's data, or null when no first quote was shown.
     */
    public interface ResultClickListener {
        void onResultClick(int position, SearchResultsItemDao doc, String snippet);
    }

    static class SearchResultsViewHolder extends RecyclerView.ViewHolder {
        ViewGroup itemContainer;
        TextView editionView;
        TextView titleView;
        TextView prefixView;
        TextView suffixView;
        TextView snippetView;
        View snippetLayout;
        ImageView editionStateIcon;
        ImageView accessStateIcon;
        ViewGroup additionalQuotesContainer;

        SearchResultsViewHolder(View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.list_item_main);
            titleView = itemView.findViewById(R.id.search_results_title);
            editionView = itemView.findViewById(R.id.search_results_edition);
            editionStateIcon = itemView.findViewById(R.id.edition_state);
            accessStateIcon = itemView.findViewById(R.id.access_state);
            prefixView = itemView.findViewById(R.id.search_results_prefix);
            suffixView = itemView.findViewById(R.id.search_results_suffix);
            snippetView = itemView.findViewById(R.id.search_results_snippet);
            snippetLayout = itemView.findViewById(R.id.search_results_snippet_layout);
            additionalQuotesContainer = itemView.findViewById(R.id.list_item_additional_quotes);
        }

        /**
         * Every branch sets both the shown and the hidden state of each view because holders are
         * reused for other items. Skipping a reset would leave a previous item's text, icons or
         * quote rows visible.
         */
        void bindItem(int position, SearchResultsItemDao doc, ListCutsRule rule, ResultClickListener clickListener) {
            // Ids 2, 3, 5 and 7 each show the edition label with their own text. Ids 3, 5 and 7
            // share one drawable and one color. Any other id shows the default drawable and hides
            // the label.
            switch (doc.getIconId()) {
                case 2:
                    editionStateIcon.setImageResource(R.drawable.chages_version_0031_android);
                    editionView.setVisibility(View.VISIBLE);
                    editionView.setText(R.string.search_result_edition_new);
                    editionView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_new));
                    break;
                case 3:
                    editionStateIcon.setImageResource(R.drawable.not_current_version_0030_android);
                    editionView.setVisibility(View.VISIBLE);
                    editionView.setText(R.string.search_result_edition_old);
                    editionView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_old));
                    break;
                case 5:
                    editionStateIcon.setImageResource(R.drawable.not_current_version_0030_android);
                    editionView.setVisibility(View.VISIBLE);
                    editionView.setText(R.string.search_result_edition_inoperative);
                    editionView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_old));
                    break;
                case 7:
                    editionStateIcon.setImageResource(R.drawable.not_current_version_0030_android);
                    editionView.setVisibility(View.VISIBLE);
                    editionView.setText(R.string.search_result_edition_not_used);
                    editionView.setTextColor(ContextCompat.getColor(getItemContext(), R.color.list_item_edition_old));
                    break;
                default:
                    editionStateIcon.setImageResource(R.drawable.current_version_0029_android);
                    editionView.setVisibility(View.GONE);
                    break;
            }

            // The access icon is shown only when hasAct is true; isAlways then picks between the
            // two drawables.
            if (doc.hasAct()) {
                accessStateIcon.setImageResource(doc.isAlways() ? R.drawable.doc_available_0034_android : R.drawable.doc_unavailable_0035_android);
                accessStateIcon.setVisibility(View.VISIBLE);
            } else {
                accessStateIcon.setVisibility(View.GONE);
            }

            // Title, prefix and suffix each come from the first matching div in the header. A
            // missing header or a missing div hides that view, and each shown view gets its line
            // limit from the rule for the item's base.
            HtmlSpanParser header = parseMarkup(doc.getHeader());
            if (header != null && header.hasDiv(ItemDivSpanned.DIV.NAME)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(header.findFirstDiv(ItemDivSpanned.DIV.NAME), TextView.BufferType.SPANNABLE);
                titleView.setMaxLines(rule.titleLines(doc.getBase()));
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (header != null && header.hasDiv(ItemDivSpanned.DIV.PREFIX)) {
                prefixView.setVisibility(View.VISIBLE);
                prefixView.setText(header.findFirstDiv(ItemDivSpanned.DIV.PREFIX), TextView.BufferType.SPANNABLE);
                prefixView.setMaxLines(rule.prefixLines(doc.getBase()));
            } else {
                prefixView.setVisibility(View.GONE);
            }

            if (header != null && header.hasDiv(ItemDivSpanned.DIV.SUFFIX)) {
                suffixView.setVisibility(View.VISIBLE);
                suffixView.setText(header.findFirstDiv(ItemDivSpanned.DIV.SUFFIX), TextView.BufferType.SPANNABLE);
                suffixView.setMaxLines(rule.suffixLines(doc.getBase()));
            } else {
                suffixView.setVisibility(View.GONE);
            }

            // Clearing the container first drops the quote rows added when this holder last showed
            // another item.
            additionalQuotesContainer.setVisibility(View.GONE);
            additionalQuotesContainer.removeAllViews();

            ItemDivSpanned firstQuote = null;

            // The snippet block appears when the extra header has a snippet div or a quote div. A
            // snippet takes priority. Otherwise the first quote fills the snippet view with the
            // quote limit, and only in that case is firstQuote set for the row click.
            HtmlSpanParser statement = parseMarkup(doc.getExtraHeader());
            if (statement != null && (statement.hasDiv(ItemDivSpanned.DIV.SNIPPET) || statement.hasDiv(ItemDivSpanned.DIV.QUOTE))) {
                snippetLayout.setVisibility(View.VISIBLE);

                if (statement.hasDiv(ItemDivSpanned.DIV.SNIPPET)) {
                    snippetView.setText(statement.findFirstDiv(ItemDivSpanned.DIV.SNIPPET), TextView.BufferType.SPANNABLE);
                    snippetView.setMaxLines(rule.snippetLines(doc.getBase()));
                } else {
                    firstQuote = statement.findFirstDiv(ItemDivSpanned.DIV.QUOTE);	// can be null
                    snippetView.setText(firstQuote, TextView.BufferType.SPANNABLE);
                    snippetView.setMaxLines(rule.quoteLines(doc.getBase()));
                }

                // Each quote after the first gets its own inflated row. For example, three quote
                // divs give indexes 1 and 2, so two extra rows are added, and each row's click
                // passes its own quote data.
                ArrayList<ItemDivSpanned> quotes = statement.findDivs(ItemDivSpanned.DIV.QUOTE);
                if (quotes != null && quotes.size() > 1) {
                    additionalQuotesContainer.setVisibility(View.VISIBLE);
                    for (int i = 1; i < quotes.size(); i++) {
                        // Copying the quote into a final local lets each row's lambda capture its
                        // own quote, since the loop index cannot be captured.
                        final ItemDivSpanned currentQuote = quotes.get(i);
                        View addQuote = View.inflate(getItemContext(), R.layout.search_results_entry_snippet, null);
                        TextView addQuoteView = addQuote.findViewById(R.id.search_results_snippet);
                        addQuoteView.setText(currentQuote, TextView.BufferType.SPANNABLE);
                        addQuoteView.setMaxLines(rule.quoteLines(doc.getBase()));
                        addQuote.setOnClickListener(v -> clickListener.onResultClick(position, doc, currentQuote.getData()));
                        additionalQuotesContainer.addView(addQuote);
                    }
                }
            } else {
                snippetLayout.setVisibility(View.GONE);
            }

            // The whole row reports the first quote's data, or null when the snippet div was used
            // or no snippet block was shown.
            String quote = firstQuote != null ? firstQuote.getData() : null;
            itemContainer.setOnClickListener(v -> clickListener.onResultClick(position, doc, quote));
        }

        /**
         * Used to inflate quote rows and resolve colors from the row's own context.
         */
        Context getItemContext() {
            return this.itemView.getContext();
        }
    }
}
