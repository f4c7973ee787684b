/*
 * Function object that receives a bookmark-paragraph callback and hands it to
 * applyAccessDeniedHandler, whose empty body never runs it.
 */
package com.calvera.app.doc.viewer

internal class AccessDeniedLinkHandler private constructor() :
		(((BookmarkParagraph) -> Unit) -> Unit) {
		
		override operator fun invoke(block: (BookmarkParagraph) -> Unit) {
			applyAccessDeniedHandler(block)
		}
	
	@Suppress("UNUSED_PARAMETER")
	fun applyAccessDeniedHandler(ignored: (BookmarkParagraph) -> Unit) {
	
	}
	
	companion object {
		/**
		 * Single shared instance, because the constructor is private.
		 */
		val INSTANCE = AccessDeniedLinkHandler()
	}
}
