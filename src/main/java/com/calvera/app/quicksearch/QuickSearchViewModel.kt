/*
 * Holds the state of one quick search: the keyphrase shown and the result state, both seeded from
 * saved state and exposed as read-only flows. Every search goes through startSearch, which cancels
 * the previous job, so only the newest one keeps running. The private search sets Reset, asks the
 * repository, then maps the outcome to Results or to one of the advice states. Each change of
 * either flow is also sent as an event on a buffered channel, read through events.
 */
package com.calvera.app.quicksearch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.calvera.onlinex.model.SyntaxCheck
import searchstate.SearchAdvice
import searchstate.SearchEvent
import searchstate.SearchQuery
import searchstate.SearchResultState

class QuickSearchViewModel(
    private val online: Repository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from saved state, so every search in this ViewModel uses the same folder, and
     * hasFolder is fixed with it.
     */
    private val folderId = savedStateHandle.folderId
    private val hasFolder = folderId != null
    private val searchPath = savedStateHandle.searchPath

    private val keyphraseState = MutableStateFlow(value = savedStateHandle.keyphrase)
    private val resultState = MutableStateFlow<SearchResultState>(value = SearchResultState.Advice(SearchAdvice.None))
    /**
     * Kept so the next startSearch can cancel this search before launching another.
     */
    private var searchJob: Job? = null

    val keyphrase: StateFlow<String> = keyphraseState.asStateFlow()
    val results: StateFlow<SearchResultState> = resultState.asStateFlow()

    /**
     * receiveAsFlow hands each event to only one collector; the buffer lets the forwarding
     * collectors below send without waiting for a reader until it fills.
     */
    private val eventChannel = Channel<SearchEvent>(capacity = Channel.BUFFERED)
    val events: Flow<SearchEvent> = eventChannel.receiveAsFlow()

    init {
        // The first search starts at once, with the keyphrase and path restored from saved state.
        startSearch(
            keyphrase = keyphrase.value,
            searchPath = searchPath
        )

        viewModelScope.launch {
            // A StateFlow collector receives the current value first, so the initial advice state
            // is also sent as an event.
            results
                .collect { eventChannel.send(SearchEvent.ResultChanged(result = it)) }
        }

        viewModelScope.launch {
            keyphrase
                .collect { eventChannel.send(SearchEvent.KeyphraseChanged(keyphrase = it)) }
        }
    }

    // Repeats the search with the keyphrase as typed, without syntax correction.
    fun researchCurrent() {
        (resultState.value as? SearchResultState.Results)
            ?.data()
            ?.result()
            ?.status
            ?.syntax
            ?.correction
            ?.let { correction ->
                if (correction is SyntaxCheck.Correction.Suggested) {
                    // Uses path 0 and passes fixSyntax false, so the original text is searched
                    // without another correction.
                    startSearch(keyphrase = correction.original, searchPath = 0, fixSyntax = false)
                }
            }
    }

    fun startSearch(keyphrase: String, searchPath: Int, fixSyntax: Boolean = true): Job {
        // Cancelling first keeps an older, slower search from overwriting the state of this one.
        searchJob?.cancel()
        return viewModelScope.launch {
            // The keyphrase as given shows at once; search may replace it with a corrected form.
            keyphraseState.value = keyphrase

            search(keyphrase, fixSyntax, folderId, searchPath)
        }.also { searchJob = it }
    }

    private suspend fun search(keyphrase: String, fixSyntax: Boolean, folderId: Int?, searchPath: Int) {
        // Old results are replaced by Reset while the request runs.
        resultState.value = SearchResultState.Reset

        val repositoryResult = online.getSearchPlus(keyphrase, fixSyntax, folderId)

        // Built before the outcome is known, because every advice branch, Retry included, carries
        // it.
        val query = SearchQuery(keyphrase, searchPath, hasFolder)

        resultState.value =
            if (repositoryResult.isSuccess) {
                val result = repositoryResult.getOrThrow()

                // For input "teh" with suggested "the", the keyphrase becomes "the", and
                // researchCurrent can later search "teh" again.
                val resultKeyphrase = when (val correction = result.status.syntax.correction) {
                    is SyntaxCheck.Correction.Suggested -> correction.corrected
                    SyntaxCheck.Correction.None -> keyphrase
                }

                keyphraseState.value = resultKeyphrase

                // Order matters: any documents make Results even when the status also advises.
                // The advices are checked only for empty results.
                if (result.items.isNotEmpty()) {
                    SearchResultState.Results(SearchResultState.ResultsData(hasFolder, resultKeyphrase, searchPath, result))
                } else if (result.status.isAdviseInArb) {
                    SearchResultState.Advice(SearchAdvice.Arb(query = query, arbCount = result.status.arbId))
                } else if (result.status.isAdviseByText) {
                    SearchResultState.Advice(SearchAdvice.ByText(query = query))
                } else {
                    SearchResultState.Advice(SearchAdvice.NothingFound(query = query))
                }
            } else {
                // Every repository failure maps to Retry, whatever its cause.
                SearchResultState.Advice(SearchAdvice.Retry(query = query))
            }
    }
}
