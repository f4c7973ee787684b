/*
 * Acts as a single front door between callers and the API, use-case, configurator and hint-factory
 * objects it is handed, holding almost no logic of its own beyond routing. Construction first runs
 * the startup use case, then builds three filtered list state flows (codex, review, info) by
 * combining raw API flows with the configurator's filter and full-tree flows. Three "main" item
 * flows are then derived from those plus the configurator's main flow. Setters such as setSettings
 * and setPreferences push new values into the configurator, which in turn feeds the flows built
 * here. Every other method forwards its arguments, sometimes renamed or reordered, to one API or
 * use case and returns that result as is.
 */
package com.calvera.onlinex.repository

import com.calvera.app.daos.DocItemDao
import com.calvera.onlinex.api.ApiAction
import com.calvera.onlinex.api.ApiCheckDocumentOffline
import com.calvera.onlinex.api.ApiClearHistory
import com.calvera.onlinex.api.ApiClearHistoryHints
import com.calvera.onlinex.api.ApiDocumentDownloadDateTime
import com.calvera.onlinex.api.ApiHints
import com.calvera.onlinex.api.ApiListcuts
import com.calvera.onlinex.api.ApiMigrate
import com.calvera.onlinex.api.ApiNearestLabelByPar
import com.calvera.onlinex.api.ApiRefine
import com.calvera.onlinex.api.ApiSearch
import com.calvera.onlinex.api.ApiSearchPlus
import com.calvera.onlinex.api.ApiServerStatus
import com.calvera.onlinex.api.ApiSyntax
import com.calvera.onlinex.api.ApiTreeList
import com.calvera.onlinex.api.DocumentPair
import com.calvera.onlinex.api.Configurator
import com.calvera.onlinex.api.FlowApiUpdate
import com.calvera.onlinex.api.StateFlowApiCodexList
import com.calvera.onlinex.api.StateFlowApiInfoList
import com.calvera.onlinex.api.StateFlowApiReviewList
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.AddResult
import com.calvera.onlinex.model.AttentionState
import com.calvera.onlinex.model.Bookmark
import com.calvera.onlinex.model.BookmarkGroupNode
import com.calvera.onlinex.model.EditionInfo
import com.calvera.onlinex.model.FilterSettings
import com.calvera.onlinex.model.HintsResult
import com.calvera.onlinex.model.HistoryListGroup
import com.calvera.onlinex.model.ListSettings
import com.calvera.onlinex.model.RefineResult
import com.calvera.onlinex.model.ReviewList
import com.calvera.onlinex.model.RubrFullTree
import com.calvera.onlinex.model.SearchPlus
import com.calvera.onlinex.model.SearchResults
import com.calvera.onlinex.model.SearchSettings
import com.calvera.onlinex.model.TreeListResult
import com.calvera.onlinex.model.UpdateGroup
import com.calvera.onlinex.model.UpdateState
import com.calvera.onlinex.model.BookmarkDraft
import com.calvera.onlinex.model.BookmarkGroup
import com.calvera.onlinex.model.BookmarkItem
import com.calvera.onlinex.model.CodexListItem
import com.calvera.onlinex.model.InfoListItem
import com.calvera.onlinex.model.Position
import com.calvera.onlinex.model.ReviewListItem
import com.calvera.onlinex.model.SearchCardField
import com.calvera.onlinex.model.TreeListQuery
import com.calvera.onlinex.usecase.HintsFactoryRefine
import com.calvera.onlinex.usecase.HintsFactorySearchCardFieldAuthority
import com.calvera.onlinex.usecase.HintsFactorySearchCardFieldCategory
import com.calvera.onlinex.usecase.HintsFactorySearchCardFieldName
import com.calvera.onlinex.usecase.HintsFactorySearchCardFieldNumber
import com.calvera.onlinex.usecase.HintsFactorySearchCardFieldText
import com.calvera.onlinex.usecase.HintsFactorySearchPlus
import com.calvera.onlinex.usecase.HintsFactoryTextF7
import com.calvera.onlinex.usecase.UseCaseBookmarkAdd
import com.calvera.onlinex.usecase.UseCaseBookmarkDelete
import com.calvera.onlinex.usecase.UseCaseBookmarkList
import com.calvera.onlinex.usecase.UseCaseBookmarkRename
import com.calvera.onlinex.usecase.UseCaseBookmarkReorder
import com.calvera.onlinex.usecase.UseCaseBookmarkTreeList
import com.calvera.onlinex.usecase.UseCaseFlowCodexList
import com.calvera.onlinex.usecase.UseCaseFlowInfoList
import com.calvera.onlinex.usecase.UseCaseFlowMainCodexListItems
import com.calvera.onlinex.usecase.UseCaseFlowMainInfoListItems
import com.calvera.onlinex.usecase.UseCaseFlowMainReviewListItems
import com.calvera.onlinex.usecase.UseCaseFlowReviewList
import com.calvera.onlinex.usecase.UseCaseHistoryTreeList
import com.calvera.onlinex.usecase.UseCaseListcutsSearch
import com.calvera.onlinex.usecase.UseCaseListcutsSyntaxSearchPlusSaveHint
import com.calvera.onlinex.usecase.UseCaseMergeHints
import com.calvera.onlinex.usecase.UseCaseRefineSyntaxSaveHint
import com.calvera.onlinex.usecase.UseCaseStartup
import com.calvera.onlinex.usecase.UseCaseTreeListSaveHint
import com.calvera.onlinex.usecase.UseCaseUpdateAttentionRequired
import com.calvera.onlinex.usecase.UseCaseUpdateList

