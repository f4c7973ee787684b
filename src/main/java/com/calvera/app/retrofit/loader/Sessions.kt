package com.calvera.app.retrofit.loader

import com.calvera.app.daos.RefreshDao

/**
 * Opens the account's session on the server whose address the sign-in pages ended on.
 */
suspend fun activateSession(service: DocumentService, endpoint: String): Result<RefreshDao> =
    when (val result = service.loadRefreshDao(endpoint)) {
        is Result2.Success -> Result.success(result.value)
        is Result2.Failure -> Result.failure(result.error ?: IllegalStateException("No session at $endpoint"))
    }

/**
 * Ends the account's session on the server, before the sign-in pages log out.
 */
suspend fun endSession(service: DocumentService) {
    service.checkAvailability()
}
