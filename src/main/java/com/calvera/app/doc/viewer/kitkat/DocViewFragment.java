/*
 * Shows a document in a JavaScript-enabled WebView and loads it one zone at a time. navigateTo and
 * goToPosition choose a zone, and loadZone hands it to the activity along with a ZoneLoadCallback.
 * The loadedZones set records which zone indices the page holds, and scrollState records the zone
 * and direction the reader is heading toward. continueScroll and loadNextZone use both to fetch
 * neighbouring zones. Bookmark, body-class and position queries go to page scripts along with the
 * paragraph range covered by the loaded zones. The view's translation is mirrored into the page as
 * CSS bottom padding.
 */
package com.calvera.app.doc.viewer.kitkat;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvera.app.R;
import com.calvera.app.core.AppBuild;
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
import com.calvera.app.doc.viewer.ZoneStateListener;
import com.calvera.app.html.HtmlUtils;
import com.calvera.app.loader.commands.UserAgentProvider;
import com.calvera.app.storage.DocumentStorage;
import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.json.JSONException;

@SuppressWarnings("deprecation")
@SuppressLint({"SetJavaScriptEnabled"})
@TargetApi(Build.VERSION_CODES.KITKAT)
public class DocViewFragment extends DocViewerFragmentBase implements DocViewCallbacks {

    // Reports scroll changes back to this fragment, which it gets as its scroll listener in
    // onViewCreated.
    ObservableWebView webView;
    protected DocZoneDao zone;
    protected AccuratePosition position;
    protected String pendingAction;
    boolean restoring;

    // Set in onCreate. All zone loading, progress and selection handling goes through this
    // activity.
    DocViewerActivity activity;
    protected boolean pendingLoad;

    // Last position passed to navigateTo. getZoneState reports it while no zone has loaded yet.
    private AccuratePosition currentPosition;

    private WebViewClient webViewClient = new DocWebViewClient(this);

    DocInfoDao docInfo;

    // Raw set of boxed zone indices; contains(int) autoboxes, so lookups by int match. Emptying
    // it, as navigateTo does, makes isReady false until a zone is added again.
    Set loadedZones = new HashSet();
    boolean zoneLoading = false;
    ScrollState scrollState = new ScrollState();
    private Snackbar networkErrorSnackbar;
    // True from translateWebView until onTranslationEnd; while true, page-load progress is not
    // forwarded to the activity.
    private boolean animating;
    // Accumulated vertical offset of the WebView in device pixels; toCssPixels converts it for the
    // page.
    private int translationY;
    boolean bottomPaddingEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast fails with ClassCastException if the fragment is hosted by any other activity type.
        activity = (DocViewerActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        return inflater.inflate(R.layout.docview_kitkat_fragment, null);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = (ObservableWebView) view.findViewById(R.id.docview_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUserAgentString(UserAgentProvider.getUserAgent());
        // setMixedContentMode only exists from Lollipop on, hence the version check.
        if (AppBuild.isLollipop())
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new DocWebChromeClient(this));
        webView.setScrollListener(this);
        // Page scripts reach AndroidBridge as window.android; this depends on JavaScript being
        // enabled above.
        webView.addJavascriptInterface(new AndroidBridge(this), "android");
        setupCookies();
    }

