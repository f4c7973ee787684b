package com.calvera.app.recyclerview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

/** Adapter for RecyclerView with managed header-footer support.
 * Only for use with [RecyclerView]+.
 */
abstract class HeaderFooterAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>()
    , Filterable {

    companion object {
        /**
         * Public key, available to callers through getStateKey.
         */
        private val STATE_KEY = "adaptersState"

        @JvmStatic
        fun getStateKey() = STATE_KEY
    }

    private var constraint: CharSequence? = null

    /**
     * Recycler View Headers/Footers integration
     */
    private val headers = arrayListOf<View>()
    private val footers = arrayListOf<View>()

    /**
     * These sit at the top of the int range, so data view types such as 1 and 2 must avoid these
     * two values.
     */
    private val headerViewType = Integer.MAX_VALUE - 1
    private val footerViewType = Integer.MAX_VALUE - 2

	override fun getFilter(): Filter = object : Filter() {
		// Android runs this on a worker thread and publishResults on the UI thread.
		override fun performFiltering(cs: CharSequence): FilterResults {
			// The constraint is stored before filterData so isFiltering already reflects this
			// query. An empty query counts as not filtering.
			constraint = cs
			val list: List<T> = filterData(cs)
			return FilterResults().apply {
				values = list
				count = list.size
			}
        }

        override fun publishResults(cs: CharSequence, results: FilterResults) {
			results.values?.let {
				@Suppress("UNCHECKED_CAST")
				updateItems(it as List<T>)
			}
        }
    }

    protected abstract fun filterData(cs: CharSequence): List<T>

    /**
     * Get type of list item
     * The method can be overriden to return type of non-service list item
     * @param position list position of the item to return type of
     * @return type of list item
     */
    open fun getDataItemViewType(position: Int) = 0

    /**
     * Headers are checked first. Positions from headers.size up to headers plus data are data
     * rows.
     */
    override fun getItemViewType(position: Int) = when {
        isHeaderPosition(position) -> headerViewType
        isFooterPosition(position) -> footerViewType
        else -> getDataItemViewType(position)
    }

    override fun getItemCount() = headers.size + getDataCount() + footers.size

    /**
     * Get number of list item data entries
     * @return number of items in list
     */
    abstract fun getDataCount(): Int

    override fun onBindViewHolder(holder: VH, position: Int) {
        when {
            isHeaderPosition(position) ->
                bindHeaderFooter(holder, headers[position])
            // Example: with 2 headers and 5 data rows, position 8 maps to footer 1.
            isFooterPosition(position) ->
                bindHeaderFooter(holder, footers[position - getDataCount() - getHeaderCount()])
            else ->
                bindDataViewHolder(holder, position)
        }
    }

    /**
     * Cors data binding for regular list item
     */
    abstract fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    /**
     * Headers and footers share an empty FrameLayout wrapper, and the real view is attached at
     * bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        headerViewType, footerViewType -> {
            val wrapperView = FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            @Suppress("UNCHECKED_CAST")
            HeaderFooterViewHolder(wrapperView) as VH
        }
        else -> {
            createDataViewHolder(parent, viewType)
        }
    }

    private fun bindHeaderFooter(holder: RecyclerView.ViewHolder, view: View) {
        // A view can have only one parent. It is detached from any earlier wrapper, otherwise
        // addView throws.
        view.parent?.run { (this as ViewGroup).removeView(view) }
        (holder.itemView as ViewGroup).run {
            removeAllViews()
            addView(view)
        }
    }

    /**
     * Call super.onSaveInstanceState()
     */
    @CallSuper
    open fun onSaveInstanceState(savedInstanceState: Bundle) {}

    /**
     * Create holder for regular list item
     * @see onCreateViewHolder
     */
    abstract fun createDataViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Add footer view at the end of list
     * @param view view to be added as footer
     */
    fun addFooter(view: View) {
        // A footer that is already present is ignored. The inserted row is the new last position.
        if (!footers.contains(view)) {
            footers += view
            notifyItemInserted(headers.size + getDataCount() + footers.size - 1)
        }
    }

    /**
     * Add header view at beginning of the list
     * @param view view to be added as header
     */
    fun addHeader(view: View) {
        // A header that is already present is ignored.
        if (!headers.contains(view)) {
            headers += view
            notifyItemInserted(headers.size - 1)
        }
    }

	/**
	 * Update list of items
	 * @param items inital list of items
	 */
	protected abstract fun updateItems(items: List<T>)

    /**
     * Get number of header items
     * @return count of header items
     */
    fun getHeaderCount(): Int = headers.size

    /**
     * Adds count of headers to data position index.
     */
    fun toAdapterPosition(relativeAdapterPosition: Int) =
        relativeAdapterPosition + headers.size

    /**
     * Removes count of headers from adapter position index.
     */
    fun toDataPosition(adapterPosition: Int) =
        adapterPosition - headers.size

    fun isFiltering(): Boolean = !constraint.isNullOrEmpty()

    /**
     * Return position type
     * @param position position in [RecyclerView]
     * @return `true` if position is header
     */
    private fun isHeaderPosition(position: Int) =
        headers.size > position

    /**
     * Return position type
     * @param position position in [RecyclerView]
     * @return `true` if position is footer
     */
    private fun isFooterPosition(position: Int): Boolean =
        position >= headers.size + getDataCount()

    /**
     * Remove footer from list
     * @see addFooter
     * @param view view to be removed
     */
    fun removeFooter(view: View) {
        val index = footers.indexOf(view)
        if (index != -1) {
            // The position is computed before removal as headers plus data plus the footer index.
            notifyItemRemoved(headers.size + getDataCount() + index)
            footers.removeAt(index)
        }
    }

    /**
     * Remove header from list
     * @see addHeader
     * @param view view to be removed
     */
    fun removeHeader(view: View) {
        val index = headers.indexOf(view)
        if (index != -1) {
            // A header's adapter position equals its index.
            notifyItemRemoved(index)
            headers.removeAt(index)
        }
    }
}
