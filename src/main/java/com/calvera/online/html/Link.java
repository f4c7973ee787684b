/*
 * Serializable holder of string attributes for one link, each set on its own and null until set,
 * with no parsing or checks between fields. Getters exist for only some of the fields. hasDenied
 * reports whether the denied attribute holds any text.
 */
package com.calvera.online.html;

import android.text.TextUtils;

import java.io.Serializable;

public class Link implements Serializable {
	/**
	 * Kept fixed so serialized Link objects stay readable across builds; default serialization
	 * writes every non-transient field, so all these strings go into the stream.
	 */
	private static final long serialVersionUID = -95336929187815616L;
	/**
	 * Each field holds exactly the String passed to its setter; nothing is parsed, trimmed or
	 * defaulted.
	 */
	private String _href;
	private String _id;
	private String _name;
	private String _mb;
	private String _mode;
	private String _nb;
	private String _nd;
	private String _off;
	private String _p;
	private String _r;
	private String _refBase;
	private String _refDoc;
	private String _refDST;
	private String _refField;
	private String _refIdx;
	private String _refPage;
	private String _refSegm;
	private String _refType;
	private String _rubrId;
	private String _rubrValue;
	private String _bn;
	private String _showPage;
	private String _dst;
	private String _fld;
	private String _clazz;
	private String _denied;
	private String _tid;
	private String _div;
	private String _body;

	public void setHref(String href) {
		_href = href;
	}

	public void setId(String id) {
		_id = id;
	}

	public void setMb(String mb) {
		_mb = mb;
	}

	public void setMode(String mode) {
		_mode = mode;
	}

	public void setName(String name) {
		_name = name;
	}

	public void setNb(String nb) {
		_nb = nb;
	}

	public void setNd(String nd) {
		_nd = nd;
	}

	public void setOff(String off) {
		_off = off;
	}

	public void setP(String p) {
		_p = p;
	}

	public void setR(String r) {
		_r = r;
	}

	public void setRefBase(String refBase) {
		_refBase = refBase;
	}

	public void setRefDST(String refDST) {
		_refDST = refDST;
	}

	public void setRefDoc(String refDoc) {
		_refDoc = refDoc;
	}

	public void setRefField(String refField) {
		_refField = refField;
	}

	public void setRefIdx(String refIdx) {
		_refIdx = refIdx;
	}

	public void setRefPage(String refPage) {
		_refPage = refPage;
	}

	public void setRefSegm(String refSegm) {
		_refSegm = refSegm;
	}

	public void setRefType(String refType) {
		_refType = refType;
	}

	public void setRubrId(String rubrId) {
		_rubrId = rubrId;
	}

	public void setRubrValue(String rubrValue) {
		_rubrValue = rubrValue;
	}

	public void setShowPage(String showPage) {
		_showPage = showPage;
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
	 * TextUtils.isEmpty treats null and "" alike, so an unset or empty denied value gives false;
	 * any other string, even a single space, gives true.
	 */
	public boolean hasDenied() {
		return !TextUtils.isEmpty(getDenied());
	}

	public void setBn(String bn) {
		_bn = bn;
	}

	public void setBody(String body) {
		_body = body;
	}

	public void setClazz(String clazz) {
		_clazz = clazz;
	}

	public void setDenied(String denied) {
		_denied = denied;
	}

	/**
	 * The div code is kept as raw text; no conversion to ItemDivSpanned.DIV happens here.
	 */
	public void setDiv(String div) {
		_div = div;
	}

	public void setDst(String dst) {
		_dst = dst;
	}

	public void setFld(String fld) {
		_fld = fld;
	}
}
