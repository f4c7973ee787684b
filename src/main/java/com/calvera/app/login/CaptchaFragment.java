/*
 * Shows the captcha bitmap passed in its arguments and, on submit, hands the trimmed code together
 * with the login and e-mail from the same arguments to the hosting PasswordResetActivity.
 */
package com.calvera.app.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.calvera.app.R;

/**
 * Second step of the password reset: the captcha picture and the code read from it.
 */
public class CaptchaFragment extends Fragment {
    /**
     * Keys of the arguments bundle that the fragment is created with; requireArguments() throws
     * when no bundle was set.
     */
    public static final String ARG_LOGIN = "login";
    public static final String ARG_EMAIL = "email";
    public static final String ARG_CAPTCHA_IMAGE = "captcha_image";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.password_reset_captcha_fragment, container, false);
        Bundle args = requireArguments();
        ImageView captchaView = view.findViewById(R.id.password_reset_captcha);
        captchaView.setImageBitmap((Bitmap) args.getParcelable(ARG_CAPTCHA_IMAGE));
        EditText codeView = view.findViewById(R.id.password_reset_code);
        // The host must be a PasswordResetActivity, or the cast fails when the button is tapped.
        // The code is trimmed, so a code of spaces only counts as empty and nothing is sent.
        view.findViewById(R.id.password_reset_submit).setOnClickListener(v -> {
            String code = codeView.getText().toString().trim();
            // Without a code there is nothing to send.
            if (!code.isEmpty()) {
                ((PasswordResetActivity) requireActivity()).submitPasswordReset(
                        args.getString(ARG_LOGIN), args.getString(ARG_EMAIL), code);
            }
        });
        return view;
    }
}
