/*
 * Shows an empty-state screen: an optional image, title, text and button, read from styled XML
 * attributes, with an optional custom layout. HTML text has its URL links redirected to a Runnable
 * set through setOnLinkClick. On construction and on each configuration change it resets the text
 * margins and, if configured for the device class, hides the image in landscape and shows it in
 * portrait. The setters change content afterwards and make the target view visible.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvera.app.R;
import com.calvera.app.core.DeviceUtils;

public class EmptyScreenView extends FrameLayout {
  protected TextView textView;
  protected ImageView image;
  protected TextView title;
  protected Button button;

  protected boolean hideImageOnPhone = false;
  protected boolean hideImageOnTablet = false;
  protected Runnable linkClickAction;

  public EmptyScreenView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  /**
   * Replaces each URLSpan with a ClickableSpan that has the same range and flags. A tap then runs
   * linkClickAction instead of opening the URL.
   */
  private Spanned makeLinksClickable(Spanned spanned) {
    SpannableStringBuilder spannable = new SpannableStringBuilder(spanned);

    int outerSpanStart = 0;
    int outerSpanEnd = spannable.length();
    android.text.style.URLSpan[] urlSpans = spannable.getSpans(outerSpanStart, outerSpanEnd, android.text.style.URLSpan.class);

    for(android.text.style.URLSpan urlSpan : urlSpans) {
      int spanStart = spannable.getSpanStart(urlSpan);
      int spanEnd = spannable.getSpanEnd(urlSpan);
      int spanFlags = spannable.getSpanFlags(urlSpan);

      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View textView) {
          runLinkClick();
        }
      };
      spannable.removeSpan(urlSpan);
      spannable.setSpan(clickableSpan, spanStart, spanEnd, spanFlags);
    }
    return spannable;
  }

  private void runLinkClick() {
    // Taps on links do nothing until setOnLinkClick has supplied an action.
    if (linkClickAction != null) {
      linkClickAction.run();
    }
  }

  public void setOnTextClickListener(Runnable listener) {
    // The listener must be non-null, because it is run on each tap.
    textView.setOnClickListener(v -> listener.run());
  }

  /**
   * The styleable is read twice: first only for the layout resource, because the views must be
   * inflated before the other attributes can be applied to them. A value of -1 means the attribute
   * is absent, which selects the default layout.
   */
  protected void initAttributes(Context context, AttributeSet attrs) {
    TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.EmptyScreenView,
        0, 0);

    int layoutResource;
    try {
      int id = a.getResourceId(1, -1);
      layoutResource = (id == -1) ? R.layout.empty_screen_view_layout : id;
    } finally {
      a.recycle();
    }

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    View v = inflater.inflate(layoutResource, this, true);

    title = v.findViewById(R.id.empty_title);
    textView = v.findViewById(R.id.empty_text);
    image = v.findViewById(R.id.empty_image);
    button = v.findViewById(R.id.empty_button);

    a = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.EmptyScreenView,
        0, 0);

    try {
      // When an attribute is missing, its view is hidden, so an instance declared without
      // attributes shows nothing until the setters are called.
      int resourceId = a.getResourceId(2, -1);
      if (resourceId != -1) {
        image.setImageResource(resourceId);
      } else {
        image.setVisibility(View.GONE);
      }

      resourceId = a.getResourceId(5, -1);
      if (resourceId != -1) {
        title.setText(resourceId);
      } else {
        title.setVisibility(View.GONE);
      }

      // Plain text takes priority; HTML text is used only when no plain text is given.
      resourceId = a.getResourceId(3, -1);
      if (resourceId != -1) {
        textView.setText(resourceId);
      } else {
        resourceId = a.getResourceId(4, -1);
        if (resourceId != -1) {
          textView.setText(makeLinksClickable(Html.fromHtml(getResources().getString(resourceId))));
          textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
          textView.setVisibility(View.GONE);
        }
      }

      resourceId = a.getResourceId(0, -1);
      if (resourceId != -1) {
        button.setText(resourceId);
      } else {
        button.setVisibility(View.GONE);
      }

      // Read before applyOrientation, which depends on these flags.
      hideImageOnPhone = a.getBoolean(6, false);
      hideImageOnTablet = a.getBoolean(7, false);

      applyOrientation(getResources().getConfiguration().orientation);
    } finally {
      a.recycle();
    }
  }

  /**
   * Acts only when the flag for the current device class is set. Landscape hides the image and
   * portrait shows it; any other orientation leaves it unchanged.
   */
  void updateImageVisibility(int orientation) {
    if (DeviceUtils.isTablet(getContext()) && hideImageOnTablet
        || !DeviceUtils.isTablet(getContext()) && hideImageOnPhone) {
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        setImageVisibility(View.GONE);
      } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        setImageVisibility(View.VISIBLE);
      }
    }
  }

  void updateTextMargins() {
    // Layouts without a text_block view are skipped.
    ViewGroup container = findViewById(R.id.text_block);
    if (container == null) {
      return;
    }

    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
    // The margin is read from resources on each call, so a configuration change picks up the value
    // for the new configuration.
    int margin = getResources().getDimensionPixelOffset(R.dimen.empty_list_screen_padding_horizontal);
    lp.setMarginStart(margin);
    lp.setMarginEnd(margin);
    container.setLayoutParams(lp);
  }

  void applyOrientation(int orientation) {
    updateTextMargins();
    updateImageVisibility(orientation);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    applyOrientation(newConfig.orientation);
  }

  public void setButtonText(String text) {
    button.setText(text);
  }

  public void setButtonVisibility(int visibility) {
    button.setVisibility(visibility);
  }

  public void setImageResource(int res) {
    image.setImageResource(res);
  }

  public void setImageVisibility(int visibility) {
    image.setVisibility(visibility);
  }

  public void setOnButtonClickListener(OnClickListener listener) {
    button.setOnClickListener(listener);
  }

  public void setOnLinkClick(Runnable linkClickAction) {
    this.linkClickAction = linkClickAction;
  }

  /**
   * Forces the text visible even if it was hidden during inflation.
   */
  public void setText(String text) {
    textView.setText(text);
    textView.setVisibility(VISIBLE);
  }

  public void setTextHtml(String html) {
    textView.setText(makeLinksClickable(Html.fromHtml(html)));
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setVisibility(VISIBLE);
  }

  public void setTextVisibility(int visibility) {
    textView.setVisibility(visibility);
  }

  public void setTitle(String text) {
    title.setText(text);
    title.setVisibility(VISIBLE);
  }

  public void setTitleHtml(String html) {
    title.setText(Html.fromHtml(html));
    title.setVisibility(VISIBLE);
  }
}
