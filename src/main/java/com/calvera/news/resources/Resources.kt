/*
 * Groups the module's R resource ids into three objects by kind, naming the drawables, layout and
 * strings in one place.
 */
package com.calvera.news.resources

import com.calvera.news.R

object Drawables {
    val triangleOpen = R.drawable.news_triangle_open
    val triangleClose = R.drawable.news_triangle_close
}

object Layouts {
    val newsArticle = R.layout.news_article
}

object Strings {
    val dateLabel = R.string.news_date_label
    val actualizedAtFormat = R.string.news_actualized_at
    val newsLinksTitle = R.string.news_links_title
}
