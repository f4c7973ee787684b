/*
 * Builds a search-results adapter over tree-list entries, ranked by list-cut data. The constructor
 * passes a ranking rule backed by the ListCutsDao and a click listener to the parent adapter. It
 * then adds each entry from the TreeListEntriesDao in index order, and reloadEntries runs the same
 * loop again when called. The nested rule answers three per-path lookups: it finds the list-cut
 * item for a source path and returns one of that item's scaled values.
 */
package com.calvera.app.treelist;

import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.ListCutsItemDao;
import com.calvera.app.daos.TreeListEntriesDao;
import com.calvera.app.search.ListCutsRule;
import com.calvera.app.search.SearchResultsAdapter;

public class TreeListIndex extends SearchResultsAdapter {

    public TreeListIndex(TreeListEntriesDao treeListEntriesDao, ListCutsDao listCutsDao,
                         SearchResultsAdapter.ResultClickListener clickListener) {
        super(new ListCutsRanking(listCutsDao), clickListener);

        for(int i = 0; i < treeListEntriesDao.getCount(); ++i) {
            addItem(treeListEntriesDao.getEntry(i));
        }
    }

    public void reloadEntries(TreeListEntriesDao treeListEntriesDao) {
        // Appends every entry from the given DAO through addItem, in index order, with the same
        // loop as the constructor.
        for(int i = 0; i < treeListEntriesDao.getCount(); ++i) {
            addItem(treeListEntriesDao.getEntry(i));
        }
    }

    private static class ListCutsRanking extends ListCutsRule {

        ListCutsRanking(ListCutsDao listCutsDao) {
            super(listCutsDao);
        }

        @Override
        public int prefixLines(String sourcePath) {
            ListCutsItemDao listCutsItemDao = findDao(sourcePath);
            // A path with no matching list-cut item gets Integer.MAX_VALUE, the largest int,
            // instead of a scaled value; suffixLines and titleLines follow the same rule.
            return listCutsItemDao != null
                    ? listCutsItemDao.getScaledKpTT()
                    : Integer.MAX_VALUE;
        }

        @Override
        public int suffixLines(String sourcePath) {
            ListCutsItemDao listCutsItemDao = findDao(sourcePath);
            return listCutsItemDao != null
                    ? listCutsItemDao.getScaledKpTR()
                    : Integer.MAX_VALUE;
        }

        @Override
        public int titleLines(String sourcePath) {
            ListCutsItemDao listCutsItemDao = findDao(sourcePath);
            return listCutsItemDao != null
                    ? listCutsItemDao.getScaledKpT()
                    : Integer.MAX_VALUE;
        }
    }

}
