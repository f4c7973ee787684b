/*
 * Composable body for the search-plus screen. It reads the current SearchPlusScreenState and
 * builds the callbacks for item clicks, See Also clicks, clearing and applying the search,
 * combining each one with the navigation afterAction. It then hands them, together with the
 * padding, the isExpanded flag and the expandedSeeAlso holder from the constructor, to
 * showSearchPlusList. The lambda keeps no state of its own beyond these constructor values.
 */
package com.calvera.app.main.ui.screens.searchplus

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.calvera.app.main.ui.navigation.LocalNavigation
import com.calvera.app.main.ui.tools.andThen
import com.calvera.app.main.ui.tools.thenAccept

internal class SearchPlusScreenContent(
  private val vm: SearchPlusScreenViewModel,
  private val paddingValues: PaddingValues,
  private val isExpanded: Boolean,
  private val expandedSeeAlso: MutableState<Boolean>,
  private val stateDelegate: State<SearchPlusScreenState>,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) = Composable(composer, changed)

  private fun Composable(composer: Composer, changed: Int) {
    // The body is skipped when the low bits of changed equal 0x02 and the composer reports
    // skipping. The trace start and end calls run only while tracing is active.
    if ((changed and 0x0b) == 0x02 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          621775381,
          changed, -1,
          "com.calvera.app.main.ui.screens.searchplus.SearchPlusScreen.<anonymous>.<anonymous> (SearchPlusScreen.kt:106)",
        )
      }
      // Reading stateDelegate.value during composition subscribes this scope, so a new state value
      // triggers recomposition.
      val state = stateDelegate.value
      // Each call reads LocalNavigation separately; the two item-click callbacks use andThen,
      // while clear and apply use thenAccept.
      val onSearchItemClick = SearchItemClick(vm).andThen(
        composer.consume(LocalNavigation).afterAction
      )
      val onSeeAlsoClick = SeeAlsoItemClick(vm).andThen(
        composer.consume(LocalNavigation).afterAction
      )
      val onClearSearch = ClearSearch(vm).thenAccept(composer.consume(LocalNavigation).afterAction)
      val onApplySearch = ApplySearch(vm).thenAccept(composer.consume(LocalNavigation).afterAction)
      // Expanding See Also is the one callback that is not combined with the navigation
      // afterAction.
      val onSeeAlsoExpand = ExpandSeeAlso(vm)
      showSearchPlusList(
        paddingValues,
        isExpanded,
        state,
        onSearchItemClick,
        onClearSearch,
        onSeeAlsoClick,
        onApplySearch,
        onSeeAlsoExpand,
        expandedSeeAlso,
        composer, 100663296,
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
