package com.calvera.onlinex.model

/**
 * The sections of the bases where a search found documents.
 */
data class TreeModel(val nodes: List<Node>) {
    /**
     * A section; treeUid names it in the requests for its documents.
     */
    data class Node(
        val key: String,
        val title: String,
        val docCount: Int,
        val treeUid: String,
        val children: List<Node>,
    ) {
        /**
         * Whether the section can be chosen: it holds documents.
         */
        val expandable: Boolean
            get() = docCount > 0
    }
}

sealed class TreeListResult {
    object Empty : TreeListResult()

    /**
     * A found tree: the search's cache id and mode, the whole tree and the section shown first.
     */
    data class Loaded(
        val queryUid: String,
        val mode: String,
        val navigator: TreeModel,
        val node: TreeModel.Node,
    ) : TreeListResult()
}
