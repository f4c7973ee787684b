// View binding of layout/activity_zoom.xml, as the build's view binding step would write it.
package com.calvera.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calvera.news.R;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * References to the zoom screen's image and close button, looked up once by bind; a layout lacking
 * either makes bind throw instead of leaving a null field.
 */
public final class ActivityZoomBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView zoomImage;

  @NonNull
  public final ImageButton closeButton;

  private ActivityZoomBinding(@NonNull FrameLayout rootView, @NonNull ImageView zoomImage, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.zoomImage = zoomImage;
    this.closeButton = closeButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are dropped, and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View view) {
    // The layout's root must be a FrameLayout, or the cast throws ClassCastException.
    FrameLayout rootView = (FrameLayout) view;
    android.widget.ImageView zoomImage = rootView.findViewById(R.id.zoomImage);
    if (zoomImage == null) {
      throw missing(rootView, R.id.zoomImage);
    }
    // Checked in field order, so when both views are absent the message names zoomImage.
    android.widget.ImageButton closeButton = rootView.findViewById(R.id.closeButton);
    if (closeButton == null) {
      throw missing(rootView, R.id.closeButton);
    }
    return new ActivityZoomBinding(rootView, zoomImage, closeButton);
  }

  /**
   * The message reads "Missing required view with ID: " plus the id's resource name in
   * package:type/entry form.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
