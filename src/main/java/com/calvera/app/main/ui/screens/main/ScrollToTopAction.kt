/*
 * Wraps a scroll-to-top lambda as a callable class and invokes it unchanged.
 */
package com.calvera.app.main.ui.screens.main

internal class ScrollToTopAction(
    private val scrollToTheTop: () -> Unit
) : () -> Unit {

    override fun invoke() {
        scrollToTop()
    }

    private fun scrollToTop() {
        scrollToTheTop()
    }
}
