package com.calvera.app.home

import com.calvera.app.R
import com.calvera.stat.flurry.HomePageEvents

/**
 * The home pages. The declaration order is the pager order, the same as drawerIdsByPage, because
 * the ordinal doubles as the page index. className names the page's fragment for the fragment
 * factory.
 */
enum class HomePageType(
    val titleResId: Int,
    val className: String,
    val sectionTitle: HomePageEvents.MainSectionTitle
) {
    CODEX(R.string.drawer_lv_codexes, "com.calvera.app.home.HomeCodexFragment", HomePageEvents.MainSectionTitle.CODEX),
    REVIEW(R.string.drawer_lv_review, "com.calvera.app.home.HomeReviewFragment", HomePageEvents.MainSectionTitle.REVIEW),
    INFO(R.string.drawer_lv_info, "com.calvera.app.home.HomeInfoFragment", HomePageEvents.MainSectionTitle.INFO),
    FAVORITES(R.string.drawer_lv_favorite, "com.calvera.app.home.HomeFavoritesFragment", HomePageEvents.MainSectionTitle.FAVORITE),
    RECENT(R.string.drawer_lv_recent, "com.calvera.app.home.HomeRecentFragment", HomePageEvents.MainSectionTitle.HISTORY)
}
