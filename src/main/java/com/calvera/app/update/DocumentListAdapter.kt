/*
 * Shows document entries in a RecyclerView grouped by day. setItems filters the keys, sorts them
 * newest first and inserts a header row whenever the calendar day changes. The adapter then maps
 * each ListRow to a header or entry view type. Both holder kinds inflate the same layout and hide
 * the child views they do not use, so a header shows only its subtitle text. Entry rows show
 * title, prefix and suffix spans parsed from the document header HTML, with line counts capped by
 * the ListCutsRule, which must be set through setListCutsRule before any entry row is bound.
 */
package com.calvera.app.update

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calvera.app.R
import com.calvera.app.daos.DocItemDao
import com.calvera.app.daos.FavDocItemDao
import com.calvera.app.html.HtmlSpanParser
import com.calvera.app.html.ItemDivSpanned
import com.calvera.app.recyclerview.FilterableListAdapter
import com.calvera.app.search.ListCutsRule
import com.calvera.app.util.CalendarUtils
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

class DocumentListAdapter(private val clickListener: (entry: DocItemKey) -> Unit) :
    FilterableListAdapter<DocumentListAdapter.ListRow, RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getDataItemViewType and checked in createDataViewHolder; a row
     * with a date becomes a header, every other row an entry.
     */
    private val headerType = 0
    private val itemType = 1
    /**
     * lateinit, so binding an entry row before setListCutsRule has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listCutsRule: ListCutsRule
    override fun getDataItemViewType(position: Int): Int {
        // A row is a header exactly when it carries a date, and setItems gives a date only to the
        // rows it inserts between days.
        return if (getItem(position).hasDate()) headerType else itemType
    }

    public override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Dispatch is by holder class rather than by view type; a holder of neither class is left
        // unbound.
        if (holder is DateHeaderViewHolder) {
            holder.bindHeader(item)
        } else if (holder is EntryViewHolder) {
            holder.bindEntry(item, listCutsRule, clickListener)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Both view types use this one layout, and each holder hides the child views its kind of
        // row does not need.
        val layoutId = R.layout.list_item_entry_newformat
        val view = LayoutInflater.from(parent.context).inflate(
            layoutId, parent,
            false
        )
        return if (viewType == headerType) {
            DateHeaderViewHolder(view)
        } else {
            EntryViewHolder(view)
        }
    }

    fun setListCutsRule(listCutsRule: ListCutsRule) {
        this.listCutsRule = listCutsRule
    }

    // Drops entries without a timestamp, sorts newest first and puts a date header before each new day.
    fun setItems(data: Collection<DocItemKey>) {
        val list: MutableList<DocItemKey> = ArrayList(data)
        // Walks from the end so that removeAt does not shift the indices of elements still to be
        // checked.
        var i = list.size
        while (--i >= 0) {
            val entry = list[i]
            if (entry.timestamp == 0L) {
                list.removeAt(i)
            }
        }
        // Sorting newest first makes the first entry of each day open its group. For example,
        // entries at 10:00 and 08:00 on one day and 23:00 on the day before give header, entry,
        // entry, header, entry.
        list.sortWith(DescendingDateComparator)
        clear()
        // Holds the day of the last header emitted; it is null until the first header.
        var lastDate: Calendar? = null
        for (entry in list) {
            val date = CalendarUtils.fromMillis(entry.timestamp)
            CalendarUtils.truncateTime(date)
            if (!CalendarUtils.isSameDay(lastDate, date)) {
                // Rows are added without notifying, then one notifyDataSetChanged refreshes the list
                // after the loop.
                addItemSilently(ListRow(null, date))
                lastDate = date
            }
            addItemSilently(ListRow(entry))
        }
        notifyDataSetChanged()
    }

    /**
     * A row is either an entry (entry set, date null) or a day header (date set, entry null); the
     * default arguments let setItems build either kind with one argument.
     */
    class ListRow constructor(val entry: DocItemKey? = null, private val date: Calendar? = null) {
        fun hasDate(): Boolean {
            return date != null
        }

        /**
         * Headers get Today, Yesterday, or the short locale date in upper case. Entries get the
         * quoted original name for favourites, otherwise a non-empty title, otherwise the key, and
         * null when there is no doc.
         */
        fun getDisplayTitle(context: Context): String? {
            if (hasDate()) {
                return if (CalendarUtils.isToday(date)) {
                    context.getString(R.string.recent_item_today)
                } else if (CalendarUtils.isYesterday(date)) {
                    context.getString(R.string.recent_item_yesterday)
                } else {
                    DateFormat.getDateInstance(DateFormat.SHORT).format(date!!.time)
                        .uppercase(Locale.US)
                }
            }
            val doc = entry?.doc
            return if (doc is FavDocItemDao) {
                (doc as FavDocItemDao).quotedOriginalDocName
            } else entry?.doc?.title?.takeIf { it.isNotEmpty() }
                ?: entry?.doc?.key
        }
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every lookup is asserted with !!, so the shared layout must contain all of these ids, or
         * building the holder fails with a NullPointerException.
         */
        protected val mainLayout: View = itemView.findViewById<View>(R.id.main)!!
        protected val subtitleView: TextView = itemView.findViewById<TextView>(R.id.list_item_entry_subtitle2)!!
        protected val titleView: TextView = itemView.findViewById<TextView>(R.id.list_item_entry_title)!!
        protected val prefixView: TextView = itemView.findViewById<TextView>(R.id.list_item_entry_prefix)!!
        protected val suffixView: TextView = itemView.findViewById<TextView>(R.id.list_item_entry_suffix)!!
        protected val dateView: TextView = itemView.findViewById<TextView>(R.id.date_from)!!
        protected val dragIcon: ImageView = itemView.findViewById<ImageView>(R.id.drag)!!
        protected val context: Context = itemView.context
    }

    class EntryViewHolder(itemView: View) : BaseViewHolder(itemView) {
        fun bindEntry(item: ListRow, listCutsRule: ListCutsRule, clickListener: (DocItemKey)->Unit) {
            val entry = item.entry
            val doc = entry?.doc
            // For favourites, the title inside the header HTML is replaced by the wrapped original
            // document name before parsing, so the NAME div shows that name instead of the stored
            // one.
            val dbParser = if (doc is FavDocItemDao) HtmlSpanParser.create(
                HtmlSpanParser.replaceTitle(
                    doc.header,
                    HtmlSpanParser.wrapTitle((doc as FavDocItemDao).originalDocName)
                )
            ) else HtmlSpanParser.create(doc?.header)
            // Each of the three sections is shown only when the parser exists and has that div.
            // Otherwise the view is hidden, so a recycled holder keeps no text from an earlier
            // row.
            if (dbParser != null && dbParser.hasDiv(ItemDivSpanned.DIV.NAME)) {
                titleView.visibility = View.VISIBLE
                titleView.setText(dbParser.findFirstDiv(ItemDivSpanned.DIV.NAME), TextView.BufferType.SPANNABLE)
                // The line cap for each section comes from the rule and depends on the document's
                // base.
                titleView.maxLines = listCutsRule.titleLines(doc?.base)
            } else {
                titleView.visibility = View.GONE
            }
            if (dbParser != null && dbParser.hasDiv(ItemDivSpanned.DIV.PREFIX)) {
                prefixView.visibility = View.VISIBLE
                prefixView.setText(dbParser.findFirstDiv(ItemDivSpanned.DIV.PREFIX), TextView.BufferType.SPANNABLE)
                prefixView.maxLines = listCutsRule.prefixLines(doc?.base)
            } else {
                prefixView.visibility = View.GONE
            }
            if (dbParser != null && dbParser.hasDiv(ItemDivSpanned.DIV.SUFFIX)) {
                suffixView.visibility = View.VISIBLE
                suffixView.setText(dbParser.findFirstDiv(ItemDivSpanned.DIV.SUFFIX), TextView.BufferType.SPANNABLE)
                suffixView.maxLines = listCutsRule.suffixLines(doc?.base)
            } else {
                suffixView.visibility = View.GONE
            }
            // Made visible again because a recycled holder may still have the subtitle and icon
            // hidden by the default branch below.
            subtitleView.visibility = View.VISIBLE
            dragIcon.visibility = View.VISIBLE
            val docTypeInList = doc?.docTypeInList
            if (docTypeInList != null)
                // not_used, n1 and n2 get the old-edition colour and the not-current icon, while
                // v1 and v2 get the new-edition colour and the changes icon. Any other value, and
                // null, show the current icon and hide the subtitle.
                when (docTypeInList) {
                DocItemDao.DocTypeInList.not_used -> {
                    subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.list_item_edition_old
                        )
                    )
                    subtitleView.setText(R.string.dtil_not_used)
                    dragIcon.setImageResource(R.drawable.not_current_version_0030_android)
                }
                DocItemDao.DocTypeInList.v1 -> {
                    subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.list_item_edition_new
                        )
                    )
                    subtitleView.setText(R.string.dtil_v1)
                    dragIcon.setImageResource(R.drawable.chages_version_0031_android)
                }
                DocItemDao.DocTypeInList.n1 -> {
                    subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.list_item_edition_old
                        )
                    )
                    subtitleView.setText(R.string.dtil_n1)
                    dragIcon.setImageResource(R.drawable.not_current_version_0030_android)
                }
                DocItemDao.DocTypeInList.v2 -> {
                    subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.list_item_edition_new
                        )
                    )
                    subtitleView.setText(R.string.dtil_v2)
                    dragIcon.setImageResource(R.drawable.chages_version_0031_android)
                }
                DocItemDao.DocTypeInList.n2 -> {
                    subtitleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.list_item_edition_old
                        )
                    )
                    subtitleView.setText(R.string.dtil_n2)
                    dragIcon.setImageResource(R.drawable.not_current_version_0030_android)
                }
                else -> {
                        dragIcon.setImageResource(R.drawable.current_version_0029_android);
                        subtitleView.setVisibility(View.GONE);
                }
                }
            else {
                dragIcon.setImageResource(R.drawable.current_version_0029_android)
                subtitleView.visibility = View.GONE
            }
            val editionValue = doc?.editionValue
            // Hidden by default. It shows the subtitle, not the edition value, and only when both
            // are non-empty and the description is neither "d" nor "-1".
            dateView.visibility = View.GONE
            if (!TextUtils.isEmpty(doc?.subtitle)
                && !TextUtils.isEmpty(editionValue) && (doc?.description != "d") && (doc?.description != "-1")
                 ) {
                dateView.text = doc?.subtitle
                dateView.visibility = View.VISIBLE
            }
            // The entry is asserted non-null; the entry rows built by setItems always carry one.
            mainLayout.setOnClickListener { clickListener(item.entry!!) }
        }

    }

    class DateHeaderViewHolder(itemView: View) : BaseViewHolder(
        itemView
    ) {
        fun bindHeader(item: ListRow) {
            // The header text goes into the subtitle view, and every other child of the shared
            // layout is hidden.
            subtitleView.visibility = View.VISIBLE
            subtitleView.text = item.getDisplayTitle(context)
            subtitleView.setTextColor(ContextCompat.getColor(context, R.color.list_subtitle2))
            titleView.visibility = View.GONE
            prefixView.visibility = View.GONE
            suffixView.visibility = View.GONE
            dragIcon.visibility = View.GONE
            dateView.visibility = View.GONE
        }

    }

    companion object {
        private object DescendingDateComparator : Comparator<DocItemKey> {
            override fun compare(o1: DocItemKey, o2: DocItemKey): Int {
                // Subtracting in reverse order sorts newest first, and mapping the Long difference
                // to its sign avoids truncating it to Int. For example, o1 = 1000 and o2 = 3000
                // give a diff of 2000, so the result is 1 and o1 sorts after o2.
                val diff = o2.timestamp - o1.timestamp
                return if (diff > 0L) 1 else if (diff < 0L) -1 else 0
            }
        }
    }
}
