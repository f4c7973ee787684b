/*
 * Declares the lookups, bulk insert and full wipe for a table of dst keys and their par values.
 */
package com.calvera.app.storage.dstmap;

import java.util.List;

public interface DstMapDao {
    void insertAll(List<DstMapItem> itemList);

    DstMapItem findByDst(int dst);

    DstMapItem findNearestByPar(int par);

    int[] findDstIdsByPar(int par);

    DstMapItem[] findByDsts(int... dst);

    void deleteAll();
}
