/*
 * Checks the codex list use cases. UseCaseFlowCodexList drops the codexes whose ids are hidden in
 * the list settings, and UseCaseFlowMainCodexListItems orders what remains by the ids of the
 * defaults store. Both follow later changes of the hidden set.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.CodexListItem
import com.calvera.onlinex.model.DefaultsStore
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.SearchSettings
import com.calvera.onlinex.model.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class UseCaseFlowCodexListTest {

    private fun item(id: String) = CodexListItem(id, "Codex $id", Action.OpenDoc("LAW", id, Target.Blank, Position.Unknown))

    @Test
    fun hiddenCodexesLeaveTheListAndTheMainCardShowsItsIdsInItsOrder() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val codexes = MutableStateFlow(SearchSettings(listOf(item("1"), item("2"), item("3"))))
        val hidden = MutableStateFlow(ListSettings(setOf("2")))

        val list = UseCaseFlowCodexList(scope)(codexes, hidden)
        // Defaults order 3, 2, 1 with 2 hidden gives 3, 1 on the main card, while the list keeps
        // its own order 1, 3.
        val main = UseCaseFlowMainCodexListItems(scope)(list, MutableStateFlow(DefaultsStore(listOf("3", "2", "1"))))

        assertEquals(listOf("1", "3"), list.value.items.map { it.id })
        assertEquals(listOf("3", "1"), main.value.map { it.id })

        // The filter runs on the default dispatcher, so the change arrives a moment later.
        hidden.value = ListSettings(emptySet())
        // With nothing hidden, all three appear in the defaults order; the wait gives up after 5
        // seconds.
        assertEquals(listOf("3", "2", "1"), runBlocking { withTimeout(5000) { main.first { it.size == 3 } } }.map { it.id })
        scope.cancel()
    }
}
