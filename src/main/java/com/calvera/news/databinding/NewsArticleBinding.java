// View binding of layout/news_article.xml, as the build's view binding step would write it.
package com.calvera.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.calvera.news.R;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds a news article layout: three text views for the publication date, the actualization date
 * and the title, and four FrameLayout containers named for the description, content, documents and
 * links.
 */
public final class NewsArticleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publishedAt;

  @NonNull
  public final TextView actualizedAt;

  @NonNull
  public final TextView title;

  /**
   * The four containers are plain FrameLayouts; this class only finds them and puts nothing in
   * them.
   */
  @NonNull
  public final FrameLayout descrContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout newsDocsContainer;

  @NonNull
  public final FrameLayout newsLinksContainer;

  private NewsArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView publishedAt, @NonNull TextView actualizedAt, @NonNull TextView title, @NonNull FrameLayout descrContainer, @NonNull FrameLayout contentContainer, @NonNull FrameLayout newsDocsContainer, @NonNull FrameLayout newsLinksContainer) {
    this.rootView = rootView;
    this.publishedAt = publishedAt;
    this.actualizedAt = actualizedAt;
    this.title = title;
    this.descrContainer = descrContainer;
    this.contentContainer = contentContainer;
    this.newsDocsContainer = newsDocsContainer;
    this.newsLinksContainer = newsLinksContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are ignored; use the three-argument
    // form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // below, and only on request.
    View root = inflater.inflate(R.layout.news_article, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsArticleBinding bind(@NonNull View view) {
    // A root of any type other than LinearLayout throws ClassCastException before any lookup.
    LinearLayout rootView = (LinearLayout) view;
    // Each lookup is followed by its own check, so the first absent view in this order, from
    // publishedAt to newsLinksContainer, is the one the exception names.
    android.widget.TextView publishedAt = rootView.findViewById(R.id.publishedAt);
    if (publishedAt == null) {
      throw missing(rootView, R.id.publishedAt);
    }
    android.widget.TextView actualizedAt = rootView.findViewById(R.id.actualizedAt);
    if (actualizedAt == null) {
      throw missing(rootView, R.id.actualizedAt);
    }
    android.widget.TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw missing(rootView, R.id.title);
    }
    android.widget.FrameLayout descrContainer = rootView.findViewById(R.id.descrContainer);
    if (descrContainer == null) {
      throw missing(rootView, R.id.descrContainer);
    }
    android.widget.FrameLayout contentContainer = rootView.findViewById(R.id.contentContainer);
    if (contentContainer == null) {
      throw missing(rootView, R.id.contentContainer);
    }
    android.widget.FrameLayout newsDocsContainer = rootView.findViewById(R.id.newsDocsContainer);
    if (newsDocsContainer == null) {
      throw missing(rootView, R.id.newsDocsContainer);
    }
    android.widget.FrameLayout newsLinksContainer = rootView.findViewById(R.id.newsLinksContainer);
    if (newsLinksContainer == null) {
      throw missing(rootView, R.id.newsLinksContainer);
    }
    // The constructor is private, so bind is the only way to get an instance, and it passes every
    // field already checked non-null.
    return new NewsArticleBinding(rootView, publishedAt, actualizedAt, title, descrContainer, contentContainer, newsDocsContainer, newsLinksContainer);
  }

  /**
   * Returned to the caller, which throws it; the text ends with the absent id's full resource
   * name.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
