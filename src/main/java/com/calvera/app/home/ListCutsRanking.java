/*
 * A ListCutsRule that answers its three line-count queries from a ListCutsDao. Each query looks up
 * the couple with findDao and returns that item's scaled value. A couple with no entry gets
 * Integer.MAX_VALUE, which no count can exceed.
 */
package com.calvera.app.home;

import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.ListCutsItemDao;
import com.calvera.app.search.ListCutsRule;

public class ListCutsRanking extends ListCutsRule {
	public ListCutsRanking(ListCutsDao db) {
    super(db);
  }

	@Override
  public int prefixLines(String couple) {
    ListCutsItemDao dao = findDao(couple);
    if (dao != null)
      return dao.getScaledBpTT();
    else
      return Integer.MAX_VALUE;
  }

  @Override
  public int suffixLines(String couple) {
    ListCutsItemDao dao = findDao(couple);
    if (dao != null)
      return dao.getScaledBpTR();
    else
      return Integer.MAX_VALUE;
  }

  @Override
  public int titleLines(String couple) {
    ListCutsItemDao dao = findDao(couple);
    if (dao != null)
      return dao.getScaledBpT();
    else
      return Integer.MAX_VALUE;
  }
}
