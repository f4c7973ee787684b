package com.calvera.onlinex.usecase

import domain.Hint
import domain.HintPage

/**
 * UseCase for merging hints
 */
class UseCaseMergeHints {
    
    suspend operator fun invoke(
        hintsFactory: HintsFactory,
        query: String
    ): Result<HintPage> {
        val server = hintsFactory.getServerHints(query)
        val user = hintsFactory.getUserHints(query)
        // If both succeed, the pages are merged. If only the user page succeeds, it is returned.
        // If only the server succeeds, or both fail, the server result is returned as is.
        return when {
            (server.isSuccess || user.isSuccess) && (server.isFailure || user.isSuccess) -> when {
                server.isFailure && user.isSuccess -> Result.success(user.getOrThrow().let {
                    HintPage(it.hints.take(it.total), it.total)
                })
                server.isSuccess && user.isSuccess -> Result.success(mergeHints(server.getOrThrow(), user.getOrThrow()))
                else -> Result.failure(HintsMergeException())
            }
            else -> server
        }
    }
    
    fun mergeHints(server: HintPage, user: HintPage): HintPage {
        val hints = server.hints.filter {
            when (it) {
                is Hint.Text -> it !in user.hints
                is Hint.Fixed -> true
            }
        }.let { filtered ->
            val userCount = server.total - filtered.size
            // Fixed hints come first, then user hints, then the remaining server text hints.
            filtered.filterIsInstance<Hint.Fixed>() +
                    user.hints.take(userCount) +
                    filtered.filterIsInstance<Hint.Text>()
        }
        
        return HintPage(hints, server.total)
    }
    
    class HintsMergeException : RuntimeException()
}
