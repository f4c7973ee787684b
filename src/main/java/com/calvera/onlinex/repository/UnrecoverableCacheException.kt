/*
 * Runtime exception whose message names the cache id it reports as unrecoverable.
 */
package com.calvera.onlinex.repository

class UnrecoverableCacheException(
    private val cacheId: String
) : RuntimeException("Unrecoverable cacheId: $cacheId")
