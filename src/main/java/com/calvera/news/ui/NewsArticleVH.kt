/*
 * Renders one news item as a RecyclerView row. `bind` sets the two date lines and the title, then
 * rebuilds four containers: description, content, documents and links. Each container gets its own
 * `AndroidViewFactory`, whose ref handler turns a click into an `Event.RefClick` tagged with that
 * section and the bound data. Only the content factory is read again later: `findViewByString`
 * looks up anchor views in it, so anchors resolve only after a bind that had content. Content
 * building also reads the shared `generatedViewStates` map and writes a copy of it back.
 */
package com.calvera.news.ui

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calvera.news.data.Event
import com.calvera.news.html.a.AndroidViewFactory
import com.calvera.news.html.a.Ref
import com.calvera.news.html.a.Typefaces
import com.calvera.news.html.a.createAttachmentsView
import com.calvera.news.html.view.createDocsView
import com.calvera.news.retrofit.model.NewsModelData
import com.calvera.news.databinding.NewsArticleBinding
import com.calvera.news.resources.Layouts
import com.calvera.news.resources.Strings

internal class NewsArticleVH(
    private val parent: ViewGroup,
    private val typefaces: Typefaces,
    private val refClickEventHandler: (Event.RefClick) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(Layouts.newsArticle, parent, false)
) {

    /**
     * Each holds the factory from the latest bind that built that section; null until then, and a
     * later bind that skips the section leaves the old one in place.
     */
    private var newsDocsFactory: AndroidViewFactory? = null
    private var newsLinksFactory: AndroidViewFactory? = null
    private var contentFactory: AndroidViewFactory? = null
    private var descrFactory: AndroidViewFactory? = null

    private val binding: NewsArticleBinding = NewsArticleBinding.bind(itemView)

    /**
     * With null data the dates and title become null, the description is hidden and the content is
     * emptied. Documents and links keep whatever they showed before.
     */
    fun bind(data: NewsModelData?, generatedViewStates: MutableLiveData<Map<Int, Any>>) {
        val context = itemView.context
        // The same fallback string is handed to `format` for both dates.
        val none = context.getString(Strings.dateLabel)
        binding.publishedAt.text = data?.attributes?.publishedAt?.let {
            format(it, none, true)
        }
        binding.actualizedAt.text = data?.attributes?.actualizedAt?.let {
            // The formatted date is inserted into the `actualizedAtFormat` string resource rather
            // than shown bare.
            context.getString(Strings.actualizedAtFormat, format(it, none, true))
        }
        binding.title.text = data?.attributes?.title
        bindDescr(data)
        bindContent(data, generatedViewStates)
        bindNewsDocs(data)
        bindNewsLinks(data)
    }

    /**
     * Returns null before any content was bound, or when the content factory registered no view
     * under this anchor name.
     */
    fun findViewByString(string: String): View? {
        return contentFactory?.views?.get(Ref.Anchor(name = string))
    }

    /**
     * The rect is rewritten in place from the view's coordinates into itemView's. For example, an
     * empty rect for a view placed 120px below the item top ends with top 120, so this returns
     * true. Only a top of exactly 0 returns false.
     */
    fun isViewOffsetTop(view: View, rect: Rect): Boolean {
        val parent: ViewGroup = itemView as ViewGroup
        parent.offsetDescendantRectToMyCoords(view, rect)
        return rect.top != 0
    }

    private fun bindContent(
        data: NewsModelData?,
        generatedViewStates: MutableLiveData<Map<Int, Any>>
    ) {
        // Cleared before the null check, so a recycled row never keeps or stacks old content
        // views.
        binding.contentContainer.removeAllViews()
        data?.attributes?.content?.let {
            // A mutable copy of the shared map goes into the factory and is then published back as
            // the new LiveData value, so observers see what the factory added. A null value stays
            // null.
            val createdViewCache = generatedViewStates.value?.toMutableMap()
            val context = binding.contentContainer.context
            val contentFactory =
                AndroidViewFactory(context, typefaces, createdViewCache)
            contentFactory.refHandler =
                createRefClickHandler(
                    Event.RefClick.RefContext.CONTENT, data
                )
            val view = contentFactory.createView(it)
            binding.contentContainer.addView(view, createLayoutParams())
            generatedViewStates.value = createdViewCache
            this.contentFactory = contentFactory
        }
    }

    private fun bindDescr(data: NewsModelData?) {
        // Hidden and emptied by default, so a null or empty description leaves nothing visible
        // from a previous bind.
        binding.descrContainer.visibility = View.GONE
        binding.descrContainer.removeAllViews()
        data?.attributes?.descr?.let {
            if (it.isNotEmpty()) {
                val context = binding.descrContainer.context
                val descrFactory = AndroidViewFactory(context, typefaces)
                descrFactory.refHandler =
                    createRefClickHandler(Event.RefClick.RefContext.DESCR, data)
                // The plain description is wrapped in a paragraph so the factory receives it as
                // HTML.
                val html = "<p>$it</p>"
                val view = descrFactory.createView(html)
                binding.descrContainer.addView(view, createLayoutParams())
                this.descrFactory = descrFactory
                binding.descrContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun bindNewsDocs(data: NewsModelData?) {
        // Only a non-null list resets this container; an empty list hides it. When `newsDocs` is
        // null, children and visibility stay as they were.
        data?.attributes?.newsDocs?.let {
            binding.newsDocsContainer.removeAllViews()
            if (it.isNotEmpty()) {
                val context = binding.newsDocsContainer.context
                val newsDocsFactory = AndroidViewFactory(context, typefaces)
                newsDocsFactory.refHandler =
                    createRefClickHandler(
                        Event.RefClick.RefContext.NEWS_DOCS, data
                    )
                val view = newsDocsFactory.createDocsView(it)
                binding.newsDocsContainer.addView(view, createLayoutParams())
                this.newsDocsFactory = newsDocsFactory
                binding.newsDocsContainer.visibility = View.VISIBLE
            } else {
                binding.newsDocsContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Same rule as documents; the block title comes from a string resource.
     */
    private fun bindNewsLinks(data: NewsModelData?) {
        data?.attributes?.newsLinks?.let {
            binding.newsLinksContainer.removeAllViews()
            if (it.isNotEmpty()) {
                val context = binding.newsLinksContainer.context
                val newsLinksFactory = AndroidViewFactory(context, typefaces)
                newsLinksFactory.refHandler =
                    createRefClickHandler(
                        Event.RefClick.RefContext.NEWS_LINKS, data
                    )
                val view = newsLinksFactory.createAttachmentsView(
                    it, binding.newsLinksContainer.context.getString(Strings.newsLinksTitle)
                )
                binding.newsLinksContainer.addView(view, createLayoutParams())
                this.newsLinksFactory = newsLinksFactory
                binding.newsLinksContainer.visibility = View.VISIBLE
            } else {
                binding.newsLinksContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The lambda captures `refContext` and `data` at creation, so each click reports the section
     * and item its factory was built for.
     */
    private fun createRefClickHandler(
        refContext: Event.RefClick.RefContext,
        data: NewsModelData
    ): (Ref) -> Unit {
        return { ref: Ref ->
            refClickEventHandler(
                Event.RefClick(
                    ref,
                    data,
                    refContext
                )
            )
        }
    }

    /**
     * Each child spans the container's width and wraps its height; a new instance is made per
     * call.
     */
    private fun createLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
