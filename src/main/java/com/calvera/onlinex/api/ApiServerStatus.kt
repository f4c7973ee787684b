package com.calvera.onlinex.api

import com.calvera.app.retrofit.loader.ContentLoader

/**
 * The document server the repository works with.
 */
class ApiServerStatus(private val contentLoader: ContentLoader)
