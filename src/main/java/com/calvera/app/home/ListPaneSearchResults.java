/*
 * A SearchResultsAdapter filled, in order, with the list-pane items of a SearchResultsDao, using a
 * ListCutsRanking built from the given ListCutsDao.
 */
package com.calvera.app.home;

import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.SearchResultsDao;
import com.calvera.app.search.SearchResultsAdapter;

public class ListPaneSearchResults extends SearchResultsAdapter {
  public ListPaneSearchResults(SearchResultsDao results, ListCutsDao listCutsDao, SearchResultsAdapter.ResultClickListener clickListener) {
    super(new ListCutsRanking(listCutsDao), clickListener);
    int pos = 0;
    // An empty list pane gives an adapter with no items.
    for (pos = 0; pos < results.getPaneSize(SearchResultsDao.Pane.LISTPANE); pos++)
      addItem(results.getPaneItem(SearchResultsDao.Pane.LISTPANE, pos));
  }
}
