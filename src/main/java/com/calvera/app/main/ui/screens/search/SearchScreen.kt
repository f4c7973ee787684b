/*
 * Shows paged search results for a section picked from a navigation tree. On expanded layouts the
 * tree and the result list sit side by side; on compact ones a header carries a button that opens
 * the tree as a full-screen modal. SearchScreen collects the view model's state and paging flow,
 * owns the tree's expansion map and the modal flag, and passes them with click callbacks into
 * SearchList. SearchList picks a layout per state, and ListContent picks between edition prompts,
 * errors, spinners and the paged list. Effects refresh paging on each Loaded state, report
 * load-state changes to the view model, retry when the connection returns, and offer a retry
 * snackbar for append or prepend errors.
 */
package com.calvera.app.main.ui.screens.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.calvera.app.main.ui.tools.graphViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.calvera.app.R
import com.calvera.app.main.ui.components.ActualEditionRequired
import com.calvera.app.main.ui.components.LazyPagingSearchItemList
import com.calvera.app.main.ui.components.NoInternetConnection
import com.calvera.app.main.ui.components.SelectBaseButton
import com.calvera.app.main.ui.components.TreeListHeader
import com.calvera.app.main.ui.components.TreeListItem
import com.calvera.app.main.ui.components.TreeListTitle
import com.calvera.app.main.ui.components.scrollToMatch
import com.calvera.app.main.ui.components.showBox
import com.calvera.app.main.ui.components.TreeListScreenTopAppBar
import com.calvera.app.main.ui.components.TreeListSmallTopAppBar
import com.calvera.app.main.ui.components.treeNodeItems
import com.calvera.app.main.ui.layouts.BreadcrumbsRow
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.BreadcrumbsBackground
import com.calvera.app.main.ui.tools.InternetAvailableEffect
import com.calvera.app.main.ui.tools.then
import com.calvera.onlinex.repository.UnrecoverableCacheException
import com.calvera.onlinex.model.SearchItem
import com.calvera.onlinex.model.TreeModel
import com.calvera.onlinex.model.TreeModel.Node as TreeNode

/**
 * The modal tree is shown only while isTreeListModal is set and the layout is not expanded. If the
 * window widens while the modal is open, the regular screen returns but the flag stays true, so
 * the modal reappears when the layout narrows again.
 */
