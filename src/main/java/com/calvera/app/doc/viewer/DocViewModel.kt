/*
 * Loads a document's info for the viewer, keeps the load state and the in-document search state as
 * state flows, and reports one-shot results to the screen as events. fetchDocInfo picks one of
 * three loader calls from flags in the SavedStateHandle and turns the result or failure into a
 * DocState. addBookmark reads the loaded doc info, saves a bookmark through the repository and
 * sends the outcome over the event channel. Search edits replace the whole SearchState inside
 * update. Doc-number getters prefer the loaded doc info and fall back to saved-state arguments
 * before loading.
 */
package com.calvera.app.doc.viewer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bookmarks.BookmarkResult
import com.calvera.app.daos.DaoInvalidException
import com.calvera.app.doc.viewer.kitkat.KitKatTheme
import com.calvera.app.retrofit.api.isConnectionError
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.retrofit.loader.loadDocInfo
import com.calvera.app.retrofit.loader.loadDocInfoFromLink
import com.calvera.app.retrofit.loader.loadDocInfoFromSearch
import com.calvera.app.search.EntryPoints
import com.calvera.app.search.KeyphraseCriteria
import com.calvera.app.search.SearchCriteria
import com.calvera.app.search.SearchRequest
import com.calvera.app.settings.Settings
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.repository.Repository
import com.calvera.stat.flurry.DocOpenSourceType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewerstate.SearchState
import viewerstate.ViewerEvent

