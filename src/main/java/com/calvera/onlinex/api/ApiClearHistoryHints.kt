package com.calvera.onlinex.api

import com.calvera.app.retrofit.loader.ContentLoader

/**
 * Forgets the queries that the user has searched for.
 */
class ApiClearHistoryHints(private val contentLoader: ContentLoader) {
    fun clear() {
        contentLoader.clearSearchHistory()
    }
}
