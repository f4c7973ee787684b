/*
 * Base for home lists that build their adapter lazily: setDataList ignores null, creates the
 * adapter with saved state on the first list, and passes later lists to replaceAllData.
 */
package com.calvera.app.home;

import com.calvera.app.util.DataListFragment;

import java.util.List;

public abstract class HomeDataListFragment<DATA_TYPE> extends DataListFragment<DATA_TYPE> {

    protected HomeDataListFragment() {
        super();
    }

    protected void setDataList(List<DATA_TYPE> list) {
        if (list != null) {
            if (getRVAdapter() != null) {
                replaceAllData(list);
            } else {
                setRVAdapter(createAdapter(list, getAdapterSavedState()));
            }
        }
    }

}
