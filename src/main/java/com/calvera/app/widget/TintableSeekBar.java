/*
 * A SeekBar that, while TintHelper.enabled is set, passes each non-null thumb, progress or
 * indeterminate drawable to TintHelper.applyTint before handing it to the framework setter.
 */
package com.calvera.app.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintableSeekBar extends SeekBar {

    public TintableSeekBar(Context context) {
        super(context);
    }

    public TintableSeekBar(Context context, AttributeSet attrs) {
        // Passing seekBarStyle as the default style keeps the platform SeekBar look for
        // XML-inflated bars.
        super(context, attrs, android.R.attr.seekBarStyle);
    }

    public TintableSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument superclass constructor exists only from API 21.
     */
    @TargetApi(21)
    public TintableSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setThumb(Drawable thumb) {
        // Tinting happens before super.setThumb, so the framework stores the tinted drawable,
        // while a null thumb skips tinting but still reaches super.
        if (TintHelper.enabled && thumb != null) {
            TintHelper.applyTint(getContext(), thumb);
        }
        super.setThumb(thumb);
    }

    @Override
    public void setProgressDrawable(Drawable progressDrawable) {
        if (TintHelper.enabled && progressDrawable != null) {
            TintHelper.applyTint(getContext(), progressDrawable);
        }
        super.setProgressDrawable(progressDrawable);
    }

    @Override
    public void setIndeterminateDrawable(Drawable progressDrawable) {
        if (TintHelper.enabled && progressDrawable != null) {
            TintHelper.applyTint(getContext(), progressDrawable);
        }
        super.setIndeterminateDrawable(progressDrawable);
    }
}
