/*
 * Screen that runs a fast search for a key phrase and shows the results list, with an optional
 * header (autocorrection note, see-also phrases, preset title) and an optional footer. When
 * nothing is found, it fills a chosen empty-state page instead. On a fresh start, onCreate reads
 * the phrase and search path from the intent and sets autoLoad; onStart then calls runSearch once.
 * The network callback hands results to onSearchResultsReady, which logs statistics and calls
 * showResults. After recreation, the saved results, phrase, scroll position and flags come from
 * the bundle instead of a new search. Timed search statistics are started in onStart and ended in
 * onStop with the position of the last opened result.
 */
package com.calvera.app.home;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.app.R;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.SearchResultsDao;
import com.calvera.app.daos.SearchResultsItemDao;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.ErrorIgnoringCallback;
import com.calvera.app.retrofit.loader.LoaderCallback;
import com.calvera.app.search.KeyphraseCriteria;
import com.calvera.app.search.SearchCriteria;
import com.calvera.app.search.SearchResultsAdapter;
import com.calvera.app.treelist.TreeListIntent;
import com.calvera.app.widget.EmptyScreenView;
import com.calvera.app.widget.RecyclerViewEmpty;
import com.calvera.app.widget.RetryProgressView;
import com.calvera.app.widget.SearchView;
import com.calvera.app.widget.SeeAlsoView;
import com.calvera.stat.events.FastSearchEvent;
import com.calvera.stat.events.OpenDocumentEvent;
import com.calvera.stat.flurry.TimedEvents;
import com.calvera.stat.publisher.StatSettings;

import app.banner.BannerRepository;
import app.ui.dialog.TypefaceHelper;
import app.stat.StatManager;

/**
 * Search results activity
 * Contains list of resulting items
 */
