package com.calvera.app.main.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.NavHostController
import com.calvera.news.activity.NewsPageActivity
import com.calvera.news.data.News
import com.calvera.news.html.a.Ref
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.stat.flurry.NewsEvents

/**
 * Opens a news article in the news page activity; intent adds the caller's extras.
 */
object NewsViewer {
    fun open(context: Context, ref: Ref.Article, intent: (Intent) -> Unit) {
        context.startActivity(
            Intent(context, NewsPageActivity::class.java)
                .putExtra("newsId", ref.id)
                .also(intent)
        )
    }
}

/**
 * Opens the news of the Compose screens, recording where they were opened from.
 */
object NewsLauncher {
    fun openArticle(context: Context, ref: Ref.Article, intent: (Intent) -> Unit) =
        NewsViewer.open(context, ref, intent)

    fun openSimilar(context: Context, item: NewsListItem, intent: (Intent) -> Unit) =
        NewsViewer.open(context, Ref.Article(item.id), intent)

    fun openNewsBlockItem(context: Context, item: NewsBlockItem, source: NewsEvents.Source) =
        open(context, item.id, source)

    fun openNewsListItem(context: Context, item: NewsListItem, source: NewsEvents.Source) =
        open(context, item.id, source)

    fun openNews(context: Context, news: News, source: NewsEvents.Source) =
        open(context, news.id, source)

    private fun open(context: Context, id: Int?, source: NewsEvents.Source) =
        NewsViewer.open(context, Ref.Article(id)) { intent ->
            intent.putExtra("com.calvera.app.news.EXTRA_SOURCE", source)
        }
}

/**
 * News opened from the app's own screens are reported with the default source; pushes and links
 * set theirs in DeepLink.
 */
fun NavHostController.source(): NewsEvents.Source = NewsEvents.Source.DEFAULT
