/*
 * Runs a swipeable onboarding sequence and then hands off to CalveRaHomeActivity. onCreate binds
 * the pager, the page indicator and two text buttons. setupPager then attaches IntroPagerAdapter
 * and a page listener that relabels the buttons and records whether the user went back or finished
 * a drag. Leaving through the last page's next button, or skipping from the first page, marks the
 * welcome as shown and opens the home screen; back on the first page only finishes. onStart and
 * onStop bracket a timed analytics event that receives the two recorded flags.
 */
package com.calvera.app.intro;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvera.app.R;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.core.DeviceUtils;
import com.calvera.app.core.ModalMessageActivity;
import com.calvera.app.home.CalveRaHomeActivity;
import com.calvera.stat.flurry.HomePageEvents;
import com.calvera.stat.flurry.TimedEvents;
import com.google.android.material.tabs.TabLayout;

public class IntroActivity extends ModalMessageActivity {
    private ViewPager viewPager;
    private TextView nextButton;
    private TextView prevButton;

    /**
     * Relabels both buttons for a page: prev reads skip on the first page, and next reads done,
     * with its arrow removed, on the last. With the three-page adapter, page 0 shows skip/next,
     * page 1 prev/next and page 2 prev/done.
     */
    private void updatePageButtons(int position) {
        if (position == 0) {
            prevButton.setText(R.string.intro_skip);
        }
        else {
            prevButton.setText(R.string.intro_prev);
        }

        if (position == viewPager.getAdapter().getCount() - 1) {
            nextButton.setText(R.string.intro_done);
            nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        else {
            nextButton.setText(R.string.intro_next);
            nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.onboarding_arrow_0026_android, 0);
        }
    }

    private void setupPager() {
        viewPager.setAdapter(new IntroPagerAdapter(this.getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at -1, which no ViewPager scroll state uses, so the first state change can
            // never count as a finished drag.
            private int lastState = -1;
            private int lastPosition = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageSelected(int i) {
                // Any move to a lower page, whether by swipe, the prev button or back, marks
                // navigatedBack.
                if (i < lastPosition) {
                    navigatedBack = true;
                }
                updatePageButtons(i);
                lastPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // A drag that is released and then settles counts here, whichever direction it
                // went.
                if (lastState == ViewPager.SCROLL_STATE_DRAGGING && i == ViewPager.SCROLL_STATE_SETTLING) {
                    swipedForward = true;
                }
                lastState = i;
            }
        });
        // Sets the initial labels, since the listener fires only on later page changes.
        updatePageButtons(viewPager.getCurrentItem());
    }

    /**
     * Both flags are only ever set to true, so once set they stay set for the life of the activity
     * and are reported on every onStop.
     */
    private boolean navigatedBack = false;
    private boolean swipedForward = false;

    private void openHomeScreen() {
        Intent intent = new Intent(this, CalveRaHomeActivity.class);
        // Passes the launch intent's extras on, so the home screen receives whatever this activity
        // was started with.
        if (getIntent() != null) {
            intent.putExtras(getIntent());
        }
        startActivity(intent);
        // Finishing removes the intro from the back stack, so back from the home screen does not
        // return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back steps one page at a time. On the first page it closes without marking the welcome
        // as shown.
        if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
        else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_activity);

        // Only non-tablet devices are locked to portrait.
        if (!DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        viewPager = (ViewPager)findViewById(R.id.viewpager);
        TabLayout indicator = (TabLayout)findViewById(R.id.viewpager_indicator1);
        // With auto-refresh on, the indicator follows the adapter that setupPager sets later.
        indicator.setupWithViewPager(viewPager, true);

        nextButton = (TextView)findViewById(R.id.button_intro_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewPager.getCurrentItem() == 0) {
                    HomePageEvents.logOnboardingDialogTapped(HomePageEvents.WelcomeChoiceType.SHOW);
                }
                // On the last page this completes onboarding; the SHOW event above is logged only
                // from the first page.
                if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                    CalveRaApp.getInstance().getSettings().markWelcomeShown();
                    openHomeScreen();
                }
                else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
        });

        prevButton = (TextView)findViewById(R.id.button_intro_prev);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prev button offers skip only on the first page, where pressing it marks the
                // welcome as shown before leaving.
                if (viewPager.getCurrentItem() == 0) {
                    CalveRaApp.getInstance().getSettings().markWelcomeShown();
                    HomePageEvents.logOnboardingDialogTapped(HomePageEvents.WelcomeChoiceType.SKIP);
                    openHomeScreen();
                }
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });

        // Runs last because updatePageButtons reads viewPager and both button fields assigned
        // above.
        setupPager();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Started on each onStart and ended in onStop, so each visible period is timed separately.
        TimedEvents.onboardingWatched();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // закрываем сессию
        TimedEvents.endOnboardingWatched(navigatedBack, swipedForward);
    }
}
