/*
 * Holds the views of the access denied layout, each found once by id: the root scroll view, then
 * two included containers whose nested holders find their own views inside them. Call inflate to
 * build it; the fields are then ready to fill and to take listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvera.app.R;

/**
 * View binding of layout access_denied, with its included content and buttons.
 */
public final class AccessDeniedBinding {
    public final ScrollView root;
    public final Content content;
    public final Buttons buttons;

    private AccessDeniedBinding(ScrollView root) {
        this.root = root;
        // The included containers are looked up first, so that Content and Buttons search only
        // their own subtree.
        this.content = new Content(root.findViewById(R.id.content));
        this.buttons = new Buttons(root.findViewById(R.id.buttons));
    }

    public static AccessDeniedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which the cast below
        // needs, while the parent still supplies its layout parameters; adding the view afterwards
        // gives the same attachment.
        View root = inflater.inflate(R.layout.access_denied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AccessDeniedBinding((ScrollView) root);
    }

    public static final class Content {
        public final View root;
        public final TextView title;
        public final TextView statusText;
        public final View requestLayout;
        public final TextView message;
        public final TextView contactInfo;

        Content(View root) {
            this.root = root;
            this.title = root.findViewById(R.id.title);
            this.statusText = root.findViewById(R.id.status_text);
            this.requestLayout = root.findViewById(R.id.request_layout);
            this.message = root.findViewById(R.id.message);
            this.contactInfo = root.findViewById(R.id.contact_info);
        }
    }

    public static final class Buttons {
        public final View root;
        public final Button requestButton;

        Buttons(View root) {
            this.root = root;
            this.requestButton = root.findViewById(R.id.request_button);
        }
    }
}
