package searchstate

import com.calvera.onlinex.model.SearchPlus

/**
 * What the quick search screen shows: an advice in the empty screen, the previous list reset while
 * a search runs, or the results.
 */
sealed class SearchResultState {
    class Advice(private val advice: SearchAdvice) : SearchResultState() {
        fun advice() = advice
    }

    object Reset : SearchResultState()

    class Results(private val data: ResultsData) : SearchResultState() {
        fun data() = data
    }

    class ResultsData(
        private val showSeparator: Boolean,
        private val keyphrase: String,
        private val searchId: Int,
        private val result: SearchPlus,
    ) {
        fun showSeparator() = showSeparator
        fun keyphrase() = keyphrase
        fun searchId() = searchId
        fun result() = result
    }
}

sealed class SearchAdvice {
    object None : SearchAdvice()

    class Retry(private val query: SearchQuery) : SearchAdvice() {
        fun query() = query
    }

    class Arb(private val query: SearchQuery, private val arbCount: Int?) : SearchAdvice() {
        fun query() = query
        fun arbCount() = arbCount
    }

    class ByText(private val query: SearchQuery) : SearchAdvice() {
        fun query() = query
    }

    class NothingFound(private val query: SearchQuery) : SearchAdvice() {
        fun query() = query
    }
}

class SearchQuery(private val keyphrase: String, private val searchId: Int, val hasFolder: Boolean) {
    fun keyphrase() = keyphrase
    fun searchId() = searchId
}

sealed class SearchEvent {
    class KeyphraseChanged(val keyphrase: String) : SearchEvent()
    class ResultChanged(val result: SearchResultState) : SearchEvent()
}

/**
 * id is the preset of the court practice base, query the keyphrase and title the search path.
 */
class ClickedArb(val id: Int?, val query: String, val title: Int)

class ClickedSearchDocItem(
    val docId: Int,
    val base: String,
    val docNumber: String,
    val position: String,
    val contextId: String,
    val keyphrase: String,
)
