/*
 * Shows two documents side by side in a pair of DocumentViewFragment panes and keeps their
 * scrolling in step. On each start the activity reads two base and number pairs from the intent
 * extras and asks DocumentService for each document's info. It then hands each result, on the UI
 * thread, to the matching pane. Each pane reports back through its own DocViewerView host:
 * progress, scale and zone events mark that pane as user-active, and position reports from the
 * active pane scroll the other pane to the same paragraph. One search panel is shared, and it
 * drives only the pane currently marked searchable.
 */
package com.calvera.app.doc.viewer.compare

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.calvera.app.R
import com.calvera.app.daos.ContentsItemDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.doc.viewer.AccuratePosition
import com.calvera.app.doc.viewer.BaseDocViewActivity
import com.calvera.app.doc.viewer.BookmarkParagraph
import com.calvera.app.doc.viewer.DocViewerView
import com.calvera.app.doc.viewer.DocumentViewFragment
import com.calvera.app.retrofit.loader.DocumentService
import com.calvera.app.retrofit.loader.LoaderCallback
import com.calvera.app.widget.DocViewSearchPanel
import com.calvera.app.widget.RetryProgressView

class CompareActivity : BaseDocViewActivity(), DocViewSearchPanel.SearchPanelListener {
    private lateinit var leftDocViewFragment : DocumentViewFragment
    private lateinit var rightDocViewFragment : DocumentViewFragment
    private lateinit var leftDocInfo : DocInfoDao
    private lateinit var rightDocInfo : DocInfoDao
    /**
     * Pane that receives queries from the search panel. Switching it releases the previous pane
     * first.
     */
    private lateinit var searchableDocViewFragment : DocumentViewFragment
    /**
     * Pane the user last interacted with. It decides which pane leads the scroll sync and which
     * pane a toolbar tap moves away from.
     */
    private lateinit var userActiveDocViewFragment : DocumentViewFragment
    private lateinit var searchPanelView: DocViewSearchPanel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compare_docview)

        setAppBarContent(R.layout.docviewer_appbar_content)
        // A toolbar tap makes the pane opposite the user-active one searchable. For example, with
        // the left pane active, the right pane becomes searchable. The active pane itself is not
        // changed here.
        toolbar.setOnClickListener {
            if (userActiveDocViewFragment == leftDocViewFragment) {
                setSearchableDocViewFragment(rightDocViewFragment)
            } else {
                setSearchableDocViewFragment(leftDocViewFragment)
            }

        }

        val progressView = findViewById<ContentLoadingProgressBar>(R.id.search_progress)

        // This must be assigned before setSearchableDocViewFragment runs below, because that
        // method passes it to the pane.
        searchPanelView = findViewById(R.id.search_panel)!!
        searchPanelView.setVisibility(View.VISIBLE)
        searchPanelView.setListener(this)
        searchPanelView.setHintsList(getSearchHints())


        // Both panes come from the compare_docview layout. The casts throw if either id is missing
        // or holds a fragment of another type.
        val leftDoc = supportFragmentManager.findFragmentById(R.id.compare_left_fragment) as DocumentViewFragment
        val rightDoc = supportFragmentManager.findFragmentById(R.id.compare_right_fragment) as DocumentViewFragment

        leftDocViewFragment = leftDoc
        rightDocViewFragment = rightDoc
        // The left pane starts as both active and searchable, so both lateinit fields are set
        // before any callback or toolbar tap reads them.
        setUserActiveDocViewFragment(leftDoc)
        setSearchableDocViewFragment(leftDoc)


        // Host callbacks for the left pane. The right pane's host below mirrors it with the two
        // panes' roles swapped.
        leftDoc.attachHost(object : DocViewerView {
            override fun showTitle(keyphrase: String) {
                searchPanelView.setText(keyphrase)
            }

            // Any progress report from this pane marks it user-active. The show flag is not read.
            override fun showProgress(show: Boolean) {
                setUserActiveDocViewFragment(leftDoc)
            }

            override fun showPosition(topAccuratePosition: AccuratePosition) {
                val activeDoc = userActiveDocViewFragment
                // Only the active pane leads. Positions reported by the following pane are
                // ignored, so only one pane drives the sync at a time.
                if (activeDoc === leftDoc) {
                    rightDoc.goToParagraph(topAccuratePosition.getParagraph())
                }

            }

            override fun showError(newKeyprase: String) {
                searchPanelView.setText(newKeyprase)
            }

            override fun showContentsPending() {
                showProgress()
            }


            // The retry listener and the sound flag are not used; this only hides the progress
            // indicator.
            override fun showRetry(retryListener: RetryProgressView.RetryListener, sound: Boolean) {
                hideProgress()
            }


            override fun hideContents() {

            }

            override fun showContents(dao: ContentsItemDao?) {
                hideSoftKeyboard()
            }

            override fun hideError() {

            }

            override fun onZoneFailed() {
                setUserActiveDocViewFragment(leftDoc)
            }

            override fun onRetry() {
                hideProgress()
            }

            override fun onScaleChanged(diff: Float) {
                setUserActiveDocViewFragment(leftDoc)
            }

            override fun showParagraph(currentLine: Int) {

            }

            override fun updateDocInfo(docInfo: DocInfoDao?) {
                hideProgress()
            }

            override fun showDocInfo(docInfo: DocInfoDao?) {
                hideProgress()
            }

            override fun showLoading() {

            }

            override fun showInfoDialog(titleId: Int) {
                showAlertDialog(titleId)
            }

            override fun restoreState(bookmarkParagraph: BookmarkParagraph) {
                hideSoftKeyboard()
            }


        })

        // Same behaviour as the left host, with leftDoc and rightDoc swapped in every call.
        rightDoc.attachHost(object : DocViewerView {
            override fun showTitle(keyphrase: String) {
                searchPanelView.setText(keyphrase)
            }

            override fun showProgress(show: Boolean) {
                setUserActiveDocViewFragment(rightDoc)
            }

            override fun showPosition(topAccuratePosition: AccuratePosition) {
                val activeDoc = userActiveDocViewFragment
                // The right pane leads only while it is active, and its top paragraph is applied
                // to the left pane.
                if (activeDoc === rightDoc) {
                    leftDoc.goToParagraph(topAccuratePosition.getParagraph())
                }


            }

            override fun showError(newKeyprase: String) {
                searchPanelView.setText(newKeyprase)
            }

            override fun showContentsPending() {
                showProgress()
            }


            override fun showRetry(retryListener: RetryProgressView.RetryListener, sound: Boolean) {
                hideProgress()
            }

            override fun hideContents() {

            }

            override fun showContents(dao: ContentsItemDao?) {
                hideSoftKeyboard()
            }

            override fun hideError() {

            }

            override fun onZoneFailed() {
                setUserActiveDocViewFragment(rightDoc)
            }

            override fun onRetry() {
                hideProgress()
            }

            override fun onScaleChanged(diff: Float) {
                setUserActiveDocViewFragment(rightDoc)
            }

            override fun showParagraph(currentLine: Int) {

            }

            override fun updateDocInfo(docInfo: DocInfoDao?) {
                hideProgress()
            }

            override fun showDocInfo(docInfo: DocInfoDao?) {
                hideProgress()
            }

            override fun showLoading() {

            }

            override fun showInfoDialog(titleId: Int) {
                showAlertDialog(titleId)
            }

            override fun restoreState(bookmarkParagraph: BookmarkParagraph) {
                hideSoftKeyboard()
            }



        })
    }

    /**
     * Loading runs on every start, so returning to the activity requests both documents again.
     */
    override fun onStart() {
        super.onStart()
        loadBothDocuments()
    }


    private fun getLeftDocBase(): String? {
        return CompareIntent.CompareExtras.leftDocBase(intent)
    }

    private fun getLeftDocNum(): String? {
        return CompareIntent.CompareExtras.leftDocNum(intent)
    }

    private fun getRightDocBase(): String? {
        return CompareIntent.CompareExtras.rightDocBase(intent)
    }

    private fun getRightDocNum(): String? {
        return CompareIntent.CompareExtras.rightDocNum(intent)
    }

    /**
     * Requests are issued left first, then right, but the replies may arrive in either order. The
     * right flag sends each reply to its own pane.
     */
    private fun loadBothDocuments() {
        loadDocument(getLeftDocBase(), getLeftDocNum(), false)
        loadDocument(getRightDocBase(), getRightDocNum(), true)
    }

    private fun loadDocument(base: String?, num: String?, right: Boolean) {

        // Both the result path and the error path switch to the UI thread before touching views or
        // showing a dialog.
        val docInfoCallback: LoaderCallback<DocInfoDao> = object : LoaderCallback<DocInfoDao>() {
            override fun onResult(docInfo: DocInfoDao) {
                displayDocInfo(docInfo, right)
            }

            override fun onError(error: Throwable) {
                // No dialog is shown once the activity is finishing. The retry button reissues
                // this same request with the same arguments, while cancel leaves that pane without
                // a document.
                if (isFinishing) return
                runOnUiThread {
                    AlertDialog.Builder(this@CompareActivity)
                        .setMessage(R.string.retry_progress_view_doc_failed_message)
                        .setPositiveButton(R.string.snack_network_error_action) { _, _ -> loadDocument(base, num, right) }
                        .setNegativeButton(android.R.string.cancel, null)
                        .show()
                }
            }
        }
        // Each request also carries the other side's document number. For example, the right
        // request is sent with the left number.
        val oppositeDocnum = if (right) getLeftDocNum() else getRightDocNum()
        DocumentService.getInstance().loadDocInfoFromServer(base, num, null, null, false, oppositeDocnum, docInfoCallback);
    }

    private fun displayDocInfo(docInfo: DocInfoDao, right: Boolean) {
        // Replies that arrive after the activity starts finishing are dropped.
        if (isFinishing) return
        runOnUiThread(object : Runnable {
            override fun run() {
                // The title is set on every reply, so a full load applies it twice.
                setTitle(getTitleText())
                if (right) {
                    // The info is stored before setupDocument is called. The pane also receives
                    // the activity's intent.
                    rightDocInfo = docInfo
                    rightDocViewFragment.setupDocument(rightDocInfo, intent)
                } else {
                    leftDocInfo = docInfo
                    leftDocViewFragment.setupDocument(leftDocInfo, intent)
                }
            }
        })
    }

    private fun getTitleText(): String {
        return "Сравнение редакций"
    }


    /**
     * With an empty query the pane still gets startTextSearch, but nothing runs and the active
     * pane stays as it is. Otherwise the searchable pane becomes active and searches with false,
     * whereas searchPrevious passes true. The panel input is cleared afterwards.
     */
    override fun search(query: String) {
        searchableDocViewFragment.startTextSearch(query)
        if (query.length == 0) return
        setUserActiveDocViewFragment(searchableDocViewFragment)
        searchableDocViewFragment.runSearch(false)
        searchPanelView.clearSearch()
    }

    /**
     * Typing only passes the text to startTextSearch; runSearch is not called here.
     */
    override fun onTextChanged2(keyphrase: String) {
        searchableDocViewFragment.startTextSearch(keyphrase)
    }

    /**
     * Entering search mode shows the search hint as the title and a close icon that deactivates
     * the search panel. Leaving it restores the fixed title and an arrow that acts as back.
     */
    override fun onActivationChanged(isActive: Boolean) {
        if (isActive){
            supportActionBar?.setTitle(R.string.search_hint_text)
            toolbar.
            setNavigationIcon(R.drawable.navigation_icon_close)
            toolbar.setNavigationOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View) {
                    searchPanelView.deactivateSearch()
                }
            })
        } else {
            supportActionBar?.setTitle(getTitleText())
            toolbar.
            setNavigationIcon(R.drawable.navigation_icon_arrow)
            toolbar.setNavigationOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View) {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * Moves within the searchable pane without passing a new query. The pane is made active first,
     * so the scroll sync follows it.
     */
    override fun goToNextEntryPoint() {
        setUserActiveDocViewFragment(searchableDocViewFragment)
        searchableDocViewFragment.runSearch(false)
    }

    override fun searchPrevious(query: String) {
        searchableDocViewFragment.startTextSearch(query)
        if (query.length == 0) return
        setUserActiveDocViewFragment(searchableDocViewFragment)
        searchableDocViewFragment.runSearch(true)
        searchPanelView.clearSearch()
    }

    override fun goToPreviousEntryPoint() {
        setUserActiveDocViewFragment(searchableDocViewFragment)
        searchableDocViewFragment.runSearch(true)
    }

    /**
     * Releases the previous searchable pane first. The isInitialized check skips this on the first
     * call from onCreate.
     */
    private fun setSearchableDocViewFragment(fragment: DocumentViewFragment) {
        if (::searchableDocViewFragment.isInitialized)
            searchableDocViewFragment.releaseAll()
        searchableDocViewFragment = fragment
        searchableDocViewFragment.setSearchPanel(searchPanelView)
    }

    private fun setUserActiveDocViewFragment(fragment: DocumentViewFragment) {
        userActiveDocViewFragment = fragment
    }

    override fun onSearchClosed() {
        handleSearchClosed()
    }

    override fun consumesTouch(): Boolean {
        return false
    }
}
