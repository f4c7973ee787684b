/*
 * Retry callback handed to NewsCard; it calls the view model's retryLoadNewsBlock.
 */
package com.calvera.app.main.ui.screens.main

internal class RetryNewsBlockAction(
    private val vm: MainScreenViewModel
) : () -> Unit {

    override fun invoke() {
        invokeRetryLoadNewsBlock()
    }

    private fun invokeRetryLoadNewsBlock() {
        vm.retryLoadNewsBlock()
    }
}
