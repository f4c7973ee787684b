/*
 * Turns each non-null value written to query into a stream of text hints fetched from the
 * repository. Every collector of hints runs its own collection of query, so each collector makes
 * its own repository calls.
 */
package com.calvera.app.searchcard

import androidx.lifecycle.ViewModel
import com.calvera.onlinex.repository.Repository
import com.calvera.onlinex.model.Hint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

class HintsViewModel(
    private val online: Repository
) : ViewModel() {

    val query = MutableStateFlow<String?>(null)
    val hints = flow {
        query.filterNotNull().collect {
            val result = online.getSearchPlusHints(it)
            // A failed result emits nothing, so the last emitted list stays current downstream.
            if (result.isSuccess) {
                val resultHints = result.getOrThrow().hints
                    .filterIsInstance<Hint.Text>()
                emit(resultHints)
            }
        }
    }

}
