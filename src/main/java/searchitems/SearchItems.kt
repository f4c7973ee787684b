package searchitems

import android.text.Html
import android.widget.TextView
import com.calvera.onlinex.model.DocStatus
import com.calvera.onlinex.model.Restriction
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import searchstate.ClickedSearchDocItem

/**
 * The rows of the quick search list, drawn on the platform's one- and two-line list items.
 */
abstract class TextItem(private val layout: Int) : Item<GroupieViewHolder>() {
    override fun getLayout() = layout

    protected fun GroupieViewHolder.text(id: Int, text: CharSequence) {
        itemView.findViewById<TextView>(id)?.text = text
    }
}

class AutoCorrectItem(
    private val displayCorrectedKeyphrase: String,
    private val enteredKeyphrase: String,
    private val onCancel: () -> Unit,
) : TextItem(android.R.layout.simple_list_item_2) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.text(android.R.id.text1, displayCorrectedKeyphrase)
        viewHolder.text(android.R.id.text2, enteredKeyphrase)
        viewHolder.itemView.setOnClickListener { onCancel() }
    }
}

class SeeAlsoItem(
    private val items: List<String>,
    private val onClick: (String) -> Unit,
) : TextItem(android.R.layout.simple_list_item_1) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.text(android.R.id.text1, items.joinToString())
        viewHolder.itemView.setOnClickListener { items.firstOrNull()?.let(onClick) }
    }
}

class EmptyItem : TextItem(android.R.layout.simple_list_item_1) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.text(android.R.id.text1, "")
    }
}

class SeparatorItem : TextItem(android.R.layout.simple_list_item_1) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.text(android.R.id.text1, "")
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
) : TextItem(android.R.layout.simple_list_item_2) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.text(android.R.id.text1, name)
        viewHolder.text(android.R.id.text2, if (showNumber) secondaryTitle else title)
        viewHolder.itemView.setOnClickListener { onItemClick(clickedDocItem) }
    }
}

class OtherDocItem(
    private val title: String,
    private val clickedDocItem: ClickedSearchDocItem,
    private val onItemClick: (ClickedSearchDocItem) -> Unit,
) : TextItem(android.R.layout.simple_list_item_1) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.text(android.R.id.text1, title)
        viewHolder.itemView.setOnClickListener { onItemClick(clickedDocItem) }
    }
}

class SearchInArbItem<T>(
    private val clicked: T,
    private val onClick: (T) -> Unit,
) : TextItem(android.R.layout.simple_list_item_1) {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.text(android.R.id.text1, Html.fromHtml(viewHolder.itemView.context.getString(com.calvera.app.R.string.search_results_empty_text_advise_arb), 0))
        viewHolder.itemView.setOnClickListener { onClick(clicked) }
    }
}
