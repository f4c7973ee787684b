/*
 * Holds the values taken from one link URL's query parameters, as LinkParser fills them, plus the
 * full href. Every value is a String and stays null when its parameter was absent. The object is
 * Serializable, so it can be stored or passed along as a whole. Callers mostly read the getters.
 * toCardDao turns a rubric link into a CardDao, and isDenied checks for a denial flag.
 */
package com.calvera.app.html;

import android.text.TextUtils;

import com.calvera.app.daos.CardDao;
import com.calvera.app.daos.searchcard.RubricField;

import java.io.Serializable;

/**
 * Container for the detected link data,
 * parsed from link URL query parameters and their values
 */
public class Link implements Serializable {
    /**
     * Fixed serial id. Changing it makes Link objects that were serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -95336929187815616L;

    // class
    private String _clazz;
    // id
    private String _id;
    // denied
    private String _denied;
    // mb
    private String _mb;
    // mode
    private String _mode;
    // name
    private String _name;
    // nb
    private String _nb;
    // nd
    private String _nd;
    // body
    private String _body;
    // off
    private String _off;
    // p
    private String _p;
    // r
    private String _r;
    // refbase
    private String _refBase;
    // refdoc
    private String _refDoc;
    // reffield
    private String _refField;
    // refidx
    private String _refIdx;
    // refsegm
    private String _refSegm;
    // refpage
    private String _refPage;
    // reftype
    private String _refType;
    // bn
    private String _bn;
    /**
     * Filled from the "fld" parameter.
     */
    private String _fld;
    /**
     * Filled from the "dstpar" parameter when that one is present, otherwise from "dst".
     */
    private String _dst;
    /**
     * Filled from the "REFDST" parameter.
     */
    private String _refDST;
    // href url
    private String _href;
    // Rubrication field id
    private String _rubrId;
    // Rubrication value
    private String _rubrValue;
    // showpage
    private String _showPage;
    // div
    private String _div;
    private String _tid;

    public void setId(String _id) {
        this._id = _id;
    }

    public void setMb(String _mb) {
        this._mb = _mb;
    }

    public void setMode(String _mode) {
        this._mode = _mode;
    }

    public void setName(String _name) {
        this._name = _name;
    }

    public void setNb(String _nb) {
        this._nb = _nb;
    }

    public void setNd(String _nd) {
        this._nd = _nd;
    }

    public void setOff(String _off) {
        this._off = _off;
    }

    public void setP(String _p) {
        this._p = _p;
    }

    public void setR(String _p) {
        this._r = _p;
    }

    public void setRefBase(String _refBase) {
        this._refBase = _refBase;
    }

    public void setRefDST(String _refDST) {
        this._refDST = _refDST;
    }

    public void setRefDoc(String _refDoc) {
        this._refDoc = _refDoc;
    }

    public void setRefField(String _refField) {
        this._refField = _refField;
    }

    public void setRefIdx(String _refIdx) {
        this._refIdx = _refIdx;
    }

    public void setRefPage(String _refPage) {
        this._refPage = _refPage;
    }

    public void setRefSegm(String _refSegm) {
        this._refSegm = _refSegm;
    }

    public void setRefType(String _reftype) {
        this._refType = _reftype;
    }

    public void setRubrId(String _rubrId) {
        this._rubrId = _rubrId;
    }

    public void setRubrValue(String _rubrValue) {
        this._rubrValue = _rubrValue;
    }

    public void setShowPage(String _showPage) {
        this._showPage = _showPage;
    }

    /**
     * Works only for links that carry a rubric field, meaning an all-digit parameter name.
     * Otherwise it throws IllegalStateException. The card is built from the rubric id and value,
     * then gets the reference base, reference document, mode and the title given here.
     */
    public CardDao toCardDao(String title) {
        if (TextUtils.isEmpty(getRubrId())) {
            throw new IllegalStateException("Not a rubr link");
        }
        final RubricField rubr = new RubricField(getRubrId(), getRubrValue());
        CardDao card = new CardDao(rubr);
        card.setRefBase(getRefBase());
        card.setRefDoc(getRefDoc());
        card.setTitle(title);
        card.setMode(getMode());
        return card;
    }

    public String getDenied() {
        return _denied;
    }

    public String getDst() {
        return _dst;
    }

    public String getFld() {
        return _fld;
    }

    public String getHref() {
        return _href;
    }

    public String getMode() {
        return _mode;
    }

    public String getNb() {
        return _nb;
    }

    public String getNd() {
        return _nd;
    }

    public String getRefBase() {
        return _refBase;
    }

    public String getRefDST() {
        return _refDST;
    }

    public String getRefDoc() {
        return _refDoc;
    }

    public String getRefField() {
        return _refField;
    }

    public String getRefIdx() {
        return _refIdx;
    }

    public String getRefPage() {
        return _refPage;
    }

    public String getRefSegm() {
        return _refSegm;
    }

    public String getRefType() {
        return _refType;
    }

    public String getRubrId() {
        return _rubrId;
    }

    public String getRubrValue() {
        return _rubrValue;
    }

    public String getShowPage() {
        return _showPage;
    }

    /**
     * Any non-empty denied value counts, so even "0" or "false" makes the link denied.
     */
    public boolean isDenied() {
        return !TextUtils.isEmpty(getDenied());
    }

    public void setBn(String bn) {
        this._bn = bn;
    }

    public void setBody(String body) {
        this._body = body;
    }

    public void setDenied(String denied) {
        this._denied = denied;
    }

    public void setDiv(String div) {
        this._div = div;
    }

    public void setDst(String dst) {
        this._dst = dst;
    }

    public void setFld(String fld) {
        this._fld = fld;
    }

    public void setHref(String href) {
        this._href = href;
    }
}
