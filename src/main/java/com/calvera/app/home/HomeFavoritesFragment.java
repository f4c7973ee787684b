/*
 * Shows the user's favorite documents and their bookmarks as a list and passes each user action
 * (open, rename, delete, reorder) to the hosting activity through HomeFragmentHost, which onCreate
 * casts from the activity. List data arrives through a DocumentService subscription made in
 * onViewCreated. ListCutsDao data is loaded in onCreate and feeds ListCutsRanking for both the
 * adapter and the delete request. Dialog results come back through onDialogDone, told apart by
 * title resource, and go to helpers that log an analytics event before calling the host. An
 * edit-mode flag, toggled by a button and kept across configuration changes, drives the adapter
 * state and the list background.
 */
package com.calvera.app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.core.BaseAlertDialogFragment;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.daos.ListCutsDao;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.home.downloaded.BaseDownloadedFragment;
import com.calvera.app.home.downloaded.FavoritesAdapter;
import com.calvera.app.home.downloaded.SortTypeAdapter;
import com.calvera.app.home.downloaded.SwipeDragCallback;
import com.calvera.app.recyclerview.HeaderFooterAdapter;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.ErrorIgnoringCallback;
import com.calvera.app.widget.BannerHost;
import com.calvera.app.widget.BannerUtils;
import com.calvera.app.widget.BannerView;
import com.calvera.app.widget.HintPanel;
import com.calvera.stat.events.OpenDocumentEvent;
import com.calvera.stat.flurry.HomePageEvents;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HomeFavoritesFragment extends BaseDownloadedFragment implements View.OnTouchListener,
    BaseAlertDialogFragment.OnDialogDoneListener, BannerHost,
    FavoritesAdapter.ItemLongClickListener, FavoritesAdapter.ItemClickListener,
    FavoritesAdapter.IconClickListener, FavoritesAdapter.DragDropListener {

    /**
     * Set in onCreate by casting the activity, so every host callback relies on onCreate having
     * run and on the activity implementing HomeFragmentHost.
     */
    private HomeFragmentHost homeHost;
    private BannerView bannerView;

    /**
     * Holds the favorites subscription; clear() in onDestroyView ends it once the views are gone
     * but leaves the container usable if the view is recreated.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Sort options shown in the sort spinner; each carries the string resource used as its label.
     */
    public enum SortType {
        POPULAR(R.string.sort_popular),
        ALPHABETIC(R.string.sort_alphabetic),
        DATE(R.string.sort_date),
        DOCUMENT(R.string.sort_document),
        MANUAL(R.string.sort_manual);

        private int _resId;

        SortType(int resId) {
            _resId = resId;
        }

        public int getResId() {
            return this._resId;
        }
    }

    /**
     * The order of this array is the order of entries in the spinner.
     */
    private static final SortType[] SORT_TYPES = { SortType.POPULAR, SortType.ALPHABETIC,
            SortType.DATE, SortType.DOCUMENT, SortType.MANUAL };
    private TextView editModeButton;
    /**
     * Written to the saved state under "editMode" and read back in onViewCreated; createAdapter
     * also passes it in as the adapter's starting state.
     */
    private boolean editMode;
    /**
     * Built lazily by setDataList on the first non-null list once an adapter exists, so it is
     * attached to the RecyclerView only once.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Filled asynchronously by loadListCuts; it stays null until a result arrives, and any ranking
     * built before then is built with null.
     */
    private ListCutsDao listCutsDao;

    /**
     * Brings button text, adapter state and background color into line with editMode;
     * notifyDataSetChanged rebinds every row so each picks up the new state, and the color step is
     * skipped while no context exists.
     */
    private void onEditModeChanged(boolean animate) {
        editModeButton.setText(editMode ? R.string.edit_mode_button_on : R.string.edit_mode_button_off);

        if (getRVAdapter() != null) {
            getRVAdapter().updateState(editMode, animate);
            getRVAdapter().notifyDataSetChanged();
        }

        if (getContext() != null)
            getRecyclerView().setBackgroundColor(editMode
                ? ContextCompat.getColor(getContext(), R.color.bookmarks_edit_mode_background)
                : ContextCompat.getColor(getContext(), R.color.main_screen));
    }

    private void onFavDocsListChanged(ArrayList<FavDocItemDao> list) {
        setDataList(list);
    }

    private void setEditMode(boolean editMode, boolean animate) {
        this.editMode = editMode;
        onEditModeChanged(animate);
    }

    private void showDeleteFavDocDialog(FavDocItemDao docItem) {
        // The title line count comes from the list-cut data and is handed to the host together
        // with the item to delete.
        int docLineHeight = new ListCutsRanking(listCutsDao).titleLines(docItem.getBase());
        homeHost.onDocDeleteRequested(docItem, docLineHeight);
    }

    private void showRenameBookmarkDialog(FavDocItemDao docItem, FavBookmarkDao bookmark) {
        homeHost.onBookmarkRenameRequested(docItem, bookmark);
    }

    private void showRenameFavDocDialog(FavDocItemDao docItem) {
        homeHost.onDocRenameRequested(docItem);
    }

    /**
     * A document with more than one bookmark goes through the host's confirmation; with one or
     * zero bookmarks, or a null item, it goes straight to removeFavDoc, which does nothing for
     * null. Example: three bookmarks lead to the dialog, one is removed at once.
     */
    public void deleteDocRequested(FavDocItemDao docItem) {
        if (docItem != null && docItem.getBookmarks().size() > 1)
            showDeleteFavDocDialog(docItem);
        else
            removeFavDoc(docItem);
    }

    @Override
    protected String getAdapterStateKey() {
        return HeaderFooterAdapter.getStateKey();
    }

    @Override
    public BannerView getBannerView() {
        return bannerView;
    }

    /**
     * Opens the document at the bookmark's position; Locale.US keeps the digits unlocalized, so
     * dst "p5" with offset 12 becomes the label "p5,12".
     */
    protected DocViewerIntent getIntent(com.calvera.app.daos.FavDocItemDao docItem, com.calvera.app.daos.FavBookmarkDao bookmarkDao) {
        DocViewerIntent intent = new DocViewerIntent(getActivity());
        intent.setDocument(docItem.getBase(), docItem.getDocNum());
        intent.setDocNumOffline(docItem.getDisplayDocNum());
        intent.setDocOpenSourceType(OpenDocumentEvent.DocOpenSourceType.FAV);
        intent.setOpenActualEdition(docItem.isUnsupportedEdition());
        intent.setPar(bookmarkDao.getKey2());
        intent.setLabel(String.format(Locale.US, "%s,%d", bookmarkDao.getDst(), bookmarkDao.getOffset()));
        return intent;
    }

    @Override
    public boolean isBannerCanBeShown() {
        // The banner may appear only once the favorites hint has been dismissed, so hint and
        // banner are never shown together.
        return !CalveRaApp.getInstance().getSettings().shouldShowFavoritesHint();
    }

    @Override
    protected void onAdapterInstalled() {
        super.onAdapterInstalled();
        // The hint header is added on each adapter install while the setting is on; dismissing it
        // turns the setting off and removes the header from the adapter.
        if (CalveRaApp.getInstance().getSettings().shouldShowFavoritesHint()) {
            final HintPanel hintPanel = new HintPanel((Context) homeHost);
            hintPanel.setHintText(R.string.hint_favorites);
            hintPanel.setListener(() -> {
                CalveRaApp.getInstance().getSettings().disableFavoritesHint();
                getRVAdapter().removeHeader(hintPanel);
            });
            getRVAdapter().addHeader(hintPanel);
        }
        // Registers this list with the host under the key "favorite".
        homeHost.registerListFragment("favorite", this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeHost = (HomeFragmentHost) getActivity();
        // Errors are ignored, so on failure listCutsDao stays null; a result that arrives after
        // createAdapter does not reach the adapter's existing ranking.
        DocumentService.getInstance().loadListCuts(new ErrorIgnoringCallback<ListCutsDao>() {
            @Override
            public void onResult(ListCutsDao result) {
                listCutsDao = result;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_downloaded_fragment, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    @Override
    public void onDialogDone(int titleRes, int result, Bundle data) {
        // Rename and delete dialogs act only when result is -1. The two context dialogs map result
        // 1 to removal and 0 to renaming.
        if (titleRes == R.string.dialog_rename_favorite_doc_title
                || titleRes == R.string.dialog_rename_favorite_title) {
            if (result == -1) {
                FavDocItemDao docItem = (FavDocItemDao) data.getSerializable(BaseAlertDialogFragment.downloadedDocItemKey);
                FavBookmarkDao bookmark = (FavBookmarkDao) data.getSerializable(BaseAlertDialogFragment.downloadedBookmarkKey);
                // Renaming a bookmark needs both items; otherwise a present doc item is renamed as
                // a whole.
                if (titleRes == R.string.dialog_rename_favorite_title && docItem != null && bookmark != null)
                    renameBookmark(docItem,
                            bookmark,
                            data.getString(BaseAlertDialogFragment.newTitleKey));
                else if (docItem != null)
                    renameFavDoc(docItem, data.getString(BaseAlertDialogFragment.newTitleKey));
            }
        } else if (titleRes == R.string.dialog_delete_favorite_doc_title) {
            if (result == -1) {
                removeFavDoc((FavDocItemDao) data.getSerializable(BaseAlertDialogFragment.downloadedDocItemKey));
            }
        } else if (titleRes == R.string.dialog_context_favorite_title
            || titleRes == R.string.dialog_context_favorite_doc_title) {
            // Either value may be null here; the remove paths check for null, while the rename
            // paths pass the values to the host as they are.
            FavDocItemDao docItem = (FavDocItemDao) data.getSerializable(BaseAlertDialogFragment.downloadedDocItemKey);
            FavBookmarkDao bookmark = (FavBookmarkDao) data.getSerializable(BaseAlertDialogFragment.downloadedBookmarkKey);
            if (titleRes == R.string.dialog_context_favorite_title) {
                if (result == 1) {
                    removeBookmark(docItem, bookmark);
                } else if (result == 0) {
                    showRenameBookmarkDialog(docItem, bookmark);
                }
            } else if (titleRes == R.string.dialog_context_favorite_doc_title) {
                if (result == 1) {
                    deleteDocRequested(docItem);
                } else if (result == 0) {
                    showRenameFavDocDialog(docItem);
                }
            }
        }
    }

    @Override
    public void onDrag(RecyclerView.ViewHolder holder) {
        // Hands the holder to the touch helper that setDataList attached.
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onDrop(FavDocItemDao docItem, int fromNumber, int toNumber) {
        HomePageEvents.logFavSorted(HomePageEvents.SortType.MANUAL);
        homeHost.onDocMoved(docItem, fromNumber, toNumber);
    }

    @Override
    public void onIconClick(int parentAdapterPosition, boolean isChecked, FavDocItemDao docItem) {
        // Only a checked icon starts the delete flow; unchecking does nothing.
        if (isChecked) {
            deleteDocRequested(docItem);
        }
    }

    @Override
    public void onItemClick(int position, FavDocItemDao docItem, FavBookmarkDao bookmarkDao) {
        startActivity(getIntent(docItem, bookmarkDao));
        HomePageEvents.logFavDocSelected(docItem.getBase(), docItem.getDocNum(), docItem.getQuotedOriginalDocName(), bookmarkDao.getBookmarkName());
    }

    @Override
    public boolean onItemLongClick(int position, FavDocItemDao docItem, FavBookmarkDao bookmarkDao) {
        homeHost.onBookmarkLongClicked(docItem, bookmarkDao, position);
        // Returning true consumes the long click, so no ordinary click follows.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the flag under the same key that onViewCreated reads back.
        outState.putBoolean("editMode", editMode);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Edit mode survives a configuration change, where it is restored from saved state, but is
        // dropped when the fragment stops for any other reason.
        if (getActivity() != null && !getActivity().isChangingConfigurations())
            resetEditMode();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        homeHost.onFragmentTouched(this);
        // Returning false lets the RecyclerView still scroll and handle the touch.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress indicator stays until setDataList receives the first non-null list.
        setProgressVisibility(true);
        getRecyclerView().setOnTouchListener(this);

        getRecyclerView().setEmptyView(view.findViewById(R.id.empty));
        // Each emitted list replaces the adapter data through setDataList.
        disposables.add(DocumentService.getInstance().subscribeFavDocs(list -> onFavDocsListChanged(list)));

        editModeButton = (TextView) view.findViewById(R.id.edit_list_button);
        editModeButton.setOnClickListener(button -> setEditMode(!editMode, true));
        // The edit button is hidden while the list is empty, and edit mode is left so it does not
        // persist with nothing to edit.
        getRecyclerView().setEmptyStateChangedListener(empty -> {
            editModeButton.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (empty && editMode)
                resetEditMode();
        });

        // The restored flag is applied without animation.
        if (savedInstanceState != null)
            setEditMode(savedInstanceState.getBoolean("editMode"), false);

        Spinner sortTypeSpinner = (Spinner) view.findViewById(R.id.sort_spinner);
        // The spinner only gets its entries here; no selection listener is attached.
        sortTypeSpinner.setAdapter(new SortTypeAdapter(getActivity(), SORT_TYPES));
    }

    /**
     * Logs with the doc flag false and the bookmark name, then asks the host to remove the
     * bookmark; null arguments do nothing.
     */
    void removeBookmark(FavDocItemDao docItem, FavBookmarkDao bookmark) {
        if (docItem != null && bookmark != null) {
            HomePageEvents.logFavDocDeleted(docItem.getBase(),
                    docItem.getDocNum(),
                    false,
                    bookmark.getBookmarkName());
            homeHost.onBookmarkRemoved(docItem, bookmark);
        }
    }

    /**
     * Logs with the doc flag true and the doc key, then asks the host to remove the whole
     * document.
     */
    void removeFavDoc(FavDocItemDao docItem) {
        if (docItem != null) {
            HomePageEvents.logFavDocDeleted(docItem.getBase(),
                    docItem.getDocNum(),
                    true,
                    docItem.getKey());
            homeHost.onDocRemoved(docItem);
        }
    }

    /**
     * Logs the old bookmark name and the new title before the host applies the rename.
     */
    void renameBookmark(FavDocItemDao docItem, FavBookmarkDao bookmark, String newTitle) {
        if (docItem != null && bookmark != null) {
            HomePageEvents.logFavDocRenamed(docItem.getBase(),
                    docItem.getDocNum(),
                    false,
                    bookmark.getBookmarkName(),
                    newTitle);
            homeHost.onBookmarkRenamed(docItem, bookmark, newTitle);
        }
    }

    /**
     * Same as renameBookmark but for the whole document, logged by its key with the doc flag true.
     */
    void renameFavDoc(FavDocItemDao docItem, String newTitle) {
        if (docItem != null) {
            HomePageEvents.logFavDocRenamed(docItem.getBase(),
                    docItem.getDocNum(),
                    true,
                    docItem.getKey(),
                    newTitle);
            homeHost.onDocRenamed(docItem, newTitle);
        }
    }

    /**
     * Does nothing when edit mode is already off, which avoids a needless full rebind.
     */
    public void resetEditMode() {
        if (editMode) {
            editMode = false;
            onEditModeChanged(false);
        }
    }

    @Override
    public void setBannerView(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void setDataList(List<com.calvera.app.daos.FavDocItemDao> dataList) {
        // Null lists are ignored, which leaves the progress indicator as it is.
        if (dataList != null) {
            super.setDataList(dataList);
            setProgressVisibility(false);
            setFailedToLoadVisibility(false);
            FavoritesAdapter rvAdapter = getRVAdapter();
            if (itemTouchHelper == null && rvAdapter != null) {
                SwipeDragCallback callback = new SwipeDragCallback(rvAdapter);
                itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(getRecyclerView());
            }
        }
    }

    @Override
    public void hideBanner() {
        BannerUtils.removeBanner(this);
    }

    @Override
    public boolean isBannerShown() {
        return BannerUtils.hasBanner(this);
    }

    @Override
    protected FavoritesAdapter createAdapter(List<com.calvera.app.daos.FavDocItemDao> dataList, Bundle savedState) {
        // The fragment itself serves as all four adapter listeners, and the adapter starts in the
        // current edit mode.
        return new FavoritesAdapter(dataList, savedState, editMode, new ListCutsRanking(listCutsDao), this, this, this, this);
    }

    @Override
    protected String getStateKey() {
        // Key for this fragment's saved adapter state, kept apart from the one returned by
        // getAdapterStateKey.
        return "homeFavoritesSavedState";
    }

    @Override
    public void showBanner(BannerView bannerView) {
        BannerUtils.showBanner(this, bannerView);
    }
}
