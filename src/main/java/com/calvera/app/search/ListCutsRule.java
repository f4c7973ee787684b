/*
 * Supplies the maximum line count for each part of a search result, keyed by base. Subclasses
 * decide the title, prefix and suffix limits. Quote and snippet limits come from the ListCutsDao
 * map, looked up by base.
 */
package com.calvera.app.search;

import android.util.Log;

import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.ListCutsItemDao;

/**
 * Cuts and truncates values according to specified set of rules,
 * providing fault tolerance for the situations where rules are not applicable.
 */
public abstract class ListCutsRule {
    private ListCutsDao listCutsDao;

    public ListCutsRule(ListCutsDao listCutsDao) {
        this.listCutsDao = listCutsDao;
        if (listCutsDao == null) {
            Log.w("CalveRa-App", "ListCutsRule: ListCutsDao is null");
        }
    }

    /**
     * Looks the base key up in the cut map and falls back to the "UNKNOWN" entry. Returns null
     * when the DAO is null, its map is null, or neither key is present.
     */
    protected ListCutsItemDao findDao(String rule) {
        ListCutsItemDao result = null;
        if (listCutsDao != null && listCutsDao.getListCuts() != null) {
            if (listCutsDao.getListCuts().containsKey(rule)) {
                result = listCutsDao.getListCuts().get(rule);
            } else if (listCutsDao.getListCuts().containsKey("UNKNOWN")) {
                result = listCutsDao.getListCuts().get("UNKNOWN");
            }
        }
        return result;
    }

    public abstract int titleLines(String base);

    public abstract int prefixLines(String base);

    public abstract int suffixLines(String base);

    /**
     * A missing entry yields Integer.MAX_VALUE, so a TextView given this value is not
     * line-limited.
     */
    public int quoteLines(String base) {
        ListCutsItemDao dao = findDao(base);
        return dao != null ? dao.getScaledCit() : Integer.MAX_VALUE;
    }

    public int snippetLines(String base) {
        ListCutsItemDao dao = findDao(base);
        return dao != null ? dao.getScaledSnip() : Integer.MAX_VALUE;
    }
}
