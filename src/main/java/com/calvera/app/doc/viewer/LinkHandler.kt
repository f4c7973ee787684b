/*
 * Turns a tapped link in the document viewer into one action: an access-denied dialog, one of
 * three menu dialogs, a file URI rebuilt on the content service's API URL, a Custom Tab or image
 * viewer, an in-document jump through the listener, or a new DocViewer or TreeList activity.
 * handleLink classifies the link in this order: isDenied, the menu index from showPage or fld,
 * refType and mode, href, and then nb and nd compared with the current document. Paths that need
 * the reader's position ask the caller's getBookmarkPara for a BookmarkParagraph, and some also
 * wait for DestinationFinder's offset callback before starting the activity. Most branches log a
 * DocumentEvents link-pressed event first.
 */
package com.calvera.app.doc.viewer

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import com.calvera.app.R
import com.calvera.app.core.BaseActivity
import com.calvera.app.core.BaseAlertDialogFragment
import com.calvera.app.daos.AbstractDao
import com.calvera.app.daos.DocInfoDao
import com.calvera.app.html.Link
import com.calvera.app.html.RefLinkUtils
import com.calvera.app.retrofit.loader.ContentLoader
import com.calvera.app.search.CardCriteria
import com.calvera.app.search.SearchCriteria
import com.calvera.app.storage.DestinationFinder
import com.calvera.app.treelist.TreeListIntent
import com.calvera.app.util.CrashlyticsUtils
import com.calvera.app.util.ThemeColors
import com.calvera.stat.events.OpenDocumentEvent
import com.calvera.stat.flurry.DocumentEvents
import java.io.File

/**
 * Handles external and internal links.
 */
class LinkHandler
/**
 * listener may be null; every call to it goes through ?., so links are still handled without one.
 */
