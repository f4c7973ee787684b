/*
 * Emits whether bookmarks need attention by combining the bookmark list with the update state; a
 * value comes only after both flows have emitted. Attention is due only when bookmarks exist and
 * the last completed or failed update is at least 20 days old. While any other update state is
 * current, the time counts as now, giving zero days.
 */
package com.calvera.onlinex.usecase

import com.calvera.onlinex.model.AttentionState
import com.calvera.onlinex.model.UpdateState
import com.calvera.onlinex.api.FlowApiUpdate
import com.calvera.onlinex.api.GetBookmarks
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class UseCaseUpdateAttentionRequired(private val getBookmarks: GetBookmarks) {
    fun observeAttentionRequired(flowApiUpdate: FlowApiUpdate) : Flow<AttentionState> {
        return getBookmarks().map{
            it.isNotEmpty()
        }.combine(flowApiUpdate.observeState().map { s ->
            if (s is UpdateState.Completed || s is UpdateState.Error) {
                flowApiUpdate.lastUpdateTime
            } else {
                LocalDateTime.now()
            }
        }) { isAttentionRequired, lastUpdateTime ->
            if (!isAttentionRequired) return@combine AttentionState.NotRequired
            // Whole days are counted; for example, 25 days gives Due(25) and 19 days gives
            // NotRequired.
            val days = ChronoUnit.DAYS.between(lastUpdateTime, LocalDateTime.now())
            if (days < 20) AttentionState.NotRequired else AttentionState.Due(days)
        }
    }

    companion object
}
