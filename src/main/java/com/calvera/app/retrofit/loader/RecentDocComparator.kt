/*
 * Sorts recent documents with the most viewed first, and ties go to the larger date first. For
 * example, 5 views comes before 3, and two 3-view documents are ordered by date.
 */
package com.calvera.app.retrofit.loader

import com.calvera.app.daos.RecentDocDao

internal class RecentDocComparator : Comparator<RecentDocDao> {
    override fun compare(lhs: RecentDocDao, rhs: RecentDocDao): Int {
        var result = rhs.numOfViews.compareTo(lhs.numOfViews)
        if (result == 0) {
            result = rhs.date.compareTo(lhs.date)
        }

        return result
    }
}
