/*
 * Callback that forwards a menu selection to the main screen view model's onMenuClick.
 */
package com.calvera.app.main.ui.screens.main

internal class MenuSelectedHandler(
    private val vm: MainScreenViewModel
) : () -> Unit {

    override fun invoke() {
        invokeMenuSelected()
    }

    private fun invokeMenuSelected() {
        vm.onMenuClick()
    }
}
