/*
 * Supplies the news screen with a paged list of news for the selected scopes, plus promo,
 * viewed-news and notification state. The Pager asks the provider for a new paging source each
 * time one is needed and sets its scope from the repository's current selection, so a scope change
 * shows up on the next refresh. cachedIn keeps loaded pages across collectors for the view model's
 * lifetime.
 */
package com.calvera.app.main.ui.screens.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.calvera.app.settings.NotificationSettings
import com.calvera.app.util.RemoteConfigUtil
import com.calvera.news.repository.NewsListPage
import com.calvera.news.repository.NewsListPagingSource
import com.calvera.news.repository.Repository
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.stat.flurry.NewsEvents
import javax.inject.Provider

class NewsScreenViewModel(
    private val news: Repository,
    private val newsListPagingSource: Provider<NewsListPagingSource>,
    savedStateHandle: SavedStateHandle,
    notificationSettings: NotificationSettings
) : ViewModel() {
    /**
     * Read from the repository on every access, so it is never stale.
     */
    val scopeIds: Set<String>
        get() = news.getEffectiveSelectedScopes()

    val pagingData = Pager(
                        config = PagingConfig(pageSize = 20),
                        pagingSourceFactory = {
                            newsListPagingSource.get().apply {
                                this.setScope(NewsListPage.Scope(scopeIds.toList()))
                            }
                        },
                        initialKey = NewsListPage.Scope(scopeIds.toList())
                    ).flow
                    .cachedIn(viewModelScope)

    /**
     * With news_promo_sessions at 3, the promo shows from session 3 on; a negative value turns it
     * off, as does a deep-link launch.
     */
    fun shouldShowPromo() = news.isNewsPromoEnabled &&
            !fromDeepLink.value &&
            news.appSessionNum >= RemoteConfigUtil.getLong("news_promo_sessions") &&
            RemoteConfigUtil.getLong("news_promo_sessions") >= 0


    val newsCounts = news.viewedNews
    val scopes = news.selectedScopeListItems
    val notificationsEnabled = notificationSettings.shouldRequestPermission
    /**
     * False when the saved state has no "isFromDeepLink" entry.
     */
    private val fromDeepLink = savedStateHandle.getStateFlow("isFromDeepLink", false)

    /**
     * Logs the click and returns the same item; null attributes pass nulls to the log.
     */
    fun logNewsItemEvent(newsListItem: NewsListItem) = newsListItem.also {
        NewsEvents.logClick(
            it.id,
            it.attributes?.title,
            it.attributes?.publishedAt?.toString(),
            it.attributes?.important
        )
    }
}