constructor(private val activity: BaseActivity,
            private val listener: LinkListener?) {
	
	// Builds a card DAO from the link using the current document's divCode, then opens the tree
	// list filtered by that card.
	private fun openCardList(dao: DocInfoDao,
	                         link: Link,
	                         source: DocumentEvents.LinkPressedSource) {
		val card = link.toCardDao(dao.divCode)
		
		val intent = TreeListIntent(activity)
		intent.setCard(card)
		intent.setSearchCriteria(CardCriteria(card))
		intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.LINK)
		
		activity.startActivity(intent)
	}
	
	
	private fun openTreeLink(dao: DocInfoDao,
	                         link: Link,
	                         source: DocumentEvents.LinkPressedSource,
	                         bookmark: BookmarkParagraph) {
		// refType takes precedence over mode and also overwrites link.mode before the link is put
		// in the intent. For example, refType "QP_MULTI_REF" gives MULTILINK with mode "multiref",
		// and any other non-empty refType gives ILINK with mode "backrefs". With an empty refType,
		// an unrecognised mode logs UNKNOWN.
		var type = DocumentEvents.LinkPressedType.ILINK
		
		if (!TextUtils.isEmpty(link.refType)) {
			when (link.refType) {
				"CDLT_GDAS_BACKREFS" -> {
					type = DocumentEvents.LinkPressedType.MULTILINK_BALLOON
					link.mode = "backrefs"
				}
				"QP_MULTI_REF" -> {
					type = DocumentEvents.LinkPressedType.MULTILINK
					link.mode = "multiref"
				}
				else -> {
					type = DocumentEvents.LinkPressedType.ILINK
					link.mode = "backrefs"
				}
			}
		} else if (!TextUtils.isEmpty(link.mode)) {
			type = when (link.mode) {
				"backrefs" -> DocumentEvents.LinkPressedType.ILINK
				"multiref" -> DocumentEvents.LinkPressedType.MULTILINK
				else -> DocumentEvents.LinkPressedType.UNKNOWN
			}
		}
		
		DocumentEvents.logLinkPressed(dao.base, dao.docNumber, dao.title, source, type)
		
		// "rubr" can match only when refType was empty, because the refType branch always rewrites
		// mode to "backrefs" or "multiref".
		if ("rubr" == link.mode) {
			openCardList(dao, link, source)
		} else {
			val intent = TreeListIntent(activity)
			intent.setLink(link)
			intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.LINK)
			
			
			val pageNumber = RefLinkUtils.parsePageNumber(bookmark.paragraph)
			val nb = dao.base
			val nd = dao.displayNumber
			// Records the originating base and display number on the tree-list intent.
			intent.setBaseDocOpenedFrom(nb)
			intent.setActualEditionDocNumber(nd)
			
			// use the exact paragraph offset when the document is available
			if (ContentLoader.getInstance().hasDocument(nb, nd)) {
				// startActivity runs inside the requestOffset callback, so nothing opens until the
				// offset arrives; a page of 42 becomes paragraph "p42".
				val finder = DestinationFinder(dao, pageNumber,
						bookmark.labelNumbers)
				finder.requestOffset(nb, nd) { page ->
					intent.setParagraph("p" + page)
					
					activity.startActivity(intent)
				}
			} else {
				// Without local content the position goes as "docNumber-page", for example
				// "123-7".
				intent.setFrom(dao.docNumber + "-" + pageNumber)
				activity.startActivity(intent)
			}
		}
	}
	
	// Logs a MENU_LINK press and shows the about dialog; this is menu index 1.
	private fun openEsseMenu(dao: DocInfoDao,
	                         source: DocumentEvents.LinkPressedSource,
	                         type: AbstractDao.Source?) {
		DocumentEvents.logLinkPressed(dao.base, dao.docNumber, dao.title, source,
				DocumentEvents.LinkPressedType.MENU_LINK)
		
		DocViewerDialogs.showAbout(activity)
	}
	
	
	// Menu index 3: logs MENU_LINK and shows the editions dialog.
	private fun openEditionsMenu(dao: DocInfoDao,
	                             source: DocumentEvents.LinkPressedSource) {
		DocumentEvents.logLinkPressed(dao.base, dao.docNumber, dao.title, source,
				DocumentEvents.LinkPressedType.MENU_LINK)
		
		DocViewerDialogs.showEditions(activity)
	}
	
	
	// Menu index 2: logs MENU_LINK and shows the table of contents.
	private fun openContentsMenu(dao: DocInfoDao,
	                             source: DocumentEvents.LinkPressedSource) {
		DocumentEvents.logLinkPressed(dao.base, dao.docNumber, dao.title, source,
				DocumentEvents.LinkPressedType.MENU_LINK)
		
		DocViewerDialogs.showTableOfContents(activity)
	}
	
	// getBookmarkPara takes a callback and supplies the reader's current bookmark paragraph; it is
	// invoked only on the tree-link path and the edition-without-dst path.
	fun handleLink(docInfo: DocInfoDao,
	               getBookmarkPara: ((BookmarkParagraph) -> Unit) -> Unit,
	               link: Link,
	               linkSource: DocumentEvents.LinkPressedSource,
	               source: AbstractDao.Source?) {
		
		// Denied links are checked before the link is modified; the denial text is passed to the
		// dialog under deniedKey.
		if (link.isDenied) {
			DocumentEvents.logLinkPressed(docInfo.base, docInfo.docNumber, docInfo.title, linkSource,
					DocumentEvents.LinkPressedType.DENIED_LINK)
			val extra = Bundle()
			extra.putString(BaseAlertDialogFragment.deniedKey, link.denied)
			listener?.onLinkDismissed()
			
			activity.showDialogWithBundle(R.string.dialog_base_access_denied_title, extra)
			return
		}
		
		// Defaults the base to the current document's, so the same-document comparison below can
		// match links that carry no base.
		if (link.nb == null) {
			link.nb = docInfo.base
		}
		
		// Named menu pages override fld with the menu index used in the switch below.
		when (link.showPage) {
			"contents" -> link.fld = "2"
			"esse" -> link.fld = "1"
			"editions" -> link.fld = "3"
		}
		
		// A missing or non-numeric fld gives 0; "abc", for example, becomes 0 and falls through to
		// the href checks.
		var pos = try {
			link.fld?.let { Integer.parseInt(it) } ?: 0
		} catch (e: NumberFormatException) {
			0
		}
		
		// Only links with neither refType nor mode are handled here; all others become tree links
		// positioned from the bookmark.
		if (TextUtils.isEmpty(link.refType) && TextUtils.isEmpty(link.mode)) {
			
			// Indices 1 to 3 are menus, and the listener is dismissed before the dialog opens. Any
			// other value, including 0 or 4, continues to the href checks.
			if (pos in 1..3) {
				listener?.onLinkDismissed()
				when (pos) {
					1 -> openEsseMenu(docInfo, linkSource, source)
					2 -> openContentsMenu(docInfo, linkSource)
					3 -> openEditionsMenu(docInfo, linkSource)
				}
			} else when {
				// Keeps only the link's encoded query and rebuilds the URI as the API URL plus the
				// "online.cgi" path; an href ending in "?req=obj&id=5" becomes
				// "<apiUrl>/online.cgi?req=obj&id=5".
				link.href.contains("req=obj") -> {
					val uri = Uri.parse(link.href)
					val service = ContentLoader.getInstance()
					val uriBuilder = Uri.parse(service.apiUrl).buildUpon()
					val fixedUri = uriBuilder
							.appendPath("online.cgi")
							.encodedQuery(uri.encodedQuery)
							.build()
					activity.onFileUriReceived(fixedUri)
					listener?.onLinkDismissed()
				}
				// When nb or nd is missing, an href without the fixed online.cgi prefix opens as a
				// web URL. An href with that prefix is only dismissed and logged as UNKNOWN.
				link.nb == null || link.nd == null -> if (!link.href.startsWith("http://android.legalref.example/cgi/online.cgi?")) {
					DocumentEvents.logLinkPressed(docInfo.base, docInfo.docNumber, docInfo.title,
							linkSource, DocumentEvents.LinkPressedType.WWW_LINK)
					openUrl(activity, link.href)
					listener?.onLinkDismissed()
				} else {
					listener?.onLinkDismissed()
					DocumentEvents.logLinkPressed(docInfo.base,
							docInfo.docNumber, docInfo.title,
							linkSource, DocumentEvents.LinkPressedType.UNKNOWN)
					val message = "Unrecognized params: ${link.href}"
				}
				// Same base and number with a destination: the listener scrolls within the open
				// document, and no activity starts.
				link.nd == docInfo.docNumber && link.nb == docInfo.base && link.dst != null -> {
					DocumentEvents.logLinkPressed(docInfo.base,
							docInfo.docNumber, docInfo.title, linkSource,
									DocumentEvents.LinkPressedType.IN_DOC)
					listener?.onInternalLinkPressed(link.dst, linkSource)
				}
				else -> {
					DocumentEvents.logLinkPressed(docInfo.base,
							docInfo.docNumber, docInfo.title, linkSource,
									DocumentEvents.LinkPressedType.ONE_DOC)
					
					
					// Linear scan that stops at the first edition whose nd matches; with an
					// editionCount of 0, found stays false.
					var i = 0
					var found = false
					while (i < docInfo.editionCount && !found) {
						val edition = docInfo.getEdition(i)
						found = edition.nd == link.nd
						i++
					}
					
					// For another edition of the same document with no anchor, the reader's
					// position is carried over: as an exact paragraph offset when the content is
					// loaded, otherwise as a "docNumber-page" string.
					if (found && TextUtils.isEmpty(link.dst)) {
						getBookmarkPara { bookmarkPara ->
							val pageNumber = RefLinkUtils.parsePageNumber(bookmarkPara.paragraph)
							// use the exact paragraph offset when the document is available
							if (ContentLoader.getInstance().hasDocument(link.nb, link.nd)) {
								val finder = DestinationFinder(docInfo, pageNumber,
										bookmarkPara.labelNumbers)
								finder.requestOffset(link.nb, link.nd) { page ->
									openDocument(activity,
											link.nb,
											link.nd, null, null,
											String.format("p%d", page),
											null,
											OpenDocumentEvent.DocOpenSourceType.LINK)
								}
							} else {
								val from = String.format("%s-%d", docInfo.docNumber, pageNumber)
								openDocument(activity, link.nb,
										link.nd, null, from, null, null,
										OpenDocumentEvent.DocOpenSourceType.LINK)
							}
						}
					} else {
						// Otherwise the document opens at link.dst, which may be empty.
						openDocument(activity, link.nb,
								link.nd, link.dst, null, null, null, OpenDocumentEvent.DocOpenSourceType.LINK)
					}
				}
			}
		} else {
			getBookmarkPara { bookmarkPara -> openTreeLink(docInfo, link, linkSource, bookmarkPara) }
		}
	}
	
	companion object {
		
		/**
		 * cardCriteria marks the intent as coming from the tree list and is attached only when
		 * isBlankCriteria reports it is not blank; the callers in this file pass null.
		 */
		@JvmStatic
		fun openDocument(activity: Activity, base: String?,
		                 docNumber: String?, destinationAnchor: String?,
		                 from: String?, paragraph: String?,
		                 cardCriteria: SearchCriteria?,
		                 docOpenSourceType: OpenDocumentEvent.DocOpenSourceType?) {
			val intent = DocViewerIntent(activity).apply {
				setDocument(base, docNumber)
				setDst(destinationAnchor)
				setFrom(from)
				setFromTreeList(!SearchCriteria.isBlankCriteria(cardCriteria))
				setDocOpenSourceType(docOpenSourceType)
				setPar(paragraph)
				if (!SearchCriteria.isBlankCriteria(cardCriteria)) {
					setSearchCriteria(cardCriteria)
				}
			}
			
			activity.startActivity(intent)
		}
		
		@JvmStatic
		fun openUrl(context: Context, url: String) {
			try {
				if (url.startsWith("file://") && url.endsWith(".png")) {
					val file = File(url.replace("file://", ""))
					val uri = FileProvider.getUriForFile(context, context.packageName + ".share", file)
					
					val intent = Intent(Intent.ACTION_VIEW)
					intent.setDataAndType(uri, "image/png")
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
					
					try {
						context.startActivity(intent)
					} catch (e: ActivityNotFoundException) {
						return
					}
					
				} else {
					val intentBuilder = CustomTabsIntent.Builder()
					val typedValue = TypedValue()
					context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
					// The toolbar is tinted only when colorPrimary resolves to non-zero data and
					// ThemeColors returns something other than -1.
					if (typedValue.data != 0) {
						val color = ThemeColors.getThemeColor(R.attr.colorPrimary, context)
						if (color != -1) {
							intentBuilder.setToolbarColor(color)
						}
					}
					intentBuilder.setShowTitle(true)
					val customTabsIntent = intentBuilder.build()
					val packageName = CustomTabsPackageResolver.getPackageNameToUse(context)
					// Pins the tab to a package only when the resolver returns one; otherwise the
					// system chooses.
					if (packageName != null)
						customTabsIntent.intent.setPackage(packageName)
					customTabsIntent.launchUrl(context,
							Uri.parse(url))
				}
			} catch (e: RuntimeException) {
				CrashlyticsUtils.setCrashlyticsKey("link_url", url)
				CrashlyticsUtils.recordException(e)
			}
			
		}
	}
}
