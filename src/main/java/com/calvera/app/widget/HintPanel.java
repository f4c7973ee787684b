/*
 * A dismissible hint bar: it inflates the hint_panel layout into itself, shows text from a string
 * resource and reports taps on its close button to a CloseListener.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvera.app.R;

public class HintPanel extends FrameLayout {

    private TextView hintText;
    private TextView closeButton;

    private CloseListener listener;

    public interface CloseListener {

        void onClose();
    }

    public HintPanel(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.hint_panel, this, true);
        hintText = view.findViewById(R.id.hint_text);
        closeButton = view.findViewById(R.id.hint_close);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setListener, or after it is set to null, do nothing; the panel does
                // not hide itself, so the listener must.
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    /**
     * Takes a string resource id, not raw text.
     */
    public void setHintText(int resId) {
        hintText.setText(resId);
    }

}
