/*
 * Shows a tree list screen whose data lives in TreeListViewModel. onCreate wires the views and
 * subscribes to three LiveData streams; applyTreeList and applyEntries turn each LoadingData into
 * the search panel mode, the title, progress, error or empty views, and the header for the
 * selected base node. Phone layouts show a clickable bank combo box that opens TreeListTreeDialog,
 * while tablet layouts show a bank stick label and a title-from panel. Timed analytics events open
 * when list data arrives and close when the search text changes or the activity stops, sharing
 * eventQuery, position, eventFlag and lastSearchText between those points.
 */
package com.calvera.app.treelist;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calvera.app.R;
import com.calvera.app.arch.LoadingData;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.daos.SearchHintDao;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.daos.TreeListEntriesDao;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.navdrawer.AppBarDrawerActivity;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.LoaderCallback;
import com.calvera.app.storage.AppStorage;
import com.calvera.app.util.LocaleResources;
import com.calvera.app.util.SearchHintAdapter;
import com.calvera.app.widget.EmptyScreenView;
import com.calvera.app.widget.RetryProgressView;
import com.calvera.app.widget.TitleFromView;
import com.calvera.app.widget.TreeListSearchPanel;
import com.calvera.stat.events.OpenDocumentEvent;
import com.calvera.stat.flurry.TimedEvents;

import app.ui.dialog.TypefaceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

