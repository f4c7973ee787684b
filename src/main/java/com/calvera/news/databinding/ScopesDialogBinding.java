// View binding of layout/scopes_dialog.xml, as the build's view binding step would write it.
package com.calvera.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calvera.news.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the scopes dialog: its title, apply and cancel buttons, error text, the ConstraintLayout
 * container and the Flow helper, which arranges the views it references inside a ConstraintLayout.
 */
public final class ScopesDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout scopesContainer;

  /**
   * Flow is a ConstraintHelper, a View subclass, so findViewById finds it like any child even
   * though it draws nothing.
   */
  @NonNull
  public final Flow scopesGroup;

  private ScopesDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull Button applyButton, @NonNull Button cancelButton, @NonNull TextView errorText, @NonNull ConstraintLayout scopesContainer, @NonNull Flow scopesGroup) {
    this.rootView = rootView;
    this.title = title;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.errorText = errorText;
    this.scopesContainer = scopesContainer;
    this.scopesGroup = scopesGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScopesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScopesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the inflater never attaches the view, and this
    // method does so when asked.
    View root = inflater.inflate(R.layout.scopes_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScopesDialogBinding bind(@NonNull View view) {
    // Throws ClassCastException unless the dialog's root is a LinearLayout.
    LinearLayout rootView = (LinearLayout) view;
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw missing(rootView, R.id.title);
    }
    android.widget.Button applyButton = rootView.findViewById(R.id.applyButton);
    if (applyButton == null) {
      throw missing(rootView, R.id.applyButton);
    }
    android.widget.Button cancelButton = rootView.findViewById(R.id.cancelButton);
    if (cancelButton == null) {
      throw missing(rootView, R.id.cancelButton);
    }
    // This errorText is the dialog's own view, separate from the errorText field of
    // NetworkStateBinding.
    android.widget.TextView errorText = rootView.findViewById(R.id.errorText);
    if (errorText == null) {
      throw missing(rootView, R.id.errorText);
    }
    androidx.constraintlayout.widget.ConstraintLayout scopesContainer = rootView.findViewById(R.id.scopesContainer);
    if (scopesContainer == null) {
      throw missing(rootView, R.id.scopesContainer);
    }
    // Searched from the dialog root, so scopesGroup is found whether or not it sits inside
    // scopesContainer.
    androidx.constraintlayout.helper.widget.Flow scopesGroup = rootView.findViewById(R.id.scopesGroup);
    if (scopesGroup == null) {
      throw missing(rootView, R.id.scopesGroup);
    }
    // Six views are checked in declaration order; the first absent one ends bind with its id in
    // the message.
    return new ScopesDialogBinding(rootView, title, applyButton, cancelButton, errorText, scopesContainer, scopesGroup);
  }

  /**
   * Creates the exception for bind to throw; getResourceName turns the numeric id into its
   * package:type/entry name.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
