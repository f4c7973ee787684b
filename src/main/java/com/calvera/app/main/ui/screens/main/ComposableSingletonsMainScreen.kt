/*
 * Holds composable lambdas as fields of a singleton, so each lambda is built once, when the object
 * is first used, and every read returns that same instance. Grid items use a
 * LazyStaggeredGridItemScope receiver, list items use LazyItemScope, and menu entries take no
 * receiver. Each menu entry calls MenuEntry with a string resource and a drawable. No state is
 * shared between the fields, and they can be read in any order.
 */
package com.calvera.app.main.ui.screens.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.calvera.app.R

/*
 * Shared composable lambdas used by the main screen's lists and menu.
 */
object ComposableSingletonsMainScreen {
  /**
   * JvmField turns each property into a static field of the object with no getter, so Java callers
   * read it directly.
   */
  @kotlin.jvm.JvmField
  val newsBlockHeaderGridItem: @Composable LazyStaggeredGridItemScope.() -> Unit = {
    NewsBlockHeader()
  }

  /**
   * Both grid items ignore their scope receiver, so the item's size and placement are left to the
   * grid that hosts it.
   */
  @kotlin.jvm.JvmField
  val tutorialsCardGridItem: @Composable LazyStaggeredGridItemScope.() -> Unit = {
    TutorialsCard()
  }

  /**
   * Same header and card as newsBlockHeaderGridItem and tutorialsCardGridItem, but typed for
   * LazyItemScope so a lazy list can show them as well as the staggered grid.
   */
  @kotlin.jvm.JvmField
  val newsBlockHeaderItem: @Composable LazyItemScope.() -> Unit = {
    NewsBlockHeader()
  }

  /**
   * The list and grid versions call the same composable, so a change to TutorialsCard shows in
   * both.
   */
  @kotlin.jvm.JvmField
  val tutorialsCardItem: @Composable LazyItemScope.() -> Unit = {
    TutorialsCard()
  }

  /**
   * stringResource and painterResource are resolved inside the lambda at composition time, so the
   * label and icon follow the current configuration, such as the locale.
   */
  @kotlin.jvm.JvmField
  val searchInDocumentEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_item_search_in_document),
      icon = painterResource(R.drawable.ic_search_in_document),
    )
  }

  @kotlin.jvm.JvmField
  val docBrowsingHistoryEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_item_doc_browsing_history),
      icon = painterResource(R.drawable.ic_clock),
    )
  }

  @kotlin.jvm.JvmField
  val focusModeEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_item_focus_mode),
      icon = painterResource(R.drawable.ic_focus_circle),
    )
  }

  @kotlin.jvm.JvmField
  val backToCategoriesEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_item_back_to_categories),
      icon = painterResource(R.drawable.ic_books),
    )
  }

  @kotlin.jvm.JvmField
  val indexEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_index_title),
      icon = painterResource(R.drawable.ic_book),
    )
  }

  @kotlin.jvm.JvmField
  val reviewMultipleDocumentsEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_item_review_multiple_documents),
      icon = painterResource(R.drawable.ic_comparison_reporter),
    )
  }

  @kotlin.jvm.JvmField
  val clusterAnalysisEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_item_cluster_analysis),
      icon = painterResource(R.drawable.ic_cluster_analysis),
    )
  }

  @kotlin.jvm.JvmField
  val chartReporterEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_item_chart_reporter),
      icon = painterResource(R.drawable.ic_chart_reporter),
    )
  }

  /**
   * Only the string and drawable ids differ between the entries, so adding an entry means copying
   * this shape with new ids.
   */
  @kotlin.jvm.JvmField
  val aboutEntry: @Composable () -> Unit = {
    MenuEntry(
      text = stringResource(R.string.main_menu_item_about),
      icon = painterResource(R.drawable.ic_about),
    )
  }

  // Empty content block.
  @kotlin.jvm.JvmField
  val emptyContent: @Composable () -> Unit = {
  }
}
