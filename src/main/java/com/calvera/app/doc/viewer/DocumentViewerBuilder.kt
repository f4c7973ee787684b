/*
 * Collects what the document viewer needs to open a document: where the request came from, the
 * anchor and the paragraph to scroll to, two boolean extras, and optionally the new-task flag.
 */
package com.calvera.app.doc.viewer

import android.content.Context
import android.content.Intent
import com.calvera.stat.events.OpenDocumentEvent.DocOpenSourceType

/**
 * The document viewer intent as the home pages build it; the builder is itself the Intent that
 * they start.
 */
class DocumentViewerBuilder(context: Context?) : DocViewerIntent(requireNotNull(context)) {

    /**
     * setSource, setSourceType and setOpenSource all store through setDocOpenSourceType, so
     * whichever is called last decides the value.
     */
    fun setSource(type: DocOpenSourceType?) {
        setDocOpenSourceType(type)
    }

    fun setSourceType(type: DocOpenSourceType?) {
        setDocOpenSourceType(type)
    }

    fun setOpenSource(type: DocOpenSourceType?) {
        setDocOpenSourceType(type)
    }

    fun setDestination(dst: String?) {
        setDst(dst)
    }

    fun setParagraph(paragraph: String?) {
        setPar(paragraph)
    }

    fun setFromReview(fromReview: Boolean) {
        putExtra("from_review", fromReview)
    }

    fun markAsLoadedFromHomePage(fromHomePage: Boolean) {
        putExtra("from_home_page", fromHomePage)
    }

    /**
     * Passing false adds nothing and does not clear a flag already set on this intent.
     */
    fun setNewTask(newTask: Boolean) {
        if (newTask) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
