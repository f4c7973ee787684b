/*
 * Renders a refine-search screen that shows paged search results for a query beside a tree of
 * nodes with document counts, where picking a node narrows the results. RefineScreen collects the
 * view model's state and paging flow, owns the node-expansion map and the modal flag, and hands
 * callbacks down to RefineList. RefineList picks a layout from the State subtype and isExpanded: a
 * side-by-side tree and list, or a header with a select button. ListContent then chooses, from the
 * RefineState and the paging refresh state, between an edition prompt, a no-results panel, an
 * error, a spinner or the result list. Paging load states go back to the view model and drive a
 * retry snackbar, and a results state whose selected node has documents triggers a paging refresh.
 */
package com.calvera.app.main.ui.screens.refine

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.calvera.app.main.ui.tools.graphViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.calvera.app.R
import com.calvera.app.main.ui.components.ActualEditionRequired
import com.calvera.app.main.ui.components.AutoCorrection
import com.calvera.app.main.ui.components.TreeListTitle
import com.calvera.app.main.ui.components.LazyPagingSearchItemList
import com.calvera.app.main.ui.components.NoInternetConnection
import com.calvera.app.main.ui.screens.main.SearchTextField
import com.calvera.app.main.ui.components.SelectBaseButton
import com.calvera.app.main.ui.components.TreeListItem
import com.calvera.app.main.ui.components.TreeListHeader
import com.calvera.app.main.ui.components.scrollToMatch
import com.calvera.app.main.ui.components.treeNodeItems
import com.calvera.app.main.ui.components.TreeListScreenTopAppBar
import com.calvera.app.main.ui.components.TreeListSmallTopAppBar
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.then
import com.calvera.app.main.ui.tools.InternetAvailableEffect
import com.calvera.onlinex.repository.UnrecoverableCacheException
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.SyntaxCheck
import com.calvera.onlinex.model.TreeModel

/**
 * On a narrow layout, while isTreeListModal is true, the whole screen is replaced by the tree list
 * with its own top bar; otherwise the search layout is shown. The effects and the SaveState call
 * below run in both branches.
 */
