/*
 * Static helpers that attach or detach a host's BannerView as an adapter header, keeping the
 * host's stored banner in step with the adapter.
 */
package com.calvera.app.widget;

public final class BannerUtils {

    public static void removeBanner(BannerHost host) {
        if (host.getRecyclerView() != null && host.getRVAdapter() != null && host.getBannerView() != null) {
            host.getRVAdapter().removeHeader(host.getBannerView());
            host.setBannerView(null);
        }
    }

    public static boolean hasBanner(BannerHost host) {
        return host.getBannerView() != null;
    }

    public static boolean canShowBanner(BannerHost host) {
        return true;
    };

    public static void showBanner(BannerHost host, BannerView banner) {
        // Adds only when the host allows a banner and none is shown, then scrolls to position 0 so
        // the new header comes into view.
        if (banner != null && host.getRVAdapter() != null && host.isBannerCanBeShown() && !host.isBannerShown()) {
            host.setBannerView(banner);
            host.getRVAdapter().addHeader(banner);
            host.getRecyclerView().smoothScrollToPosition(0);
        }

    }
}
