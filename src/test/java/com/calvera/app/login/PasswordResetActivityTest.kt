/*
 * Drives the password reset screen against a local document server. It fills in the login and
 * e-mail, goes on to the captcha step and submits a code. A code other than the server's captcha
 * brings up the failure dialog. Once that dialog is dismissed, the same steps with the matching
 * code bring up the success dialog.
 */
package com.calvera.app.login

import android.os.Looper
import android.widget.EditText
import com.calvera.app.R
import com.calvera.app.core.BaseAlertDialogFragment
import com.calvera.app.retrofit.loader.DocServerFixture
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordResetActivityTest {

    /**
     * Dialogs are tagged from their title resource, so a non-null fragment means the dialog with
     * that title is shown.
     */
    private fun PasswordResetActivity.dialogShown(title: Int) =
        supportFragmentManager.findFragmentByTag(BaseAlertDialogFragment.makeTag(title)) != null

    /** Fills the login and e-mail, and sends the code given for the captcha that Next loads. */
    private fun PasswordResetActivity.reset(code: (String) -> String) {
        findViewById<EditText>(R.id.password_reset_login)!!.setText("user")
        findViewById<EditText>(R.id.password_reset_email)!!.setText("user@example.com")
        findViewById<android.view.View>(R.id.password_reset_next)!!.performClick()
        // The code field exists only after Next has loaded the captcha step; without the wait, the
        // next line would find null.
        DocServerFixture.waitUntil { findViewById<EditText>(R.id.password_reset_code) != null }
        findViewById<EditText>(R.id.password_reset_code)!!.setText(code(DocServerFixture.server.lastCaptchaCode()))
        findViewById<android.view.View>(R.id.password_reset_submit)!!.performClick()
    }

    @Test
    fun aWrongCaptchaCodeIsRefusedAndTheRightOneResetsThePassword() {
        DocServerFixture.startApp()
        val activity = Robolectric.buildActivity(PasswordResetActivity::class.java).setup().get()

        // Always sends a code other than the shown one: 1111 when the captcha is 0000, otherwise
        // 0000.
        activity.reset { shown -> if (shown == "0000") "1111" else "0000" }
        DocServerFixture.waitUntil { activity.dialogShown(R.string.dialog_failed_password_reset_title) }
        // Dismisses the failure dialog, then idles the main looper so the screen is ready for the
        // second attempt.
        activity.onDialogDone(R.string.dialog_failed_password_reset_title, 0, null)
        shadowOf(Looper.getMainLooper()).idle()

        activity.reset { shown -> shown }
        DocServerFixture.waitUntil { activity.dialogShown(R.string.progress_dialog_password_reset_success_title) }
    }
}
