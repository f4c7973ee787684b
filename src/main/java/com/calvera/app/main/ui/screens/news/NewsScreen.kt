package com.calvera.app.main.ui.screens.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.calvera.app.R
import com.calvera.app.main.ui.components.MediumTopAppBar
import com.calvera.app.main.ui.dialogs.LocalDialogsSender
import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.theme.AppColors
import com.calvera.app.main.ui.tools.graphViewModel

/**
 * The news feed of the chosen scopes, in pages; the scope line opens the scope choice, a news
 * item opens the article.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsScreen(model: NewsScreenViewModel = graphViewModel()) {
    val newsItems = model.pagingData.collectAsLazyPagingItems()
    val scopes by model.scopes.collectAsState()
    val navigation = LocalNavigation.current
    val dialogs = LocalDialogsSender.current
    val notificationsEnabled by model.notificationsEnabled.collectAsState()
    // The feed asks to turn the news notifications on while the app should still ask for them.
    LaunchedEffect(notificationsEnabled) {
        if (notificationsEnabled) dialogs.showDialogNotifications()
    }
    val topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(topBarScrollBehavior.nestedScrollConnection),
        topBar = {
            MediumTopAppBar(
                scrollBehavior = topBarScrollBehavior,
                title = stringResource(R.string.title_collection_news)
            )
        },
        bottomBar = ComposableSingletonsNewsScreen.tabBarContent
    ) { innerPadding ->
        LazyColumn(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            item(key = "scopes") {
                Text(
                    text = scopes.mapNotNull { it.attributes?.shortName ?: it.attributes?.name }.joinToString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { dialogs.showDialogSelectScopesNews() }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = AppColors.text
                )
            }
            items(count = newsItems.itemCount, key = { index -> newsItems.peek(index)?.id ?: index }) { index ->
                val newsListItem = newsItems[index] ?: return@items
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { navigation.startActivityForNewsListItem(model.logNewsItemEvent(newsListItem)) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(text = newsListItem.attributes?.title.orEmpty(), color = AppColors.text)
                    newsListItem.attributes?.publishedAt?.let { Text(text = it.toString(), color = AppColors.text) }
                }
            }
        }
    }
}
