/*
 * Turns the document's flat, ordered contents list into a tree of ContentsItemWrapper nodes by
 * remembering the latest item seen at levels 2, 3 and 4 and hanging each new item under the
 * matching one. It also marks the entry equal to the current item as selected and expands the
 * groups above it, so the selected entry is reachable when the tree is shown.
 */
package com.calvera.app.doc.toc

import com.calvera.app.daos.ContentsItemDao

/**
 * Returns only the top-level nodes; every deeper item is reachable through the items lists of its
 * ancestors.
 */
fun buildTableOfContents(contents: List<ContentsItemDao>, currentItem: ContentsItemDao?): List<ContentsItemWrapper> {
    return buildItemTree(contents, currentItem)
}

private fun buildItemTree(contents: List<ContentsItemDao>, currentItem: ContentsItemDao?): MutableList<ContentsItemWrapper> {
    val list = mutableListOf<ContentsItemWrapper>()
    // These hold the most recent group at each level; a level 1 item does not clear them, so a
    // later level 3 item still joins the last level 2 section.
    var sectionItem: ContentsItemWrapper? = null
    var chapterItem: ContentsItemWrapper? = null
    var articleItem: ContentsItemWrapper? = null

    contents.forEach {
        val item = ContentsItemWrapper(it)
        // Selection uses equality with the current item, so a null current item selects nothing.
        item.isSelected = currentItem == it

        // Levels 2-4 open nested groups; deeper items go into the last level-4 group,
        // and a selected item expands the groups above it.
        when (it.levelAsInt) {
            1 -> {
                list.add(item)
            }
            2 -> {
                list.add(item)
                sectionItem = item
            }
            3 -> {
                // With no level 2 item seen yet, sectionItem is null and this level 3 item is
                // dropped from the tree.
                sectionItem?.items?.add(item)
                chapterItem = item
                if (item.isSelected) {
                    sectionItem?.isExpanded = true
                }
            }
            4 -> {
                chapterItem?.items?.add(item)
                articleItem = item
                if (item.isSelected) {
                    sectionItem?.isExpanded = true
                    chapterItem?.isExpanded = true
                }
            }
            else -> {
                // Covers level 0, negative levels and levels 5 and up; with no level 4 group yet,
                // the item is dropped.
                articleItem?.items?.add(item)
                if (item.isSelected) {
                    sectionItem?.isExpanded = true
                    chapterItem?.isExpanded = true
                    articleItem?.isExpanded = true
                }
            }
        }
    }

    return list
}
