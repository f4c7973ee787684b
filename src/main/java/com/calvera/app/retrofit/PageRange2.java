package com.calvera.app.retrofit;

import java.util.Locale;

public class PageRange2 {
	private int start;
	private int end;
	
	private PageRange2(int start, int end) {
		this.start = start;
		this.end = end;
	}
	
	/**
	 * For example, ofPage(0, 120) gives "0-49" and ofPage(100, 120) gives "100-119". A pageCount
	 * of 0 gives an end of -1.
	 */
	public static PageRange2 ofPage(int pageNumber, int pageCount) {
		// a range covers at most 50 entries and never passes the last one
		int lastPage = pageNumber + 50 -1;
		if(lastPage > (pageCount -1)) {
			lastPage = pageCount -1;
		}
		return new PageRange2(pageNumber, lastPage);
	}

	@Override
	public String toString() {
		return String.format(Locale.US, "%d-%d", start, end);
	}
}
