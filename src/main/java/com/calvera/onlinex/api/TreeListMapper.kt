package com.calvera.onlinex.api

import com.calvera.app.daos.TreeListDao
import com.calvera.onlinex.model.TreeListResult
import com.calvera.onlinex.model.TreeModel

/**
 * Reads the server's tree list into the tree model.
 */
internal object TreeListMapper {

    /**
     * The section shown first is the selected one, or with withRoot the whole tree as one node.
     */
    fun toResult(dao: TreeListDao, withRoot: Boolean = true): TreeListResult {
        val navigator = TreeModel(dao.divs.map(::toNode))
        val node = dao.selectedBaseNode?.let(::toNode)
            ?: if (withRoot || navigator.nodes.size != 1) {
                TreeModel.Node("", dao.name ?: "", dao.totalAll, "", navigator.nodes)
            } else {
                navigator.nodes.first()
            }
        return TreeListResult.Loaded(dao.cacheid ?: "", dao.mode ?: "", navigator, node)
    }

    private fun toNode(dao: TreeListDao.NodeDao): TreeModel.Node = TreeModel.Node(
        key = dao.baseNodeString,
        title = dao.displayText,
        docCount = dao.ndoc,
        treeUid = dao.baseNodeString,
        children = dao.nodes.map(::toNode),
    )
}
