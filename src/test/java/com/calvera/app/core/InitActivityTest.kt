/*
 * Drives the launch flow through InitActivity, which finishes and hands over to one next activity.
 * On a first run that is the intro, and the intro then goes home and clears the welcome setting.
 * Later runs go straight home, and push extras naming a document open the viewer instead. Each
 * test gets a fresh Robolectric application and preferences, so every test starts as a first run.
 */
package com.calvera.app.core

import android.content.Intent
import com.calvera.app.R
import com.calvera.app.doc.viewer.DocViewerActivity
import com.calvera.app.doc.viewer.DocViewerIntent
import com.calvera.app.home.CalveRaHomeActivity
import com.calvera.app.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InitActivityTest {
    /**
     * Builds the activity through setup, so create, start and resume have all run. It checks that
     * the activity is already finishing and returns the intent it started. Reading
     * nextStartedActivity removes that intent from the shadow's queue.
     */
    private fun launch(intent: Intent): Intent {
        val activity = Robolectric.buildActivity(InitActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun firstRunOpensIntroAndSkipLeadsHome() {
        // The page_shortcut extra must survive both hops, InitActivity to intro and intro to home,
        // which the checks on both started intents confirm.
        val started = launch(Intent().putExtra("page_shortcut", "RECENT"))
        assertEquals(IntroActivity::class.java.name, started.component!!.className)
        assertEquals("RECENT", started.getStringExtra("page_shortcut"))

        val intro = Robolectric.buildActivity(IntroActivity::class.java, started).setup().get()
        // On the intro's first page the previous button is the one this test uses to skip, and
        // skipping still leads home.
        intro.findViewById<android.view.View>(R.id.button_intro_prev)!!.performClick()
        val home = shadowOf(intro).nextStartedActivity
        assertEquals(CalveRaHomeActivity::class.java.name, home.component!!.className)
        assertEquals("RECENT", home.getStringExtra("page_shortcut"))
        // The welcome flag is cleared once the intro is left, which is why the next plain launch
        // below skips the intro.
        assertFalse(CalveRaApp.getInstance().settings.shouldShowWelcome())

        // Later runs go straight home
        assertEquals(CalveRaHomeActivity::class.java.name, launch(Intent()).component!!.className)
    }

    @Test
    fun introDoneOnLastPageLeadsHome() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // Three clicks of next run the intro to its end; the last one must start home and finish
        // the intro.
        repeat(3) { intro.findViewById<android.view.View>(R.id.button_intro_next)!!.performClick() }
        assertEquals(CalveRaHomeActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
        assertFalse(CalveRaApp.getInstance().settings.shouldShowWelcome())
    }

    @Test
    fun pushExtrasOpenTheDocument() {
        // This app has not shown the welcome yet, so document extras take precedence over the
        // intro. The base and docNum extras are carried into the viewer's intent.
        val started = launch(Intent().putExtra("base", "LAW").putExtra("docNum", "12345"))
        assertEquals(DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals("LAW", DocViewerIntent.getDocBase(started))
        assertEquals("12345", DocViewerIntent.getDocNum(started))
    }
}
