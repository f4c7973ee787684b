/*
 * Renders one row of the refined tree list from a node, its expansion flag and its ancestor stack.
 * It feeds a TreeListItem the node's name, depth, counter colour and selection state. Row clicks
 * go through RefinedTreeListNodeClick, which carries the node and its expansion flag. The arrow
 * slot is a RefinedTreeListArrowContent built from the same node and flags.
 */
package com.calvera.app.main.ui.screens.refine

import model.TreeListNodes
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.j_2
import androidx.compose.ui.graphics.x0_2
import com.calvera.app.main.ui.components.TreeListItem
import com.calvera.app.main.ui.theme.AppTheme

// Source line: 524
internal class RefinedTreeListNodeContent(
  private val state: RefineState,
  private val onClick: (TreeListNodes.TreeListNode, Boolean) -> Unit,
  private val hideArrows: Boolean,
  private val onArrowClick: (TreeListNodes.TreeListNode) -> Unit
) : (b_2, TreeListNodes.TreeListNode, Boolean, List<TreeListNodes.TreeListNode>, h_2, Int) -> Unit {
  override fun invoke(
    scope: b_2,
    node: TreeListNodes.TreeListNode,
    isExpanded: Boolean,
    parentStack: List<TreeListNodes.TreeListNode>,
    composer: h_2,
    changed: Int
  ): Unit {
    renderNode(scope, node, isExpanded, parentStack, composer, changed)
  }

  private fun renderNode(
    scope: b_2,
    node: TreeListNodes.TreeListNode,
    isExpanded: Boolean,
    parentStack: List<TreeListNodes.TreeListNode>,
    composer: h_2,
    changed: Int
  ): Unit {
    if(j_2.I()) {
      j_2.U(1557356133, changed, -1,
          "com.calvera.app.main.ui.screens.refine.RefinedTreeList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RefineScreen.kt:524)")
    }
    val modifier: androidx.compose.ui.h_2 = androidx.compose.foundation.lazy.a_2.a(scope,
        SizeKt.h(androidx.compose.ui.h_2.a, 0f, 1, null), null, 1, null)
    val text: String = node.name
    // Depth is the number of ancestors on the stack, so a root row has depth 0 and its grandchild
    // has depth 2.
    val depth: Int = parentStack.size
    // Any non-empty children list marks the row as having children, whether or not the node is a
    // folder.
    val hasChildren: Boolean = !node.children.isEmpty()
    // A positive count uses the theme accent; a count of zero or below uses the fixed colour.
    val counterColor = if(node.count > 0) AppTheme.accentColor else x0_2.d(4286282619L)
    // The cast assumes the state is Success whenever rows render; any other state throws
    // ClassCastException. Selection is decided by equality with the state's selectedNode.
    val selected: Boolean = node == (state as RefineState.Success).selectedNode
    TreeListItem(modifier, text, counterColor, depth, hasChildren, isExpanded, selected,
        RefinedTreeListNodeClick(onClick, node, isExpanded),
        androidx.compose.runtime.internal.b_2.b(composer, -575807719, true,
            RefinedTreeListArrowContent(hideArrows, node, isExpanded, onArrowClick)), composer,
        ((changed shl 9) and 0x70000) or 0x6000000, 0)
    if(j_2.I()) {
      j_2.T()
    }
  }
}
