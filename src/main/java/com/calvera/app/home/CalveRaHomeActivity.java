/*
 * Home screen that hosts the paged HomeFragment (R.id.home_frag), a headless BannerFragment and,
 * when settings ask for it, an AppUpdateHelper. Favorites callbacks either act straight away
 * through DocumentService or open a confirmation dialog. The matching onDialogDone results are
 * then forwarded to the favorites page fragment. Page changes keep the drawer selection in step
 * and log analytics, and the trackSwipe flag keeps a page chosen from the launch intent from being
 * logged as a swipe. Banners are registered by list fragments, shown once five views exist, and
 * reloaded on every resume.
 */
package com.calvera.app.home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.banner.BannerFragment;

import com.calvera.app.R;
import com.calvera.app.core.BaseAlertDialogFragment;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.daos.FavBookmarkDao;
import com.calvera.app.daos.FavDocItemDao;
import com.calvera.app.models.BannersInfoModel;
import com.calvera.app.retrofit.loader.DocumentService;
import com.calvera.app.retrofit.loader.ErrorIgnoringCallback;
import com.calvera.app.retrofit.loader.LoaderCallback;
import com.calvera.app.widget.BannerHost;
import com.calvera.stat.flurry.HomePageEvents;
import com.calvera.stat.publisher.StatSettings;
import com.google.android.material.tabs.TabLayout;

public class CalveRaHomeActivity extends BaseSearchActivity implements HomeFragmentHost {
    /**
     * Cleared on every onStop.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set in onCreate, either by finding the fragment by its tag or by creating it. onResume
     * dereferences it without a null check, so it relies on onCreate having run first.
     */
    private BannerFragment bannerController;
    private AppUpdateHelper helper;
    /**
     * True means the next onSectionChanged is logged as a swipe. onCreate clears it when the
     * intent names a page, so that programmatic switch is not logged. onSectionChanged sets it
     * back to true after each change.
     */
    private boolean trackSwipe;

    public CalveRaHomeActivity() {
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Returns -1 when the home fragment is not attached.
     */
    private int getCurrentPosition() {
        final HomeFragment homeFragment = (HomeFragment) this.getSupportFragmentManager().findFragmentById(R.id.home_frag);
        if (homeFragment != null) {
            return homeFragment.getCurrentPageIndex();
        }
        return -1;
    }

    /**
     * Returns null when the home fragment is absent, or when it returns no fragment for that page
     * type.
     */
    private Fragment getFragmentByType(final HomePageType pageType) {
        final HomeFragment homeFragment = (HomeFragment) this.getSupportFragmentManager().findFragmentById(R.id.home_frag);
        if (homeFragment != null) {
            return homeFragment.getPageFragment(pageType);
        }
        return null;
    }

    private void initHelper() {
        this.helper = new AppUpdateHelper(this);
    }

    /**
     * Does nothing when the home fragment is absent. openHomePage passes HomePageType ordinals
     * here, so page indices follow the enum's declaration order.
     */
    private void setHomeFragmentPage(final int n) {
        final HomeFragment homeFragment = (HomeFragment) this.getSupportFragmentManager().findFragmentById(R.id.home_frag);
        if (homeFragment != null) {
            homeFragment.setCurrentPage(n);
        }
    }

    @Override
    public boolean onBookmarkLongClicked(final FavDocItemDao favDocItemDao, final FavBookmarkDao favBookmarkDao, final int n) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(BaseAlertDialogFragment.downloadedDocItemKey, favDocItemDao);
        arguments.putSerializable(BaseAlertDialogFragment.downloadedBookmarkKey, favBookmarkDao);
        arguments.putInt(BaseAlertDialogFragment.positionKey, n);
        // A bookmark at the default position gets the document-level context title. Both titles
        // are among the ids that onDialogDone routes back to the favorites page.
        if (favBookmarkDao.isDefaultPosition()) {
            this.showDialogWithBundle(R.string.dialog_context_favorite_doc_title, arguments);
        } else {
            this.showDialogWithBundle(R.string.dialog_context_favorite_title, arguments);
        }
        return true;
    }

    @Override
    public int getSelectedMenuId() {
        // Maps the current page index, which may be -1, to a drawer menu id.
        return HomePageUtilsKt.getDrawerIdAt(this.getCurrentPosition());
    }

