/*
 * Lists a document's editions for a ListView, one row per EditionItemDao, and marks the row of the
 * current document. The constructor adds the editions to the ArrayAdapter in order and sets
 * selectedPosition to the first entry whose nd equals currentDocNum. getView fills each row with
 * an edition number counted from the end of the list, the edition date and an optional red date.
 * It also sets an icon, a text colour and a suffix chosen by the item's type code, then highlights
 * the selected row.
 */
package com.calvera.app.doc.editions

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvera.app.R
import com.calvera.app.daos.EditionItemDao

/**
 * The ArrayAdapter gets resource 0 because getView always inflates its own editions_entry layout.
 */
class EditionsAdapter(context : Context, editions : List<EditionItemDao>, currentDocNum: String) : ArrayAdapter<EditionItemDao>(context, 0) {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Set only by the constructor. It stays 0 when no edition matches currentDocNum, so the first
     * row is then the highlighted one.
     */
    var selectedPosition: Int = 0
        private set

    init {
        var selectedFound = false
        for ((pos, entry) in editions.withIndex()) {
            add(entry)

            // Only the first match counts, so if several entries share the same nd, the earliest
            // row is selected.
            if (! selectedFound && currentDocNum == entry.nd) {
                selectedPosition = pos
                selectedFound = true
            }
        }
    }

    /**
     * Rows are recycled through convertView. Because of that, date visibility is set in both cases
     * and the background is cleared for unselected rows, so a reused row does not keep its earlier
     * item's state.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.editions_entry, parent, false)
        }

        val item = getItem(position)
        if (item != null) {
            val entryTextView = convertView!!.findViewById<TextView>(R.id.editions_entry_text)!!
            val dateTextView = convertView.findViewById<TextView>(R.id.editions_entry_date)!!

            if (!TextUtils.isEmpty(item.redDate)) {
                dateTextView.text = item.redDate
                dateTextView.visibility = View.VISIBLE
            } else {
                dateTextView.visibility = View.GONE
            }

            // Numbers run backwards from the list size. With 5 editions, position 0 shows edition
            // 5 and position 4 shows edition 1.
            val editionNumber = (count - position).toString()
            val imageView = convertView.findViewById<View>(R.id.edition_state) as ImageView
            val context = context
            entryTextView.text =
                context.getString(R.string.edition_beginning, editionNumber, item.editionDate)
            val type = item.type
            if (type != null) {
                // Type codes pick the icon, colour and suffix. d gets the current icon and title
                // colour, and v gets the changed-version icon and new colour. n, d1 and v1 get the
                // not-current icon and old colour. Any other code appends no suffix.
                when (type) {
                    "d" -> {
                        imageView.setImageResource(R.drawable.current_version_0029_android)
                        entryTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.list_title
                            )
                        )
                        entryTextView.append(context.getString(R.string.edition_d))
                    }
                    "n" -> {
                        imageView.setImageResource(R.drawable.not_current_version_0030_android)
                        entryTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.list_item_edition_old
                            )
                        )
                        entryTextView.append(context.getString(R.string.edition_n))
                    }
                    "d1" -> {
                        imageView.setImageResource(R.drawable.not_current_version_0030_android)
                        entryTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.list_item_edition_old
                            )
                        )
                        entryTextView.append(context.getString(R.string.edition_d1))
                    }
                    "v" -> {
                        imageView.setImageResource(R.drawable.chages_version_0031_android)
                        entryTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.list_item_edition_new
                            )
                        )
                        entryTextView.append(context.getString(R.string.edition_v))
                    }
                    "v1" -> {
                        imageView.setImageResource(R.drawable.not_current_version_0030_android)
                        entryTextView.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.list_item_edition_old
                            )
                        )
                        entryTextView.append(context.getString(R.string.edition_v1))
                    }
                }
            }
        }
        // The highlight is applied even when getItem returned null, so the selected row is marked
        // regardless of its content.
        if (selectedPosition == position) {
            convertView!!.setBackgroundResource(R.color.selected_color)
        } else {
            convertView!!.background = null
        }

        return convertView
    }
}