@Composable
fun RefineScreen(
    vm: RefineScreenViewModel = graphViewModel(),
    isExpanded: Boolean
) {
    // Read through collectAsState, so every emitted State recomposes the screen and restarts the
    // LaunchedEffect keyed on state further down.
    val state by vm.getState.collectAsState()
    val navigation = LocalNavigation.current

    // The retry and refresh calls in this function all go through this one LazyPagingItems object.
    val lazyPagingItems: LazyPagingItems<SearchItem> = vm.getPagingData().collectAsLazyPagingItems()

    val snackbarHostState = remember { SnackbarHostState() }

    // Remembered here rather than in the tree list, so the modal tree and the inline tree share
    // one map and expansion survives switching between them. A node with no entry counts as
    // collapsed.
    val treeListNodesExpansionState = remember { mutableStateMapOf<TreeModel.Node, Boolean>() }
    // Only changes the layout when isExpanded is false; on a wide layout the else branch renders
    // even if this flag is still true.
    var isTreeListModal by remember { mutableStateOf(false) }

    // The expanded argument is the state the item was rendered with, so storing its negation
    // toggles the node. In modal mode only a leaf selects a node and closes the modal; outside
    // modal mode every tap selects and toggles.
    val onTreeListItemClick: (TreeModel.Node, Boolean) -> kotlin.Unit = { node, expanded ->
        treeListNodesExpansionState[node] = expanded.not()

        if (isTreeListModal) {
            // Example: in the modal, tapping a parent with two children only expands it and the
            // modal stays open; tapping one of those children then selects it and closes the
            // modal.
            if (node.children.isEmpty()) {
                vm.selectNode(node)
                isTreeListModal = false
            }
        } else {
            vm.selectNode(node)
        }
    }

    // Selects the node whether or not it has children and closes the modal, which is the only way
    // to pick a parent node from the modal. The inline tree passes hideArrows = true, so this path
    // is used only from the modal.
    val onTreeListItemArrowClick: (TreeModel.Node) -> kotlin.Unit = { node ->
        vm.selectNode(node)
        isTreeListModal = false
    }

    // Retries both the paging data and the view model's own state; it is used by the retry panels
    // and when the connection returns.
    val onRetry: () -> kotlin.Unit = {
        lazyPagingItems.retry()
        vm.retry()
    }

    // Both conditions are needed: if the layout becomes expanded while the flag is set, the else
    // branch is shown and the flag keeps its value.
    if (isTreeListModal && isExpanded.not()) {
        Scaffold(topBar = {
            TreeListSmallTopAppBar { isTreeListModal = false }
        }) { paddingValues ->
            Surface(modifier = Modifier.fillMaxSize(), color = Color(0xFFFFFFFF)) {
                RefinedTreeList(
                    Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                    state = state,
                    treeListNodesExpansionState = treeListNodesExpansionState,
                    onClick = onTreeListItemClick,
                    onArrowClick = onTreeListItemArrowClick,
                    hideArrows = false
                )
            }
        }

        // Composed only in this branch, so system back closes the modal instead of leaving the
        // screen; outside the modal, back is not intercepted here.
        BackHandler { isTreeListModal = false }
    } else {
        Scaffold(
            topBar = {
                TreeListScreenTopAppBar(
                    stringResource(R.string.refine_title),
                    isExpanded
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
        ) { paddingValues ->
            Surface(modifier = Modifier.fillMaxSize(), color = Color(0xFFFFFFFF)) {
                // onRefineClick pushes the current query to navigation instead of calling the view
                // model. Several other callbacks join a view-model method reference to a
                // navigation method with then.
                RefineList(
                    paddingValues,
                    isExpanded = isExpanded,
                    state = state,
                    treeListNodesExpansionState = treeListNodesExpansionState,
                    onTreeListItemClick = onTreeListItemClick,
                    onTreeListItemArrowClick = onTreeListItemArrowClick,
                    onSearchItemClick = vm::resolveItemAction then navigation.navByAction,
                    onRefineClick = { navigation.pushRefineQuery(state.query) },
                    onClearRefineClick = vm::clearQuery then navigation.pushRefineQuery,
                    onSelectBaseClick = { isTreeListModal = true },
                    onRetryClick = onRetry,
                    onActualEditionClick = vm::openActualEdition then navigation.navByAction,
                    onCancelAutoCorrection = vm::cancelAutocorrection then navigation.navByAction,
                    onSearchEverywhereClick = vm::resolveCurrentAction then navigation.navByAction,
                    lazyPagingItems
                )
            }
        }
    }

    // When connectivity returns, this retries both the paging data and the view model through
    // onRetry.
    InternetAvailableEffect { onRetry() }

    // Keyed on the load state, so the effect restarts on every load-state change and the view
    // model receives each new load state.
    LaunchedEffect(lazyPagingItems.loadState) {
        vm.handleLoadErrors(lazyPagingItems.loadState)
    }

    // Restarts on every new state value. It refreshes only for Results whose selected node has
    // docCount above zero, so selecting a node with docCount 0 leaves the paging data as it was.
    LaunchedEffect(state) {
        val currentState = state

        if (currentState is State.Results && currentState.selectedNode.docCount > 0) {
            lazyPagingItems.refresh()
        }
    }

    // Called on every composition with the current values; cacheId and searchMode exist only on
    // Results and are passed as null for every other state.
    navigation.SaveState(
        query = state.query,
        cacheId = (state as? State.Results)?.cacheId,
        treeUid = state.treeUid,
        searchMode = (state as? State.Results)?.searchMode
    )

    // Resolved here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below.
    val snackbarMessage = stringResource(R.string.error_retry_message)

    val snackbarActionLabel = stringResource(R.string.error_retry_label)

    // Keyed only on the prepend and append states; refresh errors are shown by ListContent's retry
    // panel instead. Each change first dismisses any snackbar still showing.
    LaunchedEffect(lazyPagingItems.loadState.prepend, lazyPagingItems.loadState.append) {
        val snackbar = snackbarHostState.currentSnackbarData

        snackbar?.dismiss()

        val errors = listOf(lazyPagingItems.loadState.append, lazyPagingItems.loadState.prepend)
            .filterIsInstance<LoadState.Error>()

        // all returns true on an empty list, so the effect stops when neither state is an error,
        // and also when every error is an UnrecoverableCacheException. Example: append Error with
        // some other exception and prepend NotLoading leaves one error of another type, so the
        // snackbar is shown.
        if (errors.all { it.error is UnrecoverableCacheException }) return@LaunchedEffect

        // Suspends until the snackbar closes. With Indefinite duration and no dismiss action, it
        // stays until the action is tapped, until the next key change dismisses it, or until the
        // effect is cancelled.
        val result = snackbarHostState.showSnackbar(
            message = snackbarMessage,
            actionLabel = snackbarActionLabel,
            withDismissAction = false,
            duration = SnackbarDuration.Indefinite
        )

        // Only a tap on the action retries; a dismissal ends the effect without retrying.
        if (result == SnackbarResult.ActionPerformed) {
            lazyPagingItems.retry()
        }
    }

}

/**
 * Lays out the search field plus a body chosen by State subtype: Results, Error, Loading or
 * SyntaxChecked. Any other subtype shows only the search field.
 */
@Composable
private fun RefineList(
    paddingValues: PaddingValues,
    isExpanded: Boolean,
    state: State,
    treeListNodesExpansionState: SnapshotStateMap<TreeModel.Node, Boolean>,
    onTreeListItemClick: (TreeModel.Node, Boolean) -> kotlin.Unit,
    onTreeListItemArrowClick: (TreeModel.Node) -> kotlin.Unit,
    onSearchItemClick: (SearchItem) -> kotlin.Unit,
    onRefineClick: () -> kotlin.Unit,
    onClearRefineClick: () -> kotlin.Unit,
    onSelectBaseClick: () -> kotlin.Unit,
    onRetryClick: () -> kotlin.Unit,
    onActualEditionClick: () -> kotlin.Unit,
    onCancelAutoCorrection: () -> kotlin.Unit,
    onSearchEverywhereClick: () -> kotlin.Unit,
    lazyPagingItems: LazyPagingItems<SearchItem>
) {

    Column(
        Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {

        // Shown for every state, so the query can be edited or cleared even while loading or after
        // an error.
        SearchTextField(isExpanded, state.query, onRefineClick, onClearRefineClick)

        // Shown only for Results whose correction is Suggested. It shows state.query, and
        // cancelling goes through cancelAutocorrection and then navigation.
        if (state is State.Results && state.syntax.correction is SyntaxCheck.Correction.Suggested) {
            AutoCorrection(
                state.query,
                onCancel = onCancelAutoCorrection
            )

        }

        if (state is State.Results) {
            // Wide layout: the tree sits on the left, at most 360 dp wide and with arrows hidden,
            // and the right column shows the selected node's title above the content.
            if (isExpanded) {
                Row(Modifier.fillMaxSize()) {
                    RefinedTreeList(
                        Modifier
                            .fillMaxHeight()
                            .widthIn(max = 360.dp)
                            .background(color = Color(0xFFF5F5F5)),
                        state = state,
                        treeListNodesExpansionState = treeListNodesExpansionState,
                        onClick = onTreeListItemClick,
                        onArrowClick = onTreeListItemArrowClick,
                        hideArrows = true
                    )

                    Divider(thickness = 1.dp)

                    Column(Modifier.fillMaxSize()) {
                        TreeListTitle(state.selectedNode.title)

                        // A null refine maps to EmptyState, which is the branch of ListContent
                        // that shows the paged results.
                        ListContent(
                            modifier = Modifier.fillMaxSize(),
                            isExpanded,
                            state.refine ?: RefineState.EmptyState,
                            onActualEditionClick,
                            onSearchItemClick,
                            onSearchEverywhereClick,
                            lazyPagingItems,
                            onRetryClick,
                            onSelectBaseClick
                        )
                    }
                }
            } else {
                // Narrow layout: the header is pinned top-start, the list sits below the header,
                // and the select button is centred vertically on the header at the end edge.
                ConstraintLayout(Modifier.fillMaxSize()) {
                    val (header, selectBase, list) = createRefs()

                    TreeListHeader(
                        Modifier.constrainAs(header) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                        state.selectedNode.title,
                        state.selectedNode.docCount
                    )

                    // Passes false for isExpanded, so NoResults here always has showTotal true and
                    // can show the link to other sections.
                    ListContent(
                        modifier = Modifier.constrainAs(list) {
                            top.linkTo(header.bottom)
                        },
                        false,
                        state.refine ?: RefineState.EmptyState,
                        onActualEditionClick,
                        onSearchItemClick,
                        onSearchEverywhereClick,
                        lazyPagingItems,
                        onRetryClick,
                        onSelectBaseClick,
                        before = {}
                    )

                    // Declared after the list, so it is drawn above the other children wherever
                    // they overlap.
                    SelectBaseButton(
                        Modifier
                            .padding(end = 6.dp)
                            .constrainAs(selectBase) {
                                top.linkTo(header.top)
                                bottom.linkTo(header.bottom)
                                end.linkTo(parent.end)
                            },
                        onSelectBaseClick
                    )
                }
            }
        } else if (state is State.Error) {
            // Same retry path as the other retry panels: paging retry plus view-model retry.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                NoInternetConnection(onRetryClick = onRetryClick)
            }
        } else if (state is State.Loading) {
            Box(Modifier.fillMaxSize()) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        } else if (state is State.SyntaxChecked) {
            // SyntaxChecked has no tree, so only the content is shown, using the real isExpanded
            // value.
            ListContent(
                modifier = Modifier.fillMaxSize(),
                isExpanded,
                state.refine ?: RefineState.EmptyState,
                onActualEditionClick,
                onSearchItemClick,
                onSearchEverywhereClick,
                lazyPagingItems,
                onRetryClick,
                onSelectBaseClick
            )
        }
    }
}

/**
 * Draws nothing unless the state is Results. Each root node is flattened by treeNodeItems, which
 * reads each node's expansion from the shared map and uses the item's hashCode as its key.
 */
@Composable
private fun RefinedTreeList(
    modifier: Modifier = Modifier,
    state: State,
    treeListNodesExpansionState: SnapshotStateMap<TreeModel.Node, Boolean>,
    onClick: (TreeModel.Node, Boolean) -> kotlin.Unit,
    onArrowClick: (TreeModel.Node) -> kotlin.Unit,
    hideArrows: Boolean,
    lazyListState: LazyListState = rememberLazyListState()
) {
    if (state is State.Results) {
        LazyColumn(
            modifier,
            state = lazyListState
        ) {
            for (node in state.nodes.nodes) {
                treeNodeItems(
                    node,
                    key = { item -> item.hashCode() },
                    isExpanded = { item -> treeListNodesExpansionState[item] ?: false },
                    children = { item -> item.children },
                    content = { item, isNodeExpanded ->
                        TreeListItem(
                            node = item,
                            data = item.toFormattedData(),
                            isSelected = item == state.selectedNode,
                            isExpanded = isNodeExpanded,
                            hideArrow = hideArrows,
                            onClick = { onClick(item, isNodeExpanded) },
                            onArrowClick = { onArrowClick(item) }
                        )
                    }
                )
            }
        }

        // The effect below is keyed only on the node list, so it scrolls when the tree first
        // appears or its nodes change, but not when only the selection or the expansion changes.
        val nodes = state.nodes.nodes
        // Scrolls the list to the node matching the current selection
        LaunchedEffect(nodes) {
            lazyListState.scrollToMatch(
                nodes = state.nodes.nodes,
                predicate = { node -> node == state.selectedNode },
                isExpanded = { node -> treeListNodesExpansionState[node] == true },
                children = { node -> node.children }
            )
        }
    }
}

/**
 * The emptyState parameter is the RefineState: TreeListState shows the edition prompt,
 * ResultsState shows NoResults, and EmptyState shows the paged list. Any other subtype renders
 * nothing. The before block runs at the head of the list, ahead of the prepend spinner.
 */
@Composable
private fun ListContent(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    emptyState: RefineState,
    onActualEditionClick: () -> kotlin.Unit,
    onSearchItemClick: (SearchItem) -> kotlin.Unit,
    onSearchEverywhereClick: () -> kotlin.Unit,
    lazyPagingItems: LazyPagingItems<SearchItem>,
    onRetryClick: () -> kotlin.Unit,
    onSelectBaseClick: () -> kotlin.Unit,
    before: LazyListScope.() -> kotlin.Unit = {}
) {
    when (emptyState) {
        is RefineState.TreeListState -> {
            ActualEditionRequired(modifier, onActualEditionClick)
        }
        is RefineState.ResultsState -> {
            // The query is cut to at most 100 characters plus an ellipsis. showTotal is false on
            // wide layouts, where the tree panel is already visible.
            NoResults(
                modifier,
                total = emptyState.hitCount,
                query = truncateQuery(emptyState.query),
                showSearchEverywhere = emptyState.hasActualEdition,
                onSearchEverywhereClick = onSearchEverywhereClick,
                showTotal = !isExpanded,
                onSelectBaseClick = onSelectBaseClick
            )
        }
        RefineState.EmptyState -> {
            // In EmptyState the refresh load state picks the view: Error gives a full-size retry
            // panel, Loading a spinner, and NotLoading the list.
            val state = lazyPagingItems.loadState.refresh
            if (state is LoadState.Error) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    NoInternetConnection(onRetryClick = onRetryClick)
                }
            } else if (state is LoadState.Loading) {
                Box(modifier) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            } else if (state is LoadState.NotLoading) {
                LazyPagingSearchItemList(
                    modifier,
                    false,
                    lazyPagingItems,
                    onSearchItemClick = onSearchItemClick,
                    before = {
                        before(this)


                        if (lazyPagingItems.loadState.prepend is LoadState.Loading) {
                            // The fixed key lets the lazy list treat the prepend spinner as the
                            // same item across recompositions while prepending goes on.
                            val key = "progressPrepend"
                            item(
                                key = key
                            ) {
                                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    },
                    after = {
                        if (lazyPagingItems.loadState.append is LoadState.Loading) {
                            // Same as the prepend spinner, but appended after the items while the
                            // next page loads.
                            val key = "progressAppend"
                            item(
                                key = key
                            ) {
                                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator()
                                }
                            }
                        }
                    }
                )
            }
        }
        else -> Unit
    }
}

/**
 * The total passed in is the hit count; a value above zero chooses the filter icon, a fixed string
 * title and the optional link to other sections. Zero chooses the illustration and a title naming
 * the query.
 */
@Composable
private fun NoResults(
    modifier: Modifier = Modifier,
    total: Int,
    query: String,
    showSearchEverywhere: Boolean,
    onSearchEverywhereClick: () -> Unit,
    showTotal: Boolean,
    onSelectBaseClick: () -> Unit
) {
    val hasOtherDivs = total > 0

    val picture = if (hasOtherDivs) {
        painterResource(id = R.drawable.icon_not_found_filter)
    } else {
        painterResource(id = R.drawable.illustration_not_found)
    }

    val title = if (hasOtherDivs) {
        buildAnnotatedString {
            append(stringResource(R.string.refine_no_results_in_selected))
        }
    } else {
        // pushStyle and pop limit the bold style to the quoted query; the text before and after it
        // stays plain.
        buildAnnotatedString {
            append("По запросу ")
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append("«$query»")
            pop()
            append(" ничего не найдено")
        }
    }

    BoxWithConstraints(modifier = modifier) {
        // Example: a 400×500 dp box with showTotal false shows the icon and uses a fixed 360 dp
        // text width. With showTotal true, the same box needs 600×720 for that, so the text fills
        // the width with 28 dp side padding.
        val showIcon = maxWidth >= 360.dp
        val showAsPopup = if (showTotal) {
            maxWidth >= 600.dp && maxHeight >= 720.dp
        } else {
            maxWidth >= 360.dp && maxHeight >= 400.dp
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Leaves the top tenth of the available height empty above the icon and text.
            Spacer(Modifier.fillMaxHeight(0.1f))
            if (showIcon) {
                Image(
                    painter = picture,
                    contentDescription = title.toString()
                )
            }

            Spacer(Modifier.height(20.dp))

            Text(
                text = title,
                modifier = if (showAsPopup) {
                    Modifier.width(360.dp)
                } else {
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = (if (showIcon) 28 else 40).dp)
                }
            )

            Spacer(Modifier.height(12.dp))

            // Shown only when the results state reports an actual edition; tapping resolves the
            // current action through the view model and navigates.
            if (showSearchEverywhere) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = Color(0xFF1A0DAB))) {
                            append(stringResource(R.string.refine_no_results_search_everywhere))
                        }
                    },
                    modifier = (if (showAsPopup) {
                        Modifier.width(360.dp)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = if (showIcon) 28.dp else 40.dp)
                    }).clickable(onClick = onSearchEverywhereClick)
                )
            }

            // Shown only on narrow layouts when other sections have hits. Tapping opens base
            // selection, which in RefineScreen sets the modal tree flag.
            if (showTotal && hasOtherDivs) {
                Text(text = buildAnnotatedString {
                    withStyle(SpanStyle(color = Color(0xFF1A0DAB))) {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(total.toString())
                        }
                        // Russian plural form of "documents in other sections"
                        val documentsText = when {
                            // The 11..19 check must come before the last-digit checks. Examples: 1
                            // and 21 take the second form, 3 and 42 the third, 12 and 111 the
                            // first (111 % 100 = 11), and 5 the last.
                            total % 100 in 11..19 -> " документов в других разделах"
                            total % 10 == 1 -> " документ в других разделах"
                            total % 10 in 2..4 -> " документа в других разделах"
                            else -> " документов в других разделах"
                        }
                        append(documentsText)
                    }
                },
                    modifier = (if (showAsPopup) {
                        Modifier.width(360.dp)
                    } else {
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = (if (showIcon) 28 else 40).dp)
                    }).clickable(onClick = onSelectBaseClick)
                )
            }

        }
    }
}

/**
 * Both branches give the decimal string of docCount, so for zero and for any other value the
 * result equals docCount.toString().
 */
@Composable
private fun TreeModel.Node.toFormattedData(): String =
    if (docCount == 0) {
        "0"
    } else {
        docCount.toString()
    }

/**
 * Strings longer than 100 characters are cut to their first 100 characters plus an ellipsis, 101
 * in all; shorter strings and strings of exactly 100 are returned unchanged. Example: a
 * 150-character query becomes 101 characters.
 */
private fun truncateQuery(str: String): String {
    val maxLength = 100

    return if (str.length > maxLength) {
        str.take(maxLength) + '…'
    } else {
        str
    }
}
