package com.calvera.app.quicksearch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.onlinex.repository.Repository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import search.QueryInfo
import searchstate.SearchEvent
import searchstate.SearchFailure
import searchstate.SearchResultState

class QuickSearchViewModel(
    private val online: Repository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val folderId = savedStateHandle.folderId
    private val hasFolder = folderId != null
    private val searchPath = savedStateHandle.searchPath

    private val keyphraseState = MutableStateFlow(value = savedStateHandle.keyphrase)
    private val resultState = MutableStateFlow<SearchResultState>(value = SearchResultState.Failure(cause = SearchFailure.None))

    val keyphrase: StateFlow<String> = keyphraseState.asStateFlow()
    val results: StateFlow<SearchResultState> = resultState.asStateFlow()

    private val eventChannel = Channel<SearchEvent>(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val events: Flow<SearchEvent> = eventChannel.receiveAsFlow()

    init {
        startSearch(
            keyphrase = keyphrase.value,
            searchPath = searchPath
        )

        // StateFlow conflates, so fast changes may send only the latest value as an event.
        viewModelScope.launch {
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
        (resultState.value as? SearchResultState.Success)
            ?.page
            ?.response
            ?.meta
            ?.query
            ?.correction
            ?.let { correction ->
                if (correction is QueryInfo.Correction.Applied) {
                    // Searches the uncorrected text again with fixSyntax off so the server does
                    // not re-apply the correction. The search path is reset to 0. Nothing happens
                    // unless the last result was a Success with an applied correction.
                    startSearch(keyphrase = correction.original, searchPath = 0, fixSyntax = false)
                }
            }
    }

    fun startSearch(keyphrase: String, searchPath: Int, fixSyntax: Boolean = true) = viewModelScope.launch {
        keyphraseState.value = keyphrase

        search(keyphrase, fixSyntax, folderId, searchPath)
    }

    private suspend fun search(keyphrase: String, fixSyntax: Boolean, folderId: Int?, searchPath: Int) {
        resultState.value = SearchResultState.Loading

        val repositoryResult = online.quickSearch(keyphrase, fixSyntax, folderId)

        // Built before branching so each failure carries the keyphrase, path and folder flag.
        val query = SearchFailure.SearchQuery(keyphrase, searchPath, hasFolder)

        resultState.value =
            if (repositoryResult.isSuccess) {
                val result = repositoryResult.getOrThrow()

                val resultKeyphrase = when (val correction = result.meta.query.correction) {
                    is QueryInfo.Correction.Applied -> correction.corrected
                    QueryInfo.Correction.NotApplied -> keyphrase
                }

                // The visible keyphrase becomes the text actually searched, which may be the
                // server's correction rather than what was typed.
                keyphraseState.value = resultKeyphrase

                // Order matters: any documents make a Success even when meta also carries a code.
                // Offline and Unknown are checked only for empty results.
                if (result.documents.isNotEmpty()) {
                    SearchResultState.Success(SearchResultState.SearchPage(hasFolder, resultKeyphrase, searchPath, result))
                } else if (result.meta.hasCode) {
                    SearchResultState.Failure(
                        SearchFailure.Code(
                            query = query,
                            code = result.meta.code
                        )
                    )
                } else if (result.meta.isOffline) {
                    SearchResultState.Failure(SearchFailure.Offline(query = query))
                } else {
                    SearchResultState.Failure(SearchFailure.Unknown(query = query))
                }
            } else {
                // Every repository failure maps to Network, whatever its cause.
                SearchResultState.Failure(SearchFailure.Network(query = query))
            }
    }
}
