package com.calvera.app.storage.dstmap;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a document's dst map: the paragraph that a dst falls in. Read from the package's
 * dst2map.json, one object per dst.
 */
@Entity
public class DstMapItem {
    @PrimaryKey
    @SerializedName("dst")
    private int dst;

    @SerializedName("par")
    private int par;

    public DstMapItem(int dst, int par) {
        this.dst = dst;
        this.par = par;
    }

    public int getDst() {
        return dst;
    }

    public int getPar() {
        return par;
    }
}
