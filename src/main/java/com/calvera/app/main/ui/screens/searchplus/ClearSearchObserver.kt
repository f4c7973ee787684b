/*
 * Sets the view model's searchInProgress flag to false when the composition effect that owns this
 * result is disposed.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.runtime.DisposableEffectResult

class ClearSearchObserver(
  private val viewModel: SearchPlusScreenViewModel
) : DisposableEffectResult {
  override fun dispose() {
    viewModel.searchInProgress.value = false
  }
}
