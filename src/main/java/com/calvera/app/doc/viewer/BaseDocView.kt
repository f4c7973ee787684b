/*
 * Base of the document viewer views: a FrameLayout whose public methods are the fragment-facing
 * calls, mostly forwarding straight to abstract hooks a subclass implements, such as scrolling,
 * rendering a zone, bookmarks and search fragments. The controller set through setController is
 * the way back to the viewer, and must be set before a subclass reads it. Reading state, bookmark
 * and selection requests are asynchronous: their results arrive through the listener passed in,
 * not as return values.
 */
package com.calvera.app.doc.viewer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.DocZoneContentDao
import com.calvera.app.daos.DocZoneDao
import com.calvera.app.daos.FavBookmarkDao
import com.calvera.app.daos.FragmentListDao
import com.calvera.app.doc.viewer.kitkat.VisiblePositions

/**
 * A view that shows one document zone by zone. The fragment drives it through the request and
 * move calls below; the view reports back to its controller.
 */
abstract class BaseDocView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Null until setController is called; the controller getter below throws NullPointerException
     * while it is.
     */
    private var callbacks: DocViewerCallbacks? = null

    protected val controller: DocViewerCallbacks
        get() = callbacks!!

    abstract var lastReadingState: VisiblePositions?

    fun setController(controller: DocViewerCallbacks) {
        callbacks = controller
    }

    fun requestReadingState(listener: ZoneListener) {
        getReadingStateAsync(listener)
    }

    fun requestBookmarkParagraph(withForeignBelowParent: Boolean, listener: (BookmarkParagraph) -> Unit) {
        getBookmarkAsync(withForeignBelowParent, listener)
    }

    fun requestContextMenuParagraph(listener: (BookmarkParagraph) -> Unit) {
        getUserSelectionBookmarkAsync(listener)
    }

    fun moveTo(p: AccuratePosition, zoneDao: DocZoneDao?, animate: Boolean) {
        scrollToPosition(p, zoneDao, animate)
    }

    fun goToParagraph(paragraph: Int, animate: Boolean, zone: DocZoneDao) {
        // Paragraphs are opened by element id, so paragraph 12 becomes "p12" within the given
        // zone.
        openElement("p$paragraph", animate, zone)
    }

    fun highlightParagraph(paragraph: Int) {
        // Passes no zone and no animation; the position is built from the paragraph number alone.
        scrollToPosition(AccuratePosition(paragraph), null, false)
    }

    fun highlightBookmark(bookmark: FavBookmarkDao) {
        // The bookmark's key2 is taken as the paragraph number.
        scrollToPosition(AccuratePosition(bookmark.key2), null, false)
    }

    fun showSearchResult(zone: DocZoneDao, fragment: FragmentListDao.FragmentDao, animate: Boolean) {
        openFragment(zone, fragment, animate)
    }

    suspend fun showZone(
        docZone: DocZoneDao, content: DocZoneContentDao, p: AccuratePosition?,
        animate: Boolean, direction: String, reload: Boolean
    ) {
        // The caller's reload flag is what the subclass receives as isFirstZone.
        renderZone(docZone, content, p, animate, direction, reload)
    }

    fun showZoneError(docZone: DocZoneDao, p: AccuratePosition?, isExpectedPosition: Boolean, direction: String) {
        // Goes to the same hook as a closed zone, with the position, flag and direction passed
        // through unchanged.
        onZoneClosed(docZone, p, isExpectedPosition, direction)
    }

    fun scrollTo(paragraph: Int, offset: Long) {
        // The offset is not passed on; it only chooses animation, so scrollTo(5, 0) jumps to
        // paragraph 5 and scrollTo(5, 40) animates there.
        scrollToPosition(AccuratePosition(paragraph), null, offset != 0L)
    }

    fun resetScroll() {
        scrollToPosition(AccuratePosition.START, null, false)
    }

    fun clearSearch(addToHistory: Boolean) {
        removeCurrent(addToHistory)
    }

    fun clearHighlights() {
        // Same hook as clearSearch, but never adding to history.
        removeCurrent(false)
    }

    /**
     * Both this and hasZones answer from hasAttachedZones, so they always agree.
     */
    fun isLoading(): Boolean = hasAttachedZones()

    fun hasZones(): Boolean = hasAttachedZones()

    fun release() {
        // Goes through onDetach, which does nothing here unless a subclass overrides it.
        onDetach()
    }

    open fun onDetach() {}

    abstract fun scrollToPosition(p: AccuratePosition, zoneDao: DocZoneDao?, animate: Boolean)

    abstract fun addBookmark(bookmark: FavBookmarkDao)

    abstract fun removeBookmark(bookmark: FavBookmarkDao)

    abstract fun getBookmarkAsync(withForeignBelowParent: Boolean, listener: (BookmarkParagraph) -> Unit)

    abstract fun getReadingStateAsync(listener: ZoneListener)

    abstract fun getUserSelectionBookmarkAsync(listener: (BookmarkParagraph) -> Unit)

    abstract fun hasAttachedZones(): Boolean

    abstract fun removeCurrent(addToHistory: Boolean)

    abstract fun isReadyToScroll(): Boolean

    abstract fun translateBy(dy: Int, duration: Long)

    abstract fun updateBottomPadding()

    abstract fun onZoneClosed(docZone: DocZoneDao, p: AccuratePosition?, isExpectedPosition: Boolean, direction: String)

    abstract fun openElement(elementId: String, animate: Boolean, zone: DocZoneDao)

    abstract fun setDocInfo(newDocInfo: DocInfoDao)

    abstract suspend fun renderZone(
        newZoneDao: DocZoneDao, dao: DocZoneContentDao, p: AccuratePosition?,
        animate: Boolean, direction: String, isFirstZone: Boolean
    )

    abstract fun openFragment(zone: DocZoneDao, fragment: FragmentListDao.FragmentDao, animate: Boolean)

    abstract fun onTranslationChanged(value: Int): Boolean

    abstract fun refreshBodyClass()
}
