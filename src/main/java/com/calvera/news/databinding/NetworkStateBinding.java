// View binding of layout/news_network_state.xml, as the build's view binding step would write it.
package com.calvera.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calvera.news.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binds the network-state block, an error text, a progress bar and a retry button under a
 * LinearLayout root; ActivityNewsPageBinding binds it through its include id.
 */
public final class NetworkStateBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  private NetworkStateBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText, @NonNull ProgressBar progressBar, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params, but never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.news_network_state, parent, false);
    if (attachToParent) {
      // Only this branch adds the view; parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateBinding bind(@NonNull View view) {
    // When bound from an include, the view passed in is the include's root, which must be a
    // LinearLayout.
    LinearLayout rootView = (LinearLayout) view;
    // Lookups search the root's whole subtree, not only its direct children.
    android.widget.TextView errorText = rootView.findViewById(R.id.errorText);
    if (errorText == null) {
      throw missing(rootView, R.id.errorText);
    }
    android.widget.ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
    if (progressBar == null) {
      throw missing(rootView, R.id.progressBar);
    }
    android.widget.Button retryButton = rootView.findViewById(R.id.retryButton);
    if (retryButton == null) {
      throw missing(rootView, R.id.retryButton);
    }
    // Reached only after all three lookups succeed, so no field is null.
    return new NetworkStateBinding(rootView, errorText, progressBar, retryButton);
  }

  /**
   * getResourceName throws Resources.NotFoundException if the id is unknown to the view's
   * resources, and that exception replaces this message.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
