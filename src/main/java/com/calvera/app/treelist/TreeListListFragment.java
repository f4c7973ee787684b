/*
 * Shows a page-loaded list of tree-list entries, and the empty screens used when none match. Two
 * LiveData streams of the activity-scoped TreeListViewModel drive it: the entries stream replaces
 * the whole adapter through updateEmptyState and showEntries, while the event stream appends later
 * pages through handleLoadState and appendEntries. A RetryProgressView footer stays at the end
 * while rows are still missing, and scrolling to it requests the next page. The first and last
 * visible positions and the offset are saved across recreation and restored once enough rows have
 * loaded.
 */
package com.calvera.app.treelist;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.arch.LoadingData;
import com.calvera.app.core.BaseActivity;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.daos.SearchResultsItemDao;
import com.calvera.app.daos.TreeListDao;
import com.calvera.app.daos.TreeListEntriesDao;
import com.calvera.app.doc.viewer.LinkHandler;
import com.calvera.app.search.SearchResultsAdapter;
import com.calvera.app.search.SimpleTreeCriteria;
import com.calvera.app.util.LocaleResources;
import com.calvera.app.widget.EmptyScreenView;
import com.calvera.app.widget.RecyclerViewEmpty;
import com.calvera.app.widget.RetryProgressView;

public class TreeListListFragment extends Fragment implements SearchResultsAdapter.ResultClickListener {

    private TreeListActivity activity;
    private RecyclerViewEmpty treeListView;
    private LinearLayoutManager layoutManager;
    private TreeListIndex adapter;

    private EmptyScreenView emptyView;

    /**
     * Scroll state restored from the saved bundle; pendingPos 0 means there is nothing to restore.
     * The values stay set until showEntries finds more rows than pendingLastPos.
     */
    private int pendingPos;
    private int pendingLastPos;
    private int pendingOffset;
    /**
     * Footer row reused across adapters: a spinner while a page loads, an error with retry after a
     * failure.
     */
    RetryProgressView retryView;

    private TreeListViewModel viewModel;

    /**
     * Scrolls right away and again in a posted Runnable, so the position is reapplied after the
     * pending layout of a newly set adapter. Does nothing before onCreateView has found the list.
     */
    private void scrollTo(final int position, final int offset) {
        if (treeListView != null) {
            treeListView.clearFocus();
            layoutManager.scrollToPositionWithOffset(position, offset);

            treeListView.post(new Runnable() {
                @Override
                public void run() {
                    layoutManager.scrollToPositionWithOffset(position, offset);
                }
            });
        }
    }

    /**
     * Builds a new TreeListIndex from entries and lastPageCuts, dropping any rows appended
     * earlier; ignored while the fragment is not added.
     */
    public void showEntries(TreeListEntriesDao entries, ListCutsDao lastPageCuts) {
        if (isAdded()) {
            adapter = new TreeListIndex(entries, lastPageCuts, this);
            // The footer is added only when more rows exist than this page holds, e.g. total 120
            // with 50 rows loaded.
            if (adapter.getDataCount() < entries.getTotal()) {
                retryView.showProgress();
                retryView.requestLayout();
                adapter.addFooter(retryView);
            }
            treeListView.setAdapter(adapter);

            // The saved scroll is restored only once the saved last visible row exists. With saved
            // rows 40 to 55 and 60 loaded, it scrolls to 40; with 30 loaded, another page is
            // requested and the pending values stay for a later showEntries.
            if (pendingPos > 0) {
                if (adapter.getDataCount() > pendingLastPos) {
                    scrollTo(pendingPos, pendingOffset);
                    pendingPos = 0;
                    pendingOffset = 0;
                }
                else
                    viewModel.loadMoreEntries();
            }
            else {
                // With no saved position, a fresh list starts at the top.
                scrollTo(0, 0);
            }
        }
    }

