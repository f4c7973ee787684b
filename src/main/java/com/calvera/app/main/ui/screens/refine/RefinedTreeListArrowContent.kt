/*
 * Draws the trailing arrow and counter for one tree row. It is built from the row's node,
 * expansion flag, arrow-hiding setting and arrow-click callback.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes
import androidx.compose.foundation.layout.G_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j_2
import com.calvera.app.main.ui.components.TreeListItemTextArrow

// Source line: 538
internal class RefinedTreeListArrowContent(
  private val hideArrows: Boolean,
  private val node: TreeListNodes.TreeListNode,
  private val isExpanded: Boolean,
  private val onArrowClick: (TreeListNodes.TreeListNode) -> Unit
) : (G_2, h_2, Int) -> Unit {
  override fun invoke(scope: G_2, composer: h_2, changed: Int): Unit {
    renderArrow(scope, composer, changed)
  }

  private fun renderArrow(
    scope: G_2,
    composer: h_2,
    changed: Int
  ): Unit {
    if(((changed and 0x51) == 0x10) && composer.t()) {
      composer.A()
    } else {
      if(j_2.I()) {
        j_2.U(-575807719, changed, -1,
            "com.calvera.app.main.ui.screens.refine.RefinedTreeList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RefineScreen.kt:538)")
      }
      // The arrow is shown only for folders that have children, unless arrows are hidden
      val showArrow: Boolean = if(!hideArrows) {
        !node.children.isEmpty() && node.isFolder
      } else {
        false
      }
      // The row's arrow area is drawn when the node is collapsed, when an arrow is shown, or when
      // the node is a leaf. For example, an expanded node with children draws nothing here if
      // hideArrows is true or the node is not a folder.
      if(!isExpanded || showArrow || node.children.isEmpty()) {
        // The click handler pairs onArrowClick with this node, and the counter text is formatted
        // from the same node.
        TreeListItemTextArrow(RefinedTreeListArrowClick(onArrowClick, node), showArrow,
            formatCounterText(node, composer, 8), composer, 0)
      }
      if(j_2.I()) {
        j_2.T()
      }
    }
  }
}