@Composable
fun SearchScreen(
    vm: SearchScreenViewModel = graphViewModel(),
    isExpanded: Boolean,
) {
    val state by vm.state.collectAsState()
    val navigation = LocalNavigation.current
    val lazyPagingItems = vm.pagingData.collectAsLazyPagingItems()

    val snackbarHostState = remember { SnackbarHostState() }

    // The expansion map is shared by the modal tree and the side tree, so expansion survives
    // switching between them. A node with no entry counts as collapsed, because every reader
    // compares the value with true.
    val treeListNodesExpansionState = remember {
        mutableStateMapOf<TreeNode, Boolean>()
    }
    // This flag is kept with remember rather than rememberSaveable, so it resets to false whenever
    // this composition is recreated.
    var isTreeListModal by remember { mutableStateOf(false) }

    // A click flips the node's expansion, starting from the value the item was drawn with. Outside
    // the modal every click also selects the node. In the modal only childless nodes are selected,
    // so tapping a collapsed parent (expanded = false) stores true and leaves the modal open.
    val onTreeListItemClick: (TreeNode, Boolean) -> Unit = { node, expanded ->
        treeListNodesExpansionState[node] = !expanded
        if (isTreeListModal) {
            // In the modal tree only a leaf node is selected and closes the modal
            if (node.children.isEmpty()) {
                vm.selectNode(node)
                isTreeListModal = false
            }
        } else {
            vm.selectNode(node)
        }
    }
    // The arrow selects any node, parent or leaf, and clears the modal flag; when the modal is not
    // showing, clearing the flag changes nothing.
    val onTreeListItemArrowClick: (TreeNode) -> Unit = {
        vm.selectNode(it)
        isTreeListModal = false
    }

    // Retry both reloads the paging data and clears the view model's failure. It is shared by the
    // error views, the failed-state screen and the connection effect below.
    val onRetry: () -> Unit = {
        lazyPagingItems.refresh()
        vm.clearFailure()
    }

    // In this compact modal branch the tree fills the screen under a small bar whose close action
    // clears the flag. Arrows stay visible here so a parent node can be chosen without first
    // drilling down to a leaf.
    if (isTreeListModal && !isExpanded) {
        Scaffold(
            topBar = {
                TreeListSmallTopAppBar({ isTreeListModal = false })
            },
            content = { paddingValues ->
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFFFFFFFF),
                ) {
                    TreeList(
                        modifier = Modifier.padding(paddingValues),
                        state = state,
                        treeListNodesExpansionState = treeListNodesExpansionState,
                        onClick = onTreeListItemClick,
                        onArrowClick = onTreeListItemArrowClick,
                        hideArrows = false,
                    )
                }
            },
        )
        // This handler is composed only in the modal branch. System back therefore closes the
        // modal first and only leaves the screen when the modal is not showing.
        BackHandler {
            isTreeListModal = false
        }
    } else {
        // The regular screen takes its title from the selected node while Loaded and uses an empty
        // title in every other state.
        Scaffold(
            topBar = {
                val currentState = state
                TreeListScreenTopAppBar(
                    if (currentState is SearchScreenState.Loaded) currentState.node.title else "",
                    isExpanded,
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            content = { paddingValues ->
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = Color(0xFFFFFFFF),
                ) {
                    SearchList(
                        paddingValues = paddingValues,
                        isExpanded = isExpanded,
                        state = state,
                        treeListNodesExpansionState = treeListNodesExpansionState,
                        onTreeListItemClick = onTreeListItemClick,
                        onTreeListItemArrowClick = onTreeListItemArrowClick,
                        onSearchItemClick = vm::searchItemAction then LocalNavigation.current.navByAction,
                        onRefineClick = { navigation.pushRefineQuery("") },
                        onSelectBaseClick = { isTreeListModal = true },
                        onRetryClick = onRetry,
                        onActualEditionClick = vm::actualEditionAction then LocalNavigation.current.navByAction,
                        lazyPagingItems = lazyPagingItems,
                    )
                }
            },
        )
    }

    // When the callback fires, it runs the same retry as the error views.
    InternetAvailableEffect {
        onRetry()
    }
    // Keyed on the three load states, so the view model is told only when one of them changes; it
    // always receives the whole combined loadState.
    LaunchedEffect(
        lazyPagingItems.loadState.refresh,
        lazyPagingItems.loadState.append,
        lazyPagingItems.loadState.prepend,
    ) {
        vm.checkLoadStates(lazyPagingItems.loadState)
    }

    // Re-runs on every new state. Once the screen is Loaded, the documents are loaded anew for
    // the chosen section.
    LaunchedEffect(key1 = state) {
        if (state is SearchScreenState.Loaded) {
            lazyPagingItems.refresh()
        }
    }

    // While the state is not Loaded, the search's cache id, section and mode are all saved as null.
    navigation.SaveState(
        cacheId = (state as? SearchScreenState.Loaded)?.cacheId,
        treeUid = (state as? SearchScreenState.Loaded)?.node?.treeUid,
        searchMode = (state as? SearchScreenState.Loaded)?.searchMode,
    )

    // The strings are read during composition because stringResource is composable and cannot be
    // called inside the effect's coroutine.
    val snackbarMessage = stringResource(id = R.string.search_snackbar_message)
    val snackbarActionLabel = stringResource(id = R.string.search_snackbar_action)
    // Keyed only on prepend and append, because refresh errors are drawn by ListContent's error
    // view instead. Any snackbar already showing is dismissed first, so a message from an earlier
    // load state does not linger.
    LaunchedEffect(lazyPagingItems.loadState.prepend, lazyPagingItems.loadState.append) {
        snackbarHostState.currentSnackbarData?.dismiss()

        // Both edge states are gathered, so an error at either end of the list leads to the same
        // single snackbar.
        val errors = listOf(lazyPagingItems.loadState.append, lazyPagingItems.loadState.prepend).filterIsInstance<LoadState.Error>()

        if (errors.isEmpty()) return@LaunchedEffect
        // A snackbar appears only if at least one error is not an UnrecoverableCacheException.
        // With append failing with that exception and prepend NotLoading, the list holds one
        // error, all unrecoverable, so nothing is shown. An append failing with any other
        // exception shows it.
        if (errors.all { it.error is UnrecoverableCacheException }) return@LaunchedEffect

        // An indefinite snackbar with no dismiss button stays until its action is tapped or the
        // effect restarts. showSnackbar suspends all that time, and a restart cancels this
        // coroutine.
        val result = snackbarHostState.showSnackbar(
            message = snackbarMessage,
            actionLabel = snackbarActionLabel,
            withDismissAction = false,
            duration = SnackbarDuration.Indefinite,
        )
        // Only a tap on the action reloads the list; every other way the snackbar ends leaves the
        // data as it is.
        if (result == SnackbarResult.ActionPerformed) {
            lazyPagingItems.refresh()
        }
    }
}

/**
 * Lays out the body for each state. Only Loaded draws breadcrumbs, the search box and the tree,
 * while the other states show an error, a spinner or ListContent.
 */