import java.time.LocalDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Constructor parameters without val, the startup and flow-building use cases, are used only while
 * the instance is built and are not kept as fields.
 */
class Repository(
    // API flow
    private val stateFlowApiCodexList: StateFlowApiCodexList,
    private val stateFlowApiReviewList: StateFlowApiReviewList,
    private val stateFlowApiInfoList: StateFlowApiInfoList,
    private val flowApiUpdate: FlowApiUpdate,
    // API
    private val apiServerStatus: ApiServerStatus,
    private val apiHints: ApiHints,
    private val apiMigrate: ApiMigrate,
    private val apiListcuts: ApiListcuts,
    private val apiDocumentDownloadDateTime: ApiDocumentDownloadDateTime,
    private val apiClearHistoryHints: ApiClearHistoryHints,
    private val apiClearHistory: ApiClearHistory,
    private val apiSyntax: ApiSyntax,
    private val apiSearchPlus: ApiSearchPlus,
    private val apiSearch: ApiSearch,
    private val apiTreeList: ApiTreeList,
    private val apiRefine: ApiRefine,
    private val apiAction: ApiAction,
    private val apiNearestLabelByPar: ApiNearestLabelByPar,
    private val apiCheckDocumentOffline: ApiCheckDocumentOffline,
    // Use cases
    useCaseStartup: UseCaseStartup,
    useCaseFlowCodexList: UseCaseFlowCodexList,
    useCaseFlowInfoList: UseCaseFlowInfoList,
    useCaseFlowReviewList: UseCaseFlowReviewList,
    useCaseFlowMainCodexListItems: UseCaseFlowMainCodexListItems,
    useCaseFlowMainInfoListItems: UseCaseFlowMainInfoListItems,
    useCaseFlowMainReviewListItems: UseCaseFlowMainReviewListItems,
    private val useCaseUpdateAttentionRequired: UseCaseUpdateAttentionRequired,
    private val useCaseMergeHints: UseCaseMergeHints,
    private val useCaseHistoryTreeList: UseCaseHistoryTreeList,
    private val useCaseListcutsSyntaxSearchPlusSaveHint: UseCaseListcutsSyntaxSearchPlusSaveHint,
    private val useCaseListcutsSearch: UseCaseListcutsSearch,
    private val useCaseUpdateList: UseCaseUpdateList,
    private val useCaseTreeListSaveHint: UseCaseTreeListSaveHint,
    private val useCaseRefineSyntaxSaveHint: UseCaseRefineSyntaxSaveHint,
    private val useCaseBookmarkTreeList: UseCaseBookmarkTreeList,
    private val useCaseBookmarkList: UseCaseBookmarkList,
    private val useCaseBookmarkDelete: UseCaseBookmarkDelete,
    private val useCaseBookmarkRename: UseCaseBookmarkRename,
    private val useCaseBookmarkAdd: UseCaseBookmarkAdd,
    private val useCaseBookmarkReorder: UseCaseBookmarkReorder,
    // Configurator
    private val configurator: Configurator,
    // Data sources
    private val hintsFactorySearchPlus: HintsFactorySearchPlus,
    private val hintsFactoryTextF7: HintsFactoryTextF7,
    private val hintsFactoryRefine: HintsFactoryRefine,
    private val hintsFactorySearchCardFieldName: HintsFactorySearchCardFieldName,
    private val hintsFactorySearchCardFieldText: HintsFactorySearchCardFieldText,
    private val hintsFactorySearchCardFieldCategory: HintsFactorySearchCardFieldCategory,
    private val hintsFactorySearchCardFieldAuthority: HintsFactorySearchCardFieldAuthority,
    private val hintsFactorySearchCardFieldNumber: HintsFactorySearchCardFieldNumber,
) {
    // Not suspending, so parsing the URL into an Action happens on the caller's thread.
    fun getAction(url: String): Action =
        apiAction.parseAction(url)

    // cardInfo is forwarded under the name editionInfo, and draftResult may already hold a
    // failure, which is passed through unchanged for apiAction to handle.
    suspend fun executeAction(
        action: Action,
        source: DocumentPair.SourceInfo,
        cardInfo: EditionInfo,
        draftResult: Result<BookmarkDraft>,
    ): Action =
        apiAction.get(
            action, source, editionInfo = cardInfo, draftResult = draftResult
        )

    // Kotlin runs init blocks and property initializers in textual order, so start() runs before
    // any of the state flows below are built; moving this block lower would change that order.
    init {
        useCaseStartup.start()
    }

    // Combines the API codex list with the configurator's filter flow, so a call to setSettings
    // reshapes this flow's SearchSettings.
    val stateFlowCodexList: StateFlow<SearchSettings> =
        useCaseFlowCodexList(
            stateFlowCodexList = stateFlowApiCodexList.flow,
            stateFlowRubrFilter = configurator.rubrFilterFlow
        )

    // Reads stateFlowCodexList, which must already be initialized; declaring this property above
    // it would pass null during construction.
    val stateFlowMainCodexListItems: StateFlow<List<CodexListItem>> =
        useCaseFlowMainCodexListItems(
            stateFlowCodexList = stateFlowCodexList,
            stateFlowRubrMain = configurator.rubrMainFlow
        )

    // Depends on both the full-tree flow (set through setPreferences) and the filter flow (set
    // through setSettings).
    val stateFlowReviewList: StateFlow<ReviewList> =
        useCaseFlowReviewList(
            stateFlowReviewList = stateFlowApiReviewList.flow,
            stateFlowRubrFullTree = configurator.rubrFullTreeFlow,
            stateFlowRubrFilter = configurator.rubrFilterFlow
        )

    // Built from stateFlowReviewList above, so the same declaration-order rule applies as for the
    // codex items.
    val stateFlowMainReviewListItems: StateFlow<List<ReviewListItem>> =
        useCaseFlowMainReviewListItems(
            stateFlowReviewList = stateFlowReviewList,
            stateFlowRubrMain = configurator.rubrMainFlow
        )

    // Uses the same two configurator inputs as the review list, but over the info list API flow.
    val stateFlowInfoList: StateFlow<FilterSettings> =
        useCaseFlowInfoList(
            stateFlowInfoList = stateFlowApiInfoList.flow,
            stateFlowRubrFullTree = configurator.rubrFullTreeFlow,
            stateFlowRubrFilter = configurator.rubrFilterFlow
        )

    // Built from stateFlowInfoList above; it must stay declared after it.
    val stateFlowMainInfoListItems: StateFlow<List<InfoListItem>> =
        useCaseFlowMainInfoListItems(
            stateFlowInfoList = stateFlowInfoList,
            stateFlowRubrMain = configurator.rubrMainFlow
        )

    // Each call invokes the use case again with apiListcuts rather than returning a stored flow.
    fun getBookmarkTreeList(): Flow<List<BookmarkGroupNode>> =
        useCaseBookmarkTreeList(apiListcuts)

    // Like the bookmark tree, built on apiListcuts, and each call invokes the use case anew.
    fun getHistoryTreeList(): Flow<List<HistoryListGroup>> =
        useCaseHistoryTreeList(apiListcuts)

    // Attention state is derived from flowApiUpdate, the same object behind getFlowUpdateState and
    // the update settings below.
    fun getUpdateAttentionRequired(): Flow<AttentionState> =
        useCaseUpdateAttentionRequired.observeAttentionRequired(flowApiUpdate)

    // Update groups come from the update state plus document download times and listcuts; the
    // state flow is fetched through getFlowUpdateState on each call.
    fun getUpdateList(): Flow<List<UpdateGroup>> =
        useCaseUpdateList(
            updateStateFlow = getFlowUpdateState(),
            apiDocumentDownloadDateTime = apiDocumentDownloadDateTime,
            apiListcuts = apiListcuts
        )

    fun getFlowUpdateState(): StateFlow<UpdateState> =
        flowApiUpdate.observeState()

    // Reads flowApiUpdate's current value at call time; nothing is cached here.
    fun getLastUpdateTime(): LocalDateTime =
        flowApiUpdate.lastUpdateTime

    // Only sets the auto-update flag; it does not start a check itself, unlike enableUpdates.
    fun setUpdateEnabled(value: Boolean) {
        flowApiUpdate.autoUpdateEnabled = value
    }

    // The new filter reaches the codex, review and info flows through configurator.rubrFilterFlow.
    fun setSettings(value: ListSettings) {
        configurator.setRubrFilter(value)
    }

    // Affects only the review and info flows, the ones built on configurator.rubrFullTreeFlow.
    fun setPreferences(value: RubrFullTree) {
        configurator.setRubrFullTree(value)
    }

    // Arguments are renamed on the way to the use case: base becomes docId, docNum becomes
    // docPath, position1 becomes pageTitle, position2 becomes sectionName, title becomes docTitle,
    // description becomes subheading, markerName becomes caption and documentType becomes list.
    // The update, nearest-label and offline-check APIs are passed along for the use case to
    // consult.
    suspend fun addBookmark(
        base: String, docNum: String, position1: String, position2: String,
        documentType: DocItemDao.DocTypeInList,
        markerName: String, title: String, description: String, draft: BookmarkDraft
    ): AddResult = useCaseBookmarkAdd.addBookmark(
        update = flowApiUpdate,
        par = apiNearestLabelByPar,
        offline = apiCheckDocumentOffline,
        docId = base,
        docPath = docNum,
        pageTitle = position1,
        docTitle = title,
        sectionName = position2,
        subheading = description,
        caption = markerName,
        list = documentType,
        draft = draft
    )

    // Calls the update API with forced = true and leaves the autoUpdateEnabled flag untouched.
    fun enableUpdates() {
        flowApiUpdate.api(forced = true)
    }

    // Not suspending, so apiClearHistory.clear() runs on the caller's thread.
    fun clearHistory() {
        apiClearHistory.clear()
    }

    // Clears only history hints, through a separate API object from clearHistory.
    fun clearHistoryHints() {
        apiClearHistoryHints.clear()
    }

    // Takes a BookmarkGroup and calls deleteGroup; the Int from the use case is returned
    // unchanged.
    suspend fun deleteBookmark(group: BookmarkGroup): Int =
        useCaseBookmarkDelete.deleteGroup(group)

    // Takes a BookmarkItem and calls deleteItem, so the method names here do not match the
    // use-case names one to one.
    suspend fun deleteBookmarkFolder(bookmarkItem: BookmarkItem): Int =
        useCaseBookmarkDelete.deleteItem(bookmarkItem)

    // The lambda is passed to doWork, not called here, so when and whether it is evaluated is up
    // to flowApiUpdate.
    suspend fun refreshUpdates(onlyIfDownloaded: () -> Boolean) {
        flowApiUpdate.doWork(onlyIfDownloaded)
    }

    // Returns the use case's flow of bookmarks for the range from first to last in the given
    // document.
    fun getBookmarkList(
        base: String,
        docNum: String,
        first: Position,
        last: Position,
    ): Flow<List<Bookmark>> =
        useCaseBookmarkList(
            base = base, docNum = docNum, first = first, last = last
        )

    // The refine, hints and syntax APIs are passed in that order, then the caller's arguments in
    // their declared order.
    suspend fun getRefine(
        query: String,
        base: String,
        docNum: String,
        queryId: String,
        isPagingIntoDif: Boolean
    ): Result<RefineResult> =
        useCaseRefineSyntaxSaveHint.invokeRefine(
            apiRefine, apiHints, apiSyntax,
            query, base, docNum, queryId, isPagingIntoDif
        )

    // Merges hints from the refine factory for the query; a failure comes back inside the Result.
    suspend fun getRefineHints(
        query: String
    ): Result<HintsResult> =
        useCaseMergeHints.invoke(hintsFactoryRefine, query)

    // Parameter order differs from call order: range comes before searchMode here, but searchMode
    // is passed before range to the use case.
    internal suspend fun getSearch(
        cacheId: String, range: IntRange, searchMode: String, treeUid: String
    ): Result<SearchResults> =
        useCaseListcutsSearch(
            apiSearch, apiListcuts,
            cacheId, searchMode, range, treeUid
        )

    // The when is used as an expression over SearchCardField, so it must cover every entry; adding
    // an entry makes this stop compiling until a factory is mapped for it. For example, NUMBER
    // selects hintsFactorySearchCardFieldNumber, which is merged with the query.
    suspend fun getSearchCardFieldHints(field: SearchCardField, query: String): Result<HintsResult> =
        useCaseMergeHints(
            when (field) {
                SearchCardField.NAME -> hintsFactorySearchCardFieldName
                SearchCardField.TEXT -> hintsFactorySearchCardFieldText
                SearchCardField.CATEGORY -> hintsFactorySearchCardFieldCategory
                SearchCardField.AUTHORITY -> hintsFactorySearchCardFieldAuthority
                SearchCardField.NUMBER -> hintsFactorySearchCardFieldNumber
            },
            query
        )

    // isPagingIntoDif is passed before query, unlike the parameter order, and deltaTimeToCheck may
    // be null.
    suspend fun getSearchPlus(
        query: String,
        isPagingIntoDif: Boolean,
        deltaTimeToCheck: Int?
    ): Result<SearchPlus> =
        useCaseListcutsSyntaxSearchPlusSaveHint(
            apiSearchPlus, apiSyntax, apiListcuts, apiHints,
            isPagingIntoDif, query, deltaTimeToCheck
        )

    // Same merge path as the other hint methods, using the search-plus factory.
    suspend fun getSearchPlusHints(
        query: String
    ): Result<HintsResult> =
        useCaseMergeHints(hintsFactorySearchPlus, query)

    // Uses the text hint factory with the shared merge use case.
    suspend fun getTextF7Hints(
        query: String
    ): Result<HintsResult> =
        useCaseMergeHints(hintsFactoryTextF7, query)

    // The hints API is passed along with the tree-list API and the query.
    suspend fun getTreeList(
        query: TreeListQuery
    ): Result<TreeListResult> =
        useCaseTreeListSaveHint.fetchTree(apiTreeList, apiHints, query)

    // apiMigrate.api() is moved onto the IO dispatcher, so callers may invoke this from the
    // main thread. Its Result is returned unchanged.
    suspend fun migrate(): Result<Int> = withContext(Dispatchers.IO) {
        apiMigrate.api()
    }

    // Overloaded with the BookmarkItem version below; the argument's static type chooses the
    // overload.
    suspend fun rename(group: BookmarkGroup, title: String): Result<Unit> =
        useCaseBookmarkRename(group, title)

    suspend fun rename(bookmarkItem: BookmarkItem, title: String): Result<Unit> =
        useCaseBookmarkRename(bookmarkItem, title)

    // Returns nothing, so the caller learns nothing about whether the move from fromPos to toPos
    // succeeded.
    suspend fun reorderBookmark(item: BookmarkGroup, fromPos: Int, toPos: Int) {
        useCaseBookmarkReorder.reorder(item, fromPos, toPos)
    }
}
