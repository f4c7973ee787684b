/*
 * Identifies a document item by two strings read from the wrapped DocItemDao, its base and its
 * display doc number, and also carries a timestamp. equals and hashCode use only those two
 * strings. Two keys for the same doc with different timestamps are therefore equal and collapse to
 * one entry in a hash set or map.
 */
package com.calvera.app.update;

import com.calvera.app.daos.DocItemDao;

public class DocItemKey {

    private DocItemDao doc;

    private long timestamp;

    private final String key;
    @SuppressWarnings("FieldCanBeLocal")
    private final String secondKey;

    public DocItemKey(DocItemDao doc, long timestamp, String key, String secondKey) {
        this.doc = doc;
        this.timestamp = timestamp;
        this.key = this.doc.getBase();
        this.secondKey = this.doc.getDisplayDocNum();
    }

    public DocItemDao getDoc() {
        return doc;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DocItemKey that = (DocItemKey) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        return secondKey != null ? secondKey.equals(that.secondKey) : that.secondKey == null;

    }

    @Override
    public int hashCode() {
        // Null strings hash as 0, which matches equals treating two nulls as equal.
        int result = key != null ? key.hashCode() : 0;
        result = 31 * result + (secondKey != null ? secondKey.hashCode() : 0);
        return result;
    }
}
