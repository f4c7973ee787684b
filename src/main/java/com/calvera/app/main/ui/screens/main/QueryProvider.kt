/*
 * Supplier that returns the main screen view model's current query value.
 */
package com.calvera.app.main.ui.screens.main

internal class QueryProvider(
    private val vm: MainScreenViewModel
) : () -> String {

    override fun invoke(): String {
        return vm.getQueryValue()
    }
}
