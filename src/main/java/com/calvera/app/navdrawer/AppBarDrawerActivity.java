/*
 * Base activity that wraps a subclass layout in an app bar decor, with a navigation drawer on
 * devices that are neither tablet nor TV. `setContentView` picks the decor, inflates the child
 * layout into `content_frame`, registers the toolbar as a collapsible part of `AAppBarLayout`, and
 * wires the drawer and its menu. The activity is the app bar's `StateListener` only between
 * `onStart` and `onStop`; height changes then become the content frame's top margin. Subclasses
 * change toolbar, menu and drawer behaviour by overriding the hook methods that return defaults
 * such as -1, false or true.
 */
package com.calvera.app.navdrawer;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.GravityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.about.CalveRaAboutActivity;
import com.calvera.app.about.CalveRaSocialActivity;
import com.calvera.app.core.AppConfig;
import com.calvera.app.core.BaseActivity;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.doc.viewer.DocViewerIntent;
import com.calvera.app.home.HomePageIntent;
import com.calvera.app.home.HomePageType;
import com.calvera.app.home.HomePageUtilsKt;
import com.calvera.app.searchcard.SearchCardActivity;
import com.calvera.app.settings.CalveRaEfaActivity;
import com.calvera.app.settings.CalveRaPreferencesActivity;
import com.calvera.app.update.UpdateActivity;
import com.calvera.app.update.UpdateState;
import com.calvera.app.update.UpdateStateHolder;
import com.calvera.app.util.KeyboardUtils;
import com.calvera.app.util.ThemeColors;
import com.calvera.app.widget.AnimatingCollapsibleToolbar;
import com.calvera.app.widget.CalveRaDrawerLayout;
import com.calvera.app.widget.ScrimFrameLayout;
import com.calvera.stat.flurry.FlurryManager;
import com.calvera.stat.flurry.HomePageEvents;
import com.google.android.material.navigation.NavigationView;

import java.util.List;

import app.util.ViewUtils;
import me.zhanghai.android.materialprogressbar.IndeterminateHorizontalProgressDrawable;

public abstract class AppBarDrawerActivity extends BaseActivity implements DrawerLayout.DrawerListener, AAppBarLayout.StateListener {
	protected ScrimFrameLayout scrimLayout;
	private CalveRaDrawerLayout drawerLayout;
	private NavigationView navigationView;
	private ActionBarDrawerToggle drawerToggle;
	private ContentLoadingProgressBar progressBar;
	private FrameLayout contentFrame;
	private RecyclerView suggestionsList;
	protected AnimatingCollapsibleToolbar toolbar;
	private AAppBarLayout appBarLayout;

	/**
	 * The error icon shows only when updates are outdated and the user has favorites. Otherwise
	 * the normal update icon is set.
	 */
	private void updateDrawerIcon() {
		if (navigationView != null) {
			UpdateState state = UpdateStateHolder.getInstance();
			int icon = state.getStatus() == UpdateState.Status.OUTDATED && state.hasFavorites()
					? R.drawable.update_error_0048_android
					: R.drawable.update_nav_draw_0045_android;

			navigationView.getMenu().findItem(R.id.drawer_item_update).setIcon(icon);
		}
	}

	@SuppressWarnings("deprecation")
	private void setupProgressDrawable() {
		IndeterminateHorizontalProgressDrawable progressDrawable = new IndeterminateHorizontalProgressDrawable(this);

		progressDrawable.setShowBackground(true);
		progressDrawable.setUseIntrinsicPadding(false);
		progressDrawable.setTint(getResources().getColor(R.color.progress_color));
		progressDrawable.setShowBackground(false);

		progressBar.setIndeterminateDrawable(progressDrawable);
	}

	@Override
	public void onSupportActionModeFinished(@NonNull ActionMode mode) {
		super.onSupportActionModeFinished(mode);
		// The status bar colour can only be changed on Lollipop and later. A result of -1 from
		// `getThemeColor` is skipped, so the current colour is kept.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int submenuBarColor = ThemeColors.getThemeColor(R.attr.colorPrimaryDark, this);
			if (submenuBarColor != -1) {
				getWindow().setStatusBarColor(submenuBarColor);
			}
		}

