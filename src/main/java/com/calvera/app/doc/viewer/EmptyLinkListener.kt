/*
 * Both LinkListener callbacks have empty bodies, so handler calls made to this instance have no
 * effect.
 */
package com.calvera.app.doc.viewer

import com.calvera.stat.flurry.DocumentEvents

/**
 * Listener that ignores all link events.
 */
class EmptyLinkListener internal constructor() : LinkListener {
	override fun onInternalLinkPressed(
			par: String,
			linkSource: DocumentEvents.LinkPressedSource) {
	}

	override fun onLinkDismissed() {
	}
}
