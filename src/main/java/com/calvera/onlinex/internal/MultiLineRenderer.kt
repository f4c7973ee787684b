package com.calvera.onlinex.internal

import com.calvera.onlinex.model.InfoListItem
import com.calvera.onlinex.model.ReviewListItem
import com.calvera.onlinex.model.TreeListQuery

/**
 * The rubric tree that a list item opens as a whole, in place of its own action.
 */
internal object MultiLineRenderer {
    fun treeTarget(item: InfoListItem): TreeListQuery = rubric(item.id)

    fun render(item: ReviewListItem): TreeListQuery = rubric(item.id)

    private fun rubric(id: String) =
        TreeListQuery.Ref(mode = TreeListQuery.Ref.Mode.RubricQuery, rubrFieldValueRaw = id)
}
