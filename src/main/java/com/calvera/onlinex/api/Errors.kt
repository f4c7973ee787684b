package com.calvera.onlinex.api

import com.calvera.app.retrofit.api.ApiUtils
import com.calvera.app.retrofit.loader.NoObjectException

/**
 * The server no longer holds the search that a cache id names.
 */
internal fun isUnrecoverableCacheError(throwable: Throwable) = ApiUtils.isNotFound(throwable)

internal fun isCacheError(throwable: Throwable) = isUnrecoverableCacheError(throwable)

/**
 * The server found nothing for a new search.
 */
internal fun isEmptyResultError(throwable: Throwable) =
    throwable is NoObjectException || ApiUtils.isNotFound(throwable)
