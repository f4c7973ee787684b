/*
 * Search criteria that describe a reference either by three tree values or by link details (base,
 * document, type, page, dst, segm, field), all kept as plain strings. Both short constructors
 * delegate to the full one and fill the other group with nulls.
 */
package com.calvera.app.search;

import android.text.TextUtils;

import java.io.Serializable;

public class RefCriteria extends SearchCriteria implements Serializable {

    private static final long serialVersionUID = 5110355270764685086L;

    private String _refCodeTree;
    private String _refBaseTree;
    private String _refDocTree;
    private String _refBaseLink;
    private String _refDocLink;
    private String _refType;
    private String _refPage;
    private String _refDst;
    private String _refSegm;
    private String _refField;

    /**
     * Tree form: all seven link fields are null.
     */
    public RefCriteria(String refCodeTree, String refBaseTree, String refDocTree) {

        this(refCodeTree, refBaseTree, refDocTree, null, null, null, null, null, null, null);
    }

    /**
     * Link form: every tree field is null, so isQueryEmpty() is always true for these criteria.
     */
    public RefCriteria(String refBaseLink, String refDocLink, String refType, String refPage, String refDst, String refSegm, String refField) {
        this(null, null, null, refBaseLink, refDocLink, refType, refPage, refDst, refSegm, refField);
    }

    public RefCriteria(String refCodeTree, String refBaseTree, String refDocTree, String refBaseLink, String refDocLink, String refType, String refPage, String refDst, String refSegm, String refField) {
        super();
        _refCodeTree = refCodeTree;
        _refBaseTree = refBaseTree;
        _refDocTree = refDocTree;
        _refBaseLink = refBaseLink;
        _refDocLink = refDocLink;
        _refType = refType;
        _refPage = refPage;
        _refDst = refDst;
        _refSegm = refSegm;
        _refField = refField;
    }

    public String getRefBaseLink() {
        return _refBaseLink;
    }

    public String getRefDocLink() {
        return _refDocLink;
    }

    public String getRefType() {
        return _refType;
    }

    public String getRefPage() {
        return _refPage;
    }

    public String getRefCodeTree() {
        return _refCodeTree;
    }

    public String getRefDst() {
        return _refDst;
    }

    public String getRefSegm() {
        return _refSegm;
    }

    public String getRefField() {
        return _refField;
    }

    /**
     * Joins the three tree values with commas, and String.format writes a null as the word null,
     * so ("a", null, "c") gives a,null,c. The base and doc trees have no getters and are only
     * reachable here.
     */
    public String formatTrees() {
        return String.format("%s,%s,%s", _refCodeTree, _refBaseTree, _refDocTree);
    }

    /**
     * Only the code tree decides emptiness: a null or empty code tree makes the query empty even
     * when the base and doc trees are set.
     */
    @Override
    protected boolean isQueryEmpty() {
        return TextUtils.isEmpty(getRefCodeTree());
    }
}
