/*
 * Shows a document one zone at a time: a ZoneView inside a layout within a scroll view, with the
 * fragment answering callbacks from the zone controller and the zone views. To open a paragraph,
 * the fragment either scrolls inside a zone already shown or clears the scroll view, shows a tiled
 * stub background and activates the zone holding that paragraph. The activity's requestZone then
 * loads that zone, using a callback object bound to this fragment. The host activity is captured
 * in onCreate and the views in onActivityCreated, and setDocInfoDao must supply a DocInfoDao
 * before any zone is activated or loaded. On a configuration change the saved zone view is
 * reattached when ready; otherwise the zone or the whole document is loaded again.
 */
package com.calvera.app.doc.viewer.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.calvera.app.R;
import com.calvera.app.compat.AppViewUtils;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.BookmarkDao;
import com.calvera.app.daos.ContentsItemDao;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocZoneDao;
import com.calvera.app.doc.viewer.AccuratePosition;
import com.calvera.app.doc.viewer.DocSource;
import com.calvera.app.doc.viewer.DocViewHighlightListener;
import com.calvera.app.doc.viewer.DocViewUiMode;
import com.calvera.app.doc.viewer.DocViewerActivity;
import com.calvera.app.doc.viewer.DocViewerFragmentBase;
import com.calvera.app.doc.viewer.RefPage;
import com.calvera.app.doc.viewer.ZoneStateListener;
import com.calvera.app.html.HtmlUtils;
import com.calvera.app.storage.DocumentStorage;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;

public class DocViewFragment extends DocViewerFragmentBase implements DocViewCallbacks {

    /**
     * Host activity cast in onCreate; every zone request, resource lookup and UI state change goes
     * through it.
     */
    DocViewerActivity docActivity;
    /**
     * Parent of the ZoneView children; the removal and destroy code casts every child to ZoneView,
     * so only ZoneViews may be added here.
     */
    CustomLayout zoneLayout;
    CalveRaScrollView scrollView;
    /**
     * Pending global layout listener; removeLayoutListener clears it only while its observer is
     * still alive.
     */
    protected ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    ViewTreeObserver viewTreeObserver;
    /**
     * May be null; every use is guarded, and a null controller counts as ready in isContentReady.
     */
    ZoneController zoneController;
    DocInfoDao docInfoDao;
    /**
     * One-shot listener: notifyHighlight clears it after its first call.
     */
    private DocViewHighlightListener highlightListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a DocViewerActivity.
        docActivity = (DocViewerActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.docview_webview_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views are looked up in the activity rather than in the layout inflated by
        // onCreateView.
        zoneLayout = (CustomLayout) docActivity.findViewById(R.id.zone_activator_layout);
        scrollView = (CalveRaScrollView) docActivity.findViewById(R.id.document_scroll_view);
        scrollView.setVerticalFadingEdgeEnabled(false);
        scrollView.setNightMode(CalveRaApp.getInstance().getSettings().isNightMode());
    }

    @Override
    public boolean isContentReady() {
        return zoneController == null || zoneController.isReady();
    }
    @Override
    public ContentsItemDao getContentsItemDao(DocSource docSource) {
        return zoneController == null ? null : zoneController.getCurrentContentsItem();
    }

    /**
     * Always takes child 0 until the layout is empty, and releases each view only after it has
     * been detached.
     */
    private void removeZoneViews() {
        while (zoneLayout.getChildCount() > 0) {
            ZoneView zv = (ZoneView) zoneLayout.getChildAt(0);
            zoneLayout.removeViewAt(0);
            zv.release();
        }
    }

    /**
     * Перейти к необходимому общему абзацу.
     * @param position позиция прокрутки. Если в ней задан абзац, зона берётся по нему.
     * @param zone зона, если известна
     */
    @Override
    public void activateZone(AccuratePosition position, DocZoneDao zone, boolean forceReload) {
        Log.v("CalveRa-App", "Start activating zone queue layout");
        Configuration newConfig = docActivity.getResources().getConfiguration();
        try {
            removeZoneViews();
            // The paragraph number in the position wins over the given zone; a paragraph with no
            // zone falls back to zone 0 and is reported to Crashlytics as a non-fatal error. With
            // no paragraph and no zone, zone 0 is used. Example: parNum "12" with zone Z loads the
            // zone from getZoneForParNum("12") and ignores Z.
            DocZoneDao desiredZone = zone;
            DocZoneDao firstZone = docInfoDao.getZone(0);
            if (position.hasParNum()) {
                desiredZone = docInfoDao.getZoneForParNum(position.getParNum());
                if (desiredZone == null) {
                    desiredZone = docInfoDao.getZone(0);
                    Crashlytics.logException(new RuntimeException("getZoneForParNum returned null for " + position.getParNum()));
                }
            }
            else if (desiredZone == null) {
                desiredZone = firstZone;
            }
            // The view is added to the layout before loading starts; its ZoneActivateCallback
            // carries the current configuration and the requested position.
            ZoneView zoneView = new ZoneView(docActivity, desiredZone,
                    getBookmarkDao(docInfoDao));
            zoneView.setListener(new ZoneActivateCallback(this, newConfig,
                    position));
            zoneLayout.addView(zoneView);
            loadZone(desiredZone, zoneView);
        } catch (Exception e) {
            Log.e("CalveRa-App", "activateZoneQueueLayout", e);
        }
    }

