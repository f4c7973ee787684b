/*
 * Contract for a screen that shows a BannerView as a RecyclerView adapter header; BannerUtils
 * performs showing and removal through these accessors.
 */
package com.calvera.app.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.recyclerview.HeaderFooterAdapter;

public interface BannerHost {
    void hideBanner();
    void showBanner(BannerView banner);
    boolean isBannerShown();
    boolean isBannerCanBeShown();
    BannerView getBannerView();
    void setBannerView(BannerView banner);
    HeaderFooterAdapter getRVAdapter();
    RecyclerView getRecyclerView();
}
