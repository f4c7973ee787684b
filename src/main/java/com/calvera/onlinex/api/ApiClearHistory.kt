package com.calvera.onlinex.api

import com.calvera.app.retrofit.loader.ContentLoader

/**
 * Forgets the documents that the user has viewed.
 */
class ApiClearHistory(private val contentLoader: ContentLoader) {
    fun clear() {
        contentLoader.clearRecentDocs()
    }
}
