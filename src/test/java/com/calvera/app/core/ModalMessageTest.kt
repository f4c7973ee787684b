/*
 * Starts a local modal-message server on stub data and points the app's config at it. It then
 * opens home and waits for the modal dialog to appear. For this app version it checks the
 * update-recommendation text, that the positive button opens a store page for the package, and
 * that the app records the message as shown.
 */
package com.calvera.app.core

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calvera.app.R
import com.calvera.app.home.CalveRaHomeActivity
import com.calvera.app.retrofit.loader.DocServerFixture
import modalmessage.ModalMessageServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ModalMessageTest {
    @Test
    fun anOlderAppIsAskedToUpdateAndTheUpdateButtonOpensTheStore() {
        val server = ModalMessageServer(0, File("stubs/server/modalmessage/data"))
        try {
            DocServerFixture.startApp()
            // The override is set after the app is started and before the home activity is built,
            // so the home screen's request goes to the stub server.
            AppConfig.setStringOverride("modal_message_url", server.url("modal_message.json"))
            val activity = Robolectric.buildActivity(CalveRaHomeActivity::class.java).setup().get()
            val tag = BaseAlertDialogFragment.makeTag(R.string.dialog_modal_message_title)
            // The dialog is added only after the message is fetched in the background, so the test
            // polls for its tagged fragment instead of reading it right away.
            DocServerFixture.waitUntil { activity.supportFragmentManager.findFragmentByTag(tag) != null }
            val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
            // the app's version is below "recent" and not below "latestSupported": the recommendation
            assertEquals("Update the app to get the latest features.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling the main looper runs work the click posted, so the started activity is in the
            // shadow's queue before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The store link is only checked to end with "id=" plus the app's package name.
            assertTrue(store.data.toString().endsWith("id=" + activity.packageName))
            assertTrue(CalveRaApp.getInstance().appFlags.modalMessageShown)
        } finally {
            // The server is stopped even when an assertion fails.
            server.stop()
        }
    }
}
