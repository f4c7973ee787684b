/*
 * Holds a zone that failed to load, with position, direction and reload flag.
 */
package com.calvera.app.doc.viewer

import com.calvera.app.daos.DocZoneDao

data class FailedZone(
    val docZone: DocZoneDao,
    val accuratePosition: AccuratePosition?,
    val direction: String,
    val reload: Boolean
)
