package com.calvera.app.retrofit.api

/**
 * The server refuses a session past the account's connection limit with "not found".
 */
fun isConnectionLimitError(error: Throwable): Boolean = ApiUtils.isNotFound(error)
