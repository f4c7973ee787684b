/*
 * Adapter for a filterable list whose rows are either date headers or documents, each wrapped in a
 * DocRow. Subclasses fill the rows through setItems and supply view holders and binding for both
 * kinds. This class maps each row to view type 0 for a date header or 1 for a document, and routes
 * creation and binding by that type. Date headers read as today, yesterday or a short localized
 * date.
 */
package com.calvera.app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.daos.DocItemDao;
import com.calvera.app.daos.RecentDocDao;
import com.calvera.app.recyclerview.FilterableListAdapter;
import com.calvera.app.util.CalendarUtils;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

abstract public class GroupedDocAdapter extends FilterableListAdapter<GroupedDocAdapter.DocRow, RecyclerView.ViewHolder>
{
	public static interface ItemClickListener
	{
		void onItemClick(int position, DocItemDao recentDoc);
	}

	/**
	 * Each constructor sets one of document or date and leaves the other null. isDateHeader tells
	 * the two kinds apart by whether the date is set.
	 */
	protected static class DocRow
	{
		private final DocItemDao doc;
		private final Calendar date;

		public DocRow(CalendarDocItem doc)
		{
			// The cast requires the CalendarDocItem to also be a DocItemDao; otherwise
			// construction throws ClassCastException.
			this.doc = (DocItemDao) doc;
			this.date = null;
		}

		public DocRow(Calendar date)
		{
			this.doc = null;
			this.date = date;
		}

		public DocItemDao getDoc()
		{
			return doc;
		}

		public String getSubtitle()
		{
			// Only recent-document rows have a subtitle. Any other row, or a recent row with a
			// null description, gets an empty string rather than null.
			if (doc instanceof RecentDocDao && doc.getDescription() != null)
				return doc.getDescription();
			else
				return "";
		}

		public String getTitle()
		{
			return doc.getEditionValue();
		}

		public String getDisplayTitle(Context context)
		{
			if (isDateHeader())
			{
				if (CalendarUtils.isToday(date))
					return context.getString(R.string.recent_item_today);
				else if (CalendarUtils.isYesterday(date))
					return context.getString(R.string.recent_item_yesterday);
				else
				{
					DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
					// Older dates use the default locale's short date format, upper-cased with US
					// case rules.
					return df.format(date.getTime()).toUpperCase(Locale.US);
				}
			}
			else
			{
				String title = doc.getTitle();
				// Falls back to the document key when the title is null or empty.
				return TextUtils.isEmpty(title) ? doc.getKey() : title;
			}
		}

		public boolean isDateHeader()
		{
			return date != null;
		}
	}

	@Override
	public int getDataItemViewType(int position)
	{
		DocRow row = getItem(position);
		if (row.isDateHeader())
			return 0;
		else
			return 1;
	}

	public abstract void setItems(List<? extends CalendarDocItem> items);

	@Override
	public void bindDataViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		switch(getDataItemViewType(position))
		{
			case 0:
				bindDateViewHolder(holder, position);
				break;

			case 1:
				bindDocViewHolder(holder, position);
				break;
		}
	}

	abstract public void bindDateViewHolder(RecyclerView.ViewHolder holder, int position);

	abstract public void bindDocViewHolder(RecyclerView.ViewHolder holder, int position);

	@Override
	public RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType)
	{
		switch(viewType)
		{
			case 0:
				return createDateViewHolder(parent, viewType);

			case 1:
				return createDocViewHolder(parent, viewType);

			default:
				// getDataItemViewType only produces 0 and 1, so any other type is rejected here.
				throw new IllegalArgumentException("viewType is not valid");
		}
	}

	abstract public RecyclerView.ViewHolder createDateViewHolder(ViewGroup parent, int viewType);

	abstract public RecyclerView.ViewHolder createDocViewHolder(ViewGroup parent, int viewType);

	@Override
	public long getItemId(int position)
	{
		return 0;
	}
}
