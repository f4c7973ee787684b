/*
 * Turns a list of dated documents into rows for a RecyclerView. addSortedItems orders them newest
 * first and puts a date header row before each day's group, and the grouped base adapter then asks
 * for the two holder kinds through the create and bind hooks. CalendarHeaderViewHolder shows a
 * header's title. DocItemViewHolder parses a document's HTML header into title, prefix and suffix
 * lines, shows an edition badge and a date, and passes clicks to the ItemClickListener given at
 * construction. setItems clears the rows and rebuilds them, so each refresh re-sorts the whole
 * list.
 */
package com.calvera.app.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.html.HtmlSpanParser;
import com.calvera.app.html.ItemDivSpanned;
import com.calvera.app.search.ListCutsRule;
import com.calvera.app.util.CalendarUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class CalendarDocAdapter extends GroupedDocAdapter {

    /**
     * Line-count rules looked up by document base; every bound document row uses them to cap its
     * title, prefix and suffix lines.
     */
    private ListCutsRule searchSettings;
    private ItemClickListener itemClickListener;

    /**
     * Both fields are assigned before addSortedItems runs, so the rows it builds are bound with
     * the rules and listener already in place.
     */
    public CalendarDocAdapter(List<? extends CalendarDocItem> docs, Bundle savedInstanceState,
                              ListCutsRule searchSettings, ItemClickListener itemClickListener) {
        super();
        this.searchSettings = searchSettings;
        this.itemClickListener = itemClickListener;
        addSortedItems(docs);
    }

    /**
     * Returns null both for an empty or null string and when parsing throws, so callers treat a
     * missing header and a malformed one alike: all three optional lines are hidden.
     */
    private static HtmlSpanParser parseHtml(String html) {
        try {
            if (!TextUtils.isEmpty(html)) {
                return new HtmlSpanParser(html);
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The cast below holds because header rows are created by createDateViewHolder, which always
     * returns a CalendarHeaderViewHolder.
     */
    @Override
    public void bindDateViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocRow docRow = getItem(position);
        CalendarHeaderViewHolder vh = (CalendarHeaderViewHolder) viewHolder;
        vh.bind(position, docRow);
    }

    @Override
    public void bindDocViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocRow docRow = getItem(position);
        DocItemViewHolder vh = (DocItemViewHolder) viewHolder;
        vh.bind(position, docRow, searchSettings, itemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder createDateViewHolder(ViewGroup parent,
                                             int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_recent_calendar, parent, false);
        return new CalendarHeaderViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder createDocViewHolder(ViewGroup parent,
                                                           int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_entry_newformat, parent, false);
        return new DocItemViewHolder(v);
    }

    @Override
    public void setItems(List<? extends CalendarDocItem> docs) {
        // Clearing first matters: without it the new rows would be appended after the old ones,
        // repeating documents and day headers.
        clear();
        addSortedItems(docs);
    }

    public static class CalendarHeaderViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        TextView calendarText;

        public CalendarHeaderViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.main);
            calendarText = itemView.findViewById(R.id.calendar);
        }

        /**
         * Header rows take their text from the row's display title and a fixed subtitle color; the
         * container is disabled, unlike document rows, which get a click listener.
         */
        public void bind(int position, DocRow docRow) {
            calendarText.setText(docRow.getDisplayTitle(resolveContext()));
            calendarText.setTextColor(androidx.core.content.ContextCompat.getColor(resolveContext(), R.color.list_subtitle2));
            container.setEnabled(false);
        }

        Context resolveContext() {
            return itemView.getContext();
        }
    }

    public static class DocItemViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        TextView subtitleView;
        TextView dateView;
        ImageView dragIcon;
        TextView titleView;
        TextView prefixView;
        TextView suffixView;

        DocItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.main);
            subtitleView = itemView.findViewById(R.id.list_item_entry_subtitle2);
            dateView = itemView.findViewById(R.id.date_from);
            dragIcon = itemView.findViewById(R.id.drag);
            titleView = itemView.findViewById(R.id.list_item_entry_title);
            prefixView = itemView.findViewById(R.id.list_item_entry_prefix);
            suffixView = itemView.findViewById(R.id.list_item_entry_suffix);
        }

        /**
         * Every view is set on every path, either filled and visible or GONE, because a recycled
         * holder still carries the state of the row it showed before.
         */
        public void bind(int position, DocRow docRow, ListCutsRule searchSettings, ItemClickListener itemClickListener) {
            // set html
            HtmlSpanParser htmlParser = parseHtml(docRow.getDoc().getHeader());
            if (htmlParser != null && htmlParser.hasDiv(ItemDivSpanned.DIV.NAME)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(htmlParser.findFirstDiv(ItemDivSpanned.DIV.NAME), TextView.BufferType.SPANNABLE);
                // The cap depends on the document's base, so documents from different bases can
                // show titles of different heights.
                titleView.setMaxLines(searchSettings.titleLines(docRow.getDoc().getBase()));
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (htmlParser != null && htmlParser.hasDiv(ItemDivSpanned.DIV.PREFIX)) {
                prefixView.setVisibility(View.VISIBLE);
                prefixView.setText(htmlParser.findFirstDiv(ItemDivSpanned.DIV.PREFIX), TextView.BufferType.SPANNABLE);
                prefixView.setMaxLines(searchSettings.prefixLines(docRow.getDoc().getBase()));
            } else {
                prefixView.setVisibility(View.GONE);
            }

            if (htmlParser != null && htmlParser.hasDiv(ItemDivSpanned.DIV.SUFFIX)) {
                suffixView.setVisibility(View.VISIBLE);
                suffixView.setText(htmlParser.findFirstDiv(ItemDivSpanned.DIV.SUFFIX), TextView.BufferType.SPANNABLE);
                suffixView.setMaxLines(searchSettings.suffixLines(docRow.getDoc().getBase()));
            } else {
                suffixView.setVisibility(View.GONE);
            }

            // Reset to visible before the edition switch, which hides the subtitle again for the
            // default case and for a null type.
            subtitleView.setVisibility(View.VISIBLE);
            dragIcon.setVisibility(View.VISIBLE);

            // set edition
            if (docRow.getDoc().getDocTypeInList() != null) {
                // v1 and v2 get the new-edition color and the changes icon; n1, n2 and not_used
                // get the old-edition color and the not-current icon; any other value shows the
                // current icon and hides the subtitle.
                switch (docRow.getDoc().getDocTypeInList()) {
                    case v2:
                        subtitleView.setTextColor(androidx.core.content.ContextCompat.getColor(resolveContext(), R.color.list_item_edition_new));
                        subtitleView.setText(R.string.dtil_v2);
                        dragIcon.setImageResource(R.drawable.chages_version_0031_android);
                        break;
                    case v1:
                        subtitleView.setTextColor(androidx.core.content.ContextCompat.getColor(resolveContext(), R.color.list_item_edition_new));
                        subtitleView.setText(R.string.dtil_v1);
                        dragIcon.setImageResource(R.drawable.chages_version_0031_android);
                        break;
                    case n2:
                        subtitleView.setTextColor(androidx.core.content.ContextCompat.getColor(resolveContext(), R.color.list_item_edition_old));
                        subtitleView.setText(R.string.dtil_n2);
                        dragIcon.setImageResource(R.drawable.not_current_version_0030_android);
                        break;
                    case n1:
                        subtitleView.setTextColor(androidx.core.content.ContextCompat.getColor(resolveContext(), R.color.list_item_edition_old));
                        subtitleView.setText(R.string.dtil_n1);
                        dragIcon.setImageResource(R.drawable.not_current_version_0030_android);
                        break;
                    case not_used:
                        subtitleView.setTextColor(androidx.core.content.ContextCompat.getColor(resolveContext(), R.color.list_item_edition_old));
                        subtitleView.setText(R.string.dtil_not_used);
                        dragIcon.setImageResource(R.drawable.not_current_version_0030_android);
                        break;
                    default:
                        dragIcon.setImageResource(R.drawable.current_version_0029_android);
                        subtitleView.setVisibility(View.GONE);
                }
            } else {
                dragIcon.setImageResource(R.drawable.current_version_0029_android);
                subtitleView.setVisibility(View.GONE);
            }

            String titleText = docRow.getTitle();
            // set update date
            dateView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(docRow.getDoc().getSubtitle()) && !TextUtils.isEmpty(titleText)
                    && !(docRow.getSubtitle().equals("d") || docRow.getSubtitle().equals("-1"))) {
                dateView.setText(docRow.getDoc().getSubtitle());
                dateView.setVisibility(View.VISIBLE);
            }

            // add onClick listener
            container.setOnClickListener(listener -> {
                itemClickListener.onItemClick(position, docRow.getDoc());
            });
        }

        Context resolveContext() {
            return itemView.getContext();
        }
    }

    public void addSortedItems(List<? extends CalendarDocItem> docs) {
        // Sorting a copy leaves the caller's list in its original order.
        ArrayList<CalendarDocItem> sortedDocs = new ArrayList<>(docs);
        // Descending by date: when o1 is earlier than o2 it returns 1, placing o1 after o2.
        // Collections.sort is stable, so documents with equal dates keep their input order.
        Collections.sort(sortedDocs, new Comparator<CalendarDocItem>() {
            @Override
            public int compare(CalendarDocItem o1, CalendarDocItem o2) {
                if (o1.getDate().before(o2.getDate())) {
                    return 1;
                } else if (o1.getDate().after(o2.getDate())) {
                    return -1;
                }
                return 0;
            }
        });

        // newest first; a date header row precedes each group of docs from the same day
        Calendar prevDate = null;
        for (CalendarDocItem doc : sortedDocs) {
            Calendar currDate = doc.getDate();
            CalendarUtils.truncateToDay(currDate);

            // prevDate starts as null and afterwards holds the date of the last header added.
            // Example: documents at day A 10:00, day A 08:00 and day B give header, doc, doc,
            // header, doc when CalendarUtils matches the two day A times.
            if (!CalendarUtils.isSameDay(prevDate, currDate)) {
                addItemSilently(new DocRow(currDate));
                prevDate = currDate;
            }
            addItemSilently(new DocRow(doc));
        }
        // Rows were added silently, so one full refresh is sent here instead of one per insert.
        notifyDataSetChanged();
    }
}
