package com.calvera.app.main.ui.components

private data class InAppUpdate(
    val isDownloaded: Boolean = false,
    val isDownloading: Boolean = false,
    val bytesDownloaded: Long = 0L,
    val totalBytesToDownload: Long = 0L,
    val isFlexibleUpdateFlowStarted: Boolean = false,
    val isImmediateUpdateFlowStarted: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. A copy starts with
     * the default no-op.
     */
    var completeUpdate: () -> Unit = { }
}
