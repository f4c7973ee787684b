/*
 * Opens the about and social screens after starting the app with its test document server, clicks
 * their buttons and checks the intents they start through the activity's shadow, which hands out
 * each started intent once, in order.
 */
package com.calvera.app.about

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.calvera.app.R
import com.calvera.app.retrofit.loader.DocServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Before
    fun startApp() {
        DocServerFixture.startApp()
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheWebsiteAndTheFeedbackMail() {
        val about = Robolectric.buildActivity(CalveRaAboutActivity::class.java).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.about_title_version)!!.text.contains("1.0"))

        about.findViewById<View>(R.id.website_button)!!.performClick()
        val website = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, website.action)
        assertEquals(about.getString(R.string.about_screen_link), website.dataString)

        about.findViewById<View>(R.id.feedback_button)!!.performClick()
        // The feedback button starts an intent that carries the mail intent in its EXTRA_INTENT
        // extra; the inner intent is compared with a mailto uri built from the feedback address
        // resource.
        val mail = shadowOf(about).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Uri.fromParts("mailto", about.getString(R.string.about_screen_feedback_email), null), mail.data)
    }

    @Test
    fun socialLogosOpenTheirPages() {
        val social = Robolectric.buildActivity(CalveRaSocialActivity::class.java).setup().get()
        social.findViewById<View>(R.id.twitter_logo_company)!!.performClick()
        val page = shadowOf(social).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The logo opens a fixed page address with a view action.
        assertEquals("https://twitter.com/Example_Company", page.dataString)
    }
}
