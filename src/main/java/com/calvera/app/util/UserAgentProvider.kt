package com.calvera.app.util

/**
 * Gives the User-Agent header that the app's own requests carry.
 */
interface UserAgentProvider {
    fun getUserAgent(): String
}