    /**
     * Adds the next page to the current adapter, or shows an error on the footer when failed is
     * true. showEntries must have set the adapter first.
     */
    public void appendEntries(TreeListEntriesDao treeList, boolean failed) {
        if (isAdded()) {
            if (failed) {
                retryView.showDefaultError();
            }
            else {
                // The counts are taken before reloading: the footer sits at position itemCount, so
                // firstVisible >= itemCount means the user was looking at the footer.
                int itemCount = adapter.getDataCount();
                int firstVisible = layoutManager.findFirstVisibleItemPosition();

                // add items to adapter
                adapter.reloadEntries(treeList);

                // hide progress bar if all items loaded
                if (adapter.getDataCount() >= treeList.getTotal()) {
                    adapter.removeFooter(retryView);
                } else if (firstVisible >= itemCount) {
                    // Puts the first new row at the top instead of leaving the view on the footer;
                    // e.g. with 50 rows and the footer visible at 50, it scrolls to row 50 once
                    // the new page is in.
                    scrollTo(itemCount, 0);
                }
            }
        }
    }

    /**
     * Acts only when isLoading() and isError() both return false. Data in getData() is shown as entries. Otherwise
     * emptyView is set up for the current empty state and the adapter is dropped.
     */
    private void updateEmptyState(LoadingData<TreeListEntriesDao> listEntries) {
        if (!listEntries.isLoading() && !listEntries.isError()) {
            if (listEntries.getData() != null) {
                showEntries(listEntries.getData(), viewModel.getListCuts());
                return;
            }
            if (listEntries.getData() == null) {
                // Each state below reconfigures the shared emptyView; any other state leaves it as
                // it was, and only the adapter is dropped.
                TreeListViewModel.TreeListEmptyState emptyState =  viewModel.getEmptyState();
                boolean isTablet = getContext() != null && DeviceUtils.isTablet(getContext());

                // Nothing found in the refined tree: a title with the keyphrase only, with no text
                // or image.
                if (emptyState == TreeListViewModel.TreeListEmptyState.SEARCH_NOTHING_FOUND_TREE) {
                    emptyView.setTitleHtml(getString(R.string.treelist_empty_refined_tree_text, viewModel.getKeyphrase()));
                    emptyView.setTextVisibility(View.GONE);
                    emptyView.setImageVisibility(View.GONE);
                }
                else if (emptyState == TreeListViewModel.TreeListEmptyState.SEARCH_NOTHING_FOUND_BASE) {

                    // The image shows on tablets and in portrait, and is hidden in phone
                    // landscape.
                    if (isTablet || getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        emptyView.setImageResource(R.drawable.empscr_0118_android);
                        emptyView.setImageVisibility(View.VISIBLE);
                    }
                    else {
                        emptyView.setImageVisibility(View.GONE);
                    }
                    emptyView.setTitle(getString(R.string.treelist_empty_refined_bank_text));
                    if (!isTablet) {
                        // This reads the tree LiveData, so its current value must already hold
                        // tree data here. The plural word for the count comes from
                        // LocaleResources.getRussianResources.
                        int totalCountAll = viewModel.getTreeListLiveData().getValue().getData().getTotalAll();
                        String totalCountAllText = LocaleResources.getRussianResources(getContext()).getQuantityString(R.plurals.plurals_documents, totalCountAll);
                        emptyView.setTextHtml(getString(R.string.treelist_empty_refined_bank_button, totalCountAll, totalCountAllText));
                        // Tapping the text opens the bank dialog; tablets hide the text instead.
                        emptyView.setOnTextClickListener(() -> activity.showBankDialog());
                    }
                    else  {
                        emptyView.setTextVisibility(View.GONE);
                    }
                }
                else if (emptyState == TreeListViewModel.TreeListEmptyState.TO_ACTUAL_EDITION) {
                    // The title names the current node, and tapping the text opens the actual
                    // edition.
                    TreeListDao.NodeDao currentNode = viewModel.getCurrentNode();
                    emptyView.setTitleHtml(getString(R.string.treelist_empty_actual_edition_text, currentNode.getDisplayText()));
                    emptyView.setTextHtml(getString(R.string.treelist_empty_actual_edition_button));
                    emptyView.setImageVisibility(View.GONE);
                    emptyView.setOnTextClickListener(() -> {
                        activity.openActualEdition();
                    });
                }
                else if (emptyState == TreeListViewModel.TreeListEmptyState.NOT_ACTUAL_NOTHING_FOUND_BASE) {
                    emptyView.setTitle(getString(R.string.treelist_empty_refined_bank_text));
                    emptyView.setTextVisibility(View.GONE);
                    // Clears any click listener left over from an earlier state, since the text is
                    // hidden.
                    emptyView.setOnTextClickListener(null);

                    if (isTablet || getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        emptyView.setImageResource(R.drawable.empscr_0118_android);
                        emptyView.setImageVisibility(View.VISIBLE);
                    }
                    else {
                        emptyView.setImageVisibility(View.GONE);
                    }
                }

                // With no adapter the list shows no rows; emptyView was registered as the list's
                // empty view in onCreateView.
                treeListView.setAdapter(null);
            }
        }
    }

