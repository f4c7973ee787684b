/*
 * Builds the quick search list's rows as Groupie items, each naming its layout and filling a
 * recycled view in bind. Header rows share one layout and switch which of its two views shows.
 * Document rows fill the three text slots of the entry layout and send their click payload to the
 * callback they were given. The footer row shows a formatted hint and passes its payload on a tap.
 */
package searchitems

import android.text.Html
import android.view.View
import android.widget.TextView
import com.calvera.app.R
import com.calvera.app.widget.SeeAlsoView
import com.calvera.onlinex.model.DocStatus
import com.calvera.onlinex.model.Restriction
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import searchstate.ClickedSearchDocItem

/**
 * The rows of the quick search list, drawn on the layouts of the search results screen.
 */
abstract class LayoutItem(private val layout: Int) : Item<GroupieViewHolder>() {
    override fun getLayout() = layout

    /**
     * requireViewById throws when the layout has no view with that id, so a wrong id fails at bind
     * time instead of being ignored.
     */
    protected fun GroupieViewHolder.text(id: Int, text: CharSequence) {
        itemView.requireViewById<TextView>(id).text = text
    }

    /**
     * The head's rows share the header layout: each shows its own view of it, or none.
     */
    protected fun GroupieViewHolder.showOnly(id: Int?) {
        // Both views are set on every bind because a recycled view may still show what an earlier
        // row left visible; passing null hides both, as the empty and separator rows do.
        listOf(R.id.correction, R.id.see_also).forEach {
            itemView.requireViewById<View>(it).visibility = if (it == id) View.VISIBLE else View.GONE
        }
    }
}

class AutoCorrectItem(
    private val displayCorrectedKeyphrase: String,
    private val enteredKeyphrase: String,
    private val onCancel: () -> Unit,
) : LayoutItem(R.layout.search_results_header) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val correction = viewHolder.itemView.requireViewById<TextView>(R.id.correction)
        correction.text = viewHolder.itemView.context.getString(R.string.autocorrected_keyphrase, displayCorrectedKeyphrase)
        correction.contentDescription = enteredKeyphrase
        viewHolder.showOnly(R.id.correction)
        // A tap searches the keyphrase as it was entered.
        correction.setOnClickListener { onCancel() }
    }
}

class SeeAlsoItem(
    private val items: List<String>,
    private val onClick: (String) -> Unit,
) : LayoutItem(R.layout.search_results_header) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val seeAlso = viewHolder.itemView.requireViewById<SeeAlsoView>(R.id.see_also)
        // The listener is in place before the items are set, and each tap hands the tapped string
        // to onClick.
        seeAlso.setListener { onClick(it) }
        seeAlso.setItems(items, true)
        viewHolder.showOnly(R.id.see_also)
    }
}

class EmptyItem : LayoutItem(R.layout.search_results_header) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.showOnly(null)
    }
}

class SeparatorItem : LayoutItem(R.layout.search_results_header) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.showOnly(null)
    }
}

class DocumentItem(
    private val name: String,
    private val title: String,
    private val secondaryTitle: String,
    private val showNumber: Boolean,
    private val status: DocStatus,
    private val restriction: Restriction,
    private val clickedDocItem: ClickedSearchDocItem,
    private val onItemClick: (ClickedSearchDocItem) -> Unit,
) : LayoutItem(R.layout.search_results_entry) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.text(R.id.search_results_prefix, title)
        viewHolder.text(R.id.search_results_title, name)
        // The suffix is cleared when the number is hidden, so a recycled row keeps no number from
        // an earlier document.
        viewHolder.text(R.id.search_results_suffix, if (showNumber) secondaryTitle else "")
        // The click goes on the main part of the row and passes the prebuilt payload unchanged.
        viewHolder.itemView.requireViewById<View>(R.id.list_item_main).setOnClickListener { onItemClick(clickedDocItem) }
    }
}

class OtherDocItem(
    private val title: String,
    private val clickedDocItem: ClickedSearchDocItem,
    private val onItemClick: (ClickedSearchDocItem) -> Unit,
) : LayoutItem(R.layout.search_results_entry) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Prefix and suffix are emptied so that text left by a recycled document row does not
        // show.
        viewHolder.text(R.id.search_results_prefix, "")
        viewHolder.text(R.id.search_results_title, title)
        viewHolder.text(R.id.search_results_suffix, "")
        viewHolder.itemView.requireViewById<View>(R.id.list_item_main).setOnClickListener { onItemClick(clickedDocItem) }
    }
}

class SearchInArbItem<T>(
    private val clicked: T,
    private val onClick: (T) -> Unit,
) : LayoutItem(R.layout.search_results_footer_arb) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val context = viewHolder.itemView.context
        // Html.fromHtml with flags 0 turns the string resource's markup into styled text before it
        // is set.
        viewHolder.text(R.id.arb_hint_hint, Html.fromHtml(context.getString(R.string.search_result_arb_action_hint), 0))
        viewHolder.itemView.requireViewById<View>(R.id.arb_hint_action).setOnClickListener { onClick(clicked) }
    }
}
