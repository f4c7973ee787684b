// View binding of layout/activity_news_page.xml, as the build's view binding step would write it.
package com.calvera.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calvera.news.R;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed access to the news page layout: bind finds the toolbar, the list and the included
 * network-state block by id and throws if any is absent, so every field holds a view.
 */
public final class ActivityNewsPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView newsPageRecyclerView;

  /**
   * The included block's own binding, through which its error text, progress bar and retry button
   * are reached.
   */
  @NonNull
  public final NetworkStateBinding networkState;

  private ActivityNewsPageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView newsPageRecyclerView, @NonNull NetworkStateBinding networkState) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.newsPageRecyclerView = newsPageRecyclerView;
    this.networkState = networkState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while false keeps the inflater
    // from adding it; the view is added below only when asked.
    View root = inflater.inflate(R.layout.activity_news_page, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPageBinding bind(@NonNull View view) {
    // Throws ClassCastException if the given view is not a LinearLayout.
    LinearLayout rootView = (LinearLayout) view;
    androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw missing(rootView, R.id.toolbar);
    }
    androidx.recyclerview.widget.RecyclerView newsPageRecyclerView = rootView.findViewById(R.id.newsPageRecyclerView);
    if (newsPageRecyclerView == null) {
      throw missing(rootView, R.id.newsPageRecyclerView);
    }
    View networkStateView = rootView.findViewById(R.id.networkState);
    if (networkStateView == null) {
      throw missing(rootView, R.id.networkState);
    }
    // Fails with its own missing-view exception if the included layout lacks one of its three
    // views.
    NetworkStateBinding networkState = NetworkStateBinding.bind(networkStateView);
    return new ActivityNewsPageBinding(rootView, toolbar, newsPageRecyclerView, networkState);
  }

  /**
   * Built, not thrown, so callers write throw missing(...); the message carries the full resource
   * name of the absent id.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
