/*
 * Combines server and user hints for a query into one HintsResult, falling back to whichever
 * source succeeded; mergeHints sets the order and size of the combined list.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.Hint
import com.calvera.onlinex.model.HintsResult

/**
 * UseCase for merging hints
 */
class UseCaseMergeHints {
    
    suspend operator fun invoke(
        hintsFactory: HintsFactory,
        query: String
    ): Result<HintsResult> {
        val server = hintsFactory.getServerHints(query)
        val user = hintsFactory.getUserHints(query)
        return when {
            (server.isSuccess || user.isSuccess) && (server.isFailure || user.isSuccess) -> when {
                server.isFailure && user.isSuccess -> Result.success(user.getOrThrow().let {
                    HintsResult(it.hints.take(it.total), it.total)
                })
                server.isSuccess && user.isSuccess -> Result.success(mergeHints(server.getOrThrow(), user.getOrThrow()))
                else -> Result.failure(HintsMergeException())
            }
            else -> server
        }
    }
    
    fun mergeHints(server: HintsResult, user: HintsResult): HintsResult {
        val hints = server.hints.filter {
            when (it) {
                is Hint.Text -> it !in user.hints
                is Hint.Smart -> true
            }
        }.let { filtered ->
            val userCount = server.total - filtered.size
            // Example: total 10, with 2 smart and 8 text server hints, 3 of which are also user
            // hints: 7 remain, userCount is 3, giving 2 smart + 3 user + 5 text.
            filtered.filterIsInstance<Hint.Smart>() +
                    user.hints.take(userCount) +
                    filtered.filterIsInstance<Hint.Text>()
        }
        
        return HintsResult(hints, server.total)
    }
    
    class HintsMergeException : RuntimeException()
}
