package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.HintsResult

/**
 * Where the hints of one kind of query come from: the user's own earlier queries and the server.
 */
interface HintsFactory {
    suspend fun getUserHints(query: String): Result<HintsResult>

    suspend fun getServerHints(query: String): Result<HintsResult>
}
