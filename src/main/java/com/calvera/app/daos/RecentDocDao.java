/*
 * Holds one recently opened document. The superclass keeps its identity and edition, and this
 * class adds a creation timestamp, a view counter, an offset and edition details, then maps them
 * onto the KeyProvider and CalendarDocItem accessors.
 */
package com.calvera.app.daos;

import android.text.TextUtils;

import com.calvera.app.home.CalendarDocItem;
import com.calvera.app.util.TextFormatter;

import java.util.Calendar;
import java.util.Date;

public class RecentDocDao extends DocItemDao implements KeyProvider,
		CalendarDocItem {

	private static final long serialVersionUID = 2801005909671157632L;

	/**
	 * Milliseconds since the epoch; set to the current time at construction and replaceable
	 * through setDate.
	 */
	private long _date;
	private int _numOfViews;
	private int _offset;

	private String _par;

	private String _dst;

	private String _edType;

	private String _edBeginning;

	public RecentDocDao(String base, String nd, String title,
			String extraHeader, String dst, final int offset,
			String par, String edition, String edType, String edInfo,
			String docInfo, DocTypeInList typeInList) {

		super(base, nd, title, extraHeader, edition);

		// Each entry is stamped when it is created, so getDate reports that moment unless setDate
		// overwrites it.
		_date = System.currentTimeMillis();
		_dst = dst;
		_offset = offset;
		_par = par;

		_edType = edType;
		_edBeginning = edInfo;
		setHeader(docInfo);
		this.setDocTypeInList(typeInList);
	}

	public long getDate2() {
		return _date;
	}

	public String getDst() {
		return _dst;
	}

	public int getNumOfViews() {
		return _numOfViews;
	}

	public int getOffset() {
		return _offset;
	}

	public void incrementViews() {
		_numOfViews++;
	}

	public void setDate(long date) {
		_date = date;
	}

	public void setEdType(String edType) {
		_edType =  edType;
	}

	public void setNumOfViews(int numOfViews) {
		_numOfViews = numOfViews;
	}

	/**
	 * Replaces type, info and edition in one call; setEdType alone changes only the description.
	 */
	public void setEdInfo(String type, String info, String edition) {
		_edType = type;
		_edBeginning = info;
		setEdition(edition);
	}

	@Override
	public String getKey() {
		String intermediateKey = super.getKey();
		// A null or empty superclass key yields null; otherwise the key is passed to
		// TextFormatter.extractBetween with a double quote as the delimiter.
		return !TextUtils.isEmpty(intermediateKey) ? TextFormatter
				.extractBetween(intermediateKey, "\"") : null;
	}

	@Override
	public Calendar getDate() {
		// Wraps the stored milliseconds in a Calendar in the default time zone and locale.
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(_date));
		return calendar;
	}

	@Override
	public String getKey2() {
		return _par;
	}

	@Override
	public String getSubtitle() {
		return _edBeginning;
	}

	@Override
	public String getDescription() {
		return _edType;
	}


}
