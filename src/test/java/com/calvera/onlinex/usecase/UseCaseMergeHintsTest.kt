/*
 * Checks how UseCaseMergeHints joins the user's and the server's hints for a query. It uses a
 * HintsFactory fake that answers every query with fixed results.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.Hint
import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.Target
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UseCaseMergeHintsTest {

    /**
     * The query is ignored, so every call gets the same two results.
     */
    private fun factory(server: Result<HintsResult>, user: Result<HintsResult>) = object : HintsFactory {
        override suspend fun getUserHints(query: String) = user
        override suspend fun getServerHints(query: String) = server
    }

    private fun text(text: String, type: Action.SearchPlus.QueryType) = Hint.Text(text, Action.SearchPlus(text, type))

    @Test
    fun documentHintsComeFirstThenTheUsersQueriesWithoutRepeatingTheServersOnes() = runBlocking {
        val document = Hint.Smart("Tax code", "part 1", Action.OpenDoc("LAW", "1", Target.Blank, Position.Unknown))
        val server = HintsResult(listOf(text("tax", Action.SearchPlus.QueryType.SERVER_HINT), document), 3)
        val user = HintsResult(
            listOf(text("Tax", Action.SearchPlus.QueryType.HISTORY_HINT), text("tax rate", Action.SearchPlus.QueryType.HISTORY_HINT)),
            10
        )

        val merged = UseCaseMergeHints()(factory(Result.success(server), Result.success(user)), "ta").getOrThrow()

        // The server's document hint comes first, then the user's hints. The server's text hint
        // "tax" is gone, since it differs from the user's "Tax" only in case.
        assertEquals(listOf<Hint>(document) + user.hints, merged.hints)
        assertEquals(listOf("Tax", "tax rate"), merged.hints.filterIsInstance<Hint.Text>().map { it.text })
    }

    @Test
    fun theUsersQueriesStandAloneWhenTheServerFailsAndAFailureOfBothIsPassedOn() = runBlocking {
        val user = HintsResult(listOf(text("vat", Action.SearchPlus.QueryType.HISTORY_HINT)), 10)
        val offline = Result.failure<HintsResult>(IllegalStateException("offline"))

        // A failed server call leaves the user's hints as they are; only when both calls fail is
        // the merged result a failure.
        assertEquals(user.hints, UseCaseMergeHints()(factory(offline, Result.success(user)), "v").getOrThrow().hints)
        assertTrue(UseCaseMergeHints()(factory(offline, offline), "v").isFailure)
    }
}
