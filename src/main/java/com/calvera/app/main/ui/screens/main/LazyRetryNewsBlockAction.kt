/*
 * Callback that asks the main screen view model to retry loading the news block.
 */
package com.calvera.app.main.ui.screens.main

internal class LazyRetryNewsBlockAction(
    private val vm: MainScreenViewModel
) : () -> Unit {

    override fun invoke() {
        invokeRetryLoadNewsBlock()
    }

    private fun invokeRetryLoadNewsBlock() {
        vm.retryLoadNewsBlock()
    }
}