public class TreeListActivity extends AppBarDrawerActivity implements TreeListSearchPanel.SearchPanelListener,
        CountFormatter {
    protected TitleFromView titleFromView;
    protected View comboBoxView;
    protected TextView bankNameView;
    protected TextView bankCapacityView;
    protected View otherBanksView;
    protected TextView bankStickView;
    protected TreeListSearchPanel searchPanel;

    private ViewGroup holderView;
    private RetryProgressView progressView;
    private EmptyScreenView emptyView;

    /**
     * Stays -1 until setPosition is called, and is reset to -1 whenever a new watch event starts.
     */
    private int position = -1;
    private String lastSearchText;
    TreeListViewModel viewModel;
    /**
     * Empty means no watch event is open; otherwise it holds the base node string that
     * endWatchTreeList reports.
     */
    private String eventQuery = "";
    /**
     * Starts as "N/A"; on phones a new watch event sets it to "false", and opening the bank dialog
     * sets it to "true".
     */
    private String eventFlag = "N/A";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TreeListViewModel.class);
        setContentView(R.layout.treelist);
        holderView = findViewById(R.id.treelist_holder);
        progressView = new RetryProgressView(this);
        progressView.setParentContainer(holderView);

        emptyView = findViewById(R.id.treelist_holder_empty);
        emptyView.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActualEdition();
            }
        });

        // The combo box views exist only on phone layouts and the bank stick only on tablets;
        // later code checks the same condition before touching either, since the other set stays
        // null.
        if (!DeviceUtils.isTabletLayout(this)) {
            bankNameView = findViewById(R.id.combobox_bank_name);
            bankCapacityView = findViewById(R.id.combobox_bank_capacity);
            comboBoxView = findViewById(R.id.combobox);
            comboBoxView.setOnClickListener(view -> showBankDialog());

            otherBanksView = findViewById(R.id.other_banks);
            TypefaceHelper.setFont(bankNameView, "sans-serif");

            otherBanksView.setOnClickListener(view -> showBankDialog());

        } else {
            bankStickView = findViewById(R.id.bank_stick);
        }

        setTitle("");
        inflateContent(R.layout.treelist_appbar_content);

        // Left null on phone layouts, which isFromIlink relies on.
        if (DeviceUtils.isTabletLayout(this)) {
            titleFromView = findViewById(R.id.title_from);
        }

        searchPanel = findViewById(R.id.search_panel);
        // Keeps the app bar clear of the scrim that the search panel draws over the rest of the
        // screen.
        scrimLayout.addNonScrimmingView(getAppBarLayout());
        searchPanel.setScrimView(scrimLayout);
        searchPanel.setListener(this);
        searchPanel.setHintsList(getSuggestionsList());

        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        viewModel.getTreeListLiveData().observe(this, treeListDaoLoadingData -> applyTreeList(treeListDaoLoadingData));

        viewModel.getEntriesLiveData().observe(this, treeListEntriesLoadingData -> applyEntries(treeListEntriesLoadingData));

        // The no-results dialog's title is matched again in onDialogDone, which finishes the
        // activity when it is dismissed.
        viewModel.getEmptyEventLiveData().observe(this, aBoolean -> {
            if (aBoolean) {
                showAlertDialog(R.string.dialog_search_no_results_title);
            }
        });
    }

    private void applyTreeList(LoadingData<TreeListDao> loadingData) {
        // The search panel is hidden until there is tree data, including during loading and error.
        searchPanel.setVisibility((loadingData.getData() != null) ? View.VISIBLE : View.GONE);
        if (viewModel.getMode() == TreeListViewModel.TreeListMode.SEARCH) {
            searchPanel.setText(viewModel.getKeyphrase());
            searchPanel.setMode(TreeListSearchPanel.ListSearchPanelMode.SEARCH);
            // A query is saved to history only when the search found something, that is when
            // getTotalAll is non-zero.
            if (loadingData.getData() != null && loadingData.getData().getTotalAll() != 0) {
                AppStorage.getInstance().addSearchQuery(viewModel.getKeyphrase());
            }
        } else {
            searchPanel.setMode(TreeListSearchPanel.ListSearchPanelMode.NONE);
        }

        if (DeviceUtils.isTabletLayout(this) && isFromIlink()) {
            titleFromView.setTitles(viewModel.getFooter(), viewModel.getDescription(), viewModel.getSubtitle());
            titleFromView.setVisibility(View.VISIBLE);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getTitleText());
        }

        // Loading and error take precedence over data; null data without an error means the empty
        // screen.
        if (loadingData.isLoading()) {
            progressView.setParentContainer(holderView);
            showEmptyState(false);
            showLoading();
        } else if (loadingData.isError()) {
            progressView.setParentContainer(holderView);
            showError(() -> viewModel.retry());
        } else if (loadingData.getData() == null) {
            showEmptyState(true);
        } else {
            showEmptyState(false);
            hideLoading();
            TreeListDao.NodeDao dolistContents = loadingData.getData().getSelectedBaseNode();
            // Closes the previous watch event only when the keyphrase changed. Example: an event
            // is open for keyphrase "a" and new data arrives for "b", so it ends with
            // lastSearchText "a" and a fresh event starts below; a reload with "a" keeps the same
            // event open.
            if (!TextUtils.isEmpty(eventQuery) && !viewModel.getKeyphrase().equals(lastSearchText)) {
                TimedEvents.endWatchTreeList(eventQuery, position, eventFlag, lastSearchText);
                eventQuery = "";
            }

            lastSearchText = viewModel.getKeyphrase();

            // Starts a new watch event when none is open, either on the first data or after onStop
            // or a keyphrase change closed the previous one.
            if (TextUtils.isEmpty(eventQuery)) {
                position = -1;
                eventFlag = DeviceUtils.isTablet() ? "N/A" : "false";
                TimedEvents.watchTreeList(viewModel.getSource());
            }

            eventQuery = dolistContents.getBaseNodeString();

            if (!DeviceUtils.isTabletLayout(this)) {
                bankNameView.setText(dolistContents.getDisplayText());
                // The noun is chosen from Russian plural rules for the document count, whatever
                // the device locale, and is shown after the number.
                String tag = LocaleResources.getRussianResources(this).getQuantityString(R.plurals.plurals_documents,
                        dolistContents.getNdoc());
                bankCapacityView.setText(String.format("%d %s", dolistContents.getNdoc(), tag));
            } else {
                bankStickView.setText(dolistContents.getDisplayText());
                // On tablets, later progress and errors appear over the list fragment instead of
                // the whole holder.
                progressView.setParentContainer((ViewGroup) findViewById(R.id.treelist_list_fragment));
            }
            applySearchHints();
        }
    }

    private void applyEntries(LoadingData<TreeListEntriesDao> loadingData) {
        // Entry loading states are shown only once the tree list has data; before that,
        // applyTreeList owns the progress view.
        boolean hasContent = (viewModel.getTreeListLiveData() != null) &&
                (viewModel.getTreeListLiveData().getValue() != null) && (viewModel.getTreeListLiveData().getValue().getData() != null);
        if (loadingData.isLoading()) {
            if (hasContent) {
                progressView.setParentContainer((ViewGroup) findViewById(R.id.treelist_list_fragment));
                showLoading();
            }
        } else if (loadingData.isError()) {
            if (hasContent) {
                progressView.setParentContainer((ViewGroup) findViewById(R.id.treelist_list_fragment));
                showError(() -> viewModel.retry());
            }
        } else {
            if (hasContent) {
                hideLoading();
            }
        }
    }

    private void applySearchHints() {
        DocumentService.getInstance().loadRecentPaths(new LoaderCallback<LinkedList<String>>() {
            @Override
            public void onResult(LinkedList<String> result) {
                // Guards against touching views after the activity has begun finishing, since the
                // result arrives asynchronously.
                if (!isFinishing()) {
                    // Reverses the returned list in place, so hints appear in the opposite order
                    // from how loadRecentPaths delivers them.
                    Collections.reverse(result);
                    ArrayList<SearchHintDao> searchHintDaoList = new ArrayList<>();
                    for (String aResult : result) {
                        searchHintDaoList.add(new SearchHintDao(aResult, true));
                    }
                    searchPanel.setHintsAdapter(new SearchHintAdapter(TreeListActivity.this, true, searchHintDaoList));
                }
            }

            @Override
            public void onError(Throwable th) {
            }
        });
    }

    private boolean isFromIlink() {
        // True only on tablet layouts with the title-from view present and a view model whose
        // source is ILINK.
        return titleFromView != null && DeviceUtils.isTabletLayout(this) && viewModel != null &&
                viewModel.getSource() == TimedEvents.TreeListSource.ILINK;
    }

    private boolean popBackStack() {
        // Reports true as soon as an entry exists, even though runSafely performs the actual pop.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            runSafely(() -> getSupportFragmentManager().popBackStack());
            return true;
        }
        return false;
    }

    @Override
    protected void onVoiceResult(String result) {
        searchPanel.setText(result);
        onSearch(result);
        searchPanel.clearFocus();
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void onSearch(String search) {
        // Empty text is ignored, so the panel stays open and no search starts.
        if (search.length() != 0) {
            searchPanel.closeSearch();
            searchPanel.setMode(TreeListSearchPanel.ListSearchPanelMode.SEARCH);
            viewModel.search(search);
        }
    }

    public void exitSearch() {
        searchPanel.setMode(TreeListSearchPanel.ListSearchPanelMode.NONE);
        searchPanel.clearSearch();
        viewModel.resetSearch();
    }

    @Override
    public void onClear() {
        startVoiceRecognition();
    }

    @Override
    public void onActiveChanged(boolean active) {
        // While searching, the title switches to the search label and the title-from panel is
        // hidden; on exit it reappears only for ILINK sources with some non-empty title.
        if (active) {
            toolbar.setNavigationIcon(R.drawable.navigation_icon_close);
            getSupportActionBar().setTitle(R.string.treelist_search_activated);
            if (titleFromView != null && titleFromView.getVisibility() == View.VISIBLE) {
                titleFromView.setVisibility(View.GONE);
            }
        } else {
            getSupportActionBar().setTitle(getTitleText());
            toolbar.setNavigationIcon(R.drawable.navigation_icon_arrow);

            if (isFromIlink() && !titleFromView.isAllEmpty()) {
                titleFromView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDrawerSlide(View scrimView, float slideOffset) {
        // Any drawer movement closes an active search the same way a scrim tap does.
        if (searchPanel.isSearchActive()) {
            onScrimClick();
        }
    }

    protected String getTitleText() {
        // With no view model yet the title is empty; in search mode the fixed search label
        // replaces the list title.
        if (viewModel != null) {
            if (viewModel.getMode() == TreeListViewModel.TreeListMode.SEARCH) {
                return getString(R.string.treelist_search_activated);
            } else {
                String text = viewModel.getTitle();
                // Phone layouts swap both removed-name strings for the shorter replacement text.
                if (!DeviceUtils.isTabletLayout(this)) {
                    text = text.replace(getString(R.string.treelist_removed_name_paragraph),
                            getString(R.string.treelist_replaced_name))
                            .replace(getString(R.string.treelist_removed_name_section),
                                    getString(R.string.treelist_replaced_name));
                }
                return text;
            }
        }
        return "";
    }

    protected void showLoading() {
        progressView.showProgress();
    }

    protected void hideLoading() {
        progressView.hide();
    }

    protected void showError(RetryProgressView.RetryListener listener) {
        progressView.setOnRetryListener(listener);
        progressView.showDefaultError();
    }

    protected void showEmptyState(boolean showEmptyView) {
        // Only two empty states fill in the view here; any other state shows whatever content the
        // view already had. The empty view and the holder are always shown one at a time.
        if (showEmptyView) {
            hideLoading();
            if (viewModel.getEmptyState() == TreeListViewModel.TreeListEmptyState.SEARCH_NOTHING_FOUND_TREE) {
                // The image shows on tablets or in portrait, and is hidden on phones in landscape.
                if (DeviceUtils.isTabletLayout(this) || getResources().getConfiguration().orientation ==
                        Configuration.ORIENTATION_PORTRAIT) {
                    emptyView.setImageVisibility(View.VISIBLE);
                } else {
                    emptyView.setImageVisibility(View.GONE);
                }
                emptyView.setTitleHtml(getString(R.string.treelist_empty_refined_tree_text, viewModel.getKeyphrase
                        ()));
                emptyView.setButtonVisibility(View.GONE);
            } else if (viewModel.getEmptyState() == TreeListViewModel.TreeListEmptyState.TO_ACTUAL_EDITION) {
                emptyView.setButtonVisibility(View.GONE);
                emptyView.setTitle(getString(R.string.treelist_empty_text_common));
                emptyView.setTextHtml(getString(R.string.treelist_empty_actual_edition_button));
                emptyView.setImageVisibility(View.GONE);
                emptyView.setOnTextClickListener(this::openActualEdition);
            }
        }
        emptyView.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
        holderView.setVisibility(showEmptyView ? View.GONE : View.VISIBLE);
    }

    public void openActualEdition() {
        // Does nothing without a link; otherwise it opens the document from this activity's intent
        // extras in its actual edition.
        if (viewModel.getLink() != null) {
            final DocViewerIntent docViewerIntent = new DocViewerIntent(this);
            docViewerIntent.setDocument(TreeListIntent.getBaseDocOpenedFrom(getIntent()),
                    TreeListIntent.getActualEditionDocNumber(getIntent()));
            docViewerIntent.setFrom(TreeListIntent.getFrom(getIntent()));
            docViewerIntent.setPar(TreeListIntent.getParagraph(getIntent()));
            docViewerIntent.setOpenActualEdition(true);
            docViewerIntent.setFromTreeList(true);
            docViewerIntent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.LINK);
            startActivity(docViewerIntent);
        }
    }

    @Override
    public void onBackPressed() {
        if (isDrawerOpenedNav()) {
            closeDrawer();
        } else if (searchPanel.isSearchActive()) {
            onScrimClick();
        } else if (popBackStack()) {
        } else if (viewModel.getMode() == TreeListViewModel.TreeListMode.SEARCH) {
            exitSearch();
        } else {
            super.onBackPressed();
        }
    }

    public void showBankDialog() {
        // On tablet layouts the combo box does not exist, so nothing opens; on phones the flag
        // records that the dialog was used for the current watch event.
        if (!DeviceUtils.isTabletLayout(this)) {
            runSafely(() -> {
                new TreeListTreeDialog().show(getSupportFragmentManager(), "treelist_dialog");
                if (!DeviceUtils.isTablet()) {
                    eventFlag = "true";
                }
            });
        }
    }

    @Override
    public void onDialogDone(int title, int result, Bundle additionalData) {
        if (title == R.string.dialog_search_no_results_title) {
            finish();
        } else {
            super.onDialogDone(title, result, additionalData);
        }
    }

    /**
     * Stored for the next endWatchTreeList report.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        // Closing the event here and clearing eventQuery makes applyTreeList start a new one when
        // data is applied again.
        if (!TextUtils.isEmpty(eventQuery)) {
            TimedEvents.endWatchTreeList(eventQuery, position, eventFlag, lastSearchText);
            eventQuery = "";
        }
        super.onStop();
    }

    @Override
    public void onScrimClick() {
        searchPanel.setText(viewModel.getKeyphrase());
        searchPanel.resetSearchView();
    }

    @Override
    public String formatCount(TreeListDao.NodeDao dao, boolean render, Context context) {
        return TreeListCountFormatter.formatCounts(this, dao, render, context);
    }
}
