/*
 * Paints a shadow rectangle behind an AppCompat button before the button draws itself. This
 * happens only while the button is enabled and ViewUtils.isLollipop() returns false, and the
 * pressed state passes a different third argument to ToolbarShadow.drawShadowRect.
 */
package com.calvera.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.calvera.app.R;
import com.calvera.app.util.ToolbarShadow;

import app.util.ViewUtils;

public class ShadowAppCompatButton extends AppCompatButton {

    private int insetVertical;
    private int insetHorizontal;

    public ShadowAppCompatButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initInsets();
    }

    private void initInsets() {
        Resources r = getResources();
        insetVertical = r.getDimensionPixelSize(R.dimen.button_inset_vertical_material);
        insetHorizontal = r.getDimensionPixelSize(R.dimen.button_inset_horizontal_material);
    }

    @Override
    public void draw(Canvas canvas) {
        if(isEnabled() && !ViewUtils.isLollipop()) {
            // The rect is shifted by the insets and then shrunk by them on every side. For
            // example, clip 0,0,100,40 with horizontal inset 4 and vertical inset 6 becomes
            // 4,6,104,46 and then 8,12,100,34.
            Rect clip = new Rect(canvas.getClipBounds());
            clip.left = clip.left + insetHorizontal;
            clip.top = clip.top + insetVertical;
            clip.right =  clip.right + insetHorizontal;
            clip.bottom =  clip.bottom + insetVertical;

            clip.inset(insetHorizontal, insetVertical);
            // save and restore limit the translation to the shadow, so super.draw below paints the
            // button without the offset.
            canvas.save();

            canvas.translate(insetHorizontal, insetVertical);
            if(isPressed()) {
                ToolbarShadow.drawShadowRect(clip, canvas, 4, 2);
            } else {
                ToolbarShadow.drawShadowRect(clip, canvas, 2, 2);
            }
            canvas.restore();
        }

        super.draw(canvas);
    }
}
