/*
 * Inflates the notifications layout without a parent and holds its root with the enable and later
 * buttons, looked up once in the constructor; the private constructor leaves inflate as the only
 * way to get one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.calvera.app.R;

/**
 * View binding of layout notifications.
 */
public final class NotificationsBinding {
    private final View root;
    public final Button enableButton;
    public final Button laterButton;

    private NotificationsBinding(View root) {
        this.root = root;
        this.enableButton = root.findViewById(R.id.enable_button);
        this.laterButton = root.findViewById(R.id.later_button);
    }

    public View getRoot() {
        return root;
    }

    public static NotificationsBinding inflate(LayoutInflater inflater) {
        return new NotificationsBinding(inflater.inflate(R.layout.notifications, null, false));
    }
}
