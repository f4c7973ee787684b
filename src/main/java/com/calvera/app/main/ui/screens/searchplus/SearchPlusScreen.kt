/*
 * Renders the quick-search results from a single state flow of the view model. The query line
 * stays on top in every state. Below it, the when picks a spinner, an offline retry, a message or
 * advice with a follow-up search for a failure, or the result list. Each tap that leaves the
 * screen builds an Action, mostly through the view model, and hands it to navigation.navByAction.
 * Texts from string resources go through html, which keeps only their plain text.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.calvera.app.R
import com.calvera.app.main.ui.components.NoInternetConnection
import com.calvera.app.main.ui.components.SearchItem
import com.calvera.app.main.ui.components.SmallTopAppBar
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppColors
import com.calvera.app.main.ui.tools.graphViewModel
import com.calvera.onlinex.model.Action
import com.calvera.onlinex.model.SyntaxCheck
import com.calvera.onlinex.model.TreeListQuery

/**
 * The quick search's results: the query (a tap edits it), the corrected query with the way back to
 * the typed one, the found documents, the server's advice when nothing was found and the see-also
 * queries.
 */
@Composable
fun SearchPlusScreen(
    isTwoColsLayout: Boolean,
    vm: SearchPlusScreenViewModel = graphViewModel(),
) {
    // One state object drives the whole screen, and its query is shown whatever the state.
    val state by vm.state.collectAsState()
    val navigation = LocalNavigation.current

    Scaffold(
        topBar = { SmallTopAppBar(title = stringResource(R.string.query_title_search_plus)) }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // The tap passes vm.currentQuery, not the displayed state.query, to the query editing.
            Text(
                text = state.query,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navigation.pushSearchPlusQuery(vm.currentQuery) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = AppColors.text
            )
            // A Failed state with a Loading issue shows the same spinner as Searching. Offline
            // offers a retry, and NothingFound shows a message. Advice by text starts a full
            // search over the same query. Advice in arb repeats the query and its type, narrowed
            // to issue.arbId.
            when (val current = state) {
                is SearchPlusState.Searching -> Progress()
                is SearchPlusState.Failed -> when (val issue = current.issue) {
                    is SearchIssue.Loading -> Progress()
                    is SearchIssue.Offline -> NoInternetConnection(onRetryClick = vm::retry)
                    is SearchIssue.NothingFound -> Message(stringResource(R.string.search_results_empty_title_simple, issue.params.query))
                    is SearchIssue.AdviseSearchByText -> Advice(
                        title = stringResource(R.string.search_results_empty_title_advise_bytext, issue.params.query),
                        action = stringResource(R.string.search_results_empty_text_advise_bytext),
                    ) { navigation.navByAction(Action.Search(TreeListQuery.FullSearchPlus(issue.params.query))) }
                    is SearchIssue.AdviseSearchInArb -> Advice(
                        title = stringResource(R.string.search_results_empty_title_advise_arb),
                        action = stringResource(R.string.search_results_empty_text_advise_arb),
                    ) { navigation.navByAction(Action.SearchPlus(issue.params.query, issue.params.queryType, issue.arbId)) }
                }
                is SearchPlusState.Found -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Rows come in a fixed order: the correction advice, the arb hint, the found
                    // items, then the see-also block. Each optional part appears only when
                    // present.
                    val status = current.content.response.status
                    // Only a suggested correction gets a row. It shows the corrected query as the
                    // title and the original words as the action, and a tap navigates to the
                    // action returned by cancelAutocorrection.
                    if (status.syntax.correction is SyntaxCheck.Correction.Suggested) {
                        item(key = "autocorrection") {
                            Advice(
                                title = stringResource(R.string.autocorrected_keyphrase, current.content.query),
                                action = (status.syntax.correction as SyntaxCheck.Correction.Suggested).original,
                            ) { navigation.navByAction(vm.cancelAutocorrection()) }
                        }
                    }
                    // The hint string carries HTML, which html flattens to plain text for the
                    // button.
                    if (status.isAdviseInArb) {
                        item(key = "arb") {
                            TextButton(onClick = { navigation.navByAction(vm.buildSearchInArbAction()) }) {
                                Text(html(stringResource(R.string.search_result_arb_action_hint)))
                            }
                        }
                    }
                    // Keys combine each item's index and number. LazyColumn needs each key to be
                    // unique within the list.
                    items(current.content.response.items, key = { "${it.index}-${it.number}" }) { searchItem ->
                        SearchItem(searchItem, isTwoColsLayout) { navigation.navByAction(vm.toSearchAction(searchItem)) }
                    }
                    // The see-also header is added only when at least one query exists, and its
                    // key sets it apart from the results.
                    val seeAlso = current.content.response.meta.seeAlsoGroup.items
                    if (seeAlso.isNotEmpty()) {
                        item(key = "see-also") {
                            Text(
                                text = stringResource(R.string.see_also_title),
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                                color = AppColors.text
                            )
                        }
                        // The view model turns each see-also entry into the action to navigate to.
                        items(seeAlso, key = { "see-also-${it.text}" }) { seeAlsoItem ->
                            TextButton(onClick = { navigation.navByAction(vm.toSeeAlsoAction(seeAlsoItem)) }) {
                                Text(seeAlsoItem.text)
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun Progress() {
    // Fills the available space and centres the spinner; it is used both while searching and for a
    // loading issue.
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
private fun Message(text: String) {
    // Every message passes through html, so markup in the formatted string is removed before
    // display; 16dp padding surrounds it.
    Text(text = html(text), modifier = Modifier.padding(16.dp), color = AppColors.text)
}

@Composable
private fun Advice(title: String, action: String, onClick: () -> Unit) {
    // A message followed by a text button whose label also passes through html.
    Column {
        Message(title)
        TextButton(onClick = onClick) { Text(html(action)) }
    }
}

/**
 * The search strings mark their words with HTML; shown as plain text.
 */
private fun html(text: String) = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