@Composable
private fun SearchList(paddingValues: PaddingValues, isExpanded: Boolean, state: SearchScreenState, treeListNodesExpansionState: SnapshotStateMap<TreeNode, Boolean>, onTreeListItemClick: (TreeNode, Boolean) -> Unit, onTreeListItemArrowClick: (TreeNode) -> Unit, onSearchItemClick: (SearchItem) -> Unit, onRefineClick: () -> Unit, onSelectBaseClick: () -> Unit, onRetryClick: () -> Unit, onActualEditionClick: () -> Unit, lazyPagingItems: LazyPagingItems<SearchItem>) {
    // The sections above the chosen one; none when not Loaded, so no breadcrumbs are drawn.
    val path = if (state is SearchScreenState.Loaded) state.navTree.nodes.pathTo(state.node).dropLast(1) else emptyList()
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
    ) {
        // Breadcrumbs appear only on expanded layouts and only below the top level.
        if (isExpanded && path.isNotEmpty()) {
            // At most three ancestors are shown, and missing levels are passed as empty strings
            // that Breadcrumbs drops. For a path to C of [Root, A, B, C], path is [Root, A, B];
            // for a node one level below a root, path holds only that root and a single crumb
            // appears.
            Breadcrumbs(
                path[0].title,
                path.getOrNull(1)?.title.orEmpty(),
                path.getOrNull(2)?.title.orEmpty(),
            )
        }
        if (state is SearchScreenState.Loaded) {
            // The same refine callback is passed for both click slots, and each opens the refine
            // query with empty text.
            showBox("", isExpanded, onRefineClick, onRefineClick)
        }
        when (state) {
            is SearchScreenState.Loaded -> {
                // In the expanded layout the tree is capped at 360dp wide with arrows hidden, so
                // selection happens only by clicking rows. The title and results take the
                // remaining width.
                if (isExpanded) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        TreeList(
                            modifier = Modifier.fillMaxHeight().widthIn(max = 360.dp).background(Color(0xFFF5F5F5)),
                            state = state,
                            treeListNodesExpansionState = treeListNodesExpansionState,
                            onClick = onTreeListItemClick,
                            onArrowClick = onTreeListItemArrowClick,
                            hideArrows = true,
                        )
                        VerticalDivider(thickness = 1.dp)
                        Column(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            TreeListTitle(state.node.title)
                            ListContent(
                                modifier = Modifier.fillMaxSize(),
                                emptyState = state.editionStatus,
                                onActualEditionClick = onActualEditionClick,
                                onSearchItemClick = onSearchItemClick,
                                lazyPagingItems = lazyPagingItems,
                                onRetryClick = onRetryClick,
                            )
                        }
                    }
                } else {
                    // In the compact layout the header is pinned top-start, and the list stretches
                    // from the header's bottom to the parent's bottom through fillToConstraints.
                    // The select button is centred vertically on the header at the end edge.
                    ConstraintLayout(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        val (header, selectBase, list) = createRefs()
                        TreeListHeader(
                            Modifier.constrainAs(header) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            },
                            state.node.title,
                            state.node.docCount,
                        )
                        ListContent(
                            modifier = Modifier.constrainAs(list) {
                                top.linkTo(header.bottom)
                                bottom.linkTo(parent.bottom)
                                height = Dimension.fillToConstraints
                            },
                            emptyState = state.editionStatus,
                            onActualEditionClick = onActualEditionClick,
                            onSearchItemClick = onSearchItemClick,
                            lazyPagingItems = lazyPagingItems,
                            onRetryClick = onRetryClick,
                            before = {},
                        )
                        SelectBaseButton(
                            Modifier.padding(end = 6.dp).constrainAs(selectBase) {
                                top.linkTo(header.top)
                                bottom.linkTo(header.bottom)
                                end.linkTo(parent.end)
                            },
                            onSelectBaseClick,
                        )
                    }
                }
            }
            is SearchScreenState.Failed -> {
                // The failed state offers the no-connection view centred, wired to the same retry
                // as the other error paths.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    NoInternetConnection(onRetryClick)
                }
            }
            SearchScreenState.Idle -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is SearchScreenState.Empty -> {
                // The Empty state still goes through ListContent, so its edition status alone
                // decides what the user sees.
                ListContent(
                    modifier = Modifier.fillMaxSize(),
                    emptyState = state.editionStatus,
                    onActualEditionClick = onActualEditionClick,
                    onSearchItemClick = onSearchItemClick,
                    lazyPagingItems = lazyPagingItems,
                    onRetryClick = onRetryClick,
                )
            }
            else -> {}
        }
    }
}

/**
 * Only NotAvailable shows search results, and then the refresh state decides between the error
 * view, a spinner and the list. Statuses not matched here render nothing. The error box adds
 * fillMaxSize to the modifier, while the loading box uses the modifier exactly as given.
 */
