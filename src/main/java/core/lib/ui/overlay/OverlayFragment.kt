package core.lib.ui.overlay

/**
 * A panel shown over the screen's content that the screen closes on back or on another action.
 */
interface OverlayFragment {
    fun close()
}
