/*
 * Provides a preference category header whose title is redrawn in a medium sans-serif font and in
 * all caps.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import app.ui.dialog.TypefaceHelper;

public class PreferenceCategoryCustomized extends PreferenceCategory {
  public PreferenceCategoryCustomized(Context context) {
    super(context);
  }

  public PreferenceCategoryCustomized(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PreferenceCategoryCustomized(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    // The styling runs after the default binding so it overrides it; layouts without a title view
    // are left unchanged.
    super.onBindViewHolder(holder);

    TextView titleView = (TextView) holder.findViewById(android.R.id.title);
    if (titleView != null) {
      TypefaceHelper.setFont(titleView, "sans-serif-medium");
      titleView.setAllCaps(true);
    }
  }
}
