/*
 * Models user-interaction and error events as a sealed hierarchy of immutable data classes, each
 * carrying the news data, scope sets or shared link it concerns. Because Event is sealed, a when
 * over it can cover every subtype exhaustively without an else branch.
 */
package com.calvera.news.data

import com.calvera.news.html.a.Ref
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.news.retrofit.model.NewsModelData
import java.time.LocalDateTime

sealed class Event {
    internal data class RefClick(
        val ref: Ref,
        val newsModel: NewsModelData,
        val refContext: RefContext,
    ) : Event() {
        /**
         * Tags the context the clicked ref came from, as one of four fixed values.
         */
        enum class RefContext {
            DESCR, CONTENT, NEWS_DOCS, NEWS_LINKS;
        }
    }

    internal data class SimilarClick(val newsModelData: NewsModelData, val newsListItem: NewsListItem) : Event()

    internal data class PageViewed(val newsModelData: NewsModelData) : Event()
    /**
     * favoritedAt defaults to null, so callers may omit it.
     */
    internal data class PageFav(val newsModelData: NewsModelData, val favorite: Boolean, val favoritedAt: LocalDateTime? = null) : Event()
    internal data class NetworkError(val throwable: Throwable) : Event()

    internal data class ApplyScopesDialog(
        val active: Set<String>,
        val choice: Set<String>,
        val previous: Set<String>,
        val error: Boolean
    ) : Event()

    internal data class CancelScopesDialog(val active: Set<String>, val choice: Set<String>) : Event()
    internal data class ScopesDialogViewed(val selectedScopes: Set<String>) : Event()
    /**
     * Scope sets are plain String sets, and data class equality compares their contents.
     */
    internal data class ScopeCheckbox(val scope: String, val checked: Boolean, val selectedScopes: Set<String>) : Event()

    internal data class NewsArticleSharingStart(val sharedLink: String) : Event()
    internal data class NewsArticleSharingCompleted(val sharedLink: String, val activity: String) : Event()
}
