/*
 * Drives a toolbar menu item whose action view holds a balloon image. It swaps the balloon
 * drawable according to a state, builds scale and fade animators for the image, and switches the
 * item's click listener and enabled flags on or off. setBalloonState installs a drawable and
 * re-enables the item. startPulse then plays that drawable if it is animatable. reset2 clears the
 * image and disables the item until the next setBalloonState.
 */
package com.calvera.app.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.calvera.app.R;
import com.calvera.app.core.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class BalloonActionController {

    MenuItem menuItem;
    ImageView balloonButton;
    View.OnClickListener clickListener;

    public BalloonActionController(MenuItem menuItem, View.OnClickListener clickListener) {
        this.menuItem = menuItem;
        // The button is looked up once, and the click listener goes on the whole action view
        // rather than on the image, so a tap anywhere in the action view counts.
        this.balloonButton = (ImageView) menuItem.getActionView().findViewById(R.id.balloon_action_button);
        this.clickListener = clickListener;
        this.menuItem.getActionView().setOnClickListener(this.clickListener);
    }

    /**
     * Returns three unstarted animators for the caller to play together: forward shrinks the
     * button from full to half scale while fading it to invisible, and false runs the same ranges
     * in reverse.
     */
    public List<Animator> createAnimators(boolean forward) {
        List<Animator> animators = new ArrayList<>();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(balloonButton, View.SCALE_X, forward ? 1f : 0.5f, forward ? 0.5f : 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(balloonButton, View.SCALE_Y, forward ? 1f : 0.5f, forward ? 0.5f : 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(balloonButton, View.ALPHA, forward ? 1f : 0.0f, forward ? 0.0f : 1f);

        animators.add(scaleX);
        animators.add(scaleY);
        animators.add(alpha);

        return animators;
    }

    public void reset2(){
        balloonButton.setImageDrawable(null);
        menuItem.getActionView().setOnClickListener(null);
        menuItem.setEnabled(false);
        menuItem.getActionView().setEnabled(false);
    }

    public void setBalloonState(int state, boolean animate) {
        if (animate) {
            ViewGroup.LayoutParams params = balloonButton.getLayoutParams();
            params.width = balloonButton.getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_actionbutton_collapsed_width);
        }
        // -1 marks a state with no drawable, so for any state other than 0 or 1 the current image
        // stays; the listener and enabled flags below are still restored in that case.
        int resId = -1;
        switch(state) {
            case 0:
                if(animate) {
                    resId = R.drawable.anim_red_balloon_s_to_b;
                } else {
                    resId = R.drawable.anim_red_balloon_b_to_s;
                }
                break;
            case 1:
                if(animate) {
                    resId = R.drawable.anim_yellow_balloon_s_to_b;
                } else {
                    resId = R.drawable.anim_yellow_balloon_b_to_s;
                }
                break;
        }
        if(resId != -1) {
            Drawable drawable = ContextCompat.getDrawable(balloonButton.getContext(), resId);
            // Resetting puts the animated drawable back to its first frame, so startPulse plays it
            // from the beginning; the cast expects both resources to load as
            // AnimatedVectorDrawable.
            if (DeviceUtils.supportsAnimatedVectorReset() && drawable != null) {
                ((AnimatedVectorDrawable) drawable).reset();
            }
            balloonButton.setImageDrawable(drawable);
        }
        menuItem.getActionView().setOnClickListener(clickListener);
        menuItem.setEnabled(true);
        menuItem.getActionView().setEnabled(true);
    }

    public void startPulse(){
        if (balloonButton.getDrawable() instanceof Animatable) {
            ((Animatable) balloonButton.getDrawable()).start();
        }
    }
}