    /**
     * Reattaches a view that is already loaded, without requesting content; it uses
     * ZoneQueueCallback instead of ZoneActivateCallback.
     */
    private void activateZoneView(ZoneView zoneView, AccuratePosition position) {
        Configuration newConfig = docActivity.getResources().getConfiguration();
        try {
            zoneView.setListener(new ZoneQueueCallback(this, newConfig, position));
            zoneLayout.addView(zoneView);
        } catch (Exception e) {
            Log.e("CalveRa-App", "activateZoneQueueLayout", e);
        }
    }

    private boolean scrollToZone(DocZoneDao zone, final String parNum, boolean allowInterruption) {
        // Clears any selection before scrolling. Returning false when the controller has no view
        // for the zone makes openParagraph fall back to a full reload.
        zoneController.select(null, 0, -1);
        ZoneView zoneView = zoneController.findZoneView(zone);
        if (zoneView != null) {
            zoneView.scrollToParagraph(parNum, true);
            docActivity.onScrolledToParagraph();
            docActivity.setProgressVisible(false);
            // Leaves the entry-points mode once the target paragraph is shown.
            if (docActivity.getUiMode() == DocViewUiMode.ENTRY_POINTS)
                docActivity.resetUiMode();
            return true;
        } else {
            Log.e("CalveRa-App", "Trying to scroll without a zone " + zone.getTitle());
            return false;
        }
    }

    @Override
    public void requestZoneContent(ZoneController zq, DocZoneDao zone) {
        Log.v("CalveRa-App", "requestZoneContent " + zone.getId());
        try {
            // Requests content without creating a view; ZoneFetchCallback receives the result.
            fetchZone(zone);
        } catch (Exception e) {
            Log.e("CalveRa-App", "requestZoneContent", e);
        }
    }

    @Override
    public CalveRaScrollView getScrollView() {
        return this.scrollView;
    }

    @Override
    public void prepareZoneView(ZoneController zq, DocZoneDao zone) {
        Log.v("CalveRa-App", "prepareZoneView " + zone.getId());
        // Drops the pending layout listener first, then replaces every view with one new view tied
        // to the controller through ZoneContentCallback.
        removeLayoutListener();

        try {
            removeZoneViews();

            ZoneView zoneView = new ZoneView(docActivity, zone, getBookmarkDao(docInfoDao));
            zoneView.setListener(new ZoneContentCallback(this, zq, zone));
            zoneLayout.addView(zoneView);

            loadZone(zone, zoneView);
        } catch (Exception e) {
            Log.e("CalveRa-App", "prepareZoneView", e);
        }
    }

    @Override
    public void showHtmlText(String htmlText) {
        docActivity.showRefPage(HtmlUtils.formatHtml(htmlText), RefPage.TEXT);
    }

    private ZoneState getZoneState() {
        return zoneController == null ? null : zoneController.getState();
    }

    @Override
    public void onZoneTouch(MotionEvent event) {
        // A null event reports onDocumentTouch(false).
        docActivity.onDocumentTouch(event != null);
    }

    @Override
    public void onZoneLayoutReady(ZoneView zoneView) {
        docActivity.onZoneLayoutReady();
    }

    @Override
    public void onContentChanged() {
        if (zoneController != null)
            zoneController.refresh();
    }

    @Override
    public void setLoadingState(boolean loading) {
        if (zoneController != null)
            zoneController.setLoading(null, loading);
    }

    @Override
    public void openParagraph(final String parNum, boolean forceLoad, DocZoneDao zone) {
        docActivity.onBeforeOpenParagraph();
        docActivity.onOpenParagraph();
        if (zone != null) {
            // Short-circuits: scrollToZone runs only when loading is not forced and the controller
            // exists and contains the zone, and a successful scroll ends the call. Any other case
            // clears the views and reactivates the zone at the paragraph.
            if (forceLoad || zoneController == null || !zoneController.containsZone(zone) || !scrollToZone(zone, parNum, true)) {
                // The stub tiles in both directions to fill the emptied scroll view while the zone
                // loads.
                BitmapDrawable originalStub = (BitmapDrawable) docActivity.getResources().getDrawable(R.drawable.zone_stub);
                originalStub.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                setBackgroundDrawable(originalStub);
                scrollView.removeAllViews();
                activateZone(new AccuratePosition(parNum), zone, false);
            }
        } else {
            Log.v("CalveRa-App", "Cannot open paragraph");
        }
    }

