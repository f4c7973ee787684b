/*
 * Builds the docs adapter tree: one node per group in list order, each holding one leaf node per
 * docItems entry; leaves get no children of their own.
 */
package com.calvera.app.home

import com.calvera.app.daos.DocGroupDao

fun List<DocGroupDao>.itemTree() = this.buildItemTreeNodes()

private fun List<DocGroupDao>.buildItemTreeNodes(): MutableList<DocItemWrapper> {
    val list = mutableListOf<DocItemWrapper>()
    forEach { dao ->
        DocItemWrapper(dao).also { node ->
            list.add(node)
            dao.docItems.forEach {
                node.items.add(DocItemWrapper(it))
            }
        }
    }
    return list
}
