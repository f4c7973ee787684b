/*
 * Text field with a clear icon in the right compound-drawable slot, shown only while the field has
 * text. An EditTextWatcher reports each change to onTextUpdated, which toggles the icon.
 * onTouchEvent treats touches in the icon's column as a clear action; other touches go through a
 * gesture detector and then the normal edit-text handling. The back key clears focus, and a
 * ClearListener and an optional keyboard popup react to each clear.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.GestureDetectorCompat;

import com.calvera.app.R;

public class ClearableEditText extends AppCompatEditText implements
		EditTextWatcher.TextChangeListener {
	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private Drawable clearIcon;
	/**
	 * Used only to turn a single tap on an unfocused field into performClick, so click listeners
	 * run on the first tap.
	 */
	private GestureDetectorCompat gestureDetector;
	private boolean showKeyboardOnClear;
	private ClearListener listener;

	private void init() {
		gestureDetector = new GestureDetectorCompat(getContext(),
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onSingleTapUp(MotionEvent ev) {
						if (!hasFocus()) {
							performClick();
						}
						return super.onSingleTapUp(ev);
					}
				});

		// A right drawable given in the layout is reused as the icon; otherwise the default
		// resource is loaded.
		clearIcon = getCompoundDrawables()[2];

		if (clearIcon == null) {
			clearIcon = getResources().getDrawable(
					R.drawable.close_0017_android);
		}

		// Bounds are set because setCompoundDrawables, unlike the intrinsic-bounds variant, draws
		// each drawable at its set bounds.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
				clearIcon.getIntrinsicHeight());

		// Starts hidden; the text watcher shows the icon once text is entered.
		setClearIconVisible(false);

		addTextChangedListener(new EditTextWatcher(this, this));
	}

	@Override
	public void onTextUpdated(EditText editText, String s) {
		setClearIconVisible(!TextUtils.isEmpty(s));
	}

	public void showKeyboard() {
		// Posted so the keyboard request runs after the current message, for example after the
		// focus request made in onTouchEvent.
		post(() -> {
            final InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(ClearableEditText.this, 0);
        });
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back clears focus before the input method sees the key, and the event still goes on
			// to super.
			clearFocus();
		}
		return super.onKeyPreIme(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The icon column is checked only while the icon is shown, that is, while there is text.
		if (getCompoundDrawables()[2] != null) {

			// A hit is any x to the right of width minus right padding minus icon width; with
			// width 600, padding 16 and a 48 px icon, that means x > 536. Every event in that
			// column is consumed, and only ACTION_UP clears the text.
			final boolean tappedX = event.getX() > (getWidth()
					- getPaddingRight() - clearIcon.getIntrinsicWidth());
			if (tappedX) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Clearing the text makes the watcher hide the icon again.
					setText(null);
					playSoundEffect(SoundEffectConstants.CLICK);
					requestFocus();
					if (listener != null) {
						listener.onClear();
					}
					if (showKeyboardOnClear) {
						showKeyboard();
					}
				}
				return true;
			}
		}
		if (gestureDetector != null) {
			gestureDetector.onTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}

	protected void setClearIconVisible(boolean visible) {
		final Drawable[] compoundDrawables = getCompoundDrawables();
		// The other three compound drawables keep their current values.
		final Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
				right, compoundDrawables[3]);
	}

	public void setListener(ClearListener listener) {
		this.listener = listener;
	}

	public void setShowKeyboardOnClear(boolean showKeyboardOnClear) {
		this.showKeyboardOnClear = showKeyboardOnClear;
	}

	public static interface ClearListener {
		void onClear();
	}
}
