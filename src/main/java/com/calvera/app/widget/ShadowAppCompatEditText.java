/*
 * An AppCompatEditText that paints a shadow through ShadowDrawer before its own drawing, but only
 * while NetworkState does not report offline.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import androidx.appcompat.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.calvera.app.network.NetworkState;
import com.calvera.app.util.ShadowDrawer;

public class ShadowAppCompatEditText extends AppCompatEditText {
    public ShadowAppCompatEditText(Context context) {
        super(context);
    }

    public ShadowAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!NetworkState.isOffline()) {
            // Drawn before super.draw so the field paints over the shadow; 2 and 2 are passed
            // through to ShadowDrawer as given.
            ShadowDrawer.drawShadow(this, canvas, 2, 2);
        }
        super.draw(canvas);
    }
}