public class SearchResultsActivity extends BaseSearchActivity
		implements SearchResultsAdapter.ResultClickListener, View.OnTouchListener
{
	/**
	 * Progress/error overlay attached to the results container. Its retry action reruns the last
	 * search with the same phrase and path.
	 */
	private RetryProgressView retryView;
	private EmptyScreenView emptyView;

	private RecyclerViewEmpty resultsList;

	/**
	 * Search results
	 */
	private SearchResultsDao searchResults;

	/**
	 * Last key-phrase
	 */
	private String keyPhrase;

	/**
	 * Search path
	 */
	private int searchPath;

	/**
	 * Listcuts
	 */
	private ListCutsDao listCuts;

	/**
	 * Kept so onSaveInstanceState can store the first visible position for restoring the scroll.
	 */
	private LinearLayoutManager layoutManager;
	/**
	 * Empty string when no correction is shown; otherwise holds the server's corrected phrase
	 * shown in the header.
	 */
	private String correctedKeyPhrase;
	/**
	 * Phrase run on start and placed in the search box. It comes from the intent on a fresh start
	 * and from the saved box text after recreation.
	 */
	private String searchBoxValue;
	/**
	 * True while a search should run or is running. It is saved so that a search still pending
	 * when the activity was destroyed runs again after recreation.
	 */
	private boolean autoLoad;
	private SeeAlsoView seeAlsoView;
	private TextView correctionView;
	private TextView arbTitleView;
	/**
	 * Inflated once in onCreate, and added as the adapter header only when at least one of its
	 * parts is visible.
	 */
	private View headerView;

	private SpannableString buildCorrectionText(final String correction)
	{
		String text = getString(R.string.autocorrected_keyphrase, correction);

		SpannableString spannable = new SpannableString(text);

		Typeface explanationTypeface = TypefaceHelper.createTypeface(this, "sans-serif");
		Typeface correctionTypeface = TypefaceHelper.createTypeface(this, "sans-serif-medium");

		// The formatted text is read as an explanation line, a newline, then the correction
		// between two one-character quotes. For example, in "Label\n'abc'" (length 11) the newline
		// is at 5 and the quotes are at 6 and 10, so the value style covers indices 7 to 9.
		int explanationLength = text.indexOf('\n');

		// Only each typeface's style flag is applied here, through StyleSpan.
		spannable.setSpan(new StyleSpan(explanationTypeface.getStyle()), 0, explanationLength,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannable.setSpan(new StyleSpan(correctionTypeface.getStyle()), explanationLength + 1, text.length() - 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannable.setSpan(new TextAppearanceSpan(this, R.style.AutoCorrection_label), 0, explanationLength,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannable.setSpan(new TextAppearanceSpan(this, R.style.AutoCorrection_quote), explanationLength + 1,
				explanationLength + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannable.setSpan(new TextAppearanceSpan(this, R.style.AutoCorrection_quote), text.length() - 1, text.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		spannable.setSpan(new TextAppearanceSpan(this, R.style.AutoCorrection_value), explanationLength + 2,
				text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannable;
	}

	/**
	 * @return searchId if present in Intent
	 */
	private String getIntentSearchId()
	{
		return SearchResultsIntent.getPreset(getIntent());
	}

	private void openAdviceActivity()
	{
		SearchResultsIntent intent = new SearchResultsIntent(this);
		intent.putOriginalKeyphrase(keyPhrase);
		intent.putSearchPath(searchPath);
		intent.putPreset(searchResults.getPresetARB());
		startActivity(intent);
	}

	/**
	 * @return true if Intent contains searchId
	 */
	private boolean hasIntentSearchId()
	{
		return SearchResultsIntent.getPreset(getIntent()) != null;
	}

	/**
	 * Download and show search results from network
	 *
	 * @param val search request value
	 * @param path search path type
	 */
	@Override
	protected void runSearch(final String val, boolean clearSearchBox, final int path)
	{
		// A null or blank phrase skips the network and shows an empty result set, which leads to
		// the empty-state page.
		if (val == null || val.trim().length() == 0)
		{
			onSearchResultsReady(val, val, new SearchResultsDao(val), path);
			return;
		}

		getSearchView().hideKeyboard();
		getSearchView().clearFocus();

		keyPhrase = val;
		searchPath = path;
		// Start time for the search-duration event logged in onSearchResultsReady.
		lastTimestamp = System.currentTimeMillis();

		retryView.showProgress();

		autoLoad = true;
		// The preset id from the intent is passed to the loader as an Integer, or null when
		// absent. A non-numeric preset makes parseInt throw NumberFormatException.
		Integer intentSearchId = getIntentSearchId() != null ? Integer.parseInt(getIntentSearchId()) : null;
        DocumentService.getInstance().loadSearchResults(val, intentSearchId, new LoaderCallback<SearchResultsDao>()
		{
			@Override
			public void onResult(SearchResultsDao result)
			{
				// The result's own key phrase is passed as the corrected phrase, so any difference
				// from val counts as a correction.
				onSearchResultsReady(val, result.getKeyphrase(), result, path);
				autoLoad = false;
			}

			@Override
			public void onError(Throwable error)
			{
				showSearchError();
				autoLoad = false;
			}
		});
	}

	/**
	 * Shows generic error message
	 */
	protected void showSearchError()
	{
		retryView.showDefaultError();
		clearAdapter();
	}

	/**
	 * Safely reset results adapter
	 */
	private void clearAdapter()
	{
		// The field is cleared at once. Detaching the adapter goes through runOnUiThread, so this
		// works from whichever thread calls it.
		searchResults = null;
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				resultsList.setAdapter(null);
			}
		});
	}

	/**
	 * Show search results
	 *
	 * @param keyPhrase   original key-phrase
	 * @param corrected   corrected (or original if nothing corrected) keyphrase
	 * @param cacheId     search results
	 * @param searchPath  search path
	 */
	protected void onSearchResultsReady(String keyPhrase, String corrected, SearchResultsDao cacheId, int searchPath)
	{
		StatSettings.INSTANCE.setEnabled(false);

		StatManager.logEvent(new FastSearchEvent(FastSearchEvent.Page.SEARCH_RESULTS,
				keyPhrase, lastTimestamp, System.currentTimeMillis()));
		// Maps the numeric search path to a statistics category: 1 is server autocomplete, 2 local
		// autocomplete, 3 voice, 5 see-also, and anything else manual.
		TimedEvents.SearchPath tsp = TimedEvents.SearchPath.MANUAL;
		if (searchPath == 1)
			tsp = TimedEvents.SearchPath.AUTOCOMPLETESERVER;
		else if (searchPath == 2)
			tsp = TimedEvents.SearchPath.AUTOCOMPLETELOCAL;
		else if (searchPath == 3)
			tsp = TimedEvents.SearchPath.VOICE;
		else if (searchPath == 5)
			tsp = TimedEvents.SearchPath.SEE_ALSO;

		TimedEvents.watchSearchQuery(keyPhrase, tsp, hasIntentSearchId());

		this.searchResults = cacheId;

		if(!cacheId.isEmpty())
		{
			BannerRepository.getInstance().countNewEvents();
		}

		// The note appears only when the phrase changed and the list pane has results. For
		// example, a changed phrase with 3 list results shows it, while a changed phrase with 0
		// list results does not.
		if (!TextUtils.equals(keyPhrase, corrected) && cacheId.getPaneSize(SearchResultsDao.Pane.LISTPANE) > 0)
			correctedKeyPhrase = corrected;
		else
			correctedKeyPhrase = "";

		// Results are shown even when empty, so the list's empty view takes over and
		// showEmptyState then fills it.
		showResults(cacheId, correctedKeyPhrase, 0);

		if (cacheId.isEmpty())
		{
			showEmptyState(cacheId);
		}

		getSearchView().hideKeyboard();
		retryView.hide();

		loadRecentQueries();
	}

	/**
	 * Shows page-for-no-results
	 */
	private void showEmptyState(final SearchResultsDao searchResults)
	{
		// Picks the page in this order: a preset search, then ARB advice when a preset ARB value
		// exists, then advice to search by text, then the plain no-results page.
		if (hasIntentSearchId())
		{
			emptyView.setImageResource(R.drawable.empscr_0119_android);
			emptyView.setTitleHtml(getString(R.string.search_results_empty_title_simple, keyPhrase));
		}
		else if (searchResults.isAdviseSearchInARB() && !TextUtils.isEmpty(searchResults.getPresetARB()))
		{
			emptyView.setImageResource(R.drawable.empscr_0123_android);
			emptyView.setTitleHtml(getString(R.string.search_results_empty_title_advise_arb));
			emptyView.setTextHtml(getString(R.string.search_results_empty_text_advise_arb));
			emptyView.setOnTextClickListener(new Runnable()
			{
				@Override
				public void run()
				{
					openAdviceActivity();
				}
			});
		}
		else if (searchResults.isAdviseSearchByText())
		{
			emptyView.setImageResource(R.drawable.empscr_0121_android);
			emptyView.setTitleHtml(getString(R.string.search_results_empty_title_advise_bytext, keyPhrase));
			emptyView.setTextHtml(getString(R.string.search_results_empty_text_advise_bytext));
			emptyView.setOnTextClickListener(new Runnable()
			{
				@Override
				public void run()
				{
					// Opens a tree list searched by the same phrase, counted as a fast-search
					// document source.
					TreeListIntent intent = new TreeListIntent(SearchResultsActivity.this);
					intent.setFastSearchKeyphrase(keyPhrase);
					intent.setSearchCriteria(new KeyphraseCriteria(keyPhrase));
					intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.QS);
					startActivity(intent);
				}
			});
		}
		else
		{
			emptyView.setImageResource(R.drawable.empscr_0119_android);
			emptyView.setTitleHtml(getString(R.string.search_results_empty_title_simple, keyPhrase));
			// Clears any text left by an earlier advice page, since the same view is reused for
			// every search.
			emptyView.setTextHtml("");
		}

		// The image is hidden only on non-tablet devices that are not in portrait orientation.
		if (DeviceUtils.isTablet() || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			emptyView.setImageVisibility(View.VISIBLE);
		else
			emptyView.setImageVisibility(View.GONE);
	}

	/**
	 * Show populated items tree
	 *
	 * @param searchResults search results model
	 * @param correctedKeyPhrase corrected key-phrase
	 */
	private void showResults(final SearchResultsDao searchResults, final String correctedKeyPhrase, final int listPos)
	{
		// A new adapter is built on every call. listCuts may still be null if its background load
		// has not finished.
		ListPaneSearchResults searchResultsAdapter = new ListPaneSearchResults(searchResults, listCuts, this);

		boolean hasHeaderElements = false;

		if (!TextUtils.isEmpty(correctedKeyPhrase))
		{
			hasHeaderElements = true;
			correctionView.setText(buildCorrectionText(correctedKeyPhrase));
			correctionView.setVisibility(View.VISIBLE);
		}
		else
		{
			correctionView.setVisibility(View.GONE);
		}

		if (searchResults.getSeeAlsoItems() != null && !searchResults.getSeeAlsoItems().isEmpty())
		{
			hasHeaderElements = true;
			seeAlsoView.setItems(searchResults.getSeeAlsoItems(), true);
			seeAlsoView.setVisibility(View.VISIBLE);
		}
		else
		{
			seeAlsoView.setVisibility(View.GONE);
		}

		if (hasIntentSearchId())
		{
			hasHeaderElements = true;
			arbTitleView.setVisibility(View.VISIBLE);
		}
		else
			arbTitleView.setVisibility(View.GONE);

		// With a header, the list's top padding is removed; otherwise the list gets the
		// search_res_list_top_padding dimension at the top.
		if (hasHeaderElements)
		{
			searchResultsAdapter.addHeader(headerView);
			resultsList.setPadding(0, 0, 0, 0);
		}
		else
		{
			resultsList.setPadding(0, getResources().getDimensionPixelSize(R.dimen.search_res_list_top_padding), 0, 0);
		}

		// Reads the field rather than the parameter; on every call path in this class both refer
		// to the same object.
		if (this.searchResults.isAdviseSearchInARB())
		{
			View arbMoreFooter = getLayoutInflater()
					.inflate(R.layout.search_results_footer_arb, null, false);
			TextView hint = (TextView) arbMoreFooter.findViewById(R.id.arb_hint_hint);
			hint.setText(Html.fromHtml(getString(R.string.search_result_arb_action_hint)));

			arbMoreFooter.findViewById(R.id.arb_hint_action).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					openAdviceActivity();
				}
			});
			searchResultsAdapter.addFooter(arbMoreFooter);
		}

		resultsList.setAdapter(searchResultsAdapter);
		searchResultsAdapter.notifyDataSetChanged();

		// Scrolls only when the saved position exists in the new data, so a restored position of
		// 12 with 8 results is ignored. The scroll is posted so it runs after the list has taken
		// the new adapter.
		if (searchResultsAdapter.getDataCount() > listPos)
			scrollToPositionDelayed(listPos);
	}

	private void scrollToPositionDelayed(final int position)
	{
		if (resultsList != null)
			resultsList.post(new Runnable()
			{
				@Override
				public void run()
				{
					resultsList.scrollToPosition(position);
				}
			});
	}

	@Override
	protected void onPostCreateHook()
	{
		// Puts the restored or intent phrase into the search box before the base hook runs, and
		// only when the text differs.
		if (!TextUtils.equals(getSearchView().getText(), searchBoxValue))
			getSearchView().setText(searchBoxValue);
		super.onPostCreateHook();
		getSearchView().setLeftButtonMode(SearchView.LeftButtonMode.ALWAYSBACK);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_results);

		emptyView = (EmptyScreenView) findViewById(R.id.search_empty);
		emptyView.setOnTouchListener(this);

		// Inflated without a parent because showResults attaches it to each new adapter.
		headerView = getLayoutInflater().inflate(R.layout.search_results_header, null, false);
		seeAlsoView = headerView.findViewById(R.id.see_also);
		seeAlsoView.setListener(new SeeAlsoView.ItemClickListener() {
			@Override
			public void onItemClick(String keyphrase) {
				getSearchView().setText(keyphrase);
				// Path 5 is counted as a see-also search in the statistics mapping.
				runSearch(keyphrase, true, 5);
			}
		});
		correctionView = (TextView) headerView.findViewById(R.id.correction);
		arbTitleView = (TextView) headerView.findViewById(R.id.arb_title);

		resultsList = (RecyclerViewEmpty) findViewById(R.id.list);
		layoutManager = new LinearLayoutManager(this);
		resultsList.setLayoutManager(layoutManager);
		resultsList.setFocusable(false);
		resultsList.setEmptyView(emptyView);
		resultsList.setOnTouchListener(this);

		retryView = new RetryProgressView(this);
		retryView.setParentContainer((ViewGroup) findViewById(R.id.search_results_container));
		retryView.setOnRetryListener(new RetryProgressView.RetryListener()
		{
			@Override
			public void onRetry()
			{
				runSearch(keyPhrase, true, searchPath);
			}
		});

		// After recreation, the saved state replaces a new search. A saved autoload flag still
		// makes onStart search again.
		if(savedInstanceState != null)
		{
			this.autoLoad = savedInstanceState.getBoolean("autoload");
			this.searchResults = (SearchResultsDao)savedInstanceState.getSerializable("search_results");
			this.searchPath = savedInstanceState.getInt("last_search_path");
			this.keyPhrase = savedInstanceState.getString("last_key_phrase");
			this.correctedKeyPhrase = savedInstanceState.getString("last_corrected_key_phrase");
			this.searchBoxValue = savedInstanceState.getString("key_search_box_value");
			this.listCuts = (ListCutsDao)savedInstanceState.getSerializable("listcuts");
			this.seeAlsoView.onRestoreInstanceState(savedInstanceState.getParcelable("seealso"));

			if (searchResults != null)
			{
				showResults(searchResults, correctedKeyPhrase, savedInstanceState.getInt("key_listpos"));

				if (searchResults.isEmpty())
				{
					showEmptyState(searchResults);
				}
			}
			else
			{
				// No results were saved, so a retry error that was visible at save time is shown
				// again.
				if (savedInstanceState.getBoolean("retry_visible", false))
				{
					retryView.showDefaultError();
				}
			}
		}
		else
		{
			// List cuts load in the background and fill the field when they arrive; only the
			// success case is handled here.
			DocumentService.getInstance().loadListCuts(new ErrorIgnoringCallback<ListCutsDao>()
			{
				@Override
				public void onResult(ListCutsDao result)
				{
					listCuts = result;
				}
			});
			autoLoad = true;
			searchBoxValue = SearchResultsIntent.getOriginalKeyphrase(getIntent());
			searchPath = SearchResultsIntent.getSearchPath(getIntent());
		}

		// Shows progress now, ahead of the search that onStart launches.
		if (autoLoad)
			retryView.showProgress();
	}

    @Override
    protected boolean shouldShowHomeAsUp() {
        return false;
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected boolean shouldShowNavIcon() {
		return false;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle instanceState)
	{
		super.onSaveInstanceState(instanceState);

		instanceState.putString("last_key_phrase", keyPhrase);
		instanceState.putInt("last_search_path", searchPath);
		instanceState.putSerializable("search_results", searchResults);
		instanceState.putString("last_corrected_key_phrase", correctedKeyPhrase);
		instanceState.putString("key_search_box_value", getSearchView().getText().toString());
		// The first visible position becomes the listPos passed to showResults on restore.
		instanceState.putInt("key_listpos", layoutManager.findFirstVisibleItemPosition());
		instanceState.putSerializable("listcuts", listCuts);
		instanceState.putBoolean("autoload", this.autoLoad);
		instanceState.putParcelable("seealso", seeAlsoView.onSaveInstanceState());
		instanceState.putBoolean("retry_visible", retryView.isRetrying());
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		// This mapping has no see-also case, so path 5 from the intent counts as manual here.
		TimedEvents.SearchPath tsp = TimedEvents.SearchPath.MANUAL;
		if (SearchResultsIntent.getSearchPath(getIntent()) == 1)
			tsp = TimedEvents.SearchPath.AUTOCOMPLETESERVER;
		else if (SearchResultsIntent.getSearchPath(getIntent()) == 2)
			tsp = TimedEvents.SearchPath.AUTOCOMPLETELOCAL;
		else if (SearchResultsIntent.getSearchPath(getIntent()) == 3)
			tsp = TimedEvents.SearchPath.VOICE;
		// Reset so that onStop reports -1 unless a result was opened during this visit.
		openedItemPosition = -1;
		TimedEvents.watchSearchQuery(SearchResultsIntent.getOriginalKeyphrase(getIntent()), tsp, hasIntentSearchId());

		if(autoLoad)
		{
			// Cleared before runSearch, which sets the flag again while the request is pending, so
			// a later onStart does not repeat a finished search.
			autoLoad = false;
			runSearch(searchBoxValue, true, searchPath);
		}
	}

	private int openedItemPosition;

	@Override
	public void onResultClick(int groupPosition, SearchResultsItemDao child, String dst)
	{
		openedItemPosition = groupPosition;
		DocViewerIntent intent = new DocViewerIntent(this);
		intent.setDocument(child.getBase(), child.getNd());
		// The viewer gets the server's key phrase and cache id plus the clicked dst, in mode
		// splus.
		SearchCriteria searchCriteria = new KeyphraseCriteria(searchResults.getKeyphrase());
		searchCriteria.setQuoteDst(dst);
		searchCriteria.setCacheId(searchResults.getCacheid());
		searchCriteria.setMode("splus");
		intent.setSearchCriteria(searchCriteria);
		intent.setFromFastSearchResults(true);
		intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.QS);
		intent.setDst(dst);
		startActivity(intent);
	}

	@Override
	protected void onStop()
	{
		TimedEvents.endWatchSearchQuery(openedItemPosition);
		super.onStop();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		if (view == resultsList)
			getSearchView().hideKeyboard();
		// Returning false lets the touch still reach the list and the empty view for their own
		// handling.
		return false;
	}

	@Override
	public void onLeftButtonClick()
	{
		// The back button finishes the screen only when the search view is not activated.
		if(! getSearchView().isActivated())
			finish();
	}

	@Override
	public void onDeactivated()
	{
		super.onDeactivated();
		// Leaving the search box restores the last searched phrase, discarding text that was not
		// submitted.
		getSearchView().setText(keyPhrase);
	}
}