    @Override
    public void setBackgroundDrawable(BitmapDrawable drawable) {
        AppViewUtils.setBackground(scrollView, drawable);
    }

    @Override
    public void clearZones() {
        scrollView.removeAllViews();
    }

    @Override
    public void setDocInfoDao(DocInfoDao docInfoDao) {
        this.docInfoDao = docInfoDao;
    }

    @Override
    public void removeLayoutListener() {
        if (viewTreeObserver != null && layoutListener != null) {
            // With a dead observer the listener is kept in the field and not removed.
            if (viewTreeObserver.isAlive()) {
                AppViewUtils.removeOnGlobalLayoutListener(viewTreeObserver, layoutListener);
                layoutListener = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (zoneController != null)
            zoneController.clear();
        // Children are released but stay attached to zoneLayout; the scroll view is then emptied
        // and reset to the top.
        for (int i = 0; i < zoneLayout.getChildCount(); ++i) {
            ZoneView zoneView = (ZoneView) zoneLayout.getChildAt(i);
            zoneView.release();
        }
        removeLayoutListener();
        scrollView.removeAllViews();
        scrollView.scrollTo(0, 0);
        super.onDestroyView();
    }

    private void loadZone(DocZoneDao zone, ZoneView zoneView) {
        // loadZone and fetchZone send the same request; the load callback fills the given view,
        // while the fetch callback knows only the zone.
        ZoneLoadCallback callback = new ZoneLoadCallback(this, zone, zoneView);
        docActivity.requestZone(docInfoDao, zone, callback);
    }

    private void fetchZone(DocZoneDao zone) {
        ZoneFetchCallback callback = new ZoneFetchCallback(this, zone);
        docActivity.requestZone(docInfoDao, zone, callback);
    }

    private void updateZoneStorage(DocZoneDao zone, ZoneView zoneView) {
        // The storage check runs on the calling thread, and its result is posted to the UI thread
        // through ZoneStorageCallback.
        boolean storageAvailable = DocumentStorage.getInstance().isStored(docInfoDao.getBase(), docInfoDao.getNumber());
        docActivity.runOnUiThread(new ZoneStorageCallback(this, zone, zoneView, storageAvailable));
    }

    // Пересоздаёт представление зоны после смены конфигурации, восстанавливая сохранённое состояние.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.v("CalveRa-App", "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        removeLayoutListener();

        // The state is read before the views are removed so that its zone view and position
        // survive the rebuild.
        ZoneState zs = getZoneState();
        removeZoneViews();
        scrollView.removeAllViews();
        if (zoneController != null) {
            if (zs != null) {
                zoneController.restoreZoneView(zs.getZoneView());
            }
            else
                zoneController.clear();
        }
        // Three outcomes: reattach a ready saved view at its position, reload the zone from the
        // start when the saved view is missing or not ready, or reload the whole document when
        // there is no state.
        if (zs != null) {
            if (zs.getZoneView() != null && zs.getZoneView().isReady()) {
                activateZoneView(zs.getZoneView(), zs.getPosition());
            } else {
                activateZone(AccuratePosition.START, null, false);
            }
        }
        else{
            this.docActivity.reloadDocument();
        }
    }

    private boolean isZoneActive(ZoneView firstZoneView) {
        // True only when the given view is the first child and reports itself ready.
        return zoneLayout.getChildCount() > 0 &&
                        zoneLayout.getChildAt(0) == firstZoneView &&
                        firstZoneView.isReady();
    }

    @Override
    public void provideZoneState(ZoneStateListener listener) {
        // A null listener is ignored; the state passed on is null when there is no controller.
        if (listener != null)
            listener.onZoneState(getZoneState());
    }

    @Override
    public void setHighlightListener(DocViewHighlightListener listener) {
        this.highlightListener = listener;
        // Asks the controller to redo highlights so they use the new listener.
        if (zoneController != null)
            zoneController.updateHighlights();
    }

    @Override
    public BookmarkDao getBookmarkDao(DocSource source) {
        // Returns null for every source, so the ZoneViews created here get no bookmark DAO.
        return null;
    }

    @Override
    public boolean onZoneEvent(int popupMenuItemId, Context context) {
        // No popup menu item is handled; false is always returned.
        return false;
    }

    @Override
    public ArrayList getItemList() {
        return docActivity.getItemList();
    }

    @Override
    public void removeBookmark(BookmarkDao bmDao) {
        if (zoneController != null)
            zoneController.removeBookmark(bmDao);
    }
    @Override
    public void addBookmark(BookmarkDao bmDao) {
        if (zoneController != null)
            zoneController.addBookmark(bmDao);
    }

    @Override
    public void notifyHighlight(String zoneId, String parNum, int color, String text) {
        if (this.highlightListener != null) {
            // The listener gets only this first highlight; later ones are dropped until
            // setHighlightListener is called again.
            this.highlightListener.onHighlight(zoneId, parNum, color, text);
            this.highlightListener = null;
        }
    }
}
