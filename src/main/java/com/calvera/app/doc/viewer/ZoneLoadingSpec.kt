/*
 * Options for loading a zone: waypoints, failure snackbar, direction and reload.
 */
package com.calvera.app.doc.viewer

data class ZoneLoadingSpec(
    val disablingWaypoints: Boolean,
    val showSnackOnFail: Boolean,
    val direction: String,
    val reload: Boolean
)
