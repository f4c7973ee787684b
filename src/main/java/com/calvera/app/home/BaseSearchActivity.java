/*
 * Puts a search bar into the action bar and fills its hint list as the user types, then hands
 * finished queries to the subclass. Typing goes through onQueryChanged, which records currentQuery
 * and calls applyQuery. Text of two or more non-blank characters asks DocumentService for server
 * hints, while shorter text drops cached hints and shows only recent queries. Submitting, voice
 * input and picking a plain hint all end in submitQuery, which calls runSearch with a source code;
 * a hint with all fields opens a document instead. setContentView creates searchView, so it must
 * run before anything that calls getSearchView.
 */
package com.calvera.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.calvera.app.R;
import com.calvera.app.daos.SearchHintDao;
import com.calvera.app.daos.SearchHintsDao;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.navdrawer.AppBarDrawerActivity;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.LoaderCallback;
import com.calvera.app.util.SearchHintAdapter;
import com.calvera.app.widget.SearchView;
import com.calvera.stat.events.OpenDocumentEvent;
import com.calvera.stat.flurry.AdditionalEvents;

import app.debug2.TestDataLoader;

import java.util.LinkedList;

public abstract class BaseSearchActivity extends AppBarDrawerActivity
		implements SearchView.SearchViewListener {
	protected long lastTimestamp;
	private SearchHintAdapter hintsAdapter;
	private View searchBarView;
	private SearchView searchView;
	private SearchHintsCache hintsCache = new SearchHintsCache();
	private String currentQuery;

	private void loadHints(final String query) {
		if (isFinishing()) return;
		DocumentService.getInstance().loadSearchHints(query,
				new LoaderCallback<SearchHintsDao>() {
					@Override
					public void onError(Throwable t) {
						// A failed request still refreshes the list from the cache, but only for
						// the text still in the box, so recent queries keep showing.
						if (query.equals(currentQuery))
							updateHintsList(query);
					}

					@Override
					public void onResult(SearchHintsDao dao) {
						if (isFinishing()) return;
						// A reply counts only if its filter equals the current text: if the user
						// types "ab" then "abc" and the "ab" reply arrives late, it is dropped.
						if (dao.getFilter().equals(currentQuery)) {
							hintsCache.setHints(dao.getHints(), dao.getLimit());
							updateHintsList(dao.getFilter());
						}
					}
				}
		);
	}

	private View createSearchBarView() {
		View sv = LayoutInflater.from(this).inflate(R.layout.search_bar, null);
		return sv;
	}

	private void applyQuery(String query) {
		// Length is measured after trimming, so " a " counts as one character and takes the
		// clearing branch.
		if (query.trim().length() >= 2)
			loadHints(query);
		else {
			hintsCache.clear();
			updateHintsList(query);
		}
	}

	@Override
	protected void onConnectivityChanged(boolean isConnected) {
		super.onConnectivityChanged(isConnected);
		// Reissues the request for the current text so hints missed while offline are fetched.
		if (isConnected)
			applyQuery(getSearchView().getText());
	}

	protected SearchView getSearchView() {
		return searchView;
	}

	@Override
	protected void onPostCreateHook() {
		super.onPostCreateHook();
		// The empty query matches every recent query, so the first list holds recent queries up to
		// the default limit of 10.
		hintsAdapter = new SearchHintAdapter(this, false, hintsCache.getHints(""));
		getSearchView().setHintsAdapter(hintsAdapter);
	}

	@Override
	protected void onVoiceResult(String query) {
		getSearchView().setText(query);
		// Voice input is submitted with source 3, next to 0 for the keyboard and 1 or 2 for hints.
		submitQuery(getSearchView().getText(), 3);
	}

	public void loadRecentQueries() {
		DocumentService.getInstance().loadRecentPaths(
				new LoaderCallback<LinkedList<String>>() {
					@Override
					public void onError(Throwable t) {
					}

					@Override
					public void onResult(LinkedList<String> data) {
						// Recent queries are reloaded on every onStart, and the current text is
						// reapplied so the list shows them; onError leaves the old list in place.
						hintsCache.setRecentQueries(data);
						applyQuery(getSearchView().getText());
					}
				}
		);
	}

	public void openDocument(String base, String docNum, String par) {
		searchView.deactivate();
		DocViewerIntent intent = new DocViewerIntent(this);
		intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.QS);
		intent.setDocument(base, docNum);
		intent.setDst(par);

		startActivity(intent);
	}

	protected abstract void runSearch(String query, boolean newSearcy, int source);

	@Override
	public void onLeftButtonClick() {
	}

	@Override
	public void onSearchSubmit() {
		submitQuery(getSearchView().getText(), 0);
	}

	// hint source: 1 - server hint, 2 - recent query
	@Override
	public void onHintSelected(int position, SearchHintDao hint) {
		if (hint.hasAllFields()) {
			AdditionalEvents.logSmartHint(String.format("%s_%s", hint.getBase(), hint.getDoc()), hint.getSubtitle(), hint.getTitle());
			openDocument(hint.getBase(), hint.getDoc(), hint.getRef());
		} else {
			submitQuery(hint.getTitle(), hint.isRecent() ? 2 : 1);
		}
	}

	private void submitQuery(String query, int source) {
		// Blank or whitespace-only text starts no search and leaves the search view active.
		if (TextUtils.isEmpty(query.trim())) return;
		runSearch(query, true, source);
		searchView.deactivate();
		searchView.clearFocus();
	}

	private void updateHintsList(String query) {
		// hintsAdapter is set only in onPostCreateHook, so replies that arrive earlier are
		// skipped.
		if (isFinishing() || hintsAdapter == null) return;
		hintsAdapter.updateItems3(hintsCache.getHints(query));
		searchView.scrollHintsToPosition(0);
	}

	@Override
	public void onActivated() {
		// When test data is loaded, activation fills in a random line and submits it with source
		// 0.
		if (TestDataLoader.isLoaded()) {
			getSearchView().setText(TestDataLoader.randomLine());
			submitQuery(getSearchView().getText(), 0);
		}
		closeDrawer();
		clearToolbarIcons();
		scrimLayout.enableScrim();
	}

	@Override
	public void onDeactivated() {
	}

	@Override
	public void onHintListVisibilityChanged(int visibility) {
		if (visibility == View.VISIBLE)
			scrimLayout.addNonScrimmingView(getSuggestionsList());
		else
			scrimLayout.removeNonScrimmingView(getSuggestionsList());
	}

	@Override
	public void onSpeakClick() {
		startVoiceRecognition();
	}

	@Override
	public void onQueryChanged(String query) {
		currentQuery = query;
		applyQuery(query);
	}

	@Override
	protected void handleDrawerEvent(DrawerEvent event) {
		if (event == DrawerEvent.ENTER)
			searchView.deactivate();
		// Checked after the ENTER case, so the toolbar stays cleared and the scrim stays on only
		// while search is still active.
		if (searchView.isActivated()) {
			clearToolbarIcons();
			scrimLayout.enableScrim();
		}
	}

	@Override
	public void onFocusChanged(boolean hasFocus) {
	}

	@Override
	public void onDialogDone(int requestCode, int resultCode, Bundle args) {
		// After the no-results dialog closes, the keyboard reopens for a new query.
		if (requestCode == R.string.dialog_search_no_results_title) {
			getSearchView().showKeyboard();
		}
		super.onDialogDone(requestCode, resultCode, args);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getSearchView().isActivated())
			clearToolbarIcons();
	}

	@Override
	protected void onStart() {
		super.onStart();
		loadRecentQueries();
	}

	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(layoutResId);
		ActionBar ab = getSupportActionBar();
		// Without an action bar, searchBarView and searchView stay null.
		if (ab != null) {
			searchBarView = createSearchBarView();
			searchView = searchBarView.findViewById(R.id.search_view);
			searchView.setListener(this);
			searchView.setHintsAnchor(toolbar);
			searchView.setHintsList(getSuggestionsList());
			// The toolbar stays above the scrim, and tapping the scrim deactivates the search.
			scrimLayout.addNonScrimmingView(toolbar);
			scrimLayout.setListener(() -> searchView.deactivate());
			ab.setDisplayShowCustomEnabled(true);
			ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.searchView_Height));
			ab.setCustomView(searchBarView, lp);
			onSearchViewCreated();
		}
	}

	protected void onSearchViewCreated() {
	}

	@Override
	public void onBackPressed2() {
		updateToolbarIcons();
		scrimLayout.disableScrim();
		getSearchView().hideKeyboard();
	}
}
