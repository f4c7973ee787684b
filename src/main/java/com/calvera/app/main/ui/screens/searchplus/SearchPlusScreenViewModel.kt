/*
 * Drives a search screen: it reads the query, type, preset and syntax-fix flag from saved
 * navigation state, runs a repository search whenever the saved query changes, and publishes the
 * result as a SearchPlusState through a read-only StateFlow. Each search first sets a Searching
 * state, then maps the repository result to Found, one of several Failed issues, or Offline on
 * error. Other collectors flush banner counters when a Found state arrives, and send timed
 * analytics events built from the current state when searchInProgress changes. Click handlers turn
 * items, suggestions and corrections into Actions for the caller.
 */
package com.calvera.app.main.ui.screens.searchplus

import com.calvera.onlinex.model.SyntaxCheck
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.SearchPlus
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvera.app.banners.domain.BannerCounters
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.TimedEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class SearchPlusScreenViewModel(
    private val repository: Repository,
    private val savedState: SavedStateHandle,
    private val bannerCounters: BannerCounters
) : ViewModel() {

    /**
     * A non-null preset marks the search as preset-driven; it is later parsed with toIntOrNull, so
     * a non-numeric preset still sets hasPreset but passes a null item id to the repository.
     */
    private val preset = savedState.get<String>("preset")
    private val hasPreset = preset != null
    /**
     * getStateFlow emits the current value and then each later write to the "query" key, so the
     * collector in init searches at start and again for every new query.
     */
    private val queryFlow = savedState.getStateFlow("query", defaultQuery)
    /**
     * A missing key means syntax correction is requested.
     */
    private val fixSyntax = savedState.get<Boolean>("fix_syntax") ?: true

    /**
     * Starting value until the first search replaces it; it reuses the saved query and type but
     * always sets fixSyntax to true, whatever the saved flag says.
     */
    private val mutableState = MutableStateFlow<SearchPlusState>(
        SearchPlusState.Failed(
            SearchIssue.Loading(
                SearchParams(
                    savedState.get<String>("query") ?: defaultQuery,
                    resolveQueryType(),
                    hasPreset,
                    true,
                ),
            ),
        ),
    )

    val state = mutableState.asStateFlow()

    /**
     * Public and mutable so the screen can set it; each change after the initial value triggers
     * sendTimedEvents.
     */
    val searchInProgress = MutableStateFlow(false)

    // actual for current search
    private var searchItemId: Int? = null

    init {
        viewModelScope.launch {
            // drop(1) skips the value the flow holds at collection time, so only later changes
            // send events.
            searchInProgress
                .drop(1)
                .collectLatest {
                    sendTimedEvents()
                }
        }

        viewModelScope.launch {
            state.collectLatest {
                // Every state change, including the Searching step of a new search, clears the
                // item id recorded in the previous state.
                searchItemId = null

                if (it is SearchPlusState.Found) {
                    bannerCounters.flushCounters()
                }
            }
        }

        viewModelScope.launch {
            // collectLatest cancels the running search coroutine when a new query arrives, so the
            // search for an older query is abandoned at its next suspension point.
            queryFlow.collectLatest { query ->
                search(query, fixSyntax, preset?.toIntOrNull(), resolveQueryType())
            }
        }
    }

    /**
     * Compares the saved "type" string to enum names exactly; null, unknown or differently cased
     * values fall back to USER_INPUT, so "history_hint" gives USER_INPUT.
     */
    private fun resolveQueryType(): Action.SearchPlus.QueryType {
        val type = savedState.get<String>("type")

        return Action.SearchPlus.QueryType.entries
            .firstOrNull { it.name == type }
            ?: Action.SearchPlus.QueryType.USER_INPUT
    }

    private fun sendTimedEvents() {
        // Events are sent only while searchInProgress is true; for Found the logged query is the
        // possibly corrected one held in the content, for Failed it is the query that was sent,
        // and Loading or Searching send nothing.
        if (searchInProgress.value) {
            when (val currState = state.value) {
                is SearchPlusState.Found -> {
                    TimedEvents.watchSearchQuery(
                        currState.content.query,
                        currState.content.queryType.toSearchPath(),
                        hasPreset,
                    )
                }
                is SearchPlusState.Failed -> {
                    when (val issue = currState.issue) {
                        is SearchIssue.Loading -> Unit
                        is SearchIssue.AdviseSearchByText -> TimedEvents.watchSearchQuery(
                            issue.params.query,
                            issue.params.queryType.toSearchPath(),
                            hasPreset,
                        )
                        is SearchIssue.Offline -> TimedEvents.watchSearchQuery(
                            issue.params.query,
                            issue.params.queryType.toSearchPath(),
                            hasPreset,
                        )
                        is SearchIssue.AdviseSearchInArb -> TimedEvents.watchSearchQuery(
                            issue.params.query,
                            issue.params.queryType.toSearchPath(),
                            hasPreset,
                        )
                        is SearchIssue.NothingFound -> TimedEvents.watchSearchQuery(
                            issue.params.query,
                            issue.params.queryType.toSearchPath(),
                            hasPreset,
                        )
                    }
                }
                else -> Unit
            }
        } else {
            // When searchInProgress is false, each state is matched but nothing is sent.
            when (state.value) {
                is SearchPlusState.Searching -> Unit
                is SearchPlusState.Failed -> Unit
                is SearchPlusState.Found -> Unit
            }
        }
    }

    private suspend fun search(query: String, fixSyntax: Boolean, itemId: Int?, queryType: Action.SearchPlus.QueryType) {
        val params = SearchParams(query, queryType, hasPreset, fixSyntax)

        // Publishing Searching first lets observers show progress and makes the state collector
        // reset searchItemId.
        mutableState.value = SearchPlusState.Searching(
            SearchIssue.Loading(params),
        )

        // fold turns any failed repository result, whatever the exception, into Offline, which is
        // the only issue retry acts on.
        mutableState.value =
            repository.getSearchPlus(query, fixSyntax, itemId).fold(
                onSuccess = { response ->
                    when (val correction = response.status.syntax.correction) {
                        is SyntaxCheck.Correction.Suggested -> correction.corrected
                        SyntaxCheck.Correction.None -> query
                    }.let {
                        // Branch order sets priority: any items give Found even if advice flags
                        // are set; otherwise isAdviseInArb wins over isAdviseByText, and with
                        // neither flag the result is NothingFound.
                        when {
                            response.items.isNotEmpty() ->
                                SearchPlusState.Found(
                                    SearchPlusState.FoundContent(hasPreset, it, queryType, response),
                                )

                            response.status.isAdviseInArb ->
                                SearchPlusState.Failed(SearchIssue.AdviseSearchInArb(response.status.arbId, params))

                            response.status.isAdviseByText ->
                                SearchPlusState.Failed(SearchIssue.AdviseSearchByText(params))

                            else -> SearchPlusState.Failed(SearchIssue.NothingFound(params))
                        }
                    }
                },
                onFailure = {
                    SearchPlusState.Failed(SearchIssue.Offline(params))
                },
            )
    }

    fun buildSearchInArbAction(): Action {
        val currState = mutableState.value

        // Throws IllegalArgumentException in any other state; the returned action keeps the Found
        // query and type and uses the response's arbId as preset.
        require(currState is SearchPlusState.Found) {
            "onAdviseSearchInArbClick should not be called in state $currState"
        }

        return Action.SearchPlus(
            query = currState.content.query,
            type = currState.content.queryType,
            preset = currState.content.response.status.arbId,
        )
    }

    fun toSearchAction(searchItem: SearchItem): Action {
        // Records the tapped item's index; the state collector clears it on the next state change.
        searchItemId = searchItem.index

        return searchItem.action
    }

    fun toSeeAlsoAction(seeAlsoItem: SearchPlus.SeeAlsoItem): Action = seeAlsoItem.action

    /**
     * Only an Offline failure is retried, reusing its query, fixSyntax and queryType, with the
     * item id parsed from preset again as in init; every other state is ignored.
     */
    fun retry() {
        val currState = state.value

        if (currState is SearchPlusState.Failed) {
            val issue = currState.issue
            if (issue is SearchIssue.Offline) {
                viewModelScope.launch {
                    search(
                        issue.params.query,
                        issue.params.fixSyntax,
                        preset?.toIntOrNull(),
                        issue.params.queryType,
                    )
                }
            }
        }
    }

    val currentQuery: String
        get() = state.value.query

    val defaultQuery: String get() = ""

    fun cancelAutocorrection(): Action {
        val currState = state.value

        require(currState is SearchPlusState.Found) {
            "cancelAutocorrection should not be called in state $currState"
        }
        // Both checks throw IllegalArgumentException when they fail; this one ensures the cast
        // below succeeds.
        require((currState.content.response.status.syntax.correction is SyntaxCheck.Correction.Suggested)) {
            "cancelAutocorrection should not be called if syntax is not fixed"
        }

        return (currState.content.response.status.syntax.correction as SyntaxCheck.Correction.Suggested).action
    }

    /**
     * Maps query types to analytics paths; USER_INPUT and any other unlisted type go to MANUAL.
     */
    private fun Action.SearchPlus.QueryType.toSearchPath(): TimedEvents.SearchPath =
        when (this) {
            Action.SearchPlus.QueryType.SEE_ALSO -> TimedEvents.SearchPath.SEE_ALSO
            Action.SearchPlus.QueryType.HISTORY_HINT -> TimedEvents.SearchPath.AUTOCOMPLETELOCAL
            Action.SearchPlus.QueryType.SERVER_HINT -> TimedEvents.SearchPath.AUTOCOMPLETESERVER
            else -> TimedEvents.SearchPath.MANUAL
        }
}
