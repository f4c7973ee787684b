// View binding of layout/scope_item.xml, as the build's view binding step would write it.
package com.calvera.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calvera.news.R;
import android.widget.CheckBox;

/**
 * The scope_item layout is a single CheckBox, so the binding holds only that root and has no child
 * fields.
 */
public final class ScopeItemBinding {
  @NonNull
  private final CheckBox rootView;

  private ScopeItemBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ScopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CheckBox's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScopeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent to take its layout params; attachment happens only in the branch
    // below.
    View root = inflater.inflate(R.layout.scope_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScopeItemBinding bind(@NonNull View view) {
    // No lookups are needed: the cast is the only check, and it throws ClassCastException when the
    // view is not a CheckBox.
    CheckBox rootView = (CheckBox) view;
    return new ScopeItemBinding(rootView);
  }

  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
