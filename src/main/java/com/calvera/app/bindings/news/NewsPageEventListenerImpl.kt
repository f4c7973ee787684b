/*
 * Receives events from a news article page and turns them into navigation and analytics calls.
 * handleEvent sends each listed Event subtype to one private handler and throws
 * IllegalStateException for any other subtype. A reference click first acts on the link target and
 * then logs the click by its context, so both steps run for every RefClick. The opening source is
 * read once from the activity intent and reused when page views are logged, and each page view
 * ends by flushing the banner counters.
 */
package com.calvera.app.bindings.news

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calvera.app.R
import com.calvera.app.banners.domain.BannerCounters
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.doc.viewer.ExternalAppLauncher
import com.calvera.news.data.Event
import com.calvera.news.fragment.NewsDialogs
import com.calvera.news.html.a.Ref
import com.calvera.stat.flurry.NewsEvents
import com.calvera.news.listener.NewsListener

class NewsPageEventListenerImpl(
    private val context: Context,
    private val activity: FragmentActivity,
    private val counters: BannerCounters,
) : NewsListener {
    /**
     * Null when the intent has no source extra; handleNewsView then passes null to newsViewed and
     * skips the extra source reporting.
     */
    private val source: NewsEvents.Source? =
        activity.intent.getSerializableExtra("com.calvera.app.news.EXTRA_SOURCE") as NewsEvents.Source?

    override fun handleEvent(event: Event) =
        when (event) {
            is Event.RefClick -> onNewsPageRefClick(event)
            is Event.PageViewed -> handleNewsView(event)
            is Event.NetworkError -> ignoreEvent(event)
            is Event.SimilarClick -> onNewsPageSimilarClick(event)
            is Event.PageFav -> handleFavoriteChange(event)
            is Event.NewsArticleSharingStart -> trackIdEvent(event)
            is Event.NewsArticleSharingCompleted -> trackStatEvent(event)
            else -> throw IllegalStateException("Not supported event: $event")
        }

    private fun trackStatEvent(event: Event.NewsArticleSharingCompleted) {
        NewsEvents.newsShared(event.sharedLink, event.activity)
    }

    private fun trackIdEvent(event: Event.NewsArticleSharingStart) {
        NewsEvents.newsShareStarted(event.sharedLink)
    }

    private fun handleFavoriteChange(event: Event.PageFav) {
        if (event.favorite) {
            // Calling toString on a null publishedAt gives the text "null" rather than a null
            // value.
            NewsEvents.favNewsAdded(
                event.newsModelData.id,
                event.newsModelData.attributes?.title,
                event.newsModelData.attributes?.publishedAt.toString()
            )
        } else if (!event.favorite) {
            // A null id is reported as 0 here, while the added branch passes the id unchanged.
            NewsEvents.favNewsDeleted(
                event.newsModelData.id ?: 0,
                event.newsModelData.attributes?.title,
                NewsEvents.FavNewsDeletedType.NEWS
            )
        }
    }

    private fun ignoreEvent(event: Event.NetworkError) {
        // ignore
    }

    /**
     * Doc, Unavailable, Article and External refs each get their own action, and other ref types
     * do nothing; the click is logged afterwards whichever branch ran.
     */
    private fun onNewsPageRefClick(click: Event.RefClick) {
        when (val ref = click.ref) {
            is Ref.Doc -> activity.startActivity(
                DocViewerIntent(activity).apply {
                    setDocument(ref.base, ref.number)
                    setDst(ref.dst)
                }
            )

            is Ref.Unavailable -> NewsDialogs.showMessageDialog(
                activity.supportFragmentManager,
                context.getString(R.string.sbo_close_news_article),
                context.getString(R.string.sbo_news_article_ref_unavailable)
            )

            is Ref.Article -> {
                // Links to the article that is already open are not followed
                val targetId = ref.id?.toInt()
                // For example, a ref with id "42" on article 42 opens nothing but is still logged
                // below, and a ref with no id also opens nothing.
                if (targetId != null && targetId != click.newsModel.id) {
                    // The extra uses the same key that is read into source, so the new page logs
                    // its view as coming from a link.
                    NewsLauncher.openArticle(context, ref) {
                        it.putExtra("com.calvera.app.news.EXTRA_SOURCE", NewsEvents.Source.LINK)
                    }
                }
            }

            is Ref.External -> {
                // The ref's string form is the value passed to each external launcher; app types
                // not listed are ignored.
                val refText = ref.toString()
                when (ref.appType) {
                    Ref.External.AppType.EMAIL_COMPOSER -> ExternalAppLauncher.composeEmail(
                        activity,
                        refText
                    )

                    Ref.External.AppType.ATTACHMENT_VIEWER -> ExternalAppLauncher.openAttachment(
                        activity,
                        refText
                    )

                    Ref.External.AppType.BROWSER -> ExternalAppLauncher.openInBrowser(
                        activity,
                        refText
                    )

                    else -> {}
                }
            }

            else -> {}
        }

        // DESCR and CONTENT share the link-clicked event; other contexts are not logged.
        when (click.refContext) {
            Event.RefClick.RefContext.DESCR, Event.RefClick.RefContext.CONTENT -> NewsEvents.newsLinkClicked(
                click.newsModel.id,
                click.ref.toString()
            )

            Event.RefClick.RefContext.NEWS_DOCS -> NewsEvents.newsDocClicked(
                click.newsModel.id,
                click.ref.toString()
            )

            Event.RefClick.RefContext.NEWS_LINKS -> NewsEvents.newsAttachmentClicked(
                click.newsModel.id,
                click.ref.toString()
            )

            else -> {}
        }
    }

    /**
     * The similar item is logged as an Article ref string before it opens, with the SIMILAR source
     * set so the next page's view reports where it came from.
     */
    private fun onNewsPageSimilarClick(event: Event.SimilarClick) {
        NewsEvents.similarNewsClicked(
            event.newsModelData.id,
            Ref.Article(event.newsListItem.id).toString()
        )
        NewsLauncher.openSimilar(context, event.newsListItem) {
            it.putExtra("com.calvera.app.news.EXTRA_SOURCE", NewsEvents.Source.SIMILAR)
        }
    }

    private fun handleNewsView(event: Event.PageViewed) {
        NewsEvents.newsViewed(
            event.newsModelData.id,
            event.newsModelData.attributes?.title,
            event.newsModelData.attributes?.publishedAt.toString(),
            source
        )
        NewsEvents.newsOpened()
        // Push and universal-link opens additionally report their source, followed by another
        // opened event.
        if (source == NewsEvents.Source.PUSH || source == NewsEvents.Source.UNIVERSAL_LINK) {
            NewsEvents.newsOpenedFrom(source)
            NewsEvents.newsOpened()
        }
        // Runs on every page view, after all view events have been logged.
        counters.flushCounters()
    }

    companion object
}