    private void setupCookies() {
        CookieManager.getInstance().setAcceptCookie(true);

        // Reads the cookie store from the shared HTTP client context. If that attribute is
        // missing, getCookies below throws a NullPointerException.
        CookieStore cookieStore = (CookieStore) CalveRaApp.getInstance().getHttpComponents()
                .getHttpContext().getAttribute("http.cookie-store");

        // Iterates over a copy of the cookie list rather than the store's own list.
        List<Cookie> httpCookies = new ArrayList<Cookie>(cookieStore.getCookies());

        for (Cookie cookie : httpCookies) {
            // Only name=value is passed, keyed by the cookie's domain; path, expiry and secure
            // attributes are not carried over.
            CookieManager.getInstance().setCookie(cookie.getDomain(), cookie.getName() + "=" + cookie.getValue());
        }
        // Flushes the cookies just set so the WebView sees them before loading pages.
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public boolean isReady() {
        return hasLoadedZones();
    }

    @Override
    public ContentsItemDao getContentsItemFor(DocSource source) {
        // Walks the contents items in stored order, assuming ascending paragraph numbers. It keeps
        // the last item starting at or before the source start, and picks the next item instead if
        // that item starts within the source end. Example with items at 1, 10 and 20: a source
        // 12–25 yields 20, and a source 12–15 yields 10.
        ContentsItemDao result = null;
        if (source != null) {
            AccuratePosition sourceStart = source.getStart();
            AccuratePosition sourceEnd = source.getEnd();
            if (sourceStart != null && sourceStart.hasParNum()) {
                for (int i = 0; i < docInfo.getContentsItemCount(); i++) {
                    ContentsItemDao contentsItem = docInfo.getContentsItem(i);

                    if (contentsItem.getParNum() <= sourceStart.getParNum()) {
                        result = contentsItem;
                    } else {
                        if (sourceEnd != null && sourceEnd.hasParNum() && contentsItem.getParNum() > sourceStart.getParNum()
                                && contentsItem.getParNum() <= sourceEnd.getParNum()) {
                            result = contentsItem;
                        }
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void removeCurrent(boolean remove) {
        // The boolean is formatted as the JavaScript literal true or false.
        webView.evaluateJavascript(String.format("removeCurrent(%s)", remove), null);
    }

    @Override
    public void navigateTo(AccuratePosition position, DocZoneDao highlightZone, boolean converting) {
        // Starts from an empty set because a fresh navigation replaces the page's zones.
        loadedZones.clear();
        this.currentPosition = position;
        DocZoneDao zone = docInfo.getZone(0);
        if (position.hasParNum()) {
            zone = docInfo.getZoneForParNum(position.getParNum());
            // An unknown paragraph number falls back to zone 0 and is logged to Crashlytics, so
            // navigation still proceeds.
            if (zone == null) {
                zone = docInfo.getZone(0);
                Crashlytics.logException(new RuntimeException("getZoneForParNum returned null for " + position.getParNum()));
            }
        } else {
            if (highlightZone != null)
                zone = highlightZone;
        }
        // The scroll target is recorded before loading so the callback and later continueScroll
        // calls know which zone and direction to follow.
        scrollState.request("zone" + zone.getIndex(), "down", true);
        loadZone(zone, position, false, false, "down");
        if (activity.getUiMode() == DocViewUiMode.ENTRY_POINTS)
            activity.hideEntryPoints();
    }

    private void loadZone(DocZoneDao zone, AccuratePosition position, boolean holdLoading, boolean removePlaceholder, String direction) {
        ZoneLoadCallback callback = new ZoneLoadCallback(this, zone, position,
                direction, holdLoading, removePlaceholder);
        zoneLoading = true;
        activity.loadZone(docInfo, zone, callback);
    }

    @Override
    public void reset() {}

    @Override
    public void goToPosition(String position, boolean converting, DocZoneDao zone) {
        // Converting requests restart through navigateTo. A zone already in the page is positioned
        // by script; otherwise the zone is loaded with loading held, the placeholder removed and
        // direction "undef".
        activity.hideLoadingIndicator();
        activity.resetSelection();
        if (converting) {
            navigateTo(new AccuratePosition(position), zone, false);
            return;
        }
        scrollState.request("zone" + zone.getIndex(), "down", true);
        if (loadedZones.contains(zone.getIndex()))
            webView.evaluateJavascript(
                    String.format("positionToDisablingWaypoints('%s')", position),
                    new DisablingWaypointsCallback(this));
        else
            loadZone(zone, new AccuratePosition(position), true, true, "undef");
    }


    @Override
    public void setDocInfo(DocInfoDao docInfo) {
        this.docInfo = docInfo;
    }

    @Override
    public void onPause() {}

    // Zone names have the form "zoneN". The start comes from zone N-1 if it is loaded, else from
    // zone N, else from zone 0. Example: scroll zone "zone3" with {2,3} loaded gives zone 2's
    // start paragraph.
    final int getZoneStartParNum() {
        if (scrollState.zoneName() != null) {
            int zoneNum = Integer.parseInt(scrollState.zoneName().substring("zone".length()));
            if (zoneNum > 0 && loadedZones.contains(zoneNum - 1)) {
                return docInfo.getZone(zoneNum - 1).getStartParNum();
            }
            if (loadedZones.contains(zoneNum)) {
                return docInfo.getZone(zoneNum).getStartParNum();
            }
        }
        return docInfo.getZone(0).getStartParNum();
    }

    final int getMaxParNum() {
        // Returns Integer.MIN_VALUE when no zone is loaded.
        int maxParNum = Integer.MIN_VALUE;
        for (Object loadedZone : loadedZones) {
            int zone = (Integer) loadedZone;
            maxParNum = Math.max(maxParNum, docInfo.getZone(zone).getEndParNum());
        }
        return maxParNum;
    }

    @Override
    public void getZoneState(ZoneStateListener listener) {
        // With zones loaded, the listener is notified on the UI thread. Otherwise it gets the last
        // navigated position, or null before any navigation.
        if (hasLoadedZones()) {
            activity.runOnUiThread(new ZoneStateNotifier(this, listener));
        } else {
            if (listener != null)
                if (currentPosition != null)
                    listener.onZoneState(new ZoneStateInfo(currentPosition, null));
                else
                    listener.onZoneState(null);
        }
    }

    @Override
    public void updateBodyClass() {
        // Sends the escaped body class and the loaded paragraph range, but only once a zone exists
        // for the script to act on.
        if (hasLoadedZones())
            webView.evaluateJavascript(String.format("SetBodyClass('%s', %d, %d)", HtmlUtils.escapeJs(docInfo.getBodyClass()), getZoneStartParNum(), getMaxParNum()), null);
    }

    @Override
    public void onScrollChanged(WebView webView, int x, int y, int oldX, int oldY) {
        // The vertical scrollbar is shown only while horizontal scroll is at 0; comparing first
        // avoids redundant setter calls.
        if (webView.isVerticalScrollBarEnabled() != (x == 0))
            webView.setVerticalScrollBarEnabled(x == 0);
    }


    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress is also withheld in debug builds.
        if ((!animating) && !AppBuild.isDebugBuild()) {
            activity.updateProgress(newProgress);
        }
    }


    private void loadZoneOnUi(final DocZoneDao zone, final AccuratePosition position, final boolean removePlaceholder, final String direction) {

        // The storage check runs on the calling thread; only the page update is posted to the UI
        // thread, and it is skipped once the activity is finishing.
        DocumentStorage store = DocumentStorage.getInstance();
        final boolean isStored = store.isStored(docInfo.getBase(), docInfo.getDocId());
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new ZoneLoadRunnable(this, zone, position,
                    direction, isStored, removePlaceholder));
        }
    }


    final boolean hasLoadedZones() {
        return !loadedZones.isEmpty();
    }

    @Override
    public void onOverScrolled(WebView webView, int i, int i1, int i2, int i3) {}

    @Override
    public void getCurrentBookmark(DocViewHighlightListener listener) {
        // The paragraph range passed to the script is computed from the zones loaded at call time.
        webView.evaluateJavascript(String.format("GetCurrentBookmark(%d, %d)", getZoneStartParNum(), getMaxParNum()), new BookmarkCallback(this, listener));
    }

    @Override
    public void addBookmarkFlag(BookmarkDao bookmark) {
        try {
            // Locale.US keeps formatting independent of the device locale. The bookmark JSON is
            // inserted directly as a JavaScript object literal.
            webView.evaluateJavascript(String.format(Locale.US, "AddBookmarkFlag(%s)", bookmark.toJson().toString()), null);
        } catch (JSONException e) {
            Log.e("CalveRa-App", "AddBookmark failed", e);
        }
    }

    @Override
    public void removeBookmarkFlag(BookmarkDao bookmark) {
        try {
            webView.evaluateJavascript(String.format(Locale.US, "RemoveBookmarkFlag(%s)", bookmark.toJson().toString()), null);

        } catch (JSONException e) {
            Log.e("CalveRa-App", "RemoveBookmarkFlag failed", e);
        }
    }

    @Override
    public BookmarkDao findBookmark(DocSource source) {
        BookmarkDao result = null;
        if (source != null) {
            AccuratePosition pos = source.getStart();
            AccuratePosition end = source.getEnd();
            if (pos != null && pos.hasParNum()) {
                for (int i = 0; i < getBookmarks().size(); i++) {
                    BookmarkDao curBookmark = (BookmarkDao) getBookmarks().get(i);
                    int bookmarkPos = new AccuratePosition(curBookmark.getPosition()).getParNum();
                    if (bookmarkPos > pos.getParNum()) {
                        if (end != null && end.hasParNum() && bookmarkPos > pos.getParNum() && bookmarkPos <= end.getParNum()) {
                            result = curBookmark;
                        }
                        break;
                    }
                    result = curBookmark;
                }
            }
        }
        return result;
    }

    @Override
    public void translateWebView(int y, long durationInMillis) {
        animating = true;
        // Animates from the current accumulated offset. The field is updated immediately after
        // start, so padding computed before the animation ends already uses the target offset.
        ObjectAnimator animator = ObjectAnimator.ofFloat(webView, View.TRANSLATION_Y, translationY, translationY + y);
        animator.setDuration(durationInMillis);
        animator.start();
        translationY += y;
    }

    @Override
    public void onTranslationEnd() {
        animating = false;
        if (bottomPaddingEnabled) {
            // Padding is applied only after the animation finishes, so the page does not reflow
            // mid-animation.
            webView.evaluateJavascript(String.format("setBottomPadding('%d')", toCssPixels(getActivity())), null);
        }
    }

    @Override
    public boolean setTranslation(int translation, Context ctx) {
        // Applies the offset instead of adding to it, and always reports acceptance.
        translationY = translation;
        webView.setTranslationY(translation);
        boolean accepted = true;
        if (bottomPaddingEnabled) {
            webView.evaluateJavascript(String.format("setBottomPadding('%d')", toCssPixels(ctx)), null);
        }
        return accepted;
    }

    private int toCssPixels(Context ctx) {
        //NB: density is float and may be non-integer; it is truncated to two decimals here,
        //so translation in CSS and in pixels may still drift slightly apart
        double density = Math.floor(ctx.getResources().getDisplayMetrics().density * 100.0) / 100.0;
        // Example: a density of 2.625 is truncated to 2.62, so a translation of 105 gives 105/2.62
        // ≈ 40.07, which is cast to 40 CSS pixels.
        return (int)(translationY / density);
    }

    @Override
    public ArrayList getBookmarks() {
        return activity.getBookmarkList();
    }

    final void continueScroll() {
        // Acts once per pending request; the flag is cleared first, and loadNextZone may set it
        // again to chain another load.
        if (scrollState.isPending()) {
            scrollState.setPending(false);
            loadNextZone(scrollState);
        }
    }

    private void loadNextZone(ScrollState scrollState) {
        if ((scrollState.zoneName() != null) && (scrollState.direction() != null)) {
            int zoneNum = Integer.parseInt(scrollState.zoneName().substring("zone".length()));
            // If the target zone itself is missing, it is loaded first and marked pending so
            // scrolling resumes after it arrives.
            if (!loadedZones.contains(zoneNum)) {
                scrollState.setPending(true);
                loadZone(docInfo.getZone(zoneNum), null, false, true, scrollState.direction());
            } else {
                if ("down".equals(scrollState.direction())) {
                    // load the first missing zone among the next three
                    for (int i = 1; i <= 3; i++) {
                        if (zoneNum + i < docInfo.getZoneCount() && !loadedZones.contains(zoneNum + i)) {
                            scrollState.setPending(true);
                            loadZone(docInfo.getZone(zoneNum + i), null, false, false, scrollState.direction());
                            break;
                        }
                    }
                } else {
                    // Upward loading fetches only the preceding zone and does not set pending, so
                    // continueScroll will not chain further up from it.
                    if (zoneNum > 0 && "up".equals(scrollState.direction()) && !loadedZones.contains(zoneNum - 1)) {
                        loadZone(docInfo.getZone(zoneNum - 1), null, false, true, scrollState.direction());
                    }
                }
            }
        }
    }

    final void dismissNetworkError() {
        if (networkErrorSnackbar != null) {
            networkErrorSnackbar.dismiss();
        }
    }

    final void showNetworkError() {
        // A new indefinite snackbar is built only when none is shown or queued, so repeated errors
        // do not stack. Its action is a retry handled by RetryClickListener.
        if (networkErrorSnackbar == null || !networkErrorSnackbar.isShownOrQueued()) {
            networkErrorSnackbar = Snackbar.make(webView,
                    R.string.snack_network_error_message,
                    Snackbar.LENGTH_INDEFINITE);
            networkErrorSnackbar.getView().setBackgroundResource(R.color.snackbar_bg_color);
            networkErrorSnackbar.setAction(R.string.snack_network_error_action,
                    new RetryClickListener(this));
            networkErrorSnackbar.show();
        }
    }
}