class DocViewModel(
    private val contentLoader: ContentLoader,
    private val repository: Repository,
    private val state: SavedStateHandle,
    settings: Settings
) : ViewModel() {
    /**
     * Starts as Initial; fetchDocInfo only loads from Initial or Error, so calls made while
     * Loading or after a success do nothing.
     */
    private val docState: MutableStateFlow<DocState> = MutableStateFlow(DocState.Initial)
    /**
     * A plain field, not saved state, so a recreated view model starts again from the default
     * theme.
     */
    private var theme: ViewerTheme = KitKatTheme.createDefault()

    /**
     * Stops at the first letter or digit; an empty string or one of only spaces and punctuation
     * gives false, e.g. "--" is false and "a-" is true.
     */
    private fun containsLetterOrDigit(s: String): Boolean {
        for (c in s) {
            if (Character.isDigit(c) || Character.isLetter(c)) return true
        }
        return false
    }

    /**
     * Buffered so the non-suspending trySend calls succeed while there is room; receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<ViewerEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    fun getDocState(): MutableStateFlow<DocState> = docState
    fun getDocBase(): String = state.get<String>("doc_base") ?: "UNKNOWN"
    /**
     * Until docState is a DocState.Loaded this reads the "doc_num" argument, then "0".
     */
    private fun getDocNumber(): String =
        docState.value.let {
            if (it is DocState.Loaded) {
                it.docInfo.docNumber
            } else {
                state.get<String>("doc_num") ?: "0"
            }
        }

    /**
     * Falls back to "doc_num_offline" instead of "doc_num"; once loaded both getters return the
     * same number.
     */
    fun getDocNumberOffline(): String =
        docState.value.let {
            if (it is DocState.Loaded) {
                it.docInfo.docNumber
            } else {
                state.get<String>("doc_num_offline") ?: "0"
            }
        }

    private fun getOpenedFrom(): DocOpenSourceType? = state.get<DocOpenSourceType>("doc_opened_from")
    private fun getDst(): String? = state.get<String?>("dst")
    private fun isEfaIfMissing(): Boolean = state.get<Boolean>("efa_if_missing") ?: false
    private fun getEpSearchCriteria(): SearchCriteria? = state.get<SearchCriteria>("ep_search_criteria")
    private fun isFromQuickSearch(): Boolean = state.get<Boolean>("from_quick_search") ?: false
    private fun getFrom(): String? = state.get<String?>("from")
    /**
     * Deep links and FCM both count as link opens, which sends fetchDocInfo to
     * loadDocInfoFromLink.
     */
    private fun isOpenedFromLink() = getOpenedFrom() == DocOpenSourceType.DEEPLINK || getOpenedFrom() == DocOpenSourceType.FCM
    private fun isFromTreeList(): Boolean = state.get<Boolean>("from_tree_list") ?: false

    private fun isOpenActualEditionFlag(): Boolean = state.get<Boolean>("open_actual_edition") ?: false

    /**
     * Lazily started, so the repository is only subscribed on the first read, and the value stays
     * false until the first emission.
     */
    private val hasItems =
        observeEntryPoints()
            .map { it.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Lazily, false)
    fun hasItems() = hasItems.value

    private val fontScale = settings.getFontSizeFlow()
    fun getFontScale(): StateFlow<Int> = fontScale

    /**
     * Starts as an empty keyphrase, which cannot be highlighted.
     */
    private val searchState: MutableStateFlow<SearchState> =
        MutableStateFlow(SearchState.Keyphrase("", SearchState.Highlight.Invalid))
    fun getSearchState(): MutableStateFlow<SearchState> = searchState

    fun getSearchText(): String =
        when (val cur = searchState.value) {
            is SearchState.EntryPoints -> ""
            is SearchState.Keyphrase -> cur.text
        }

    fun getTheme(): ViewerTheme = theme

    fun setTheme(t: ViewerTheme) {
        theme = t
    }

    /**
     * A null query leaves the state unchanged. Retyping the same text keeps the current highlight,
     * so a Range set by updateSearchCriteria survives; new text such as "x" gives Valid. Leaving
     * EntryPoints always yields a Keyphrase.
     */
    fun updateSearchText(query: String?) {
        if (query == null) {
            return
        }

        searchState.update {
            when (it) {
                is SearchState.EntryPoints -> {
                    SearchState.Keyphrase(
                        text = query,
                        highlight = if (containsLetterOrDigit(query)) {
                            SearchState.Highlight.Valid
                        } else {
                            SearchState.Highlight.Invalid
                        },
                    )
                }
                is SearchState.Keyphrase -> SearchState.Keyphrase(
                    text = query,
                    highlight = if (query == it.text) {
                        it.highlight
                    } else {
                        if (containsLetterOrDigit(query)) SearchState.Highlight.Valid else SearchState.Highlight.Invalid
                    },
                )
            }
        }
    }

    fun updateSearchCriteria(request: SearchRequest?) {
        val docInfo = if (docState.value is DocState.Loaded) (docState.value as DocState.Loaded).docInfo else null
        // A missing request, a missing or negative fragment start, or disabled highlighting all
        // end at the elvis and give Valid; otherwise, e.g. start 120 and length 8, the result is
        // Range(120, 8).
        val highlight = request?.let {
            when {
                it.foundFragment == null || it.foundFragment.start <= -1 || it.isHighlightDisabled -> null
                else -> SearchState.Highlight.Range(it.foundFragment.start, it.fragmentLength)
            }
        } ?: SearchState.Highlight.Valid
        val eps = if (docInfo?.hasEntryPoints() == true) {
            docInfo.entryPoints
        } else {
            null
        }
        // EntryPoints is chosen only for an EntryPoints request on a doc whose entry points are
        // not keyphrase-based. Otherwise the text is the request's keyphrase, else the keyphrase
        // entry-point name, else "". Text without letters or digits forces Invalid.
        val newState = when {
            request is EntryPoints && eps != null && !eps.isKeyphrase -> {
                SearchState.EntryPoints(
                    id = docInfo!!.entryPoints.id,
                    name = docInfo.entryPoints.name,
                    highlight = highlight,
                )
            }
            else -> {
                val eps2 = if (docInfo?.hasEntryPoints() == true) {
                    docInfo.entryPoints
                } else {
                    null
                }
                val name = if (eps2?.isKeyphrase == true) {
                    docInfo!!.entryPoints.name
                } else {
                    ""
                }
                val text = (request?.criteria as? KeyphraseCriteria)?.keyphrase ?: name
                SearchState.Keyphrase(
                    text = text,
                    highlight = if (!containsLetterOrDigit(text)) SearchState.Highlight.Invalid else highlight,
                )
            }
        }
        // The state is built fresh, so pinned and compact take the constructors' defaults rather
        // than the previous values.
        searchState.value = newState
    }

    /**
     * Keeps the current variant and changes only pinned.
     */
    fun setPinned(pinned: Boolean) {
        searchState.update {
            when (it) {
                is SearchState.EntryPoints -> it.copy(pinned = pinned)
                is SearchState.Keyphrase -> it.copy(pinned = pinned)
            }
        }
    }

    fun setCompact(compact: Boolean) {
        searchState.update {
            when (it) {
                is SearchState.EntryPoints -> it.copy(compact = compact)
                is SearchState.Keyphrase -> it.copy(compact = compact)
            }
        }
    }

    /**
     * Clears the highlight and unpins in one atomic update.
     */
    fun clearSelection() {
        searchState.update {
            when (it) {
                is SearchState.EntryPoints -> it.copy(highlight = SearchState.Highlight.Cleared, pinned = false)
                is SearchState.Keyphrase -> it.copy(highlight = SearchState.Highlight.Cleared, pinned = false)
            }
        }
    }

    fun fetchDocInfo() =
        viewModelScope.launch {
            // Setting Loading first blocks re-entry while the loader runs.
            if (docState.value is DocState.Error || docState.value is DocState.Initial) {
                docState.value = DocState.Loading
                val docInfo =
                    if (isOpenedFromLink()) {
                        contentLoader.loadDocInfoFromLink(getDocBase(), getDocNumber(), getDst(), getFrom(), isOpenActualEditionFlag(), null)
                    } else if (isFromQuickSearch() || isFromTreeList() || getFrom() != null) {
                        contentLoader.loadDocInfoFromSearch(
                            docBase = getDocBase(),
                            docNum = getDocNumber(),
                            docNumOffline = getDocNumberOffline(),
                            dst = getDst(),
                            from = getFrom(),
                            efa = isFromQuickSearch() || getFrom() != null,
                            epSearchCriteria = getEpSearchCriteria()
                        )
                    } else {
                        contentLoader.loadDocInfo(getDocBase(), getDocNumber(), getDocNumberOffline(), getDst(), isOpenActualEditionFlag(), null)
                    }

                if (docInfo.isSuccess) {
                    docState.value = DocState.Success(docInfo.getOrThrow())
                }
                docInfo.exceptionOrNull()?.let {
                    // With efa_if_missing set, a connection error or DaoInvalidException becomes
                    // LoginRequired with a URL built from base, number and dst.
                    if (isEfaIfMissing() && (it.isConnectionError() || it is DaoInvalidException)) {
                        val uri = "https://login.docs.example/link/?req=doc&base=" + getDocBase() +
                            "&n=" + getDocNumber() + "&dst=" + getDst()
                        docState.value = DocState.LoginRequired(uri)
                    } else if (it.isConnectionError() && (isFromQuickSearch() || isFromTreeList())) {
                        // docState is left as Loading here, so later fetchDocInfo calls do
                        // nothing.
                        emitOnce()
                    } else {
                        // Error records whether the doc has bookmarks at this moment, read from
                        // the lazily filled hasItems.
                        docState.value = DocState.Error(hasItems())
                    }
                }
            }
        }

    /**
     * Shared by every emitOnce caller for the life of this view model.
     */
    private val shownOnce = AtomicBoolean(false)

    // Sends the offline event at most once per view model
    fun emitOnce() {
        // Only the first caller sees false, even when calls race.
        val prev = shownOnce.getAndSet(true)
        if (!prev) {
            eventChannel.trySend(ViewerEvent.ShowOffline)
        }
    }

    /**
     * Runs during construction through hasItems, so it uses the saved-state base and offline
     * number; Position.Unknown is passed for both position and placement.
     */
    fun observeEntryPoints() =
        repository.observeBookmarks(
            docBase = getDocBase(),
            docNum = getDocNumberOffline(),
            position = Position.Unknown,
            placement = Position.Unknown,
        )

    /**
     * trySend does not suspend, so UI callbacks can call this directly; its result is ignored.
     */
    fun onAction(action: Action) {
        eventChannel.trySend(ViewerEvent.ActionRequested(action))
    }

    fun addBookmark(textUnit: BookmarkDraft) =
        viewModelScope.launch {
            // Does nothing unless a document is loaded, since the bookmark needs its metadata.
            val docInfo = (docState.value as? DocState.Loaded)?.docInfo ?: return@launch
            val result =
                repository.addBookmark(
                    docBase = getDocBase(),
                    docNumFull = getDocNumberOffline(),
                    docNumMain = docInfo.docNumMain,
                    docDate = docInfo.docDate,
                    docKind = docInfo.docKind,
                    docSubKind = docInfo.docSubKind,
                    docEdition = docInfo.docEdition,
                    docName = docInfo.docName,
                    textUnit = textUnit,
                )
            when (result) {
                is BookmarkResult.Success -> {
                    // send suspends while the buffer is full, unlike trySend elsewhere, so these
                    // events wait rather than being dropped.
                    eventChannel.send(
                        ViewerEvent.BookmarkSaved(
                            getDocBase(),
                            getDocNumberOffline(),
                            result.isSynced,
                            docInfo.docName,
                            docInfo.docNumMain,
                        ),
                    )
                }
                is BookmarkResult.Failure -> {
                    // Each failure reason maps to its own event; only Error carries a message.
                    when (val reason = result.reason) {
                        BookmarkResult.Reason.Limit -> eventChannel.send(ViewerEvent.LimitReached)
                        BookmarkResult.Reason.Missing -> eventChannel.send(ViewerEvent.Missing)
                        is BookmarkResult.Reason.Error -> eventChannel.send(ViewerEvent.Error(reason.message))
                    }
                }
            }
        }
}
