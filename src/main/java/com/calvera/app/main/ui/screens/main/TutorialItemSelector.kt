/*
 * Exposes TutorialsCardViewModel.onTutorialsShown as a no-argument function returning its Action.
 */
package com.calvera.app.main.ui.screens.main

import com.calvera.onlinex.model.Action

private class TutorialItemSelector(
    private val viewModel: TutorialsCardViewModel
) : () -> Action {
    override fun invoke() = viewModel.onTutorialsShown()
}
