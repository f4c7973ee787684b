/*
 * Drives a two-step password reset that first shows an EmailFragment, then uses showResetFragment
 * to swap in a CaptchaFragment on the back stack with the login, email and captcha image.
 * submitPasswordReset sends login, email and code to the API behind a progress dialog and then
 * shows a success or failure dialog. onDialogDone closes the activity on success or pops back a
 * step on failure. loadCaptcha fetches a captcha image for a fragment and shows the shared
 * progress bar meanwhile, and Up navigation walks the back stack before finishing.
 */
package com.calvera.app.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.calvera.app.R;
import com.calvera.app.core.BaseActivity;
import com.calvera.app.retrofit.api.ApiCallback;
import com.calvera.app.retrofit.api.ApiClient;
import com.calvera.stat.flurry.FlurryManager;

import static com.calvera.app.retrofit.api.ApiUtils.isNotFound;

public class PasswordResetActivity extends BaseActivity {
    /**
     * Tag that onDialogDone uses to find the first-step fragment and forward empty-field dialog
     * results to it.
     */
    private static final String LOGIN_FRAGMENT_TAG = EmailFragment.class.getSimpleName();
    private static final String RESET_FRAGMENT_TAG = CaptchaFragment.class.getSimpleName();
    /**
     * Set in onCreate and shown or hidden by loadCaptcha.
     */
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_reset_activity);
        progressBar = (ProgressBar)findViewById(R.id.progressbar);
    }

    @Override
    protected void onPostCreate(Bundle state) {
        super.onPostCreate(state);
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (state == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, new EmailFragment(), LOGIN_FRAGMENT_TAG);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with endSession in onStop, so each visible period forms one analytics session.
        FlurryManager.startSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryManager.endSession(this);
    }

    @Override
    protected void onCacheCleared() {

    }

    @Override
    public void onDialogDone(int what, int arg1, Bundle arg2) {
        // Empty login and email dialogs belong to the first step, so their result goes to that
        // fragment if it is still attached.
        if (what == R.string.dialog_empty_login_title || what == R.string.dialog_empty_email_title) {
            EmailFragment fragment = (EmailFragment)getSupportFragmentManager().findFragmentByTag(LOGIN_FRAGMENT_TAG);
            if (fragment != null) fragment.onDialogResult(what, arg1, arg2);
        } else if(what == R.string.progress_dialog_password_reset_success_title){
            finish();
        } else if(what == R.string.dialog_failed_password_reset_title
                || what == R.string.dialog_failed_connection_password_reset_title) {
            // Returns from the captcha step to the previous step; with an empty back stack nothing
            // is popped.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }
        } else super.onDialogDone(what, arg1, arg2);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The Up arrow is enabled only after the layout is set, and only if the theme provides an
        // action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) { actionBar.setDisplayHomeAsUpEnabled(true); }
    }

    public void showResetFragment(Bitmap captchaImage, String login, String email){
        // Hides the soft keyboard from the focused field before the slide transition.
        View current = getWindow().getCurrentFocus();
        if (current != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(current.getWindowToken(), 0);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Enter and exit animations for the forward move, then pop-enter and pop-exit animations
        // for the way back.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,R.anim.slide_out_right);
        CaptchaFragment fragment = new CaptchaFragment();
        Bundle arguments = new Bundle();
        arguments.putString(CaptchaFragment.ARG_LOGIN, login);
        arguments.putString(CaptchaFragment.ARG_EMAIL, email);
        arguments.putParcelable(CaptchaFragment.ARG_CAPTCHA_IMAGE, captchaImage);
        fragment.setArguments(arguments);
        fragmentTransaction.replace(R.id.fragment_container, fragment, RESET_FRAGMENT_TAG);
        // The back-stack entry lets Back, Up and the failure dialogs return to the previous step.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void submitPasswordReset(String login, String email, String code){
        // Both callbacks remove this progress dialog before showing their result dialog.
        getDialogManager().showDialogOnUi(R.string.progress_dialog_password_reset_title);

        ApiClient.getInstance().resetPassword(login, email, code, new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                getDialogManager().removeDialog(R.string.progress_dialog_password_reset_title);
                getDialogManager().showDialogOnUi(R.string.progress_dialog_password_reset_success_title);
            }

            @Override
            public void onFailure(Throwable t) {
                getDialogManager().removeDialog(R.string.progress_dialog_password_reset_title);
                // A 404 is reported as a rejected reset and any other failure as a connection
                // failure; onDialogDone handles both by popping back a step.
                if (isNotFound(t)) {
                    Log.d("CalveRa-App", "Password change failed, server returned 404:", t);
                    getDialogManager().showDialogOnUi(R.string.dialog_failed_password_reset_title);
                } else {
                    getDialogManager().showDialogOnUi(R.string.dialog_failed_connection_password_reset_title);
                }
            }
        });
    }

    /**
     * resultCallback gets either the bitmap or a failure call, and the progress bar is hidden in
     * both cases.
     */
    public void loadCaptcha(CaptchaCallback resultCallback, String captchaId){
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().loadCaptcha(captchaId, new ApiCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                progressBar.setVisibility(View.GONE);
                resultCallback.onCaptchaLoaded(result);
            }

            @Override
            public void onFailure(Throwable t) {
                resultCallback.onCaptchaFailed();
                progressBar.setVisibility(View.GONE);
                // The same connection-failure dialog as in submitPasswordReset, so closing it also
                // makes onDialogDone pop the captcha step if it is on the back stack.
                getDialogManager().showDialogOnUi(R.string.dialog_failed_connection_password_reset_title);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        boolean shouldStop;
        // Returns true only when the activity is finishing; after a pop it stays open on the
        // previous step.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            shouldStop = false;
        } else {
            finish();
            shouldStop = true;
        }
        return shouldStop;
    }

}
