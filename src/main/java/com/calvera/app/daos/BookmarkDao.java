/*
 * Deprecated document bookmark built on DocItemDao. It adds a destination and offset, edition
 * details, and the fields of older storage formats described below. getKey uses the item name and
 * falls back to the quoted part of the original document name. Equality and hash extend
 * DocItemDao's with destination and offset.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import com.calvera.app.util.TextFormatter;

@Deprecated
public class BookmarkDao extends DocItemDao implements KeyProvider {

    private static final long serialVersionUID = 5214731400243250578L;

    /**
     * Passes nulls to DocItemDao; every field keeps its default until a setter fills it.
     */
    protected BookmarkDao() {
        super(null, null, null, null, null);
    }

    private String _dst;
    private int _edStatus;
    private String _edType;
    private String _par;
    private int _offset;
    private String _originalDocName;
    private long _dateAdded;
    private String _edBeginning;

    public String getDst() {
        return _dst;
    }

    public int getEdStatus() {
        return _edStatus;
    }

    /**
     * Returns "" for a null or empty original name; otherwise it returns what
     * TextFormatter.extractBetween gives for a double-quote delimiter.
     */
    public String getQuotedDocName() {
        String result = "";
        if (!TextUtils.isEmpty(_originalDocName)) {
            result = TextFormatter.extractBetween(_originalDocName, "\"");
        }

        return result;
    }

    public int getOffset() {
        return _offset;
    }

    public String getOriginalDocName() {
        return _originalDocName;
    }

    /**
     * False only for the four codes "v1", "v", "d1" and "n"; any other value, including null,
     * counts as current.
     */
    public boolean isCurrentEdType() {
        return !"v1".equals(_edType) && !"v".equals(_edType) && !"d1".equals(_edType) && !"n".equals(_edType);
    }

    public void setEdType(String edType) {
        this._edType = edType;
    }

    public void setOriginalDocName(String originalDocName) {
        this._originalDocName = originalDocName;
    }

    /**
     * The name wins when non-empty; the fallback may itself be "".
     */
    @Override
    public String getKey() {
        String result = getName();
        if (TextUtils.isEmpty(result)) {
            result = getQuotedDocName();
        }
        return result;
    }

    @Override
    public String getKey2() {
        return _par;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // DocItemDao decides first, then the exact class must match, so an instance of a subclass
        // never equals a BookmarkDao.
        if (!super.equals(o)) {
            return false;
        }
        if (BookmarkDao.class != o.getClass()) {
            return false;
        }
        BookmarkDao other = (BookmarkDao) o;
        if (_dst == null) {
            if (other._dst != null) {
                return false;
            }
        } else if (!_dst.equals(other._dst)) {
            return false;
        }
        if (_offset != other._offset) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Folds in the same two fields that equals compares, so equal bookmarks get equal hashes.
        result = prime * result + ((_dst == null) ? 0 : _dst.hashCode());
        result = prime * result + _offset;
        return result;
    }

    @Override
    public String getEdition() {
        // DocItemDao's edition is exposed only for the non-current codes listed in
        // isCurrentEdType; for every other type this returns null.
        return !isCurrentEdType() ? super.getEdition() : null;
    }

    @Override
    public String getSubtitle() {
        // The subtitle is the edition's beginning text, and the description below is the raw
        // edition type code.
        return _edBeginning;
    }

    @Override
    public String getDescription() {
        return _edType;
    }

    // Fields of the storage formats before version 940, which OfflineStorage.upgradeStorage
    // groups into favourite documents.
    private String _date;
    private String _bookmarkText;
    private String _bookmarkDate;
    private int _typeCode;
    private int _position;
    private String _anchor;
    private String _caption;
    private String _revision;
    private String _status;
    private String _editionInfo;
    private DocTypeInList _category;

    public String getDate() {
        return _date;
    }

    public String getBookmarkText() {
        return _bookmarkText;
    }

    public void setBookmarkText(String bookmarkText) {
        _bookmarkText = bookmarkText;
    }

    public void setBookmarkDate(String bookmarkDate) {
        _bookmarkDate = bookmarkDate;
    }

    public int getTypeCode() {
        return _typeCode;
    }

    public int getPosition() {
        return _position;
    }

    public String getAnchor() {
        return _anchor;
    }

    public String getCaption() {
        return _caption;
    }

    public String getRevision() {
        return _revision;
    }

    public String getStatus() {
        return _status;
    }

    public String getEditionInfo() {
        return _editionInfo;
    }

    public DocTypeInList getCategory() {
        return _category;
    }
}
