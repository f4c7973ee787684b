/*
 * Wraps a SearchView with a search button and a scrim, and turns the search view's callbacks into
 * SearchPanelListener events. A query reaches the listener from the button, from a keyboard submit
 * or from a chosen hint, and each path deactivates the search view before reporting. Activation
 * and deactivation switch the scrim on or off and report the change. After each of these events,
 * updateButtons recomputes the button from the activation state, the text and the mode.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.app.R;
import com.calvera.app.daos.SearchHintDao;
import com.calvera.app.util.SearchHintAdapter;

public class TreeListSearchPanel extends FrameLayout implements SearchView.SearchViewListener {

    public enum ListSearchPanelMode {
        SEARCH, NONE
    }

    private ScrimFrameLayout scrimView;
    private SearchView searchView;
    private TextView searchButton;
    private ListSearchPanelMode mode;
    /**
     * Receives search, clear, activation, back and scrim-tap events; most calls check it for null
     * before using it.
     */
    private TreeListSearchPanel.SearchPanelListener listener;

    public TreeListSearchPanel(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * A click on the panel raises the keyboard before the normal click handling runs.
     */
    @Override
    public boolean performClick() {
        showSearchView();
        return super.performClick();
    }

    private void performSearch(final String query) {
        // The search view is deactivated before the listener receives the query.
        searchView.deactivate();

        if (listener != null){
            listener.onSearch(query);
        }
    }

    public void clearSearch(){
        searchView.setText("");
        searchView.deactivate();
        searchView.clearFocus();
    }

    public void resetSearchView(){
        searchView.deactivate();
    }

    public void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.list_search_panel, this, true);

        searchButton = (TextView) v.findViewById(R.id.search_btn);

        searchView = (SearchView)v.findViewById(R.id.search_view);
        searchView.setListener(this);
        searchView.setHintsAnchor(this);

        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                performSearch(getText());
            }
        });

        // The panel starts in NONE mode, so at first the button's visibility depends only on the
        // text.
        mode = ListSearchPanelMode.NONE;
        updateButtons();
    }

    public boolean isSearchActive() {
        return searchView.isActivated();
    }

    public String getText() {
        return searchView.getText();
    }

    @Override
    public void onBackPressed2() {
        if (listener != null) {
            listener.onBack();
        }
    }

    public void showSearchView() {
        searchView.showKeyboard();
    }

    public void updateButtons() {
        searchView.setLeftButtonMode(SearchView.LeftButtonMode.ALWAYSLENS);
        // While the search is active, the button is always shown but enabled only for non-blank
        // text; for example, a query of three spaces has a trimmed length of 0 and leaves the
        // button disabled.
        if (searchView.isActivated()){
            searchButton.setVisibility(View.VISIBLE);
            searchButton.setEnabled(!(TextUtils.isEmpty(searchView.getText()) || TextUtils.getTrimmedLength(searchView.getText()) == 0));
        } else {
            boolean fieldIsEmpty = TextUtils.isEmpty(searchView.getText()) || TextUtils.getTrimmedLength(searchView.getText()) == 0;
            // While inactive, SEARCH mode always hides the button; in NONE mode it appears only
            // when the field holds non-blank text.
            if (mode == ListSearchPanelMode.SEARCH){
                searchButton.setVisibility(View.GONE);
                return;
            }
            if (fieldIsEmpty){
                searchButton.setVisibility(View.GONE);
            } else {
                searchButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFocusChanged(final boolean hasFocus) {
        // Losing focus ends an active search; gaining focus changes nothing here.
        if (!hasFocus) {
            boolean activated = searchView.isActivated();
            if (activated) {
                searchView.deactivate();
            }
        }
    }

    public void closeSearch() {
        searchView.hideKeyboard();
    }

    @Override
    public void onSearchSubmit() {
        performSearch(getText());
    }

    @Override
    public void onLeftButtonClick() {
        updateButtons();
    }

    /**
     * The speak button is reported to the listener as onClear.
     */
    @Override
    public void onSpeakClick() {
        listener.onClear();
    }

    @Override
    public void onHintSelected(final int position, final SearchHintDao hint) {
        // The hint's title, not the typed text, becomes the query.
        updateButtons();
        performSearch(hint.getTitle());
    }

    @Override
    public void onHintListVisibilityChanged(final int visibility) {
        // While the hint list is visible, it is exempted from the scrim so it stays usable above
        // it.
        if (visibility == View.VISIBLE){
            scrimView.addNonScrimmingView(searchView.getHintsList());
        } else {
            scrimView.removeNonScrimmingView(searchView.getHintsList());
        }
    }

    @Override
    public void onQueryChanged(final String query) {
        updateButtons();
    }

    /**
     * scrimView must be set through setScrimView before the search view activates.
     */
    @Override
    public void onActivated() {
        updateButtons();
        scrimView.enableScrim();
        if (listener != null){
            listener.onActiveChanged(true);
        }
    }

    @Override
    public void onDeactivated() {
        updateButtons();
        // Leaving the active state hides the keyboard and removes the scrim before reporting
        // false.
        closeSearch();
        scrimView.disableScrim();
        if (listener != null){
            listener.onActiveChanged(false);
        }
    }

    public void setHintsAdapter(SearchHintAdapter searchHintAdapter) {
        searchView.setHintsAdapter(searchHintAdapter);
    }

    public void setHintsList(RecyclerView hintsList) {
        searchView.setHintsList(hintsList);
    }

    public void setListener(SearchPanelListener listener) {
        this.listener = listener;
    }

    public void setMode(ListSearchPanelMode mode) {
        this.mode = mode;
        updateButtons();
    }

    public void setScrimView(final ScrimFrameLayout scrimView) {
        this.scrimView = scrimView;
        // Outside taps reported by the scrim are forwarded to the listener as onScrimClick, when a
        // listener is set.
        this.scrimView.setListener(new ScrimFrameLayout.OutsideTapListener() {
            @Override
            public void onOutsideTap() {
                if (listener != null){
                    listener.onScrimClick();
                }
            }
        });
    }
    public void setText(String text){
        searchView.setText(text);
    }

    public interface SearchPanelListener {
        void onSearch(String query);

        void onClear();

        void onActiveChanged(boolean isActive);

        void onBack();

        void onScrimClick();
    }

}
