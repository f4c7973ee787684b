package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the soft-keyboard height library that the search field listens to (no registry
 * serves it). It measures how much of the activity's window the keyboard covers: the root view's
 * height less the visible display frame, reported to the listeners whenever it changes.
 */
public class KeyboardHeightProvider implements ViewTreeObserver.OnGlobalLayoutListener {
    public interface KeyboardListener {
        void onHeightChanged(int height);
    }

    private final View rootView;
    private final List<KeyboardListener> listeners = new ArrayList<>();
    private int lastHeight;

    public KeyboardHeightProvider(Activity activity) {
        rootView = activity.getWindow().getDecorView();
    }

    public void addKeyboardListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public void removeKeyboardListener(KeyboardListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void close() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, rootView.getRootView().getHeight() - visible.bottom);
        if (height != lastHeight) {
            lastHeight = height;
            for (KeyboardListener listener : new ArrayList<>(listeners)) {
                listener.onHeightChanged(height);
            }
        }
    }
}
