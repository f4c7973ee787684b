/*
 * Finds the date and title views of one favourite news row in its inflated layout and exposes the
 * row's root through the ViewBinding contract.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvera.app.R;

/**
 * View binding of layout news_fav_item: a favourite news row with its date and title.
 */
public final class NewsFavItemBinding implements ViewBinding {
    public final View root;
    public final TextView date;
    public final TextView title;

    private NewsFavItemBinding(View root) {
        this.root = root;
        this.date = root.findViewById(R.id.date);
        this.title = root.findViewById(R.id.title);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NewsFavItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; when attaching is asked for, the row is
        // added by hand, so a parent is required then.
        View root = inflater.inflate(R.layout.news_fav_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NewsFavItemBinding(root);
    }
}
