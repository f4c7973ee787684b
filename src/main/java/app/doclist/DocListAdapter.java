/*
 * Adds bulk append and replace operations for document rows to a filterable RecyclerView adapter,
 * and declares the click callback that the fragment implements.
 */
package app.doclist;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.recyclerview.FilterableListAdapter;

import java.util.List;

public abstract class DocListAdapter extends FilterableListAdapter<ListItem, RecyclerView.ViewHolder> {


    public interface ItemClickListener {
        void onItemClick(int position, final ListItem item);
    }

    public void appendDocs(List<? extends ListItem> docList) {
        for (ListItem doc: docList) {
            // Items are added without individual notifications, and then one notifyDataSetChanged
            // refreshes the whole list.
            addItemSilently(doc);
        }
        notifyDataSetChanged();
    }

    public void replaceDocs(List<? extends ListItem> docList) {
        clear();
        appendDocs(docList);
    }

}
