/*
 * Builds the count label for a tree row: tablets get TextFormatter.formatNumber of the counts,
 * phones the plain digits, and refined trees can show both counts.
 */
package com.calvera.app.treelist;

import android.content.Context;

import com.calvera.app.R;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.daos.TreeListDao.NodeDao;
import com.calvera.app.util.TextFormatter;

public final class TreeListCountFormatter {

    public static String formatCounts(CountFormatter formatter, NodeDao node, boolean isRefinedTree, Context context) {
        String docCount =  DeviceUtils.isTablet(context) ? TextFormatter.formatNumber(node.getNdoc()) : String.valueOf(node.getNdoc());
        String allDocCount = DeviceUtils.isTablet(context) ? TextFormatter.formatNumber(node.getTotal()) : String.valueOf(node.getTotal());

        // In a refined tree with ndoc 5 and total 40 this gives treelist_search_results filled
        // with 5 and 40; ndoc 0 or an unrefined tree gives just the ndoc text.
        return (isRefinedTree) && (node.getNdoc() != 0) ?
                context.getResources().getString(R.string.treelist_search_results, docCount, allDocCount)
                : docCount;
    }
}
