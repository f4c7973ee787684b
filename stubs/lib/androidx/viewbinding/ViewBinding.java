// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one member
// that the app's view bindings and AndroidViewBinding use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
