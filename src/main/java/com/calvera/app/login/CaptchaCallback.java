/*
 * onCaptchaLoaded gets the picture to show; onCaptchaFailed carries no reason.
 */
package com.calvera.app.login;

import android.graphics.Bitmap;

/**
 * Result of PasswordResetActivity.loadCaptcha.
 */
public interface CaptchaCallback {
    void onCaptchaLoaded(Bitmap captchaImage);

    void onCaptchaFailed();
}
