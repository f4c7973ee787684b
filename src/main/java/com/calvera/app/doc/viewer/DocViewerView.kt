/*
 * Display operations a document viewer screen exposes: showing and hiding contents, title,
 * document info, progress, errors and retry controls, plus moving to a paragraph or exact position
 * and reacting to scale changes.
 */
package com.calvera.app.doc.viewer

import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.widget.RetryProgressView

interface DocViewerView {

    fun onRetry()

    fun onZoneFailed()

    fun showContentsPending()

    fun showError(message: String)

    fun hideError()

    fun restoreState(bookmarksParagraph: BookmarkParagraph)

    fun showProgress(show: Boolean)

    fun showTitle(title: String)

    fun showDocInfo(docInfo: DocInfoDao?)

    fun hideContents()

    fun showContents(itemDao: ContentsItemDao?)

    fun showLoading()

    fun updateDocInfo(docInfo: DocInfoDao?)

    fun showRetry(retryListener: RetryProgressView.RetryListener, needRetry: Boolean)

    fun showParagraph(currentLine: Int)

    fun showInfoDialog(titleId: Int)

    fun showPosition(accuratePosition: AccuratePosition)

    fun onScaleChanged(scale: Float)
}
