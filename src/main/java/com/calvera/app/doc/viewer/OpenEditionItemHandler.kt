/*
 * Bookmark-paragraph callback that opens a chosen edition at the reader's current position.
 * Invoking it parses the page number from the paragraph. If ContentLoader has that edition,
 * DestinationFinder turns the page and label numbers into an offset, and the document opens at
 * paragraph "p<page>" inside the finder's callback. Otherwise the document opens with a "from"
 * position built from the current document.
 */
package com.calvera.app.doc.viewer

import com.calvera.app.daos.DocInfoDao
import com.calvera.app.daos.EditionItemDao
import com.calvera.app.html.RefLinkUtils
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.storage.DestinationFinder
import com.calvera.stat.events.OpenDocumentEvent

class OpenEditionItemHandler internal constructor(
		private val activity: DocViewerActivity,
		private val editionItem: EditionItemDao,
		private val docInfo: DocInfoDao) : (BookmarkParagraph) -> Unit {
		override fun invoke(bookmarkPara: BookmarkParagraph) {
			openBookmarkPara(bookmarkPara)
		}

	private fun openBookmarkPara(bookmarkPara: BookmarkParagraph) {
		val pageNumber = RefLinkUtils.parsePageNumber(bookmarkPara.paragraph)
		
		// use the exact paragraph offset when the edition is available
		if (ContentLoader.getInstance().hasDocument(editionItem.nb, editionItem.nd)) {
			val finder = DestinationFinder(
					docInfo, pageNumber, bookmarkPara.labelNumbers)
			
			finder.requestOffset(editionItem.nb, editionItem.nd) { page ->
				LinkHandler.openDocument(activity,
						editionItem.nb,
						editionItem.nd,
						null,
						null,
						String.format("p%d", page),
						null,
						OpenDocumentEvent.DocOpenSourceType.LINK)
			}
		} else {
			// With docNumber "123" and page 7, this gives "123-7".
			val from = String.format("%s-%d", docInfo.docNumber, pageNumber)
			
			LinkHandler.openDocument(activity,
					editionItem.nb, editionItem.nd, null, from, null, null,
					OpenDocumentEvent.DocOpenSourceType.LINK)
		}
	}
}
