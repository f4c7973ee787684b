/*
 * Hosts a header panel above a document view: a SearchView, next and previous buttons, a search
 * button and a label, for either browsing entry points or running a text search, chosen by
 * PanelMode. SearchView callbacks (activation, query changes, submit, hint picks) call
 * updateState, which rebuilds child visibility from the search view's activation and text plus the
 * showButtons, hasHits and noEntryPoints flags, then pass events on to the SearchPanelListener.
 * bindSearchData pushes controller and document data in. collapse and expand let an app bar
 * animate the panel's height. setListener must run before the panel gets touches or clicks,
 * because those paths call the listener directly.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.SearchHintDao;
import com.calvera.app.navdrawer.AAppBarLayout;
import com.calvera.app.search.KeyphraseCriteria;
import com.calvera.app.search.SearchController;
import com.calvera.app.search.SearchCriteria;
import com.calvera.app.util.SearchHintAdapter;

import java.util.ArrayList;

public class DocViewSearchPanel extends FrameLayout implements SearchView.SearchViewListener, AAppBarLayout.CollapsibleHeader {
  private ImageView nextButton;
  private ImageView prevButton;
  private Button searchButton;
  private SearchView searchView;
  private TextView entryPointsLabel;
  private View buttonsView;

  private SearchPanelListener listener;

  /**
   * Buttons requested by setButtonsShown; bindSearchData clears it whenever there are hits.
   */
  private boolean showButtons;
  /**
   * True when the last bound controller reported a total above zero.
   */
  private boolean hasHits;
  /**
   * Set by showNoEntryPoints and cleared by any bindSearchData call with a non-null controller.
   */
  private boolean noEntryPoints;
  /**
   * Shared by the next and previous handlers, so a tap on either one blocks taps on both for 600
   * ms.
   */
  private long lastClickTime;

  private ScrimFrameLayout scrimView;

  private PanelMode mode;

  /**
   * Updated only when a height animation ends, so it keeps the old value while the animation runs;
   * true after animating down to zero height.
   */
  private boolean expanded;
  /**
   * One-shot request to activate search once the panel has grown back to full height.
   */
  private boolean activateAfterExpand;

  public enum PanelMode {ENTRY_POINTS, SEARCH}

  public interface SearchPanelListener {
    void goToNextEntryPoint();

    void goToPreviousEntryPoint();

    void onTextChanged2(String text);

    void search(String text);

    void searchPrevious(String text);

    void onSearchClosed();

    void onActivationChanged(boolean activated);

    boolean consumesTouch();
  }

  public DocViewSearchPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  /**
   * Picks one of three exclusive states in priority order: active search, no entry points, idle.
   * Example: idle with text "abc", no hits and showButtons false gives label gone, buttons gone,
   * and the search button visible and enabled.
   */
  private void updateState() {
    if (searchView.isActivated()) {
      entryPointsLabel.setVisibility(GONE);
      buttonsView.setVisibility(GONE);
      searchButton.setVisibility(VISIBLE);
      // Whitespace-only text counts as empty, so "   " (trimmed length 0) disables the search
      // button.
      boolean searchIsEmpty = TextUtils.isEmpty(searchView.getText()) ||
          TextUtils.getTrimmedLength(searchView.getText()) == 0;
      searchButton.setEnabled(!searchIsEmpty);
    } else if (noEntryPoints) {
      entryPointsLabel.setText(R.string.no_entry_points);
      entryPointsLabel.setVisibility(VISIBLE);
      searchButton.setVisibility(GONE);
      buttonsView.setVisibility(GONE);
    } else {
      entryPointsLabel.setVisibility(hasHits ? VISIBLE : GONE);
      buttonsView.setVisibility(hasHits || showButtons ? VISIBLE : GONE);
      boolean searchEmpty = TextUtils.isEmpty(searchView.getText()) ||
          TextUtils.getTrimmedLength(searchView.getText()) == 0;
      // In the idle state, hits or requested buttons replace the search button, so the two are
      // never shown together.
      searchButton.setVisibility(searchEmpty || hasHits || showButtons ? GONE : VISIBLE);
      searchButton.setEnabled(!searchEmpty);
    }
  }

  /**
   * With expand true it animates from the current measured height down to 0; with false it
   * animates from 0 up to the panel height dimension.
   */
  private Animator createHeightAnimator(final boolean expand) {
    ValueAnimator valueAnimator = ValueAnimator.ofInt(
        expand ? getMeasuredHeight() : 0,
        expand ? 0 : getResources().getDimensionPixelOffset(R.dimen.doc_view_search_panel_height));
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        expanded = expand;
        // Fires only after the panel has grown back (expand false). The flag is then cleared so a
        // later animation does not activate search again.
        if (!expanded && activateAfterExpand) {
          activateSearch();
          setActivateAfterExpand(false);
        }
      }
    });
    valueAnimator.addUpdateListener(animation -> {
      // Writes the height into the existing layout params on every frame, so the panel must
      // already have layout params when the animation starts.
      getLayoutParams().height = (int) animation.getAnimatedValue();
      requestLayout();
    });
    return valueAnimator;
  }

  private void initViews() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);

    View v = inflater.inflate(R.layout.docview_search_panel, this, true);
    nextButton = v.findViewById(R.id.button_next);
    prevButton = v.findViewById(R.id.button_prev);
    searchButton = v.findViewById(R.id.search_btn);
    buttonsView = v.findViewById(R.id.buttons);
    setButtonsEnabled(true);
    entryPointsLabel = v.findViewById(R.id.entry_points_label);
    searchView = v.findViewById(R.id.search_view);
    searchView.setListener(this);

    searchView.setLeftButtonMode(DeviceUtils.useSearchLens() ? SearchView.LeftButtonMode.ALWAYSLENS : SearchView.LeftButtonMode.NONE);
    searchView.setHintsAnchor(this);

    // SEARCH is the default until bindSearchData supplies a mode.
    mode = PanelMode.SEARCH;

    nextButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // ignore repeated taps within 600 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 600)
          return;
        lastClickTime = SystemClock.elapsedRealtime();

        if (mode == PanelMode.ENTRY_POINTS) {
          listener.goToNextEntryPoint();
        } else {
          listener.search(getText());
        }
      }
    });
    prevButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses the same timestamp as the next button, so a prev tap right after a next tap is
        // dropped too.
        if (SystemClock.elapsedRealtime() - lastClickTime < 600)
          return;
        lastClickTime = SystemClock.elapsedRealtime();

        if (mode == PanelMode.ENTRY_POINTS) {
          listener.goToPreviousEntryPoint();
        } else {
          listener.searchPrevious(getText());
        }
      }
    });
    // Passes the query straight to the listener and skips the enabled-button check that
    // onSearchSubmit applies.
    searchButton.setOnClickListener(view -> listener.search(searchView.getText()));
    entryPointsLabel.setOnClickListener(view -> searchView.activate());

    setBackgroundColor(ContextCompat.getColor(getContext(), R.color.doc_search_panel));

    // Every flag starts false and search is inactive, so the first pass takes the idle branch.
    updateState();
  }

  public void collapseIfActive() {
    if (searchView.isActivated()) {
      searchView.hideHints();
      searchView.updateHints();
    }
  }


  public void hideHints() {
    searchView.hideHints();
  }

  /**
   * Resolves the text to show, with each later source replacing the earlier one: the entry-point
   * title, then the controller's keyphrase, then in ENTRY_POINTS mode a styled "name title"
   * string. It also refreshes the counter label and the hit flags.
   */
  public void bindSearchData(SearchController searchController, DocInfoDao docInfo,
                             PanelMode mode) {
    this.mode = mode;
    CharSequence text = null;

    if (docInfo != null && docInfo.getEntryPoints() != null && docInfo.getEntryPoints().hasAllFields()) {
      text = docInfo.getEntryPoints().getTitle();
    }

    if (searchController != null) {
      SearchCriteria criteria = searchController.getCriteria();
      if (criteria instanceof KeyphraseCriteria) {
        KeyphraseCriteria keyphraseCriteria = (KeyphraseCriteria) criteria;
        text = keyphraseCriteria.getKeyphrase();
      }

      // Clears the counter when there is no current fragment, its number is negative, or the
      // controller is offline; otherwise it formats the fragment number together with the total.
      if (searchController.getCurrentFragment() == null ||
          searchController.getCurrentFragment().getNumber() <= -1 ||
          searchController.isOffline()) {
        entryPointsLabel.setText("");
      } else {
        String countStr = getResources().getString(R.string.entry_points_label_count,
            searchController.getCurrentFragment().getNumber(), searchController.getTotal());
        entryPointsLabel.setText(countStr);
      }
    }

    // In ENTRY_POINTS mode docInfo is dereferenced without a null check, so it must be non-null
    // here.
    if (this.mode == PanelMode.ENTRY_POINTS && docInfo.getEntryPoints() != null
        && docInfo.getEntryPoints().getName() != null) {
      String locationStr = docInfo.getEntryPoints().getName();
      // A trailing colon becomes a space; for example "Section:" turns into "Section ".
      if (locationStr != null && locationStr.endsWith(":")) {
        locationStr = locationStr.substring(0, locationStr.length() - 1) + " ";
      }

      SpannableStringBuilder s = new SpannableStringBuilder(locationStr);
      s.append(docInfo.getEntryPoints().getTitle());
      // The first style stops one character short of the name's end, so for "Section " (length 8)
      // it covers 0 to 7 and leaves the space unstyled. The second style covers the appended
      // title.
      s.setSpan(new TextAppearanceSpan(getContext(),
              R.style.ConsultantTheme_Light_EntryPointsLabelTextAppearance),
          0, locationStr.length() - 1,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      s.setSpan(new TextAppearanceSpan(getContext(),
              R.style.ConsultantTheme_Light_EntryPointsTextTextAppearance),
          locationStr.length(), s.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      text = s;
    }

    if (text != null && !TextUtils.equals(text, getText())) {
      // The panel is detached while the text is set so that listener callbacks the search view
      // raises for this change never reach this panel or its SearchPanelListener.
      searchView.setListener(null);
      searchView.setText(text);
      searchView.setListener(this);
    }

    // Hits take priority over requested buttons; with no controller, hasHits becomes false.
    hasHits = searchController != null && searchController.getTotal() > 0;
    if (hasHits) {
      showButtons = false;
    }

    if (searchController != null) {
      noEntryPoints = false;
    }

    updateState();
  }

  public void showNoEntryPoints() {
    // Search is deactivated first, because updateState would otherwise stay in the active branch
    // and never show the no-entry-points label.
    searchView.deactivate();
    noEntryPoints = true;
    hasHits = false;
    showButtons = false;
    updateState();
  }

  public void setButtonsShown(boolean shown) {
    if (shown) {
      // Showing buttons needs an inactive search view, since the active state hides them.
      searchView.deactivate();
    }
    this.showButtons = shown;
    updateState();
  }

  @Override
  public void onSearchSubmit() {
    // A keyboard submit is dropped while next and prev are disabled through setButtonsIgnore.
    if (nextButton.isEnabled()) {
      listener.search(searchView.getText());
    }
  }

  @Override
  public void onHintSelected(int position, SearchHintDao item) {
    listener.search(item.getTitle());
  }

  @Override
  public void onActivated() {
    if (mode == PanelMode.ENTRY_POINTS) {
      // The entry-point label text is cleared so the user starts typing into an empty query.
      searchView.setText("");
    }
    updateState();

    if (scrimView != null) {
      scrimView.enableScrim();
    }
    listener.onActivationChanged(true);
  }

  @Override
  public void onHintListVisibilityChanged(int visibility) {
    // Needs setScrimView to have run first. While the hint list shows, it is excluded from the
    // scrim and the scrim color changes; the color is switched back when the list hides.
    if (visibility == VISIBLE) {
      scrimView.addNonScrimmingView(searchView.getHintsList());
      scrimView.setScrimColor(0xFFFFFFFF);
    } else {
      scrimView.removeNonScrimmingView(searchView.getHintsList());
      scrimView.setScrimColor(0x99000000);
    }
  }

  @Override
  public void onDeactivated() {
    updateState();
    // Hides the keyboard; the query text is kept.
    clearSearch();

    if (scrimView != null) {
      scrimView.disableScrim();
    }
    listener.onActivationChanged(false);
  }

  @Override
  public void onBackPressed2() {

  }

  @Override
  public void onLeftButtonClick() {

  }

  @Override
  public void onSpeakClick() {

  }

  /**
   * Does nothing and returns 0 unless the text is empty and the panel is not yet expanded.
   * Otherwise it queues the animation down to zero height and returns the negative panel height as
   * the layout offset.
   */
  @Override
  public int collapse(ArrayList<Animator> animators) {
    if (!TextUtils.isEmpty(getText()) || isExpanded()) {
      return 0;
    }

    animators.add(createHeightAnimator(true));
    return -getResources().getDimensionPixelOffset(R.dimen.doc_view_search_panel_height);
  }

  public void onSearchClosed() {
    listener.onSearchClosed();
  }

  /**
   * Mirror of collapse: acts only when the text is empty and the panel is expanded, then queues
   * the animation back to full height and returns the positive panel height.
   */
  @Override
  public int expand(ArrayList<Animator> animators) {
    if (!TextUtils.isEmpty(getText()) || !isExpanded()) {
      return 0;
    }
    animators.add(createHeightAnimator(false));
    return getResources().getDimensionPixelOffset(R.dimen.doc_view_search_panel_height);
  }

  @Override
  public void onQueryChanged(String query) {
    updateState();

    listener.onTextChanged2(query);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // While the listener consumes touches, neither the panel nor any of its children receives
    // events.
    if (listener.consumesTouch()) {
      return true;
    }
    return super.dispatchTouchEvent(event);
  }

  public PanelMode getMode() {
    return mode;
  }

  public String getText() {
    return searchView.getText();
  }

  public void activateSearch() {
    searchView.activate();
  }

  void setButtonsEnabled(boolean enabled) {
    nextButton.setEnabled(enabled);
    prevButton.setEnabled(enabled);
  }

  public void deactivateSearch() {
    searchView.deactivate();
  }

  @Override
  public void onFocusChanged(boolean hasFocus) {
    // Losing focus ends an active search, which reaches onDeactivated through the search view.
    if (!hasFocus && searchView.isActivated()) {
      searchView.deactivate();
    }
  }

  @Override
  public boolean performClick() {
    hideHints();
    return super.performClick();
  }

  public void resetSearch() {
    clearSearch();
    searchView.hideHints();
  }

  /**
   * Only hides the keyboard; it does not clear the text or the hints.
   */
  public void clearSearch() {

    searchView.hideKeyboard();
  }

  public void setActivateAfterExpand(final boolean activateAfterExpand) {
    this.activateAfterExpand = activateAfterExpand;
  }

  /**
   * Inverse of setButtonsEnabled; ignoring also blocks keyboard submit through onSearchSubmit.
   */
  public void setButtonsIgnore(boolean ignore) {
    setButtonsEnabled(!ignore);
  }

  public void setHintsAdapter(SearchHintAdapter hintsAdapter) {
    searchView.setHintsAdapter(hintsAdapter);
  }

  public void setHintsList(RecyclerView hintsList) {
    searchView.setHintsList(hintsList);
  }

  public void setListener(SearchPanelListener listener) {
    this.listener = listener;
  }

  public void setScrimView(ScrimFrameLayout scrimView) {
    this.scrimView = scrimView;
    // The scrim's callback deactivates search.
    scrimView.setListener(() -> searchView.deactivate());
  }

  public void setText(String q) {
    searchView.setText(q);
  }

  public boolean isExpanded() {
    return expanded;
  }

  public boolean isSearchActive() {
    return searchView.isActivated();
  }
}