    /**
     * When isLoading() is true only the footer progress is shown. Otherwise getData() and isError() go to
     * appendEntries as the entries and the failed flag.
     */
    private void handleLoadState(LoadingData<TreeListEntriesDao> listEntries) {
        if (listEntries.isLoading())
            retryView.showProgress();
        else
            appendEntries(listEntries.getData(), listEntries.isError());
    }

    @Override
    public void onResultClick(int position, SearchResultsItemDao item, String name) {
        activity.setPosition(position);
        // Uses the passed name when given, else the item's getDst value; the criteria are still
        // built from name, which may be null.
        String docName = name == null ? item.getDst() : name;

        SimpleTreeCriteria searchCriteria = viewModel.buildCriteria(name);
        // The open source type comes from the extras the activity was launched with.
        LinkHandler.openDocument(getActivity(), item.getBase(), item.getNd(),
                docName, null, null, searchCriteria,
                TreeListIntent.getDocOpenSourceType(activity.getIntent()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast below needs a TreeListActivity; a host that is not even a BaseActivity is
        // rejected here, with its class name in the message.
        if (!(activity instanceof BaseActivity)) {
            throw new ClassCastException(String.format("%s must implement %s", activity.getClass().getName(), BaseActivity.class.getName()));
        }
        this.activity = (TreeListActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.treelist_list_fragment, container, false);
        retryView = new RetryProgressView(getContext());
        // A retry switches the footer back to the spinner before asking for the page again.
        retryView.setOnRetryListener(new RetryProgressView.RetryListener() {
            @Override
            public void onRetry() {
                retryView.showProgress();
                viewModel.loadMoreEntries();
            }
        });

        treeListView = (RecyclerViewEmpty) rootView.findViewById(R.id.list);
        treeListView.setLayoutManager(layoutManager = new LinearLayoutManager(activity));
        treeListView.setFocusable(false);

        // Loads more when scrolling settles with the last item in view. The positions update only
        // on downward scrolls while an adapter is set; both start at 0, so no load fires before
        // the first such scroll. E.g. with 50 rows plus the footer, the total is 51, and a last
        // visible position of 50 triggers a load.
        treeListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;
            private int totalItemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (lastVisibleItem == totalItemCount - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isAdded())
                        viewModel.loadMoreEntries(); // lastIndex == one of the element before footer view is added => Load More items
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && recyclerView.getAdapter() != null) {
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            }
        });

        emptyView = rootView.findViewById(R.id.empty);
        treeListView.setEmptyView(emptyView);

        // The saved positions are only stored here; showEntries applies them after data arrives.
        if (savedInstanceState != null) {
            pendingPos = savedInstanceState.getInt("position");
            pendingLastPos = savedInstanceState.getInt("last_position");
            pendingOffset = savedInstanceState.getInt("offset");
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", layoutManager.findFirstVisibleItemPosition());
        outState.putInt("last_position", layoutManager.findLastVisibleItemPosition());

        View v = treeListView.getChildAt(0);
        // The offset is the first child's top relative to the padding, negative when that child is
        // partly scrolled off: a top of 4 with padding 16 saves -12.
        int offset = (v == null) ? 0 : (v.getTop() - treeListView.getPaddingTop());
        outState.putInt("offset", offset);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(TreeListViewModel.class);

        // The entries stream replaces the list, and the event stream carries page loads to append.
        viewModel.getEntriesLiveData().observe(getViewLifecycleOwner(), this::updateEmptyState);
        viewModel.getEntriesEventLiveData().observe(getViewLifecycleOwner(), this::handleLoadState);
    }
}