@Composable
private fun ListContent(
    modifier: Modifier = Modifier,
    emptyState: EditionStatus,
    onActualEditionClick: () -> Unit,
    onSearchItemClick: (SearchItem) -> Unit,
    lazyPagingItems: LazyPagingItems<SearchItem>,
    onRetryClick: () -> Unit,
    before: LazyListScope.() -> Unit = {},
) {
    when (emptyState) {
        EditionStatus.Available -> ActualEditionRequired(modifier, onActualEditionClick)
        EditionStatus.NoResultsState -> DialogNoResults()
        EditionStatus.NotAvailable -> {
            when (lazyPagingItems.loadState.refresh) {
                is LoadState.Error -> Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = { NoInternetConnection(onRetryClick) })

                is LoadState.Loading -> Box(modifier = modifier, content = { CircularProgressIndicator(modifier = Modifier.align(Alignment.Center)) })

                is LoadState.NotLoading -> {
                    // The header slot runs the caller's items first and then a prepend spinner;
                    // the footer slot holds an append spinner. Their fixed keys mean each spinner
                    // appears at most once and keeps a stable identity across recompositions.
                    LazyPagingSearchItemList(
                        modifier,
                        false,
                        lazyPagingItems,
                        onSearchItemClick,
                        {
                            before()
                            if (lazyPagingItems.loadState.prepend is LoadState.Loading) {
                                item(key = "progressPrepend") {
                                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                        CircularProgressIndicator()
                                    }
                                }
                            }
                        },
                        {
                            if (lazyPagingItems.loadState.append is LoadState.Loading) {
                                item(key = "progressAppend") {
                                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                        CircularProgressIndicator()
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
        else -> {}
    }
}

/**
 * Empty strings are dropped before rendering, so callers pass an empty string for any level that
 * does not exist, and only non-empty crumbs are drawn.
 */
@Composable
private fun Breadcrumbs(detail1: String, detail2: String = "", detail3: String = "") {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = BreadcrumbsBackground,
    ) {
        BreadcrumbsRow(
            Modifier.fillMaxWidth()
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp,
                ),
            listOf(detail1, detail2, detail3).filter { it.isNotEmpty() }.mapIndexed { _, crumb ->
                @Composable {
                    Text(text = crumb)
                }
            },
            Alignment.CenterVertically,
        )
    }
}

/**
 * By default both the outside tap and the button pop the back stack, so dismissing the dialog
 * leaves the screen.
 */
@Composable
private fun DialogNoResults(onDismiss: () -> Unit = LocalNavigation.current.popBackStack) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onDismiss) {
                Text(text = "")
            }
        },
        text = {
            Text(text = "")
        },
    )
}

/**
 * Draws something only while Loaded. Each root is expanded recursively by treeNodeItems, using the
 * shared map to decide which children appear. The row whose node equals the selected node is drawn
 * as current, and each row's click passes the expansion it was drawn with.
 */
@Composable
private fun TreeList(
    modifier: Modifier = Modifier,
    state: SearchScreenState,
    treeListNodesExpansionState: SnapshotStateMap<TreeNode, Boolean>,
    onClick: (TreeNode, Boolean) -> Unit,
    onArrowClick: (TreeNode) -> Unit,
    hideArrows: Boolean,
    lazyListState: LazyListState = rememberLazyListState(),
) {
    if (state is SearchScreenState.Loaded) {
        LazyColumn(
            modifier = modifier,
            state = lazyListState,
        ) {
            for (node in state.navTree.nodes) {
                treeNodeItems(
                    node = node,
                    key = { it.key },
                    isExpanded = { treeListNodesExpansionState[it] == true },
                    children = { it.children },
                ) { item, expanded ->
                    TreeListItem(
                        item,
                        item == state.node,
                        expanded,
                        hideArrows,
                        { onClick(item, expanded) },
                        { onArrowClick(item) },
                    )
                }
            }
        }
        // Keyed on the node list, so the scroll to the selected node runs when the tree changes,
        // not when only the selection changes. The search uses the same expansion map and child
        // accessor as the drawn list.
        LaunchedEffect(state.navTree.nodes) {
            lazyListState.scrollToMatch(
                state.navTree.nodes,
                { it == state.node },
                { treeListNodesExpansionState[it] == true },
                { it.children },
            )
        }
    }
}

@Composable
private fun TreeNode.toFormattedData(): String = this.key

/**
 * The nodes from a root down to the given one; empty when the tree does not hold it.
 */
private fun List<TreeNode>.pathTo(target: TreeNode): List<TreeNode> {
    // Depth-first, in list order, returning the first match found by equality. For roots [A] with
    // A holding B and B holding C, a target of C gives B's search [C], then [B, C], then [A, B,
    // C].
    for (node in this) {
        if (node == target) return listOf(node)
        val path = node.children.pathTo(target)
        if (path.isNotEmpty()) return listOf(node) + path
    }
    return emptyList()
}
