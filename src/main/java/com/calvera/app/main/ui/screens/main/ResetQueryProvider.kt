package com.calvera.app.main.ui.screens.main

internal class ResetQueryProvider(
    private val vm: MainScreenViewModel
) : () -> String {

    /**
     * Calls resetQuery on every invoke, so each call repeats whatever that method does.
     */
    override fun invoke(): String {
        return vm.resetQuery()
    }
}
