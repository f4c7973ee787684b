/*
 * A named bookmark in a document, located by a destination, an offset and a paragraph key (_par).
 * Identity rests on _par alone, since equals, hashCode and getKey2 all use it. Two bookmarks with
 * different names but the same _par are therefore equal. It can be written to JSON and carries a
 * storage id that can be assigned once.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FavBookmarkDao extends AbstractDao implements Serializable, KeyProvider {

    private static final long serialVersionUID = 7123909150082684514L;

    private String _bookmarkName;

    private String _dst;

    private String _par;

    private int _offset;

    private long _dateAdded;


    private long roomKeyId;

    public FavBookmarkDao(String bookmarkName, String dst, int offset, String par) {
        _bookmarkName = bookmarkName;
        _dst = dst;
        _offset = offset;
        _par = par;
        // Creation time in milliseconds since the epoch; toJson does not include it.
        _dateAdded = System.currentTimeMillis();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object itemToCompare) {
        if (this == itemToCompare) return true;
        if (itemToCompare == null || FavBookmarkDao.class != itemToCompare.getClass()) return false;

        FavBookmarkDao that = (FavBookmarkDao) itemToCompare;
        if (!TextUtils.equals(_par, that._par)) return false;

        return true;
    }

    @Override
    public String getKey2() {
        return _par;
    }

    @Override
    public int hashCode() {
        return _par != null ? _par.hashCode() : 0;
    }

    public long getDateAdded() {
        return _dateAdded;
    }

    public String getDst() {
        return _dst;
    }

    public String getBookmarkName() {
        return _bookmarkName;
    }

    public int getOffset() {
        return _offset;
    }

    public long getRoomKeyId() {
        return roomKeyId;
    }

    /**
     * Matches exactly the values FavDocItemDao.addEmptyBookmark uses: dst "0", offset 0 and par
     * "p0".
     */
    public boolean isDefaultPosition() {
        return TextUtils.equals("0", _dst)
                && 0 == _offset
                && TextUtils.equals("p0", _par)
                ;
    }

    public void setBookmarkName(String newName) {
        _bookmarkName = newName;
    }

    public void setRoomKeyId(long roomKeyId) {
        // While the id is still 0 it can be set, even to 0 again. Once a non-zero id is stored,
        // any further call throws.
        if (this.roomKeyId != 0) throw new IllegalStateException("Non null roomKeyId can not be rewritten!");

        this.roomKeyId = roomKeyId;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        result.put("dst", getDst());
        result.put("offset", getOffset());
        result.put("par", getKey2());

        return result;
    }

    // Sets _par to "p" followed by the position shifted by the offset
    public void setParForPosition(int position) {
        // For position 5 and offset 2 this gives "p7".
        _par = "p" + (position + _offset);
    }
}
