/*
 * Checks the login and e-mail fields in order and shows a dialog for the first empty one;
 * otherwise it asks the hosting PasswordResetActivity for a captcha and, when the picture arrives,
 * passes it with both values to showResetFragment. The Next button stays disabled from the request
 * until either callback runs. onDialogResult moves the cursor back to the field the dialog named.
 */
package com.calvera.app.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calvera.app.R;

import java.util.UUID;

/**
 * First step of the password reset: login and e-mail. Next loads a captcha and moves on to
 * CaptchaFragment with it.
 */
public class EmailFragment extends Fragment {
    private EditText loginView;
    private EditText emailView;
    private View nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.password_reset_email_fragment, container, false);
        loginView = view.findViewById(R.id.password_reset_login);
        emailView = view.findViewById(R.id.password_reset_email);
        nextButton = view.findViewById(R.id.password_reset_next);
        nextButton.setOnClickListener(v -> onNextClick());
        return view;
    }

    private void onNextClick() {
        // Both values are trimmed, so a field holding only spaces counts as empty.
        final PasswordResetActivity activity = (PasswordResetActivity) requireActivity();
        final String login = loginView.getText().toString().trim();
        final String email = emailView.getText().toString().trim();
        // Login is checked first: with both fields empty, only the login dialog shows.
        if (login.isEmpty()) {
            activity.showAlertDialog(R.string.dialog_empty_login_title);
        } else if (email.isEmpty()) {
            activity.showAlertDialog(R.string.dialog_empty_email_title);
        } else {
            // Disabled while the captcha loads, so a second tap asks for no second one.
            nextButton.setEnabled(false);
            // Each request carries a fresh random UUID string as its second argument.
            activity.loadCaptcha(new CaptchaCallback() {
                @Override
                public void onCaptchaLoaded(Bitmap captchaImage) {
                    nextButton.setEnabled(true);
                    activity.showResetFragment(captchaImage, login, email);
                }

                @Override
                public void onCaptchaFailed() {
                    // Re-enabled on failure too, so Next can be tapped again to retry.
                    nextButton.setEnabled(true);
                }
            }, UUID.randomUUID().toString());
        }
    }

    /**
     * Closing an empty-field dialog puts the cursor into that field.
     */
    public void onDialogResult(int what, int arg1, Bundle arg2) {
        (what == R.string.dialog_empty_login_title ? loginView : emailView).requestFocus();
    }
}
