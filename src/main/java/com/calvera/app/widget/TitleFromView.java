/*
 * Shows up to three title lines, a source title and optional article and sub-article names, each
 * in a TitleLayout inflated from a single layout.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calvera.app.R;
import com.calvera.app.widget.DoubleViewWidthOptimizerLayout.TitleLayout;

/**
 * Document titles view
 */
public class TitleFromView extends FrameLayout {

    private TitleLayout fromView;
    private TitleLayout articleView;
    private TitleLayout subArticleView;

    public TitleFromView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    protected void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.title_from, this, true);

        fromView = (TitleLayout)findViewById(R.id.from_doc);
        articleView = (TitleLayout)findViewById(R.id.article_name);
        subArticleView = (TitleLayout)findViewById(R.id.sub_article_name);

        // The source line is shown without its icon.
        fromView.setIconVisibility(false);

    }

    /**
     * True only when all three views exist and each holds empty text.
     */
    public boolean isAllEmpty(){
        return (fromView != null && TextUtils.isEmpty(fromView.getText()))
                && (articleView != null && TextUtils.isEmpty(articleView.getText()))
                && (subArticleView != null && TextUtils.isEmpty(subArticleView.getText()));
    }

    public void setTitles(String from, String article, String subArticle) {

        // An empty source hides the whole view and returns before any text is set, so the child
        // views keep their earlier titles.
        if(TextUtils.isEmpty(from)){
            setVisibility(GONE);
            return;
        }

        fromView.setText(from);

        articleView.setText(article);
        subArticleView.setText(subArticle);

        // Empty article or sub-article lines are hidden rather than taking up space; for example,
        // a non-empty article with a null sub-article shows two lines.
        articleView.setVisibility(TextUtils.isEmpty(article) ? GONE : VISIBLE);
        subArticleView.setVisibility(TextUtils.isEmpty(subArticle) ? GONE : VISIBLE);
    }

}
