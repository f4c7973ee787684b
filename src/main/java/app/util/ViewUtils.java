/*
 * Forwards a child's scroll delta to its direct parent when that parent implements ScrollListener,
 * and checks for API 21 or later.
 */
package app.util;

import android.os.Build;
import android.view.View;

import com.calvera.app.widget.ScrollListener;

public class ViewUtils {
    public static void notifyParent(View child, int dx, int dy) {
        if (child.getParent() instanceof ScrollListener) {
            ((ScrollListener)child.getParent()).onScrolled(child, dx, dy);
        }
    }

    public static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
