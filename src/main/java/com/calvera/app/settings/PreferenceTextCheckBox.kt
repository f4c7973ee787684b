/*
 * A preference row, built by each constructor on the same notifications layout, that shows a
 * status string. The string is kept in a field so it can be set before the row is bound; binding
 * then finds the status TextView and applies the stored value.
 */
package com.calvera.app.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calvera.app.R

class PreferenceTextCheckBox : Preference {
    /**
     * Last requested text, reapplied on each bind; starts empty.
     */
    private var state: String = ""
    private var stateString: TextView? = null
    constructor(context: Context) : super(context) {
        setLayoutResource(R.layout.notifications_preference)
    }

    constructor(context: Context, attributeSet: AttributeSet) :
            super(context, attributeSet) {
        setLayoutResource(R.layout.notifications_preference)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) {
        setLayoutResource(R.layout.notifications_preference)
    }



    constructor(context: Context, attributeSet: AttributeSet,
                defStyleAttr: Int, defStyleRes: Int) :
            super(context, attributeSet, defStyleAttr, defStyleRes) {
        setLayoutResource(R.layout.notifications_preference)
    }

    /**
     * Before the first bind the view is null, so only the field is updated.
     */
    fun setStateString(str: String) {
        state = str
        stateString?.text = str
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The layout must contain a TextView with this id, otherwise the cast throws.
        stateString = holder.findViewById(R.id.state_of_push) as TextView
        setStateString(state)
    }
}
