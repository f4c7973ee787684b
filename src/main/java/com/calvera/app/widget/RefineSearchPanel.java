/*
 * Wraps a SearchView in a panel that switches between a compact, colored bar and a white
 * fullscreen layout as search opens and closes. The constructor inflates the layout and registers
 * the panel as the SearchView's listener. The panel then reacts to the SearchView's callbacks by
 * restyling views, pushing the hints list below the panel and showing or hiding a scrim supplied
 * from outside. Outward events go through one optional SearchPanelListener, and both hint
 * selection and query submission reach it as onQueryChanged. setScrimView must be called before
 * the search opens, closes or scrolls its hints, because those callbacks use the scrim directly.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.daos.SearchHintDao;
import com.calvera.app.util.HintsAdapter;

public class RefineSearchPanel extends FrameLayout implements SearchView.SearchViewListener {
    /**
     * Optional receiver of panel events; it stays null until setListener is called.
     */
    private SearchPanelListener listener;

    private SearchView searchView;
    /**
     * Supplied by setScrimView and null until then.
     */
    private ScrimFrameLayout scrimView;

    public RefineSearchPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Zeroes only the top padding of the hints list and keeps the other sides, so the list's top
     * edge is placed by the margin from updateHintsMargin alone.
     */
    private void padHintsList() {
        searchView.getHintsList().setPadding(searchView.getHintsList().getPaddingLeft(),
                0,
                searchView.getHintsList().getPaddingRight(),
                searchView.getHintsList().getPaddingBottom());
    }

    /**
     * Fullscreen styling gives a white background with no panel padding, and the search
     * background's minimum height comes from the fullscreen dimension.
     */
    private void applyFullscreenLayout() {
        ViewGroup panelLayout = findViewById(R.id.list_searchpanel);
        panelLayout.setBackgroundColor(Color.WHITE);
        panelLayout.setPadding(0, 0, 0, 0);

        ViewGroup searchViewLayout = findViewById(R.id.list_search_bg);
        searchViewLayout.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.docview_searchPanel_fullscreen_activated_Height));
    }

    /**
     * Reverses applyFullscreenLayout: primary-color background, equal padding on the left, right
     * and bottom but none on top, and the regular search view height.
     */
    private void applyCompactLayout() {
        ViewGroup panelLayout = findViewById(R.id.list_searchpanel);
        panelLayout.setBackgroundColor(getResources().getColor(R.color.primary));
        panelLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.docview_searchPanel_padding),
                0,
                getResources().getDimensionPixelSize(R.dimen.docview_searchPanel_padding),
                getResources().getDimensionPixelSize(R.dimen.docview_searchPanel_padding));

        ViewGroup searchViewLayout = findViewById(R.id.list_search_bg);
        searchViewLayout.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.searchView_Height));
    }

    private void onScrimClicked() {
        if (listener != null)
            listener.onScrimClicked();
    }

    private void notifyQueryChanged(String query) {
        if (listener != null)
            listener.onQueryChanged(query);
    }

    /**
     * Устанавливает размер отступа сверху в соответствии с текущим размером панели с историей запросов
     */
    private void updateHintsMargin() {
        ViewGroup.MarginLayoutParams hintsLayout = (ViewGroup.MarginLayoutParams) searchView.getHintsList().getLayoutParams();
        ViewGroup searchPanel = findViewById(R.id.list_searchpanel);
        ViewGroup searchbg = findViewById(R.id.list_search_bg);
        // The margin adds both layouts' current measured heights to a configured integer used as
        // pixels. For example, a 56 px panel, a 48 px background and a value of 8 give a 112 px
        // top margin.
        hintsLayout.setMargins(0,
                searchPanel.getHeight() + searchbg.getHeight() + getResources().getInteger(R.integer.docview_hints_margin),
                0, 0);
    }

    @Override
    public void onSearchOpened() {
        searchView.setLeftButtonVisibility(false);
        applyFullscreenLayout();

        // Recomputed here because applyFullscreenLayout has just changed the panel padding and the
        // background's minimum height.
        updateHintsMargin();
        padHintsList();

        searchView.setBackgroundColor(Color.WHITE);
        scrimView.showScrim();
        if (listener != null)
            listener.onSearchModeChanged(/*isActivated*/true);
    }

    @Override
    public void onSearchReset() {

    }

    @Override
    public void onHintsStateChanged(int newState) {
        // The scrim follows the hints list only while the list is idle and is detached while it
        // drags or settles. Returning to idle also refreshes the margin.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scrimView.attachTo(searchView.getHintsList());
            updateHintsMargin();
        } else {
            scrimView.detachFrom(searchView.getHintsList());
        }
    }

    @Override
    public void onHintSelected(int position, SearchHintDao hint) {
        // Reports the hint's stored query as the new query without reading the text field.
        notifyQueryChanged(hint.getQuery());
    }

    @Override
    public void onSearchClosed() {
        // Text is cleared before restyling, so a reopened search starts empty.
        clearSearch();
        scrimView.hideScrim();
        searchView.setLeftButtonVisibility(true);
        applyCompactLayout();
        searchView.setBackgroundColor(getResources().getColor(R.color.transparent_color));

        if (listener != null)
            listener.onSearchModeChanged(/*isActivated*/false);
    }

    @Override
    public void onSearchShown() {
        // Activates only when not already active, so a repeated show does not call activate twice.
        if (!searchView.isActivated())
            searchView.activate();
        listener.onSearchStarted();

        ViewGroup searchPanel = findViewById(R.id.list_searchpanel);
        searchPanel.setBackgroundColor(Color.WHITE);

        updateHintsMargin();
        padHintsList();

        searchView.setBackgroundColor(Color.WHITE);
    }

    public void collapseSearch() {
        searchView.deactivate();
    }

    @Override
    public void onSearchTapped() {
        if (listener != null)
            listener.onSearchTapped();
    }

    @Override
    public void onQuerySubmitted() {
        notifyQueryChanged(getText());
    }

    public String getText() {
        return searchView.getText();
    }

    public void clearSearch() {
        searchView.clearText();
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list_search_panel, this, /*attachToRoot*/true);

        searchView = findViewById(R.id.search_view);
        searchView.setListener(this);
        searchView.setHintsAnchor(this);

        searchView.setLeftButtonMode(SearchView.LeftButtonMode.ALWAYSLENS);
    }

    public boolean isSearchActive() {
        return searchView.isActivated();
    }

    public void openSearch() {
        searchView.open();
    }

    /**
     * Tapping anywhere on the panel opens the search before the normal click handling runs.
     */
    @Override
    public boolean performClick() {
        openSearch();
        return super.performClick();
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Losing focus while active collapses the search; gaining focus changes nothing.
        if (!hasFocus && searchView.isActivated())
            searchView.deactivate();
    }

    public void setHintsAdapter(HintsAdapter adapter) {
        searchView.setHintsAdapter(adapter);
    }

    public void setHintsList(RecyclerView hintsList) {
        searchView.setHintsList(hintsList);
    }

    public void setListener(SearchPanelListener listener) {
        this.listener = listener;
    }

    public void setScrimView(ScrimFrameLayout scrimView) {
        this.scrimView = scrimView;
        // Scrim taps go through onScrimClicked, which drops them when no listener is set.
        this.scrimView.setListener(this::onScrimClicked);
    }

    public void setText(String query) {
        searchView.setText(query);
    }

    @Override
    public void onTextChanged(String text) {
        // Typing can change the layout heights, so the hints margin is recomputed on every change.
        updateHintsMargin();
    }

    /**
     * Events the panel reports outward; onSearchModeChanged carries true when search opens and
     * false when it closes.
     */
    public interface SearchPanelListener {
        void onSearchStarted();

        void onSearchModeChanged(boolean isActivated);

        void onSearchTapped();

        void onScrimClicked();

        void onQueryChanged(String query);
    }
}
