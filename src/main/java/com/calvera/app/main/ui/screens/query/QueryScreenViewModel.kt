/*
 * Drives a query screen whose mode and query text live in SavedStateHandle. load fetches hints for
 * the text from Repository and publishes successful results through state. handleHint and
 * buildSearchAction turn a chosen hint or the typed text into an Action. Every call reads the mode
 * afresh, so the "mode" entry must be present before load or buildSearchAction runs; without it
 * both return failures.
 */
package com.calvera.app.main.ui.screens.query

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calvera.app.main.ui.navigation.Destination
import com.calvera.app.main.ui.navigation.Destination.QueryMode
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SearchCardField
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.AdditionalEvents
import com.calvera.onlinex.model.Hint
import com.calvera.onlinex.model.HintsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QueryScreenViewModel(
    private val online: Repository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Starts as an empty hint list with 0, and only a successful load replaces it, so a failed
     * load leaves the previous hints in place.
     */
    private val mutableState = MutableStateFlow(HintsResult(emptyList(), 0))
    val state: StateFlow<HintsResult> = mutableState.asStateFlow()

    /**
     * Bound to the "query" key, so the text survives saved-state restoration; it is the empty
     * string until something sets that key.
     */
    val query: StateFlow<String> = savedStateHandle.getStateFlow("query", "")

    /**
     * A getter, not a cached value, so changes to the "mode" entry take effect on the next call;
     * null when the key is absent.
     */
    internal val queryMode: Destination.QueryMode?
        get() = savedStateHandle.get<Destination.QueryMode>("mode")

    /**
     * For example, "--" and the empty string give false, while "a-" gives true.
     */
    private fun String.hasLettersOrDigits(): Boolean {
        return this.any { it.isLetterOrDigit() }
    }

    suspend fun load(query: String) {
        val queryInput = query

        // The five card-field modes share one repository call and differ only in the
        // SearchCardField passed.
        val result: Result<HintsResult> = when (queryMode) {
            null -> Result.failure(IllegalArgumentException("Mode is not specified"))
            QueryMode.Text -> online.getSearchCardFieldHints(SearchCardField.TEXT, queryInput)
            QueryMode.Name -> online.getSearchCardFieldHints(SearchCardField.NAME, queryInput)
            QueryMode.Authority -> online.getSearchCardFieldHints(SearchCardField.AUTHORITY, queryInput)
            QueryMode.Category -> online.getSearchCardFieldHints(SearchCardField.CATEGORY, queryInput)
            QueryMode.Number -> online.getSearchCardFieldHints(SearchCardField.NUMBER, queryInput)
            QueryMode.SearchPlus -> online.getSearchPlusHints(queryInput)
            QueryMode.TextF7 -> online.getTextF7Hints(queryInput)
            QueryMode.Refine -> online.getRefineHints(queryInput)
        }
        // A failure, including the null-mode case, is dropped without a trace and state stays as
        // it was.
        result.onSuccess { mutableState.value = it }
    }

    fun handleHint(hint: Hint): Action {
        // Only document hints are logged.
        if (hint is Hint.Smart) {
            // docNum is null whenever the action is not Action.OpenDoc, so such Smart hints are
            // logged with only their description and title.
            AdditionalEvents.logSmartHint(
                (hint.action as? Action.OpenDoc)?.docNum,
                hint.description,
                hint.title
            )
        }
        // The action is returned for every hint type, logged or not.
        return hint.action
    }

    // Name and Text modes also accept input without letters or digits
    fun buildSearchAction(query: String): Result<Action> {
        // A null mode is not in the list, so text without letters or digits fails here with
        // NoWordsException; for example, "??" fails in Refine mode but passes through in Name
        // mode.
        if (!query.hasLettersOrDigits() && queryMode !in listOf(QueryMode.Name, QueryMode.Text))
            return Result.failure(NoWordsException(query))

        // Authority, Category, Number and a null mode reach else and fail with
        // IllegalStateException, even though load fetches hints for the first three.
        return when (queryMode) {
            QueryMode.SearchPlus -> Result.success(Action.SearchPlus(query))
            QueryMode.TextF7 -> Result.success(Action.TextF7(query))
            QueryMode.Refine -> Result.success(Action.Refine(query))
            QueryMode.Name -> Result.success(Action.SetSearchCardFieldValue(
                Action.SetSearchCardFieldValue.Value.TextValue(query), SearchCardField.NAME))
            QueryMode.Text -> Result.success(Action.SetSearchCardFieldValue(
                Action.SetSearchCardFieldValue.Value.TextValue(query), SearchCardField.TEXT))
            else -> Result.failure(IllegalStateException("Mode $queryMode is not supported"))
        }
    }
}