		TypedValue value = new TypedValue();
		getTheme().resolveAttribute(R.attr.windowActionModeOverlay, value, true);
		// Without the overlay attribute the action mode bar is its own view, which is hidden here.
		// The toolbar was not recoloured in `onSupportActionModeStarted`, so it is left as it is.
		if (value.data == 0) {
			findViewById(R.id.action_mode_bar).setVisibility(View.GONE);
			return;
		}

		int submenuBackgroundColor = ThemeColors.getThemeColor(R.attr.colorPrimary, this);
		if (submenuBackgroundColor != -1) {
			toolbar.setBackgroundColor(submenuBackgroundColor);
		}
	}

	public void inflateContent(int resId) {
		// Inflates into the app bar itself, not into the content frame used by `setContentView`.
		getLayoutInflater().inflate(resId, appBarLayout, true);
	}

	protected boolean shouldUseDrawer() {
		// Drawer layouts and drawer handling apply only on phones; tablets and TV get the plain
		// app bar decor.
		return !(DeviceUtils.isTablet(this) || DeviceUtils.isTv());
	}

	protected void closeDrawer() {
		 if(drawerLayout != null){
			 drawerLayout.closeDrawer(Gravity.LEFT);
		 }
	}

	protected AAppBarLayout getAppBarLayout() {
		return appBarLayout;
	}

	protected RecyclerView getSuggestionsList() {
		return suggestionsList;
	}

	protected void clearToolbarIcons() {
		if (useNavigationIcon()) {
			toolbar.setNavigationIcon(null);
		}

		if (shouldShowLogo() ) {
			toolbar.setLogo(null);
		}
	}

	protected boolean isDrawerOpenedNav() {
		// `isDrawerOpen` is true only once the drawer is fully open. `isNavDrawerOpen` below uses
		// `isDrawerVisible`, which is also true while it is partly dragged out.
		if (drawerLayout != null && navigationView != null && drawerLayout.isDrawerOpen(navigationView)) {
			return true;
		}
		return false;
	}

	protected boolean isNavDrawerOpen() {
		if (drawerLayout != null && navigationView != null && drawerLayout.isDrawerVisible(navigationView)) {
			return true;
		}
		return false;
	}

	/**
	 * Called from subclass scroll callbacks to pass each delta on, so the app bar can hide or show
	 * itself.
	 */
	public void onScrollOffsetChanged(int offset) {
		appBarLayout.setScrollOffset(offset);
	}

	public void onBackNavigation() {
		// The analytics session is ended before the back check, whether the drawer closes or the
		// activity finishes.
		FlurryManager.endSession(this);
		if (isNavDrawerOpen()) {
			closeDrawer();
		}
		else {
			finish();
		}
	}

	@Override
	public void onDrawerStateChanged(int newState) {
		// Drawer state changes are ignored while the navigation drawer is open or partly visible.
		if (isDrawerOpenedNav() || isNavDrawerOpen()) {
			return;
		}

		// State 0 is `DrawerLayout.STATE_IDLE`: the drawer settled closed, so the burger icon is
		// restored and EXIT is sent. Any dragging or settling state shows the back arrow and sends
		// ENTER.
		if (newState == 0) {
			AppConfig.showSocialNetworks();

			if (useNavigationIcon()) {
				toolbar.setNavigationIcon(R.drawable.nav_draw_0001_android);
			}

			handleDrawerEvent(DrawerEvent.EXIT);
		}
		else {
			if (useNavigationIcon()) {
				toolbar.setNavigationIcon(R.drawable.navigation_icon_arrow_white);
			}

			handleDrawerEvent(DrawerEvent.ENTER);
		}
	}

	protected void handleDrawerEvent(DrawerEvent drawerEvent) {
		// Both events collapse the app bar at once, with no animation, and dismiss the soft
		// keyboard; subclasses may override to add their own handling.
		appBarLayout.hide(false);
		KeyboardUtils.hideKeyboard(this);
	}

	protected void selectHomeMenuItem(HomePageType homePage) {
		int menuId = HomePageUtilsKt.getDrawerId(homePage);

		// `getDrawerId` returns -1 for pages that have no drawer entry, and `navigationView` is
		// null when the drawer layout is not used.
		if (menuId != -1 && navigationView != null) {
			navigationView.getMenu().findItem(menuId).setChecked(true);
		}
	}

	@Override
	public void onHeightChanged(int height) {
		// Only the drawer decor needs the content pushed below the app bar's current height.
		if (shouldUseDrawer()) {
			setContentTopMargin(height);
		}
	}

	protected void openDrawer() {
		if(drawerLayout != null){
			drawerLayout.openDrawer(Gravity.LEFT);
		}
	}

	protected void openAbout() {
		HomePageEvents.logAbout();
		startActivity(new Intent(this, CalveRaAboutActivity.class));
	}

	protected void openEfa(String mode) {
		HomePageEvents.logPreferences();
		Intent intent = new Intent(this, CalveRaEfaActivity.class);
		intent.putExtra("efaMode", mode);
		startActivity(intent);
	}

	protected void openHomePage(HomePageType homePageType) {
		FlurryManager.startSession(this);
		HomePageEvents.logMainSectionSelected(homePageType.getSectionTitle(), HomePageEvents.MainSectionAccessWay.SIDEBAR);
		startActivity(new HomePageIntent(this, homePageType));
	}

	protected void updateToolbarIcons() {
		if (useNavigationIcon()) {
			// Keeps the navigation icon matched to the drawer state after the activity resumes,
			// with the same two icons used in `onDrawerStateChanged`.
			if (isNavDrawerOpen()) {
				toolbar.setNavigationIcon(R.drawable.navigation_icon_arrow_white);
			}
			else {
				toolbar.setNavigationIcon(R.drawable.nav_draw_0001_android);
			}
		}

		if (shouldShowLogo()) {
			toolbar.setLogo(getLogoResId());
		}
	}

	@Override
	public void onBackPressed() {
		if (isNavDrawerOpen()) {
			closeDrawer();
		}
		else {
			super.onBackPressed();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);

		// `drawerToggle` is created only when a drawer layout exists and `useNavigationIcon()` is
		// true.
		if (drawerToggle != null && shouldUseDrawer()) {
			drawerToggle.onConfigurationChanged(config);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// -1 means the subclass has no options menu.
		if (getMenuResId() != -1) {
			getMenuInflater().inflate(getMenuResId(), menu);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// The settings remember every drawer close.
		CalveRaApp.getInstance().getSettings().markDrawerClosed();
	}

	@Override
	public void onDrawerOpened(View drawerView) {
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public boolean onMenuOpened(int featureId, Menu menu) {
		// Opening the overflow menu closes the drawer so the two don't overlap.
		closeDrawer();
		return super.onMenuOpened(featureId, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The drawer toggle consumes the home button when it exists, so the up or back handling
		// below runs only without a toggle.
		if (shouldUseDrawer() && drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}

		closeDrawer();

		if (item.getItemId() == android.R.id.home) {
			KeyboardUtils.hideKeyboard(this);
			onBackNavigation();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		updateToolbarIcons();

		// `navigationView` exists only with the drawer decor. Login-dependent items are refreshed
		// each time the activity resumes.
		if (navigationView != null) {
			updateMenuForLogin();
			if (getSelectedMenuId() != -1) {
				navigationView.getMenu().findItem(getSelectedMenuId()).setChecked(true);
			}
			else {
				// With no selected id, every item is unchecked so that no drawer entry appears
				// active.
				for (int i = 0; i < navigationView.getMenu().size(); i++) {
					navigationView.getMenu().getItem(i).setChecked(false);
				}
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Paired with `onStop`, so the app bar calls back into this activity only while it is
		// started.
		appBarLayout.setListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		appBarLayout.setListener(null);
	}

	@Override
	public void onAnimationStart(int toHeight, long i, List<?> animationParts) {
	}

	@Override
	public void onAnimationEnd() {
	}

	protected boolean useNavigationIcon() {
		return false;
	}

	protected int getLogoResId() {
		return -1;
	}

	public int getSelectedMenuId() {
		return -1;
	}

	protected int getMenuResId() {
		return -1;
	}

	protected boolean shouldShowHomeAsUp() {
		return true;
	}

	protected boolean shouldShowLogo() {
		return false;
	}

	protected boolean shouldShowTitle() {
		return true;
	}

	protected boolean shouldShowNavIcon() {
		return true;
	}

	public void showProgress() {
		// Posted to the UI thread so it can be called from background work; `hideProgress` does
		// the same.
		runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
	}

	protected void openSearchCard() {
		HomePageEvents.logSearchCard();
		startActivity(new Intent(this, SearchCardActivity.class));
	}

	protected void openPreferences() {
		HomePageEvents.logPreferences();
		startActivity(new Intent(this, CalveRaPreferencesActivity.class));
	}

	protected void openSocial() {
		startActivity(new Intent(this, CalveRaSocialActivity.class));
	}

	protected void openTextbooks() {
		HomePageEvents.logTutorials();
		DocViewerIntent intent = new DocViewerIntent(this);
		intent.setDocument("CMB", "17330");
		startActivity(intent);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setContentView(int layoutResID) {
		// Replaces the subclass layout with a decor layout; `layoutResID` itself is inflated into
		// `content_frame` further down. Every view lookup below depends on this choice, for
		// example `navigation` and `drawer_layout` are looked up only for the drawer decor.
		super.setContentView(shouldUseDrawer() ? R.layout.activity_appbar_drawer_decor_layout : R.layout.activity_appbar_decor_layout);
		scrimLayout = findViewById(R.id.scrim_layout);
		appBarLayout = findViewById(R.id.app_bar_layout);

		// Before Lollipop, the app bar is adjusted only when the theme does not set
		// `appBarElevation`.
		if (!ViewUtils.isLollipop()) {
			final TypedArray a = getTheme().obtainStyledAttributes(new int[]{R.attr.appBarElevation});
			boolean hasElevation = a.hasValue(0);
			a.recycle();

			if (!hasElevation) {
				ViewUtils.notifyParent(appBarLayout, 4, 0);
			}
		}

		toolbar = findViewById(R.id.toolbar);
		progressBar = findViewById(R.id.toolbar_progress);

		// Registers the toolbar as an animated part, so `show()` and `hide()` collapse and expand
		// it.
		appBarLayout.addAnimationPart(toolbar);
		// `progressBar` must already be found above, because `setupProgressDrawable` uses it.
		setupProgressDrawable();

		setSupportActionBar(toolbar);

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeButtonEnabled(shouldShowNavIcon());
			actionBar.setDisplayHomeAsUpEnabled(shouldShowHomeAsUp());
			actionBar.setDisplayShowTitleEnabled(shouldShowTitle());
			actionBar.setDisplayUseLogoEnabled(shouldShowLogo());
			actionBar.addOnMenuVisibilityListener(new ActionBar.OnMenuVisibilityListener() {
				@Override
				public void onMenuVisibilityChanged(boolean visible) {
					if (visible) {
						closeDrawer();
					}
				}
			});
		}

		contentFrame = findViewById(R.id.content_frame);
		getLayoutInflater().inflate(layoutResID, contentFrame, true);

		if (shouldUseDrawer()) {
			navigationView = findViewById(R.id.navigation);
			navigationView.setItemIconTintList(null);
			navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
				@Override
				public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
					closeDrawer();

					// Choosing the entry that is already checked only closes the drawer.
					if (menuItem.isChecked()) {
						return true;
					}

					// Home page entries are resolved first; the switch handles only the remaining
					// items.
					HomePageType requestedPage = HomePageUtilsKt.getPageTypeByDrawerId(menuItem.getItemId());

					if (requestedPage != null) {
						openHomePage(requestedPage);
						return true;
					}

					// Per the `NavigationView` contract, returning true marks the item as
					// selected. Account, logout, update and textbooks return false, so they open
					// their screen without becoming the checked entry.
					switch (menuItem.getItemId()) {
						case R.id.drawer_item_search_card:
							openSearchCard();
							return true;
						case R.id.drawer_item_account:
							openEfa("login");
							break;
						case R.id.drawer_item_logout:
							openEfa("logout");
							break;
						case R.id.drawer_item_settings:
							openPreferences();
							return true;
						case R.id.drawer_item_about:
							openAbout();
							return true;
						case R.id.drawer_item_update:
							openUpdate();
							break;
						case R.id.drawer_item_textbooks:
							openTextbooks();
							break;
						case R.id.drawer_item_social:
							openSocial();
							return true;
					}
					return false;
				}
			});

			drawerLayout = findViewById(R.id.drawer_layout);

			if (drawerLayout != null) {
				drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
				drawerLayout.setDrawerView(navigationView);

				if (useNavigationIcon()) {
					// The toggle is created only when the subclass wants a navigation icon, and
					// `syncState` sets its icon to match the current drawer state.
					drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
					drawerToggle.syncState();
				}

				drawerLayout.setDrawerListener(this);
			}
		}

		// Every decor layout must contain `suggests`; the list gets a vertical linear layout
		// manager here.
		suggestionsList = findViewById(R.id.suggests);
		suggestionsList.setLayoutManager(new LinearLayoutManager(this));
	}

	protected void openUpdate() {
		HomePageEvents.logUpdates();
		startActivity(new Intent(this, UpdateActivity.class));
	}

	protected void setContentTopMargin(int height) {
		ViewGroup.LayoutParams params = contentFrame.getLayoutParams();

		// The margin is set only when the parent uses margin params; `setLayoutParams` is called
		// in both cases, which requests a new layout.
		if (params instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams)params).topMargin = height;
		}

		contentFrame.setLayoutParams(params);
	}

	protected void updateMenuForLogin() {

		// A server that the EFA sign-in provisioned (cleared again at logout) counts as logged in.
		boolean isUserLogged = !TextUtils.isEmpty(CalveRaApp.getInstance().getSettings().getIvServer());
		// The account entry is shown or hidden only when EFA is enabled. The logout entry always
		// follows the login state.
		if (AppConfig.isEfaEnabled()) {
			navigationView.getMenu().findItem(R.id.drawer_item_account).setVisible(!isUserLogged);
		}
		navigationView.getMenu().findItem(R.id.drawer_item_logout).setVisible(isUserLogged);
	}

	public void hideProgress() {
		runOnUiThread(() -> progressBar.setVisibility(View.GONE));
	}

	@Override
	protected void handleUpdateState(UpdateState state) {
		super.handleUpdateState(state);
		updateDrawerIcon();
	}

	@Override
	public void onSupportActionModeStarted(@NonNull ActionMode mode) {
		super.onSupportActionModeStarted(mode);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Action mode gets its own status bar colour; `onSupportActionModeFinished` restores
			// `colorPrimaryDark`.
			getWindow().setStatusBarColor(getResources().getColor(R.color.action_mode_status_bar));
		}

		TypedValue value = new TypedValue();
		getTheme().resolveAttribute(R.attr.windowActionModeOverlay, value, true);

		// The toolbar is tinted only when action mode is drawn over it, which matches the restore
		// path in `onSupportActionModeFinished`.
		if (value.data != 0) {
			toolbar.setBackgroundColor(getResources().getColor(R.color.accent));
		}
	}

	/**
	 * Passed to `handleDrawerEvent`: ENTER when the drawer starts to move, EXIT when it is idle
	 * again.
	 */
	public enum DrawerEvent {
		ENTER, EXIT
	}
}
