/*
 * ArrayAdapter that shows each dictionary item's text in a row and highlights the row whose value
 * equals the selected string.
 */
package com.calvera.app.searchcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.calvera.app.R
import com.calvera.app.daos.DictDao

/**
 * The list must be non-null, since a null list throws at the !! before the adapter exists.
 */
class SearchCardChoiceAdapter(context: Context, list: List<DictDao.DictItemDao>?, private val selected: String):
        ArrayAdapter<DictDao.DictItemDao>(context, R.layout.search_card_choice_entry, list!!) {
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val convertView1 = convertView ?: inflater.inflate(R.layout.search_card_choice_entry, parent, false)
        convertView1?.findViewById<TextView>(R.id.search_card_choice_entry_text)?.text = getItem(position)?.getText()

        // Highlight the entry whose value matches the current selection
        if (getItem(position)?.getValue() == selected) {
            convertView1?.setBackgroundResource(R.color.selected_color)
        } else {
            // Clearing the background is needed because a reused row view may still carry the
            // highlight from an earlier position.
            convertView1?.background = null
        }
        return convertView1!!
    }
}
