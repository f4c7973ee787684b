/*
 * Starts the news page for an item's id, passed as the "newsId" extra. The public entry points
 * differ only in which object supplies the id and whether a source extra is added. A null id
 * starts nothing.
 */
package com.calvera.app.bindings.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calvera.news.activity.NewsPageActivity
import com.calvera.news.data.News
import com.calvera.news.html.a.Ref
import com.calvera.news.retrofit.model.NewsBlockItem
import com.calvera.news.retrofit.model.NewsListItem
import com.calvera.stat.flurry.NewsEvents

/**
 * Opens a news in NewsPageActivity; the caller may add its own extras, such as where it came from.
 */
object NewsLauncher {
    fun openArticle(context: Context, ref: Ref.Article, intent: (Intent) -> Unit = {}) =
        open(context, ref.id, intent)

    fun openSimilar(context: Context, newsListItem: NewsListItem, intent: (Intent) -> Unit = {}) =
        open(context, newsListItem.id, intent)

    fun openNewsBlockItem(context: Context, item: NewsBlockItem, source: NewsEvents.Source) =
        open(context, item.id) { it.putExtra("com.calvera.app.news.EXTRA_SOURCE", source) }

    fun openNewsListItem(context: Context, item: NewsListItem, source: NewsEvents.Source) =
        open(context, item.id) { it.putExtra("com.calvera.app.news.EXTRA_SOURCE", source) }

    fun openNews(context: Context, news: News, source: NewsEvents.Source) =
        open(context, news.id) { it.putExtra("com.calvera.app.news.EXTRA_SOURCE", source) }

    private fun open(context: Context, newsId: Int?, intent: (Intent) -> Unit) {
        // A null id returns before any intent is built or started.
        newsId ?: return
        val page = Intent(context, NewsPageActivity::class.java).putExtra("newsId", newsId)
        // Outside an activity the page needs a task of its own
        if (context !is Activity) page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The caller's block runs last, after newsId and the flag are set, so it can add extras or
        // replace them.
        context.startActivity(page.also(intent))
    }
}
