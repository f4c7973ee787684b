/*
 * Opens the viewer's secondary screens on the given activity's fragment manager. About, bookmarks,
 * editions and table of contents are shown as dialogs under fixed tags. The font size panel is
 * instead added as an overlay fragment through an animated transaction.
 */
package com.calvera.app.doc.viewer

import com.calvera.app.R
import com.calvera.app.core.BaseActivity
import com.calvera.app.doc.about.AboutFragment
import com.calvera.app.doc.bookmarks.BookmarksFragment
import com.calvera.app.doc.editions.EditionsFragment
import com.calvera.app.doc.toc.TableOfContentsFragment

object DocViewerDialogs {

    fun showAbout(activity: BaseActivity) {
        val dialog = AboutFragment()
        dialog.show(activity.supportFragmentManager, "about")
    }

    fun showBookmarks(activity: BaseActivity) {
        val dialog = BookmarksFragment()
        dialog.show(activity.supportFragmentManager, "bookmarks")
    }

    /**
     * Slide-in and slide-out animations apply both when the panel is added and when it is popped
     * off the back stack.
     */
    fun showFontSizeSettings(activity: BaseActivity) {
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom,
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
        // The panel is added over the activity's root content view rather than shown as a dialog,
        // so it overlays the document.
        transaction.add(android.R.id.content, FontSizeFragment(), "doc_view_settings")
        // The back stack name must stay "doc_view_settings", because FontSizeFragment.close pops
        // back to that exact name to remove itself.
        transaction.addToBackStack("doc_view_settings")
        transaction.commit()
    }

    fun showEditions(activity: BaseActivity) {
        val dialog = EditionsFragment()
        dialog.show(activity.supportFragmentManager, "editions")
    }

    fun showTableOfContents(activity: BaseActivity) {
        val dialog = TableOfContentsFragment()
        dialog.show(activity.supportFragmentManager, "table_of_contents")
    }

}
