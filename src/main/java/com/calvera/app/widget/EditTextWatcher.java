/*
 * TextWatcher that forwards each text change, together with the EditText it was built for, to a
 * TextChangeListener, so one listener can tell several fields apart.
 */
package com.calvera.app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWatcher implements TextWatcher {

    private final EditText editText;

    private final TextChangeListener listener;

    public interface TextChangeListener {

        void onTextUpdated(EditText editText, String text);
    }

    public EditTextWatcher(EditText editText, TextChangeListener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, so the listener receives the full current text, not only the
        // changed range.
        listener.onTextUpdated(editText, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
