/*
 * Holds the latest server hints, their limit and the recent queries, and builds a hint list for
 * any query on request. Setters copy the incoming lists, and null becomes empty. clear resets the
 * hints and the limit but keeps the recent queries.
 */
package com.calvera.app.home;

import com.calvera.app.daos.SearchHintDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchHintsCache {
	private int maxHints = 10;
	private ArrayList<SearchHintDao> hints = new ArrayList<>();
	private ArrayList<String> recentQueries = new ArrayList<>();

	public SearchHintsCache() {
	}

	/**
	 * Merges matching recent queries into the server hints, after the leading run of hints that
	 * have all fields. The stored list is left as it is; a merged copy is returned.
	 */
	private List<SearchHintDao> filterHints(String _query) {
		final String query = _query == null ? "" : _query;
		List<SearchHintDao> res = new ArrayList<>(hints);

		List<SearchHintDao> recents = new ArrayList<>();
		// Example: a limit of 10 with 7 server hints leaves room for 3 recent queries; with 10 or
		// more hints, none are added.
		int freeSlots = maxHints - res.size();
		int n = 0;
		if (recentQueries.size() > 0) {
			String lowerQuery = query.toLowerCase(Locale.US);
			// Walks from the end of the list, so the newest queries are taken first.
			for (int i = recentQueries.size() - 1; i >= 0 && freeSlots > 0; i--) {
				String q = recentQueries.get(i);
				String lowerQ = q.toLowerCase(Locale.US);
				// The match is a case-insensitive substring test, and an empty query matches every
				// recent query.
				if (query.length() == 0 || lowerQ.contains(lowerQuery)) {
					recents.add(new SearchHintDao(q, true));
					freeSlots--;
					n++;
				}
			}
		}
		//reassemble array
		res.removeAll(recents);
		int pos = 0;
		// Example: for [full, full, plain], pos ends at 2, so recent queries go between the
		// full-field hints and the rest.
		for (int i = 0;
				 i < res.size() && res.get(i).hasAllFields(); i++)
			pos = i + 1;
		res.addAll(pos, recents.subList(0, n));
		return res;
	}

	public void clear() {
		hints = new ArrayList<>();
		maxHints = 10;
	}

	public List<SearchHintDao> getHints(String query) {
		return filterHints(query);
	}

	public void setRecentQueries(List<String> queries) {
		recentQueries = queries == null ? new ArrayList<>() : new ArrayList<>(queries);
	}

	public void setHints(List<SearchHintDao> _hints, int limit) {
		hints = _hints == null ? new ArrayList<>() : new ArrayList<>(_hints);
		// A limit of 0 falls back to the default of 10.
		maxHints = limit == 0 ? 10 : limit;
	}
}
