/*
 * Contract for turning a tree node's document counts into display text.
 */
package com.calvera.app.treelist;

import android.content.Context;

import com.calvera.app.daos.TreeListDao.NodeDao;

public interface CountFormatter {
    String formatCount(NodeDao item, boolean isRefinedTree, Context context);
}