    @Override
    public void onBookmarkRenameRequested(final FavDocItemDao downloadedDocItem, final FavBookmarkDao downloadedBookmark) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(BaseAlertDialogFragment.downloadedDocItemKey, downloadedDocItem);
        arguments.putSerializable(BaseAlertDialogFragment.downloadedBookmarkKey, downloadedBookmark);
        this.showDialogWithBundle(R.string.dialog_rename_favorite_title, arguments);
    }

    @Override
    public void onBookmarkRemoved(final FavDocItemDao downloadedDocItem, final FavBookmarkDao favBookmarkDao) {
        // Removal goes straight to the service without a confirmation dialog. The dialog only
        // appears on the long-click path.
        DocumentService.getInstance().removeFavBookmarkQuietly(downloadedDocItem, favBookmarkDao);
    }

    @Override
    public void onBookmarkRenamed(final FavDocItemDao favDocItemDao, final FavBookmarkDao favBookmarkDao, final String s) {
        DocumentService.getInstance().updateFavBookmark(favDocItemDao, favBookmarkDao, s, LoaderCallback.create());
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.home_activity);
        // The tab strip is used only on screens that are not large. The cast and call assume that
        // home_activity always contains the home fragment.
        if (!DeviceUtils.isLargeScreen(this)) {
            this.inflateContent(R.layout.tab_layout);
            ((HomeFragment) this.getSupportFragmentManager().findFragmentById(R.id.home_frag)).setTabLayout((TabLayout) this.findViewById(R.id.tab_layout));
        }
        if (CalveRaApp.getInstance().getSettings().isDrawerHintDue()) {
            this.openDrawer();
        }
        this.trackSwipe = true;
        // Which page opens is decided in this order: an explicit page extra first, then a
        // fast-search request, then the saved page index.
        if (this.getIntent() != null && HomePageIntent.hasPageExtra(this.getIntent())) {
            this.trackSwipe = false;
            this.openHomePage(HomePageIntent.getPageType(this.getIntent()));
        } else if (this.getIntent() != null && HomePageIntent.isFastSearchRequested(this.getIntent())) {
            // Posting delays activation until the search view processes the queued task, after
            // onCreate has returned.
            this.getSearchView().post(() -> this.getSearchView().activate());
        } else {
            this.setHomeFragmentPage(HomePageUtilsKt.getSavedHomePageIndex());
        }
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        // Looking the fragment up by tag first means an existing fragment is reused, so only one
        // banner fragment is ever added. commitAllowingStateLoss does not throw if state has
        // already been saved.
        this.bannerController = (BannerFragment) supportFragmentManager.findFragmentByTag("bannerController");
        if (this.bannerController == null) {
            this.bannerController = new BannerFragment();
            final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.add(this.bannerController, "bannerController");
            beginTransaction.commitAllowingStateLoss();
        }
        if (CalveRaApp.getInstance().getSettings().shouldShowAppUpdate()) {
            this.initHelper();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is present only if shouldShowAppUpdate was true at creation. Nulling it makes
        // a second onDestroy harmless.
        if (this.helper != null) {
            this.helper.unregisterInstallListener();
            this.helper = null;
        }
    }

    @Override
    public void onDialogDone(final int n, final int n2, final Bundle bundle) {
        // These five dialog ids belong to favorites actions, so their results go to the favorites
        // page, which must implement OnDialogDoneListener for the cast to succeed. super is called
        // for every id, including these.
        if (n == R.string.dialog_context_favorite_doc_title || n == R.string.dialog_context_favorite_title || n == R.string.dialog_delete_favorite_doc_title || n == R.string.dialog_rename_favorite_doc_title || n == R.string.dialog_rename_favorite_title) {
            final BaseAlertDialogFragment.OnDialogDoneListener onDialogDoneListener = (BaseAlertDialogFragment.OnDialogDoneListener) this.getFragmentByType(HomePageType.FAVORITES);
            if (onDialogDoneListener != null) {
                onDialogDoneListener.onDialogDone(n, n2, bundle);
            }
        }
        super.onDialogDone(n, n2, bundle);
    }

    @Override
    public void onDocMoved(final FavDocItemDao favDocItemDao, final int n, final int n2) {
        DocumentService.getInstance().updateFavOrder(favDocItemDao, n, n2);
    }

    @Override
    public void onDocRenamed(final FavDocItemDao favDocItemDao, final String s) {
        DocumentService.getInstance().renameFavDocQuietly(favDocItemDao, s);
    }

    @Override
    public void onDocRemoved(final FavDocItemDao favDocItemDao) {
        DocumentService.getInstance().removeFavDocQuietly(favDocItemDao);
    }

    @Override
    public void onDocDeleteRequested(final FavDocItemDao downloadedDocItem, final int n) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(BaseAlertDialogFragment.downloadedDocItemKey, downloadedDocItem);
        // The int from the caller is passed on to the dialog under maxLinesKey.
        arguments.putInt(BaseAlertDialogFragment.maxLinesKey, n);
        this.showDialogWithBundle(R.string.dialog_delete_favorite_doc_title, arguments);
    }

    @Override
    public void onDocRenameRequested(final FavDocItemDao downloadedDocItem) {
        final Bundle arguments = new Bundle();
        arguments.putSerializable(BaseAlertDialogFragment.downloadedDocItemKey, downloadedDocItem);
        this.showDialogWithBundle(R.string.dialog_rename_favorite_doc_title, arguments);
    }

    @Override
    public boolean onKeyDown(final int n, final KeyEvent keyEvent) {
        // The menu key toggles the navigation drawer
        if (n == 82 && this.shouldUseDrawer()) {
            // shouldUseDrawer always returns true here, so in this activity the menu key always
            // toggles the drawer and returns true.
            if (this.isNavDrawerOpen()) {
                this.closeDrawer();
            } else {
                this.openDrawer();
            }
            return true;
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Override
    protected void onPostCreateHook() {
        super.onPostCreateHook();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlisted banners are hidden before reloading. The load uses an error-ignoring callback,
        // so a failed load leaves the banners as they are and neither sets nor shows new info.
        this.bannerController.hideUnlistedBanners();
        DocumentService.getInstance().loadBanners(new ErrorIgnoringCallback<BannersInfoModel>() {
            @Override
            protected void onResult(final BannersInfoModel bannersInfo) {
                CalveRaHomeActivity.this.bannerController.setBannersInfo(bannersInfo);
                CalveRaHomeActivity.this.bannerController.showBanners();
            }
        });
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.bannerController != null) {
            // Null-checked because onSaveInstanceState can be called on an instance whose banner
            // field was never set.
            this.bannerController.saveCurrentMessages();
        }
    }

    @Override
    public void onSectionChanged(final int n) {
        // The flag is checked first and then re-armed, so a page switch from the intent skips
        // exactly one log entry.
        if (this.trackSwipe) {
            HomePageEvents.logMainSectionSelected(HomePageUtilsKt.getSectionTitle(n), HomePageEvents.MainSectionAccessWay.SWIPE);
        }
        this.trackSwipe = true;
        final HomeFavoritesFragment homeFavoritesFragment = (HomeFavoritesFragment) this.getFragmentByType(HomePageType.FAVORITES);
        // Leaving any page resets edit mode on the favorites list. This is skipped while
        // finishing.
        if (homeFavoritesFragment != null && !this.isFinishing()) {
            homeFavoritesFragment.resetEditMode();
        }
        this.selectHomeMenuItem(HomePageUtilsKt.getPageTypeAt(n));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On each start the drawer selection is resynced to the current page, the home visit is
        // logged and storage cleanup is requested.
        this.selectHomeMenuItem(HomePageUtilsKt.getPageTypeAt(this.getCurrentPosition()));
        HomePageEvents.logHome();
        DocumentService.getInstance().cleanupStorage();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.disposables.clear();
        // The banner reset is requested only on a real stop, not when the stop comes from a
        // configuration change such as rotation.
        if (!this.isChangingConfigurations() && this.bannerController != null) {
            this.bannerController.requestReset();
        }
    }

    @Override
    public void registerListFragment(final String s, final BannerHost container) {
        if (this.bannerController != null) {
            this.bannerController.registerBannerView(s, container);
            // The check is for equality, so banners are shown only when the fifth view registers.
            // Later registrations do not trigger showBanners again.
            if (this.bannerController.getBannerViewCount() == 5) {
                this.bannerController.showBanners();
            }
        }
    }

    @Override
    protected void runSearch(final String s, final boolean b, final int searchPath) {
        // Statistics publishing is switched on before each search that starts here.
        StatSettings.INSTANCE.setEnabled(true);
        final SearchResultsIntent searchResultsIntent = new SearchResultsIntent(this);
        searchResultsIntent.putOriginalKeyphrase(s);
        searchResultsIntent.putSearchPath(searchPath);
        this.startActivity(searchResultsIntent);
    }

    @Override
    protected boolean shouldShowHomeAsUp() {
        return !DeviceUtils.isNavigationHidden();
    }

    @Override
    protected boolean shouldShowLogo() {
        return DeviceUtils.isLargeScreen(this);
    }

    @Override
    protected boolean shouldShowNavIcon() {
        return !DeviceUtils.isNavigationHidden();
    }

    @Override
    protected boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected boolean shouldUseDrawer() {
        return true;
    }

    @Override
    public void onFragmentTouched(Fragment fragment) {
        // Any touch on a fragment deactivates the search view and drops its focus, if the view
        // exists.
        if(getSearchView() != null) {
            getSearchView().deactivate();
            getSearchView().clearFocus();
        }
    }

    @Override
    protected int getLogoResId() {
        return R.drawable.consultant_logo_padded;
    }

    @Override
    protected int getMenuResId() {
        return -1;
    }

    @Override
    protected boolean useNavigationIcon() {
        return !DeviceUtils.isLargeScreen(this);
    }

    @Override
    protected void openHomePage(final HomePageType pageType) {
        // Depends on HomePageType's order matching the home fragment's page order.
        this.setHomeFragmentPage(pageType.ordinal());
    }
}
