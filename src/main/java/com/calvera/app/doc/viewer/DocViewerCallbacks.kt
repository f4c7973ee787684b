/*
 * Callbacks a document viewer host receives for night mode, scale, page and scroll changes, link
 * presses, retries, and loading zones, including when a zone finishes or fails.
 */
package com.calvera.app.doc.viewer

import com.calvera.app.daos.DocZoneDao
import com.calvera.app.html.Link
import com.calvera.stat.flurry.DocumentEvents

interface DocViewerCallbacks {
    fun setNightMode(nightMode: Boolean)

    fun onPageReady()

    fun onScaleChanged(scale: Float)

    fun loadZone(
        docZone: DocZoneDao,
        accuratePosition: AccuratePosition?,
        zoneLoadingSpec: ZoneLoadingSpec
    )

    fun onZoneLoaded()

    fun onPageChanged(page: DocumentPage)

    fun onScrollStart()

    fun onScrollEnd()

    fun onLinkPressed(link: Link, parentClass: DocumentEvents.LinkPressedSource)

    fun onRetry()

    fun onZoneFailed()
}
