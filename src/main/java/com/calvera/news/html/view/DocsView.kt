package com.calvera.news.html.view

import android.view.View
import com.calvera.news.html.a.AndroidViewFactory
import com.calvera.news.html.a.createAttachmentsView
import com.calvera.news.retrofit.model.Attachment

/**
 * The documents of a news, titled with their count.
 */
internal fun AndroidViewFactory.createDocsView(docs: List<Attachment>): View = createAttachmentsView(docs)
