/*
 * Wraps an inflated search text field in a toolbar-style widget that tracks an "activated"
 * searching state, drives a separate hints list and relays user actions to a single
 * SearchViewListener. Attributes are read in init, child views are bound and every handler is
 * wired in onFinishInflate, and the hints RecyclerView, its anchor view and adapter must be
 * supplied later through the setters before hints can be shown. activate and deactivate flip the
 * shared activated flag, which in turn gates the clear button, the left button icon, keyboard
 * display and hint visibility. The host activity's lifecycle starts and stops the keyboard height
 * provider, whose height feeds hint list positioning.
 */
package com.calvera.app.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;

import com.calvera.app.R;
import com.calvera.app.daos.SearchHintDao;
import com.calvera.app.util.BroadcastUtils;
import com.calvera.app.util.CrashlyticsUtils;
import com.calvera.app.util.SearchHintAdapter;
import com.calvera.app.util.ToolbarShadow;

import java.util.List;

import app.util.ViewUtils;
import keyboard.KeyboardHeightProvider;

public class SearchView
        extends FrameLayout
        implements KeyboardHeightProvider.KeyboardListener, LifecycleObserver
{
    private String hint;
    private float elevation;
    private int backgroundRes;
    /**
     * True between activate() and deactivate(); it gates hint display, the clear button and
     * keyboard re-showing on window focus.
     */
    private boolean activated;
    private boolean speakVisibleWhenEmpty;
    /**
     * Set in onFinishInflate when a speech recognizer activity exists, and cleared by
     * LanguageCheckReceiver when the ru-RU tag is not reported.
     */
    private boolean speakAvailable;
    private boolean clearButtonEnabled;

    public EditTextBackKeyHandle searchEdit;
    private RecyclerView hintsRecycler;
    private SearchHintAdapter hintsAdapter;
    private View hintsAnchor;
    private View inflatedView;

    /**
     * Elevation divided by screen density; only used to draw a manual shadow on pre-Lollipop
     * devices.
     */
    private int shadowPx;

    private Context context;
    private KeyboardHeightProvider keyboardListener;
    /**
     * Last height reported by the keyboard provider; it is 0 until the first callback and is added
     * to the hint list's bottom margin in pan mode.
     */
    private int keyboardHeight;

    private LeftButtonMode leftButtonMode = LeftButtonMode.DEFAULT;

    private ImageView clearButton;
    private ImageView speakButton;
    private ImageView leftButton;

    /**
     * Invisible focus target; moving focus here lets searchEdit lose focus without focus jumping
     * to another view.
     */
    private View dummyFocusView;

    /**
     * The result is handled in the receiver's onReceive, which hides the speak button when
     * Russian is not supported.
     */
    private void checkRussianSpeechSupport()
    {
        // The ordered broadcast lets the recognizer fill in result extras, which the receiver
        // reads after all receivers have run.
        final Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);

        final LanguageCheckReceiver languageReceiver = new LanguageCheckReceiver();

        BroadcastUtils.sendExplicitOrderedBroadcast(
                context,
                detailsIntent,
                null,
                languageReceiver,
                null,
                -1,
                null,
                null);
    }

    private void startKeyboardListening()
    {
        // Any earlier provider is closed first, so a resume never leaves two providers reporting
        // to this view.
        if (keyboardListener != null)
            stopKeyboardListening();

        try {
            keyboardListener = new KeyboardHeightProvider(getActivity());
            keyboardListener.addKeyboardListener(this);
            keyboardListener.start();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtils.recordException(e);

            // On failure the half-built provider is released and the field ends up null, so a
            // later pause has nothing to close.
            stopKeyboardListening();
        }
    }

    private void stopKeyboardListening()
    {
        try {
            if (keyboardListener != null) {
                keyboardListener.removeKeyboardListener(this);
                keyboardListener.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtils.recordException(e);
        } finally {
            // Cleared even when close throws, so the next start always builds a fresh provider.
            keyboardListener = null;
        }
    }

    private Activity getActivity()
    {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity is found; returns null when the chain
        // ends without one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    private Lifecycle getActivityLifecycle()
    {
        // Requires the hosting activity to implement LifecycleOwner; the view registers itself
        // here so ON_PAUSE and ON_RESUME reach the annotated methods.
        return ((LifecycleOwner) getActivity()).getLifecycle();
    }

    private void moveFocusToDummy()
    {
        // Focus goes to the dummy first so that clearing focus on the edit field does not hand it
        // to an arbitrary view.
        dummyFocusView.requestFocus();
        searchEdit.clearFocus();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause()
    {
        stopKeyboardListening();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume()
    {
        startKeyboardListening();
    }

    private void applyNoLeftButtonLayout()
    {
        leftButton.setVisibility(View.GONE);

        // Only margin-aware layout params can take the smaller left margin; others keep their
        // layout unchanged.
        if (searchEdit.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams searchEditMarginLayoutParams = (ViewGroup.MarginLayoutParams)searchEdit.getLayoutParams();

            searchEditMarginLayoutParams.setMargins(
                    (int)getResources().getDimension(R.dimen.searchView_textLeftMargin_small),
                    searchEditMarginLayoutParams.topMargin,
                    searchEditMarginLayoutParams.rightMargin,
                    searchEditMarginLayoutParams.bottomMargin);

            searchEdit.requestLayout();
        }
    }

    private void setClearButtonVisible(boolean visible)
    {
        // Showing is skipped when the clear button is enabled but the view is not activated;
        // hiding always goes through.
        if (visible && clearButtonEnabled && !activated)
            return;

        clearButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLeftButton(boolean isSearching)
    {
        // DEFAULT shows the back arrow only while searching, ALWAYSBACK always shows it, and
        // ALWAYSLENS never does; e.g. DEFAULT with isSearching true gives isLoop true and an
        // enabled, clickable arrow.
        boolean isArrow = leftButtonMode == LeftButtonMode.ALWAYSBACK;
        boolean isLoop = (isSearching && leftButtonMode != LeftButtonMode.ALWAYSLENS);

        // The lens icon is also made unclickable and disabled, so taps on it reach no click
        // handler.
        leftButton.setImageResource((isLoop || isArrow) ? R.drawable.arrow_back_0015_android : R.drawable.magnifier_0013_android);
        leftButton.setClickable(isLoop || isArrow);
        leftButton.setEnabled(isLoop || isArrow);
    }

    private void setSpeakButtonVisible(boolean visible)
    {
        // When speakVisibleWhenEmpty is false, requests to show are ignored, but hide requests
        // still apply.
        if (!speakVisibleWhenEmpty && visible)
            return;

        // Even a show request hides the button when no usable recognizer is available.
        speakButton.setVisibility(visible && speakAvailable ? View.VISIBLE : View.GONE);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs)
    {
        this.context = context;

        if (attrs != null) {
            // Defaults: no hint, zero elevation, no background (-1), speak button shown when
            // empty, clear button disabled.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SearchView);

            hint = a.getString(R.styleable.SearchView_android_hint);
            elevation = a.getDimension(R.styleable.SearchView_android_elevation, 0);
            backgroundRes = a.getResourceId(R.styleable.SearchView_android_background, -1);
            speakVisibleWhenEmpty = a.getBoolean(R.styleable.SearchView_speakVisibleWhenEmpty, true);
            clearButtonEnabled = a.getBoolean(R.styleable.SearchView_clearButtonEnabled, false);

            a.recycle();

            float density = Resources.getSystem().getDisplayMetrics().density;
            // For example, an elevation of 8 px at density 2.0 gives shadowPx 4.
            shadowPx = (int)(elevation / density);
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this FrameLayout itself, so the child views are looked up later in
        // onFinishInflate.
        inflatedView = inflater.inflate(R.layout.search_edit_text, this);

        // The provider is only created here; listening starts on ON_RESUME via
        // startKeyboardListening, which replaces this instance.
        keyboardListener = new KeyboardHeightProvider(getActivity());
        keyboardListener.addKeyboardListener(this);

        getActivityLifecycle().addObserver(this);
    }

    public void scrollHintsToPosition(int position)
    {
        hintsRecycler.scrollToPosition(position);
    }

    public void updateHints()
    {
        // Filtering runs through the adapter's Filter; the callback shows the list only when an
        // anchor exists, there is at least one match and the view is activated, and hides it
        // otherwise.
        filterHints(getText(), new Filter.FilterListener()
        {
            @Override
            public void onFilterComplete(int count)
            {
                if (hintsAnchor != null
                    && count > 0
                    && activated)
                {
                    positionHintsList();

                    setHintListVisibility(View.VISIBLE);
                }
                else {
                    setHintListVisibility(View.GONE);
                }
            }
        });
    }

    public void showKeyboard()
    {
        if (searchEdit != null && searchEdit.isShown()) {
            // Focus is requested on the UI thread first, and the soft input request is posted so
            // it runs after the field has focus.
            if (!searchEdit.isFocused()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        searchEdit.requestFocus();
                    }
                });
            }

            searchEdit.post(new Runnable()
            {
                @Override
                public void run()
                {
                    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchEdit, 0);
                }
            });
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The shadow is drawn before super.draw so the widget's own content paints on top of it.
        if (!ViewUtils.isLollipop() && shadowPx > 0)
            ToolbarShadow.drawShadow(this, canvas, shadowPx, 2);

        super.draw(canvas);
    }

    @Override
    public void onHeightChanged(int keyboardHeight)
    {
        Log.d("CalveRa-App",
                String.format("keyboardHeight=%d", keyboardHeight));

        this.keyboardHeight = keyboardHeight;

        // Repositions only a visible list, since a hidden one is positioned again when updateHints
        // shows it.
        if (isHintListVisible()) {
            positionHintsList();
        }
    }

    public RecyclerView getHintsList()
    {
        return hintsRecycler;
    }

    public String getText()
    {
        return searchEdit.getText().toString()
                .replaceAll("\u00A0", " ").trim();
    }

    @Override
    public boolean isActivated()
    {
        return activated;
    }

    public void activate()
    {
        // Listener notification and the first hint refresh happen only on the false-to-true
        // transition; the rest runs on every call.
        if (!activated)
        {
            activated = true;

            if (listener != null)
                listener.onActivated();

            // Hints are not refreshed while detached; onAttachedToWindow covers that case.
            if (!isHintListVisible() && ViewCompat.isAttachedToWindow(searchEdit))
                updateHints();
        }

        // The clear button is shown only when enabled and there is text.
        if (clearButtonEnabled && searchEdit.getText().length() > 0)
            setClearButtonVisible(true);

        showKeyboard();
        setLeftButton(true);
    }

    public void positionHintsList()
    {
        Rect activityBorders = new Rect();
        // Both rects are in screen coordinates, so their difference places the list just below the
        // anchor inside the content view; e.g. anchor bottom 300 and content top 80 give Y 220.
        View activityContainer =
                hintsAnchor.getRootView().findViewById(android.R.id.content);
        activityContainer.getGlobalVisibleRect(activityBorders);

        Rect searchViewBorders = new Rect();
        hintsAnchor.getGlobalVisibleRect(searchViewBorders);

        hintsRecycler.setY(searchViewBorders.bottom - activityBorders.top);

        int bottomMargin;
        // In pan mode the window is not resized for the keyboard, so the keyboard height is added
        // to keep the list above it; e.g. keyboard 800 and Y 220 give margin 1020.
        if (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN ==
                getActivity().getWindow().getAttributes().softInputMode)
            bottomMargin = keyboardHeight + (int)hintsRecycler.getY();
        else
            bottomMargin = (int)hintsRecycler.getY();

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(hintsRecycler.getLayoutParams());
        DisplayMetrics displayMetrics = new DisplayMetrics();

        Rect suggestionsBorders = new Rect();
        View windowContainer = hintsRecycler.getRootView()
                .findViewById(android.R.id.content);
        windowContainer.getGlobalVisibleRect(suggestionsBorders);

        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);

        // The margin is applied only when the gap below the content view is no larger than the
        // keyboard; e.g. screen 1920, content bottom 1920, keyboard 800 gives 0 ≤ 800, so it
        // applies.
        if (displayMetrics.heightPixels - suggestionsBorders.bottom <= keyboardHeight) {
            layoutParams.bottomMargin = bottomMargin;
            hintsRecycler.setLayoutParams(layoutParams);
        } else {
            Log.d("CalveRa-App",
                    String.format(
                            "keyboardHeight=%d, displayMetrics.heightPixels=%d, suggestionsBorders.bottom=%d",
                            keyboardHeight,
                            displayMetrics.heightPixels,
                            suggestionsBorders.bottom));
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Posted so the hint update runs after attachment finishes, restoring a visible list for
        // an already activated view.
        if (activated && !isHintListVisible())
            post(this::updateHints);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // In the layout editor nothing is bound or wired, so the preview shows only the inflated
        // layout.
        if (isInEditMode())
            return;

        leftButton = inflatedView.findViewById(R.id.left_button);
        clearButton = inflatedView.findViewById(R.id.clear_text_button);
        speakButton = findViewById(R.id.speak_button);
        searchEdit = inflatedView.findViewById(R.id.search_edit);
        dummyFocusView = inflatedView.findViewById(R.id.dummy_focus);

        // speakAvailable is still false here, so this call hides the button until availability is
        // checked below.
        setSpeakButtonVisible(speakVisibleWhenEmpty);

        if (hint != null)
            searchEdit.setHint(hint);

        if (backgroundRes != -1)
            setBackgroundResource(backgroundRes);

        if (Build.VERSION.SDK_INT >= 21)
            setElevation(elevation);

        searchEdit.setSelectAllOnFocus(true);

        // Replaces line breaks in the input with spaces to keep the query on one line
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // Each newline becomes a space, so typing or pasting "a\nb" inserts "a b".
            StringBuilder sb = new StringBuilder(end - start);
            boolean keepOriginal = true;

            for (int i = start; i < end; i++) {
                char c = source.charAt(i);

                if (c != '\n')
                    sb.append(c);
                else {
                    sb.append(" ");

                    keepOriginal = false;
                }
            }

            // Returning null tells the framework to accept the source unchanged when no newline
            // was found.
            if (keepOriginal) return null;

            // A Spanned source gets a SpannableString of the rewritten text; plain sources get the
            // builder itself.
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(sb);

                return sp;
            } else {
                return sb;
            }
        };

        searchEdit.setFilters(new InputFilter[]{ filter });

        List<ResolveInfo> installedActivities = getContext()
                .getPackageManager()
                .queryIntentActivities(
                        new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);

        // Any activity handling the recognize-speech intent counts as available; the language
        // check may later withdraw it.
        speakAvailable = installedActivities.size() != 0;
        if (speakAvailable)
        {
            setSpeakButtonVisible(true);
            checkRussianSpeechSupport();
        }
        else
            setSpeakButtonVisible(false);

        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable)
            {
                // An empty field hides the clear button and offers the speak button; non-empty
                // text does the reverse, subject to each setter's own guards.
                setClearButtonVisible(editable.toString().length() != 0);
                setSpeakButtonVisible(editable.toString().length() == 0);

                String query = getText();

                // The listener receives the normalized query from getText, not the raw editable,
                // and hints are refiltered on every change.
                if(null != SearchView.this.listener)
                    SearchView.this.listener.onQueryChanged(query);
                updateHints();
            }
        });

        searchEdit.setListener(new EditTextBackKeyHandle.BackKeyListener() {
            @Override
            public boolean handleBackKey() {
                // Back is consumed only while activated; otherwise returning false lets the
                // activity handle it.
                if(isActivated())
                {
                    if (null != SearchView.this.listener) {
                        SearchView.this.listener.onBackPressed2();
                    }

                    hideKeyboard();
                    deactivate();

                    return true;
                }
                else {
                    return false;
                }
            }
        });

        searchEdit.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The keyboard is hidden on back, but the event is not consumed here, so other
                // back handling still runs.
                if(keyCode == KeyEvent.KEYCODE_BACK)
                    hideKeyboard();

                // Only the key-down of Enter or Search submits, and that event is consumed so no
                // newline reaches the field.
                if (event.getAction() == KeyEvent.ACTION_DOWN &&
                        (keyCode == KeyEvent.KEYCODE_ENTER
                                || keyCode == KeyEvent.KEYCODE_SEARCH)) {
                    if (null != SearchView.this.listener)
                        SearchView.this.listener.onSearchSubmit();

                    return true;
                }

                return false;
            }
        });

        searchEdit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                updateHints();

                activate();
            }
        });

        searchEdit.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v)
            {
                updateHints();
                activate();

                return false;
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME search action is handled; other actions fall back to default editor
                // behaviour.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        handled = true;
                        if (null != SearchView.this.listener) {
                            SearchView.this.listener.onSearchSubmit();
                        }
                        break;
                }
                return handled;
            }
        });

        searchEdit.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(MotionEvent.ACTION_UP==event.getAction()) {
                    // A tap on an unfocused field activates before it gains focus; returning false
                    // keeps normal touch handling such as cursor placement.
                    if (!v.hasFocus()) {
                        activate();
                    }
                }

                return false;
            }
        });

        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (SearchView.this.listener != null)
                listener.onFocusChanged(hasFocus);
        });

        setLeftButton(false);
        leftButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // The listener is notified on every click, but deactivation happens only while
                // activated.
                if (null != listener) {
                    listener.onLeftButtonClick();
                }

                if (activated) {
                    deactivate();
                }
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Setting empty text runs the TextWatcher, which updates the buttons, notifies
                // onQueryChanged and refilters hints before activation.
                searchEdit.setText("");

                if (!searchEdit.hasFocus())
                    searchEdit.requestFocus();

                showKeyboard();

                activate();
            }
        });

        speakButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onSpeakClick();
                }
            }
        });
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        if (state instanceof Bundle) {
            Bundle bundle = (Bundle)state;

            // Activation is restored before the text so that the text change refreshes hints for
            // an activated view.
            if(bundle.getBoolean("activated", false))
                activate();

            setText(bundle.getString("value", ""));
            // The superclass receives only its own nested state, not this view's bundle.
            super.onRestoreInstanceState(bundle.getParcelable("superstate"));
        }
        else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {

        Bundle bundle = new Bundle();
        // The saved text is the trimmed, normalized value from getText, not the raw field
        // contents.
        bundle.putBoolean("activated", activated);
        bundle.putString("value", getText());
        bundle.putParcelable("superstate", super.onSaveInstanceState());

        return bundle;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus)
    {
        super.onWindowFocusChanged(hasWindowFocus);

        // Regaining window focus while activated brings the keyboard back, such as after returning
        // from a dialog.
        if(hasWindowFocus && activated)
            showKeyboard();
    }

    public boolean deactivate()
    {
        // Focus, hints and the clear button are reset on every call; callbacks and the icon change
        // run only when leaving the activated state.
        moveFocusToDummy();

        hideHints();

        if (clearButtonEnabled)
            setClearButtonVisible(false);

        if(activated) {
            activated = false;

            if(null != this.listener)
                this.listener.onDeactivated();

            setLeftButton(false);

            // Returns true only when the view was activated, so callers can tell whether anything
            // changed.
            return true;
        }

        return false;
    }

    protected void filterHints(String searchString, Filter.FilterListener listener)
    {
        // Without an adapter the listener is told zero matches, which makes updateHints hide the
        // list.
        if (hintsAdapter != null) {
            hintsAdapter.getFilter().filter(searchString, listener);
        } else if (listener != null) {
            listener.onFilterComplete(0);
        }
    }

    public void hideHints()
    {
        setHintListVisibility(View.GONE);
    }

    public void setHint(String hint)
    {
        this.hint = hint;

        if (this.hint != null) {
            this.searchEdit.setHint(hint);
        }
    }

    protected void setHintListVisibility(int visibility)
    {
        // The listener hears every visibility change, including repeated hides.
        hintsRecycler.setVisibility(visibility);

        if (null != this.listener) {
            listener.onHintListVisibilityChanged(visibility);
        }
    }

    public void setHintsAdapter(SearchHintAdapter adapter)
    {
        hintsAdapter = adapter;
        // Any adapter data change reruns filtering, so the list appears or hides to match new
        // data.
        hintsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged()
            {
                updateHints();
            }
        });
        hintsAdapter.setClickListener((position, hintDao) -> {
            if (listener != null)
                listener.onHintSelected(position, hintDao);

            // Choosing a hint moves focus off the field but does not deactivate the view.
            moveFocusToDummy();
        });
        hintsRecycler.setAdapter(hintsAdapter);
        // A first filter pass with no callback fills the adapter's filtered data without changing
        // list visibility.
        filterHints(getText(), null);
    }

    public void setHintsAnchor(View anchor)
    {
        hintsAnchor = anchor;
    }

    public void setHintsList(RecyclerView hintsList)
    {
        hintsRecycler = hintsList;
    }

    public void setLeftButtonMode(LeftButtonMode leftButtonMode)
    {
        this.leftButtonMode = leftButtonMode;

        // NONE also hides the button and narrows the text margin; switching away from NONE later
        // does not undo this layout.
        if (leftButtonMode == LeftButtonMode.NONE)
            applyNoLeftButtonLayout();

        setLeftButton(false);
    }

    public void setListener(SearchViewListener listener)
    {
        this.listener = listener;
    }

    public void setSelection(int start)
    {
        searchEdit.setSelection(start);
    }

    public void setText(CharSequence text)
    {
        searchEdit.setText(text);
    }

    public void setText(String text)
    {
        searchEdit.setText(text);
    }

    public void hideKeyboard()
    {
        if(null != searchEdit) {
            // Posted so the window token is read once the field is attached and after pending
            // focus work.
            searchEdit.post(new Runnable()
            {
                @Override
                public void run()
                {
                    InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                }
            });
        }
    }

    public boolean isHintListVisible()
    {
        // Requires setHintsList to have been called; it reads the supplied RecyclerView directly.
        return hintsRecycler.getVisibility() == View.VISIBLE;
    }

    private SearchViewListener listener;
    /**
     * Callbacks run on the UI thread from the view's handlers; every call site checks for a null
     * listener first.
     */
    public interface SearchViewListener
    {
        void onActivated();

        void onBackPressed2();

        void onQueryChanged(String q);

        void onDeactivated();

        void onSearchSubmit();

        void onHintSelected(int position, SearchHintDao hintDao);

        void onHintListVisibilityChanged(int visibility);

        void onLeftButtonClick();

        void onFocusChanged(boolean hasFocus);

        void onSpeakClick();
    }

    /**
     * Selects how setLeftButton picks the left icon and whether it is clickable.
     */
    public enum LeftButtonMode
    {
        DEFAULT,
        ALWAYSBACK,
        ALWAYSLENS,
        /**
         * Hides the left button entirely and shifts the text to a smaller left margin.
         */
        NONE
    }

    /**
     * Receives the ordered broadcast result and withdraws the speak button when the ru-RU tag is
     * not among the supported languages.
     */
    private class LanguageCheckReceiver extends BroadcastReceiver
    {
        private boolean russianSupported = false;

        public boolean getRussianSupported()
        {
            return russianSupported;
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Passing false returns null when no extras were set, which the condition below treats
            // as unsupported.
            Bundle detailsBundle = getResultExtras(false);

            if (getResultCode() == Activity.RESULT_OK
                    && detailsBundle != null
                    && detailsBundle.containsKey(
                            RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES))
            {
                List<String> languages =
                    detailsBundle.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                if (languages.contains("ru-RU"))
                    russianSupported = true;
            }

            // Missing extras, a failed result or a list without ru-RU all end here and hide the
            // button for good.
            if (!russianSupported) {
                setSpeakButtonVisible(false);
                speakAvailable = false;
            }
        }
    }

}
