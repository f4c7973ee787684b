/*
 * Sends analytics events for the news card. A click on an item logs its id, title, publish time
 * and importance. It then hands the same item back to the caller.
 */
package com.calvera.app.main.ui.screens.main

import androidx.lifecycle.ViewModel
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.stat.flurry.HomePageEvents
import com.calvera.stat.flurry.NewsEvents

class NewsCardViewModel : ViewModel() {
    fun onNewsSectionClick() {
        HomePageEvents.sectionClicked("\u041d\u043e\u0432\u043e\u0441\u0442\u0438")
    }

    fun onNewsItemClick(newsBlockItem: NewsBlockItem): NewsBlockItem {
        NewsEvents.logClick(
            newsBlockItem.id,
            newsBlockItem.attributes?.title,
            newsBlockItem.attributes?.publishedAt?.toString(),
            newsBlockItem.attributes?.important
        )
        return newsBlockItem
    }
}
