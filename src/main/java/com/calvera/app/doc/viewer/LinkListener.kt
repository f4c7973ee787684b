/*
 * Receives internal link presses with their source, and link dismissals.
 */
package com.calvera.app.doc.viewer

import com.calvera.stat.flurry.DocumentEvents

interface LinkListener {

    fun onLinkDismissed()

    fun onInternalLinkPressed(url: String, source: DocumentEvents.LinkPressedSource)
}
